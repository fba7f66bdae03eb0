/*
 * Declares the storage calls behind event history. Most calls are keyed by bioId, and reads hand
 * back ArrayLists of models.
 */
package com.dalrenia;

import com.dalrenia.sdk.models.BioDevice;
import com.dalrenia.sdk.models.BioEvent;
import com.dalrenia.sdk.models.ScannedDevice;

import java.util.ArrayList;

/**
 * Event history storage: connect, disconnect and scan events, sync history and device details.
 */
public interface EventHistoryDao {
   ArrayList<BioDevice> getDisconnectedDevices(long eventId);

   /**
    * Filters by a time value and a signal strength; the comparison direction is left to the
    * implementation.
    */
   ArrayList<ScanResults> getScannedDevices(long timeStamp, int rssiStrength);

   ArrayList<BioEvent> getEventHistory(String bioId);

   void saveDevice(CachedTimestamp timestamp);

   void recordSyncHistory(BioDevice activeDevice, Boolean background);

   void saveEvent(BioEvent bioEvent);

   void saveScannedDevice(ScannedDevice deviceHistory);

   void updateEventTimes(String bioId, long startTime, long endTime);

   /**
    * Targets the event with this bioId and startTime.
    */
   void updateEventData(String bioId, String metaData, long startTime);

   void markInProgressEventsFailed(String deviceId, boolean isBootCompleted);

   void deleteAll();

   EventHistory getConnectedEvent(String bioId);

   void resetSyncRowId();

   /**
    * Returns a boxed Long, which leaves room for a null result.
    */
   Long getDeviceRowId(String bioId);

   ArrayList<BioDevice> getConnectedDevices();

   /**
    * Boxed for the same reason, so callers should null-check the result.
    */
   Long getLastDisconnectTime(String bioId);
}

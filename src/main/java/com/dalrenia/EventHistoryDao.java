package com.dalrenia;

import com.dalrenia.sdk.models.BioDevice;
import com.dalrenia.sdk.models.BioEvent;
import com.dalrenia.sdk.models.ScannedDevice;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Event history storage; the Unit returning methods are suspend style calls with no value.
 */
public interface EventHistoryDao {
   ArrayList findByTime(long time);

   /**
    * Takes a start time and a duration in milliseconds as an int, limiting the window to about
    * 24.8 days.
    */
   ArrayList findEvents(long startTime, int durationInMs);

   ArrayList findByBioId(String bioId);

   Unit insertTimestamp(CachedTimestamp timestamp);

   Unit saveActiveDevice(BioDevice activeDevice, Boolean createdAtStartup);

   Unit insertEvent(BioEvent bioEvent);

   Unit insertScannedDevice(ScannedDevice deviceHistory);

   Unit updateEndTime(String bioId, long startTime, long endTime);

   Unit updateMetadata(String bioId, String metadata, long startTime);

   Unit setCompleted(String bioId, boolean completed);

   void deleteAll();

   EventHistory findLatestEvent(String bioId);

   Unit deleteExpired();

   /**
    * Boxed so an empty result can come back as null.
    */
   Long getMaxCurrentVersion(String bioId);

   ArrayList getAllEvents();

   Long getMaxRequiredVersion(String bioId);
}

package com.dalrenia;

import java.util.ArrayList;

/**
 * Data access for sync_history rows. insert returns the row id.
 */
public interface SyncHistoryDao {
   long insert(SyncHistory history);

   SyncHistory findByBioId(String bioId);

   SyncHistory findByDeviceId(String deviceId);

   ArrayList listByUserId(String userId);

   void deleteAll();

   /**
    * Removes rows whose sync_start_time is strictly less than time.
    */
   void deleteBefore(long time);
}

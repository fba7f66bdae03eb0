package com.dalrenia;

import java.util.ArrayList;

/**
 * Data access for sync_history rows. insert returns the row id.
 */
public interface SyncHistoryDao {
   long insert(SyncHistory history);

   /**
    * The newest sync of the bio that moved data (positive duration and bytes).
    */
   SyncHistory getLatestForBio(String bioId);

   /**
    * The newest sync row of the bio, whatever its state.
    */
   SyncHistory getLatestForDevice(String bioId);

   ArrayList<SyncHistory> getAllForBio(String bioId);

   void deleteAll();

   /**
    * Removes rows whose sync_start_time is strictly less than time.
    */
   void deleteBefore(long time);
}

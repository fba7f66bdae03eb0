package com.dalrenia;

import androidx.room.SharedSQLiteStatement;

import com.dalrenia.sdk.database.BioMobileDatabase;

public final class DeleteSyncHistoryBeforeStatement extends SharedSQLiteStatement {
   public DeleteSyncHistoryBeforeStatement(BioMobileDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // The single placeholder must be bound before execution, and rows whose start time equals
      // the bound value are kept.
      return "DELETE FROM sync_history WHERE sync_start_time<?";
   }
}

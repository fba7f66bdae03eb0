/*
 * Room shared statement that empties the sync_history table, which lets Room reuse one compiled
 * statement across calls.
 */
package com.dalrenia;

import androidx.room.SharedSQLiteStatement;

import com.dalrenia.sdk.database.BioMobileDatabase;

public final class DeleteAllSyncHistoryStatement extends SharedSQLiteStatement {
   public DeleteAllSyncHistoryStatement(BioMobileDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM sync_history";
   }
}

/*
 * Gives Room a reusable statement that deletes every ScannedDeviceInfo row; callers acquire it,
 * execute it, then release it for reuse.
 */
package com.dalrenia;

import androidx.room.SharedSQLiteStatement;

import com.dalrenia.sdk.database.BioMobileDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScannedDeviceDeleteAllStatement extends SharedSQLiteStatement {
   public ScannedDeviceDeleteAllStatement(BioMobileDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM ScannedDeviceInfo";
   }
}

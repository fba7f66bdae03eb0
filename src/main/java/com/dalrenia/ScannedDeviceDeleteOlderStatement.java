/*
 * Gives Room a reusable statement deleting ScannedDeviceInfo rows whose scanTimeStamp is strictly
 * below the bound cutoff; with cutoff 1000, a row stamped 999 is deleted and one stamped 1000
 * stays.
 */
package com.dalrenia;

import androidx.room.SharedSQLiteStatement;

import com.dalrenia.sdk.database.BioMobileDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScannedDeviceDeleteOlderStatement extends SharedSQLiteStatement {
   public ScannedDeviceDeleteOlderStatement(BioMobileDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM ScannedDeviceInfo WHERE scanTimeStamp<?";
   }
}

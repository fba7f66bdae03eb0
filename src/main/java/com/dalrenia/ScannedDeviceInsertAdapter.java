/*
 * Turns ScannedDeviceInfo objects into rows of the ScannedDeviceInfo table for Room: createQuery
 * supplies a twelve-placeholder insert and bind copies each getter into the slot matching its
 * column. Absent nullable fields become SQL NULL, rssi and scanTimeStamp are bound
 * unconditionally, and the dongle flag is stored as an integer.
 */
package com.dalrenia;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrenia.sdk.database.BioMobileDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScannedDeviceInsertAdapter extends EntityInsertionAdapter {
   public ScannedDeviceInsertAdapter(BioMobileDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // OR REPLACE replaces a row whose key clashes rather than failing; reordering these columns
      // without changing the indexes in bind would write values into the wrong columns.
      return "INSERT OR REPLACE INTO `ScannedDeviceInfo` (`rssi`,`environment`,`deviceId`,`bioId`,`activationState`,`activationStates`,`eventId`,`scanTimeStamp`,`dongle`,`bioIdStatus`,`sessionId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object entity) {
      // Any entity that is not a ScannedDeviceInfo throws ClassCastException here.
      ScannedDeviceInfo value = (ScannedDeviceInfo)entity;
      int _argIndex = 1;
      statement.bindLong(_argIndex, (long)value.getRssi());
      _argIndex = 2;
      if(value.getEnvironment() == null) {
         statement.bindNull(_argIndex);
      } else {
         // Integer fields are widened to long because bindLong is the statement's only integer
         // binding.
         statement.bindLong(_argIndex, (long)value.getEnvironment().intValue());
      }

      _argIndex = 3;
      if(value.getDeviceId() == null) {
         statement.bindNull(_argIndex);
      } else {
         statement.bindString(_argIndex, value.getDeviceId());
      }

      _argIndex = 4;
      if(value.getBioId() == null) {
         statement.bindNull(_argIndex);
      } else {
         statement.bindString(_argIndex, value.getBioId());
      }

      _argIndex = 5;
      if(value.getActivationState() == null) {
         statement.bindNull(_argIndex);
      } else {
         statement.bindLong(_argIndex, (long)value.getActivationState().intValue());
      }

      _argIndex = 6;
      if(value.getActivationStates() == null) {
         statement.bindNull(_argIndex);
      } else {
         statement.bindString(_argIndex, value.getActivationStates());
      }

      _argIndex = 7;
      if(value.getEventId() == null) {
         statement.bindNull(_argIndex);
      } else {
         statement.bindLong(_argIndex, value.getEventId().longValue());
      }

      _argIndex = 8;
      statement.bindLong(_argIndex, value.getScanTimeStamp());
      _argIndex = 9;
      // SQLite has no boolean type, so true is stored as 1 and false as 0.
      statement.bindLong(_argIndex, (long)(value.getDongle()?1:0));
      _argIndex = 10;
      if(value.getBioIdStatus() == null) {
         statement.bindNull(_argIndex);
      } else {
         statement.bindLong(_argIndex, (long)value.getBioIdStatus().intValue());
      }

      _argIndex = 11;
      if(value.getSessionId() == null) {
         statement.bindNull(_argIndex);
      } else {
         statement.bindString(_argIndex, value.getSessionId());
      }

      _argIndex = 12;
      // id comes last to match its position at the end of the column list.
      if(value.getId() == null) {
         statement.bindNull(_argIndex);
      } else {
         statement.bindLong(_argIndex, value.getId().longValue());
      }

   }
}

/*
 * Turns EventHistory objects into rows of the EventHistory table for Room's insertion machinery:
 * createQuery supplies the insert SQL and bind fills its eight placeholders from the entity's
 * getters, binding SQL NULL for any nullable field that is absent.
 */
package com.dalrenia;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrenia.sdk.database.BioMobileDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventHistoryInsertAdapter extends EntityInsertionAdapter {
   public EventHistoryInsertAdapter(BioMobileDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // OR REPLACE means a row whose key clashes with an existing row replaces it instead of
      // failing; the column order here must match the argument indexes used in bind.
      return "INSERT OR REPLACE INTO `EventHistory` (`bioId`,`rssi`,`processingResult`,`eventType`,`startTime`,`endTime`,`metadata`,`eventId`) VALUES (?,?,?,?,?,?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object entity) {
      // The entity must be an EventHistory; any other type throws ClassCastException here.
      EventHistory value = (EventHistory)entity;
      int _argIndex = 1;
      if(value.getBioId() == null) {
         statement.bindNull(_argIndex);
      } else {
         statement.bindString(_argIndex, value.getBioId());
      }

      _argIndex = 2;
      if(value.getRssi() == null) {
         statement.bindNull(_argIndex);
      } else {
         statement.bindLong(_argIndex, (long)value.getRssi().intValue());
      }

      _argIndex = 3;
      if(value.getProcessingResult() == null) {
         statement.bindNull(_argIndex);
      } else {
         statement.bindString(_argIndex, value.getProcessingResult());
      }

      _argIndex = 4;
      // Event type, start time and end time have no NULL branch and are always bound as integers.
      statement.bindLong(_argIndex, (long)value.getEventType());
      _argIndex = 5;
      statement.bindLong(_argIndex, value.getStartTime());
      _argIndex = 6;
      statement.bindLong(_argIndex, value.getEndTime());
      _argIndex = 7;
      if(value.getMetaData() == null) {
         statement.bindNull(_argIndex);
      } else {
         statement.bindString(_argIndex, value.getMetaData());
      }

      _argIndex = 8;
      if(value.getEventId() == null) {
         statement.bindNull(_argIndex);
      } else {
         statement.bindLong(_argIndex, value.getEventId().longValue());
      }

   }
}

/*
 * Room insertion adapter for sync_history. createQuery supplies an INSERT OR REPLACE over fifteen
 * columns, and bind fills those placeholders from one SyncHistory. Because of REPLACE, a row that
 * conflicts with an existing key replaces that row instead of failing.
 */
package com.dalrenia;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrenia.sdk.database.BioMobileDatabase;

public final class SyncHistoryInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // Only SyncHistory entities are accepted; any other object throws ClassCastException here.
      SyncHistory history = (SyncHistory)entity;
      if(history.getBioId() == null) {
         // Nullable text columns bind SQL NULL when the field is null instead of calling
         // bindString with null.
         statement.bindNull(1);
      } else {
         statement.bindString(1, history.getBioId());
      }

      if(history.getDeviceId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, history.getDeviceId());
      }

      // Indices follow the column order in createQuery, starting at 1, so reordering either side
      // binds values to the wrong columns.
      statement.bindLong(3, history.getUserId());
      statement.bindLong(4, history.getSyncStartTime());
      statement.bindLong(5, history.getSyncEndTime());
      statement.bindLong(6, history.getSyncProgress());
      statement.bindLong(7, history.getSyncDuration());
      statement.bindLong(8, history.getUploadedBytes());
      // transfer_rate is the only column bound as a floating-point value.
      statement.bindDouble(9, history.getTransferRate());
      Integer isBackground;
      if(history.isBackground() == null) {
         isBackground = null;
      } else {
         // SQLite has no boolean type, so true is stored as 1 and false as 0, while null stays
         // NULL.
         isBackground = history.isBackground().booleanValue() ? 1 : 0;
      }

      if(isBackground == null) {
         statement.bindNull(10);
      } else {
         statement.bindLong(10, isBackground.intValue());
      }

      if(history.getFirmware() == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, history.getFirmware());
      }

      if(history.getTimeOffset() == null) {
         statement.bindNull(12);
      } else {
         statement.bindLong(12, history.getTimeOffset());
      }

      if(history.getBioDeviceType() == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, history.getBioDeviceType());
      }

      // sync_result is always bound as a number, never as NULL.
      statement.bindLong(14, history.getSyncResult());
      if(history.getId() == null) {
         statement.bindNull(15);
      } else {
         // id comes last, matching its place at the end of the column list.
         statement.bindLong(15, history.getId());
      }

   }

   public SyncHistoryInsertAdapter(BioMobileDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `sync_history` (`bio_id`,`device_id`,`user_id`,`sync_start_time`,`sync_end_time`,`sync_progress`,`sync_duration`,`uploaded_bytes`,`transfer_rate`,`is_background`,`firmware`,`time_offset`,`bio_device_type`,`sync_result`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}

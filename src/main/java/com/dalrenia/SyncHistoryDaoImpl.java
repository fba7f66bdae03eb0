/*
 * Implements SyncHistoryDao against the sync_history table through Room's low-level API. Writes
 * (insert, deleteAll, deleteBefore) each run in their own transaction and reuse the insert adapter
 * or a shared prepared statement built once in the constructor. The three reads acquire a pooled
 * RoomSQLiteQuery, bind the bio id, resolve every column index once, and turn each row into a
 * SyncHistory, converting nullable columns to null and the stored is_background integer to a
 * Boolean. Every path closes its cursor and releases its statement in a finally block, so pooled
 * objects come back even when a read or write throws.
 */
package com.dalrenia;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrenia.sdk.database.BioMobileDatabase;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncHistoryDaoImpl implements SyncHistoryDao {
   // Typed as RoomDatabase though built from a BioMobileDatabase; every method uses it for
   // transactions and queries.
   public final RoomDatabase __db;
   // Builds and binds the insert SQL for SyncHistory rows; used only by insert.
   public final SyncHistoryInsertAdapter __insertAdapterOfSyncHistory;
   // Shared prepared statement behind deleteAll; acquire and release calls must stay paired so it
   // can be reused.
   public final DeleteAllSyncHistoryStatement __preparedStmtOfDeleteAll;
   // Shared prepared statement behind deleteBefore, whose first argument deleteBefore binds to the
   // cutoff timestamp.
   public final DeleteSyncHistoryBeforeStatement __preparedStmtOfDeleteBefore;

   // All helpers are created eagerly from the same database, so each DAO instance owns one adapter
   // and one statement holder per write.
   public SyncHistoryDaoImpl(BioMobileDatabase __db) {
      this.__db = __db;
      this.__insertAdapterOfSyncHistory = new SyncHistoryInsertAdapter(__db);
      this.__preparedStmtOfDeleteAll = new DeleteAllSyncHistoryStatement(__db);
      this.__preparedStmtOfDeleteBefore = new DeleteSyncHistoryBeforeStatement(__db);
   }

   @Override
   public long insert(SyncHistory history) {
      // Room's guard that throws if this blocking call is mixed with an active suspending
      // transaction.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long id;
      try {
         // insertAndReturnId returns the SQLite row id of the written row; if it throws,
         // setTransactionSuccessful is skipped and endTransaction rolls the insert back before the
         // exception propagates.
         id = this.__insertAdapterOfSyncHistory.insertAndReturnId(history);
         this.__db.setTransactionSuccessful();
      } finally {
         // endTransaction runs on every path, committing only when the transaction was marked
         // successful.
         this.__db.endTransaction();
      }

      // id is assigned inside try, so a failed insert never reaches this return.
      return id;
   }

   @Override
   public SyncHistory getLatestForDevice(String bioId) {
      // Picks the row for this bio id with the largest sync_end_time, without the duration and
      // byte filters used by getAllForBio; SQLite column names are case-insensitive, so bio_Id
      // matches the bio_id column read below.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sync_history WHERE bio_Id=? ORDER BY sync_end_time DESC LIMIT 1", 1);
      int _argIndex = 1;
      // A null bioId is bound as NULL, and bio_Id = NULL is never true in SQL, so null input
      // yields no row and the method returns null.
      if (bioId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, bioId);
      }

      this.__db.assertNotSuspendingTransaction();
      // false lets the cursor be used as returned rather than copied first, and null means the
      // query cannot be cancelled.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         // Column indexes are looked up once, before reading; a missing column throws
         // IllegalArgumentException instead of reading a wrong slot.
         int _cursorIndexOfBioId = CursorUtil.getColumnIndexOrThrow(_cursor, "bio_id");
         int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
         int _cursorIndexOfSyncStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_start_time");
         int _cursorIndexOfSyncEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_end_time");
         int _cursorIndexOfSyncProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_progress");
         int _cursorIndexOfSyncDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_duration");
         int _cursorIndexOfUploadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_bytes");
         int _cursorIndexOfTransferRate = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer_rate");
         int _cursorIndexOfIsBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "is_background");
         int _cursorIndexOfFirmware = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware");
         int _cursorIndexOfTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "time_offset");
         int _cursorIndexOfBioDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "bio_device_type");
         int _cursorIndexOfSyncResult = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_result");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         // Stays null when the query matches nothing, which is how the method reports no history.
         SyncHistory _result = null;
         // LIMIT 1 means at most one row, so moveToFirst both checks for a match and positions on
         // it.
         if(_cursor.moveToFirst()) {
            String _tmpBioId;
            if(_cursor.isNull(_cursorIndexOfBioId)) {
               _tmpBioId = null;
            } else {
               _tmpBioId = _cursor.getString(_cursorIndexOfBioId);
            }

            String _tmpDeviceId;
            if(_cursor.isNull(_cursorIndexOfDeviceId)) {
               _tmpDeviceId = null;
            } else {
               _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }

            // These columns are read without a null check and go straight into primitive fields.
            long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            long _tmpSyncStartTime = _cursor.getLong(_cursorIndexOfSyncStartTime);
            long _tmpSyncEndTime = _cursor.getLong(_cursorIndexOfSyncEndTime);
            int _tmpSyncProgress = _cursor.getInt(_cursorIndexOfSyncProgress);
            long _tmpSyncDuration = _cursor.getLong(_cursorIndexOfSyncDuration);
            long _tmpUploadedBytes = _cursor.getLong(_cursorIndexOfUploadedBytes);
            float _tmpTransferRate = _cursor.getFloat(_cursorIndexOfTransferRate);
            Integer _tmp;
            if(_cursor.isNull(_cursorIndexOfIsBackground)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getInt(_cursorIndexOfIsBackground);
            }

            // is_background is nullable: a SQL NULL stays null, 0 becomes false and any other
            // integer, for example 2, becomes true.
            Boolean _tmpIsBackground;
            if(_tmp == null) {
               _tmpIsBackground = null;
            } else {
               _tmpIsBackground = Boolean.valueOf(_tmp.intValue() != 0);
            }

            String _tmpFirmware;
            if(_cursor.isNull(_cursorIndexOfFirmware)) {
               _tmpFirmware = null;
            } else {
               _tmpFirmware = _cursor.getString(_cursorIndexOfFirmware);
            }

            // time_offset keeps NULL as a null Long instead of 0, so callers can tell a missing
            // offset from a zero one.
            Long _tmpTimeOffset;
            if(_cursor.isNull(_cursorIndexOfTimeOffset)) {
               _tmpTimeOffset = null;
            } else {
               _tmpTimeOffset = Long.valueOf(_cursor.getLong(_cursorIndexOfTimeOffset));
            }

            String _tmpBioDeviceType;
            if(_cursor.isNull(_cursorIndexOfBioDeviceType)) {
               _tmpBioDeviceType = null;
            } else {
               _tmpBioDeviceType = _cursor.getString(_cursorIndexOfBioDeviceType);
            }

            // sync_result is read as a plain int with no null branch.
            int _tmpSyncResult = _cursor.getInt(_cursorIndexOfSyncResult);
            // id is nullable: a NULL id is passed on as null rather than 0.
            Long _tmpId;
            if(_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = Long.valueOf(_cursor.getLong(_cursorIndexOfId));
            }

            // Arguments follow the SyncHistory constructor's parameter order; swapping two
            // same-typed columns here, such as start and end time, would compile but store the
            // wrong values.
            _result = new SyncHistory(_tmpBioId, _tmpDeviceId, _tmpUserId, _tmpSyncStartTime, _tmpSyncEndTime, _tmpSyncProgress, _tmpSyncDuration, _tmpUploadedBytes, _tmpTransferRate, _tmpIsBackground, _tmpFirmware, _tmpTimeOffset, _tmpBioDeviceType, _tmpSyncResult, _tmpId);
         }

         return _result;
      } finally {
         // Closing the cursor and releasing the statement in finally returns the pooled query even
         // when a read or column lookup throws.
         _cursor.close();
         _statement.release();
      }

   }

   @Override
   public ArrayList getAllForBio(String bioId) {
      // Lists every row for this bio id with positive sync_duration and uploaded_bytes, newest
      // sync_end_time first; a row with zero or negative duration or bytes is left out, and a null
      // bioId gives an empty list.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sync_history WHERE bio_Id=? AND sync_duration > 0 AND uploaded_bytes > 0 ORDER BY sync_end_time DESC", 1);
      int _argIndex = 1;
      if (bioId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, bioId);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         int _cursorIndexOfBioId = CursorUtil.getColumnIndexOrThrow(_cursor, "bio_id");
         int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
         int _cursorIndexOfSyncStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_start_time");
         int _cursorIndexOfSyncEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_end_time");
         int _cursorIndexOfSyncProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_progress");
         int _cursorIndexOfSyncDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_duration");
         int _cursorIndexOfUploadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_bytes");
         int _cursorIndexOfTransferRate = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer_rate");
         int _cursorIndexOfIsBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "is_background");
         int _cursorIndexOfFirmware = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware");
         int _cursorIndexOfTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "time_offset");
         int _cursorIndexOfBioDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "bio_device_type");
         int _cursorIndexOfSyncResult = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_result");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         // Sized from getCount so the list need not grow; an empty result gives an empty list,
         // never null.
         ArrayList _result = new ArrayList(_cursor.getCount());

         // moveToNext starts before the first row, so each pass reads one row and the loop ends
         // after the last, or at once when nothing matched.
         while(_cursor.moveToNext()) {
            String _tmpBioId;
            if(_cursor.isNull(_cursorIndexOfBioId)) {
               _tmpBioId = null;
            } else {
               _tmpBioId = _cursor.getString(_cursorIndexOfBioId);
            }

            String _tmpDeviceId;
            if(_cursor.isNull(_cursorIndexOfDeviceId)) {
               _tmpDeviceId = null;
            } else {
               _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }

            long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            long _tmpSyncStartTime = _cursor.getLong(_cursorIndexOfSyncStartTime);
            long _tmpSyncEndTime = _cursor.getLong(_cursorIndexOfSyncEndTime);
            int _tmpSyncProgress = _cursor.getInt(_cursorIndexOfSyncProgress);
            long _tmpSyncDuration = _cursor.getLong(_cursorIndexOfSyncDuration);
            long _tmpUploadedBytes = _cursor.getLong(_cursorIndexOfUploadedBytes);
            float _tmpTransferRate = _cursor.getFloat(_cursorIndexOfTransferRate);
            Integer _tmp;
            if(_cursor.isNull(_cursorIndexOfIsBackground)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getInt(_cursorIndexOfIsBackground);
            }

            Boolean _tmpIsBackground;
            if(_tmp == null) {
               _tmpIsBackground = null;
            } else {
               _tmpIsBackground = Boolean.valueOf(_tmp.intValue() != 0);
            }

            String _tmpFirmware;
            if(_cursor.isNull(_cursorIndexOfFirmware)) {
               _tmpFirmware = null;
            } else {
               _tmpFirmware = _cursor.getString(_cursorIndexOfFirmware);
            }

            Long _tmpTimeOffset;
            if(_cursor.isNull(_cursorIndexOfTimeOffset)) {
               _tmpTimeOffset = null;
            } else {
               _tmpTimeOffset = Long.valueOf(_cursor.getLong(_cursorIndexOfTimeOffset));
            }

            String _tmpBioDeviceType;
            if(_cursor.isNull(_cursorIndexOfBioDeviceType)) {
               _tmpBioDeviceType = null;
            } else {
               _tmpBioDeviceType = _cursor.getString(_cursorIndexOfBioDeviceType);
            }

            int _tmpSyncResult = _cursor.getInt(_cursorIndexOfSyncResult);
            Long _tmpId;
            if(_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = Long.valueOf(_cursor.getLong(_cursorIndexOfId));
            }

            // One SyncHistory per row, appended in query order so the list stays newest first.
            SyncHistory _item = new SyncHistory(_tmpBioId, _tmpDeviceId, _tmpUserId, _tmpSyncStartTime, _tmpSyncEndTime, _tmpSyncProgress, _tmpSyncDuration, _tmpUploadedBytes, _tmpTransferRate, _tmpIsBackground, _tmpFirmware, _tmpTimeOffset, _tmpBioDeviceType, _tmpSyncResult, _tmpId);
            _result.add(_item);
         }

         return _result;
      } finally {
         // As in the other reads, the cursor closes and the query returns to the pool even if
         // mapping a row throws.
         _cursor.close();
         _statement.release();
      }

   }

   @Override
   public void deleteAll() {
      // Checked before acquiring, so a misuse throws without holding the shared statement.
      this.__db.assertNotSuspendingTransaction();
      // acquire hands out the shared compiled DELETE; the release in the finally block makes it
      // available to the next caller.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
      this.__db.beginTransaction();

      try {
         // executeUpdateDelete returns the number of deleted rows, which this method discards.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // Released after endTransaction, so the delete has committed or rolled back before the
         // statement can be reused.
         this.__preparedStmtOfDeleteAll.release(_stmt);
      }

   }

   @Override
   public void deleteBefore(long timestamp) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteBefore.acquire();
      int _argIndex = 1;
      // The cutoff fills the statement's only placeholder and is bound before the transaction
      // begins; a failing delete rolls back and the statement is still released.
      _stmt.bindLong(_argIndex, timestamp);
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteBefore.release(_stmt);
      }

   }

   @Override
   public SyncHistory getLatestForBio(String bioId) {
      // Same filter as getAllForBio, but returns only the newest matching row, or null if none.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sync_history WHERE bio_Id=? AND sync_duration > 0 AND uploaded_bytes > 0 ORDER BY sync_end_time DESC LIMIT 1", 1);
      // As in the other reads, a null bioId binds NULL, which matches no row, so the result is
      // null.
      int _argIndex = 1;
      if (bioId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, bioId);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         int _cursorIndexOfBioId = CursorUtil.getColumnIndexOrThrow(_cursor, "bio_id");
         int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
         int _cursorIndexOfSyncStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_start_time");
         int _cursorIndexOfSyncEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_end_time");
         int _cursorIndexOfSyncProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_progress");
         int _cursorIndexOfSyncDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_duration");
         int _cursorIndexOfUploadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_bytes");
         int _cursorIndexOfTransferRate = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer_rate");
         int _cursorIndexOfIsBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "is_background");
         int _cursorIndexOfFirmware = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware");
         int _cursorIndexOfTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "time_offset");
         int _cursorIndexOfBioDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "bio_device_type");
         int _cursorIndexOfSyncResult = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_result");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         SyncHistory _result = null;
         // The query is limited to one row, so moveToFirst alone decides between a SyncHistory and
         // null.
         if(_cursor.moveToFirst()) {
            String _tmpBioId;
            if(_cursor.isNull(_cursorIndexOfBioId)) {
               _tmpBioId = null;
            } else {
               _tmpBioId = _cursor.getString(_cursorIndexOfBioId);
            }

            String _tmpDeviceId;
            if(_cursor.isNull(_cursorIndexOfDeviceId)) {
               _tmpDeviceId = null;
            } else {
               _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }

            long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            long _tmpSyncStartTime = _cursor.getLong(_cursorIndexOfSyncStartTime);
            long _tmpSyncEndTime = _cursor.getLong(_cursorIndexOfSyncEndTime);
            int _tmpSyncProgress = _cursor.getInt(_cursorIndexOfSyncProgress);
            long _tmpSyncDuration = _cursor.getLong(_cursorIndexOfSyncDuration);
            long _tmpUploadedBytes = _cursor.getLong(_cursorIndexOfUploadedBytes);
            float _tmpTransferRate = _cursor.getFloat(_cursorIndexOfTransferRate);
            Integer _tmp;
            if(_cursor.isNull(_cursorIndexOfIsBackground)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getInt(_cursorIndexOfIsBackground);
            }

            Boolean _tmpIsBackground;
            if(_tmp == null) {
               _tmpIsBackground = null;
            } else {
               _tmpIsBackground = Boolean.valueOf(_tmp.intValue() != 0);
            }

            String _tmpFirmware;
            if(_cursor.isNull(_cursorIndexOfFirmware)) {
               _tmpFirmware = null;
            } else {
               _tmpFirmware = _cursor.getString(_cursorIndexOfFirmware);
            }

            Long _tmpTimeOffset;
            if(_cursor.isNull(_cursorIndexOfTimeOffset)) {
               _tmpTimeOffset = null;
            } else {
               _tmpTimeOffset = Long.valueOf(_cursor.getLong(_cursorIndexOfTimeOffset));
            }

            String _tmpBioDeviceType;
            if(_cursor.isNull(_cursorIndexOfBioDeviceType)) {
               _tmpBioDeviceType = null;
            } else {
               _tmpBioDeviceType = _cursor.getString(_cursorIndexOfBioDeviceType);
            }

            int _tmpSyncResult = _cursor.getInt(_cursorIndexOfSyncResult);
            Long _tmpId;
            if(_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = Long.valueOf(_cursor.getLong(_cursorIndexOfId));
            }

            // Built from the single newest row that passed the duration and byte filters; with no
            // such row _result stays null.
            _result = new SyncHistory(_tmpBioId, _tmpDeviceId, _tmpUserId, _tmpSyncStartTime, _tmpSyncEndTime, _tmpSyncProgress, _tmpSyncDuration, _tmpUploadedBytes, _tmpTransferRate, _tmpIsBackground, _tmpFirmware, _tmpTimeOffset, _tmpBioDeviceType, _tmpSyncResult, _tmpId);
         }

         return _result;
      } finally {
         // Cleanup runs whether a row was found, none was, or mapping threw.
         _cursor.close();
         _statement.release();
      }

   }
}

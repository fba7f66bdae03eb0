/*
 * Room data access for the ScannedDeviceInfo table. It inserts one row, deletes all rows or rows
 * older than a cutoff, and reads the newest row per device since a cutoff for one environment.
 * Each write runs in its own transaction, and the two delete statements are shared: each is
 * acquired before use and released in finally. The read maps cursor columns into ScannedDeviceInfo
 * by position, so the column order in the SQL and in the mapping must change together.
 */
package com.dalrenia;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrenia.sdk.database.BioMobileDatabase;

import java.util.ArrayList;

public final class ScannedDeviceDao implements ScannedDeviceDao2 {
  /**
   * Holds the BioMobileDatabase under its Room base type; every transaction and query goes through
   * it.
   */
  public final RoomDatabase __db;

  public final ScannedDeviceInsertAdapter insertionAdapter;

  /**
   * Shared statement that the delete methods acquire per call and release afterwards, so the
   * compiled SQL is reused.
   */
  public final ScannedDeviceDeleteAllStatement deleteAllStatement;

  public final ScannedDeviceDeleteOlderStatement deleteOlderStatement;

  public ScannedDeviceDao(BioMobileDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new ScannedDeviceInsertAdapter(__db);
    this.deleteAllStatement = new ScannedDeviceDeleteAllStatement(__db);
    this.deleteOlderStatement = new ScannedDeviceDeleteOlderStatement(__db);
  }

  @Override
  public final long insert(ScannedDeviceInfo scannedDevice) {
    // Throws if called from inside a suspending transaction on this thread, so this blocking call
    // fails fast there.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the row id of the inserted row.
      final long _result = this.insertionAdapter.insertAndReturnId(scannedDevice);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // If setTransactionSuccessful was not reached, endTransaction rolls back, so an insert that
      // throws leaves no row.
      this.__db.endTransaction();
    }
  }

  @Override
  public final void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released after it ends, so the next caller can
    // reuse it even after a failure.
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public final void deleteOlderThan(long timestamp) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteOlderStatement.acquire();
    // SQLite parameter indexes start at 1.
    int _argIndex = 1;
    // The timestamp fills the statement's only bound placeholder.
    _stmt.bindLong(_argIndex, timestamp);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.deleteOlderStatement.release(_stmt);
    }
  }

  @Override
  public final ArrayList findRecent(long cutOffTs, int environment) {
    // GROUP BY deviceId with MAX(scanTimeStamp) makes SQLite take the other columns from each
    // device's newest row, and results come out oldest first. Example: with cutOffTs 50, scans of
    // device A at 100 and 200 give one A row carrying the 200 scan's data.
    final String _sql = "SELECT rssi, deviceId, activationState, activationStates, scanTimeStamp, bioId, sessionId, MAX(scanTimeStamp), dongle,bioIdStatus  FROM ScannedDeviceInfo WHERE scanTimeStamp>? AND environment=? GROUP BY deviceId ORDER BY scanTimeStamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cutOffTs);
    _argIndex = 2;
    // The int environment is bound as a long at index 2.
    _statement.bindLong(_argIndex, environment);
    this.__db.assertNotSuspendingTransaction();
    // false means the cursor is not copied, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // The row count only presizes the list; an empty result returns an empty list.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScannedDeviceInfo _item;
        final int _tmpRssi;
        _tmpRssi = _cursor.getInt(0);
        final String _tmpDeviceId;
        if (_cursor.isNull(1)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(1);
        }
        final Integer _tmpActivationState;
        if (_cursor.isNull(2)) {
          _tmpActivationState = null;
        } else {
          _tmpActivationState  = _cursor.getInt(2);
        }
        final String _tmpActivationState2;
        if (_cursor.isNull(3)) {
          _tmpActivationState2 = null;
        } else {
          _tmpActivationState2 = _cursor.getString(3);
        }
        final long _tmpScanTimeStamp;
        _tmpScanTimeStamp = _cursor.getLong(4);
        final String _tmpBioId;
        if (_cursor.isNull(5)) {
          _tmpBioId = null;
        } else {
          _tmpBioId = _cursor.getString(5);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(6)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(6);
        }
        final boolean _tmpDongle;
        final int _tmp;
        // Column 8, dongle, is stored as an integer; any nonzero value maps to true.
        _tmp = _cursor.getInt(8);
        _tmpDongle = _tmp != 0;
        final Integer _tmpBioIdStatus;
        if (_cursor.isNull(9)) {
          _tmpBioIdStatus = null;
        } else {
          _tmpBioIdStatus  = _cursor.getInt(9);
        }
        // Fields the query does not select are passed as null.
        _item = new ScannedDeviceInfo(_tmpRssi, null,
        _tmpDeviceId,_tmpBioId,_tmpActivationState,_tmpActivationState2, null, _tmpScanTimeStamp, _tmpDongle, _tmpBioIdStatus,_tmpSessionId, null);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}

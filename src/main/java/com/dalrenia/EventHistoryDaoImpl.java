/*
 * Reads and writes EventHistory rows in a Room database through the RoomDatabase passed to the
 * constructor. Writes go through statement holders built once in the constructor: each write
 * acquires a statement, binds its arguments, runs it inside a transaction and releases it in a
 * finally block. Reads acquire a RoomSQLiteQuery, run it through DBUtil.query, map each cursor row
 * to an EventHistory by column name, and close the cursor and release the query whatever happens.
 * getEventsByBio also attaches the ScannedDeviceInfo rows that share each event's eventId, which a
 * helper fetches in a second query, splitting large key sets into batches of at most 999.
 */
package com.dalrenia;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrenia.sdk.database.BioMobileDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method taken from EventHistoryDao2 calls assertNotSuspendingTransaction before touching the
 * database. Each method that writes wraps its work in begin, setTransactionSuccessful and end, so
 * an exception skips setTransactionSuccessful and the work is rolled back when endTransaction
 * runs.
 */
public final class EventHistoryDaoImpl implements EventHistoryDao2 {
  /**
   * Every method and the relationship helper use this instance, and each statement holder below
   * was built from the same object.
   */
  public final RoomDatabase __db;

  /**
   * Used only by insert, which returns its insertAndReturnId result as the new row id.
   */
  public final EventHistoryInsertAdapter __insertionAdapter;

  /**
   * Each holder here is created once and reused: a method acquires its statement, binds the
   * arguments, executes it, then releases it in finally so later calls can acquire it again.
   */
  public final DeleteAllEventHistoryStatement __deleteAllEventHistoryStatement;

  /**
   * Used only by updateResult.
   */
  public final UpdateEventMetadataStatement __updateEventMetadataStatement;

  /**
   * Used only by getEventsInRange.
   */
  public final UpdateEventEndTimeStatement __updateEventEndTimeStatement;

  /**
   * Used only by deleteById.
   */
  public final DeleteEventsBeforeStatement __deleteEventsBeforeStatement;

  /**
   * The BioMobileDatabase argument is stored in a RoomDatabase field, so it is a RoomDatabase
   * subtype. All five collaborators are built eagerly here, so none can be null later.
   */
  public EventHistoryDaoImpl(final BioMobileDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EventHistoryInsertAdapter(__db);
    this.__deleteAllEventHistoryStatement = new DeleteAllEventHistoryStatement(__db);
    this.__updateEventMetadataStatement = new UpdateEventMetadataStatement(__db);
    this.__updateEventEndTimeStatement = new UpdateEventEndTimeStatement(__db);
    this.__deleteEventsBeforeStatement = new DeleteEventsBeforeStatement(__db);
  }

  /**
   * Inserts one event and returns the id reported by the insertion adapter for the new row.
   */
  @Override
  public final long insert(final EventHistory eventHistory) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Runs inside the transaction opened above. If the insert throws, setTransactionSuccessful
      // is skipped and endTransaction in finally rolls back, so no partial row remains.
      final long _result = this.__insertionAdapter.insertAndReturnId(eventHistory);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Returns at most one event per bioId: the one with the largest startTime among rows whose
   * eventType is 1. SQLite fills the bare columns of a GROUP BY row from the row that produced
   * max(). For example, rows (A, start 10), (A, start 40) and (B, start 5) give A's start-40 row
   * and B's only row. Rows with a null bioId form one group of their own.
   */
  @Override
  public final ArrayList getAll() {
    final String _sql = "SELECT *, max(startTime) FROM EventHistory WHERE eventType=1 GROUP BY bioId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Columns are looked up by name and the lookup throws if one is missing, so the extra
      // max(startTime) column in the result is never read.
      final int _cursorIndexOfBioId = CursorUtil.getColumnIndexOrThrow(_cursor, "bioId");
      final int _cursorIndexOfProximityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
      final int _cursorIndexOfProcessingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "processingResult");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      // The list is presized to the row count, and an empty result gives an empty list, never
      // null.
      final ArrayList<EventHistory> _result = new ArrayList<EventHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventHistory _item;
        final String _tmpBioId;
        // Nullable columns are checked with isNull first, so SQL NULL becomes Java null.
        // eventType, startTime and endTime are read as primitives without this check.
        if (_cursor.isNull(_cursorIndexOfBioId)) {
          _tmpBioId = null;
        } else {
          _tmpBioId = _cursor.getString(_cursorIndexOfBioId);
        }
        final Integer _tmpProximityValue;
        if (_cursor.isNull(_cursorIndexOfProximityValue)) {
          _tmpProximityValue = null;
        } else {
          _tmpProximityValue = _cursor.getInt(_cursorIndexOfProximityValue);
        }
        final String _tmpProcessingResult;
        if (_cursor.isNull(_cursorIndexOfProcessingResult)) {
          _tmpProcessingResult = null;
        } else {
          _tmpProcessingResult = _cursor.getString(_cursorIndexOfProcessingResult);
        }
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final String _tmpMetaData;
        if (_cursor.isNull(_cursorIndexOfMetaData)) {
          _tmpMetaData = null;
        } else {
          _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
        }
        final Long _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        }
        // Constructor arguments follow the column order bioId, rssi, processingResult, eventType,
        // startTime, endTime, metadata, eventId, with rssi passed in the proximity-value slot.
        _item = new EventHistory(_tmpBioId,_tmpProximityValue,_tmpProcessingResult,_tmpEventType,_tmpStartTime,_tmpEndTime,_tmpMetaData,_tmpEventId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches the row whose eventId equals id and maps it as getAll does. LIMIT 1 stops after the
   * first match.
   */
  @Override
  public final EventHistory getById(final long id) {
    final String _sql = "SELECT * FROM EventHistory WHERE eventId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfBioId = CursorUtil.getColumnIndexOrThrow(_cursor, "bioId");
      final int _cursorIndexOfProximityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
      final int _cursorIndexOfProcessingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "processingResult");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final EventHistory _result;
      // moveToFirst is false on an empty cursor, which is the only path that returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpBioId;
        if (_cursor.isNull(_cursorIndexOfBioId)) {
          _tmpBioId = null;
        } else {
          _tmpBioId = _cursor.getString(_cursorIndexOfBioId);
        }
        final Integer _tmpProximityValue;
        if (_cursor.isNull(_cursorIndexOfProximityValue)) {
          _tmpProximityValue = null;
        } else {
          _tmpProximityValue = _cursor.getInt(_cursorIndexOfProximityValue);
        }
        final String _tmpProcessingResult;
        if (_cursor.isNull(_cursorIndexOfProcessingResult)) {
          _tmpProcessingResult = null;
        } else {
          _tmpProcessingResult = _cursor.getString(_cursorIndexOfProcessingResult);
        }
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final String _tmpMetaData;
        if (_cursor.isNull(_cursorIndexOfMetaData)) {
          _tmpMetaData = null;
        } else {
          _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
        }
        final Long _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        }
        _result = new EventHistory(_tmpBioId,_tmpProximityValue,_tmpProcessingResult,_tmpEventType,_tmpStartTime,_tmpEndTime,_tmpMetaData,_tmpEventId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the holder's statement once with no bound arguments inside a transaction. The holder is
   * released only after the transaction has ended.
   */
  @Override
  public final void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__deleteAllEventHistoryStatement.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__deleteAllEventHistoryStatement.release(_stmt);
    }
  }

  /**
   * Binds processingResult to placeholder 1, metaData to 2 and eventId to 3, which is not the
   * order of the parameter list, so the statement's SQL has to use this same order. Null strings
   * are bound as SQL NULL rather than skipped.
   */
  @Override
  public final void updateResult(final long eventId, final String metaData,
      final String processingResult) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__updateEventMetadataStatement.acquire();
    int _argIndex = 1;
    if (processingResult == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, processingResult);
    }
    _argIndex = 2;
    if (metaData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, metaData);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, eventId);
    // Arguments are bound before the transaction opens, so only the execution itself runs inside
    // it.
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__updateEventMetadataStatement.release(_stmt);
    }
  }

  /**
   * Returns nothing and reads no rows. It executes the holder's statement inside a transaction,
   * with endTime at placeholder 1, bioId at 2 (NULL when null) and beginEventId at 3.
   */
  @Override
  public final void getEventsInRange(final String bioId, final long beginEventId, final long endTime) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__updateEventEndTimeStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, endTime);
    _argIndex = 2;
    if (bioId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bioId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, beginEventId);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__updateEventEndTimeStatement.release(_stmt);
    }
  }

  /**
   * Returns the latest eventType 3 event per bioId among events whose startTime falls within the
   * given number of seconds before now. strftime('%s','now') is the current Unix time in seconds,
   * so the window holds only when startTime is stored in seconds. With seconds = 600 and now =
   * 5000, rows with startTime 4400 or more qualify, including any startTime later than now.
   */
  @Override
  public final ArrayList getEventsSince(final long seconds) {
    final String _sql = "SELECT *, max(startTime) FROM EventHistory WHERE (strftime('%s', 'now') - startTime) <= ? AND eventType=3 GROUP BY bioId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seconds);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfBioId = CursorUtil.getColumnIndexOrThrow(_cursor, "bioId");
      final int _cursorIndexOfProximityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
      final int _cursorIndexOfProcessingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "processingResult");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final ArrayList<EventHistory> _result = new ArrayList<EventHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventHistory _item;
        final String _tmpBioId;
        if (_cursor.isNull(_cursorIndexOfBioId)) {
          _tmpBioId = null;
        } else {
          _tmpBioId = _cursor.getString(_cursorIndexOfBioId);
        }
        final Integer _tmpProximityValue;
        if (_cursor.isNull(_cursorIndexOfProximityValue)) {
          _tmpProximityValue = null;
        } else {
          _tmpProximityValue = _cursor.getInt(_cursorIndexOfProximityValue);
        }
        final String _tmpProcessingResult;
        if (_cursor.isNull(_cursorIndexOfProcessingResult)) {
          _tmpProcessingResult = null;
        } else {
          _tmpProcessingResult = _cursor.getString(_cursorIndexOfProcessingResult);
        }
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final String _tmpMetaData;
        if (_cursor.isNull(_cursorIndexOfMetaData)) {
          _tmpMetaData = null;
        } else {
          _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
        }
        final Long _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        }
        _item = new EventHistory(_tmpBioId,_tmpProximityValue,_tmpProcessingResult,_tmpEventType,_tmpStartTime,_tmpEndTime,_tmpMetaData,_tmpEventId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds eventId as the only argument of the holder's statement and runs it in a transaction.
   * Which rows go depends on that statement's SQL.
   */
  @Override
  public final void deleteById(final long eventId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__deleteEventsBeforeStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, eventId);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__deleteEventsBeforeStatement.release(_stmt);
    }
  }

  /**
   * Returns every event matching either WHERE condition, largest eventId first, each paired with
   * the ScannedDeviceInfo rows that carry its eventId. A null bioId is bound as NULL, and
   * bioId=NULL is never true in SQL, so in that case only the second condition can match.
   */
  @Override
  public final ArrayList getEventsByBio(final String bioId) {
    final String _sql = "SELECT * FROM EventHistory WHERE bioId=? OR bioId is '' ORDER BY eventId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bioId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bioId);
    }
    this.__db.assertNotSuspendingTransaction();
    // The event query and the device query run in one transaction, so both read the same state of
    // the database.
    this.__db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
      try {
        final int _cursorIndexOfBioId = CursorUtil.getColumnIndexOrThrow(_cursor, "bioId");
        final int _cursorIndexOfProximityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
        final int _cursorIndexOfProcessingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "processingResult");
        final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
        final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
        final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
        // Maps each distinct eventId to a device list that starts empty. Duplicate ids reuse the
        // same list, and the helper fills these lists in place.
        final LongSparseArray<ArrayList<ScannedDeviceInfo>> _collectionDevices = new LongSparseArray<ArrayList<ScannedDeviceInfo>>();
        while (_cursor.moveToNext()) {
          // Rows without an eventId cannot own devices, so they add no key here. They still appear
          // in the result, with an empty list.
          if (_cursor.isNull(_cursorIndexOfEventId)) {
            continue;
          }
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
          ArrayList<ScannedDeviceInfo> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
          if (_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<ScannedDeviceInfo>();
            _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
          }
        }
        // Rewinds to before the first row so the second moveToNext loop visits every row again.
        // Without it that loop would see no rows.
        _cursor.moveToPosition(-1);
        // Must run before the second pass, because that pass reads the lists this call fills.
        this.__fetchRelationshipScannedDeviceInfoAsScannedDeviceInfo(_collectionDevices);
        final ArrayList<EventWithScannedDevices> _result = new ArrayList<EventWithScannedDevices>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final EventWithScannedDevices _item;
          final EventHistory _tmpEvent;
          final String _tmpBioId;
          if (_cursor.isNull(_cursorIndexOfBioId)) {
            _tmpBioId = null;
          } else {
            _tmpBioId = _cursor.getString(_cursorIndexOfBioId);
          }
          final Integer _tmpProximityValue;
          if (_cursor.isNull(_cursorIndexOfProximityValue)) {
            _tmpProximityValue = null;
          } else {
            _tmpProximityValue = _cursor.getInt(_cursorIndexOfProximityValue);
          }
          final String _tmpProcessingResult;
          if (_cursor.isNull(_cursorIndexOfProcessingResult)) {
            _tmpProcessingResult = null;
          } else {
            _tmpProcessingResult = _cursor.getString(_cursorIndexOfProcessingResult);
          }
          final int _tmpEventType;
          _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
          final long _tmpStartTime;
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
          final long _tmpEndTime;
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
          final String _tmpMetaData;
          if (_cursor.isNull(_cursorIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
          }
          final Long _tmpEventId;
          if (_cursor.isNull(_cursorIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
          }
          _tmpEvent = new EventHistory(_tmpBioId,_tmpProximityValue,_tmpProcessingResult,_tmpEventType,_tmpStartTime,_tmpEndTime,_tmpMetaData,_tmpEventId);
          final ArrayList<ScannedDeviceInfo> _tmpDevicesCollection_1;
          final long _tmpKey_1;
          // Looks the list up again by eventId. When the key is null the list is null and is
          // replaced by a fresh empty one, so no EventWithScannedDevices gets a null list.
          if (!_cursor.isNull(_cursorIndexOfEventId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
            _tmpDevicesCollection_1 = _collectionDevices.get(_tmpKey_1);
          } else {
            _tmpDevicesCollection_1 = null;
          }
          ArrayList<ScannedDeviceInfo> _tmpDevicesCollection_2 = _tmpDevicesCollection_1;
          if (_tmpDevicesCollection_2 == null) {
            _tmpDevicesCollection_2 = new ArrayList<ScannedDeviceInfo>();
          }
          _item = new EventWithScannedDevices(_tmpEvent,_tmpDevicesCollection_2);
          _result.add(_item);
        }
        // Marked successful only after every row is mapped. An exception ends the transaction
        // without this mark.
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Returns the event with the newest startTime for this bioId and eventType, or null when none
   * exists. When several rows share the newest startTime, any one of them may be returned. A null
   * bioId never satisfies bioId=?, so it always yields null.
   */
  @Override
  public final EventHistory findEvent(final int eventType, final String bioId) {
    final String _sql = "SELECT * FROM EventHistory WHERE bioId=? AND eventType= ? ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bioId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bioId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, eventType);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfBioId = CursorUtil.getColumnIndexOrThrow(_cursor, "bioId");
      final int _cursorIndexOfProximityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
      final int _cursorIndexOfProcessingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "processingResult");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final EventHistory _result;
      if (_cursor.moveToFirst()) {
        final String _tmpBioId;
        if (_cursor.isNull(_cursorIndexOfBioId)) {
          _tmpBioId = null;
        } else {
          _tmpBioId = _cursor.getString(_cursorIndexOfBioId);
        }
        final Integer _tmpProximityValue;
        if (_cursor.isNull(_cursorIndexOfProximityValue)) {
          _tmpProximityValue = null;
        } else {
          _tmpProximityValue = _cursor.getInt(_cursorIndexOfProximityValue);
        }
        final String _tmpProcessingResult;
        if (_cursor.isNull(_cursorIndexOfProcessingResult)) {
          _tmpProcessingResult = null;
        } else {
          _tmpProcessingResult = _cursor.getString(_cursorIndexOfProcessingResult);
        }
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final String _tmpMetaData;
        if (_cursor.isNull(_cursorIndexOfMetaData)) {
          _tmpMetaData = null;
        } else {
          _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
        }
        final Long _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        }
        _result = new EventHistory(_tmpBioId,_tmpProximityValue,_tmpProcessingResult,_tmpEventType,_tmpStartTime,_tmpEndTime,_tmpMetaData,_tmpEventId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds the IN list at call time because its length depends on eventTypes. For [1, 3] the SQL
   * ends with eventType in (?,?) ORDER BY startTime DESC, argCount is 3, bioId is bound at 1 and
   * the two types at 2 and 3.
   */
  @Override
  public final ArrayList getEventsByBioAndTypes(final String bioId, final List eventTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM EventHistory WHERE bioId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND eventType in (");
    final int _inputSize = eventTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY startTime DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    // The argument count given to acquire must equal the number of placeholders built above, which
    // is one for bioId plus one per list element.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (bioId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bioId);
    }
    _argIndex = 2;
    // The list is cast to List<Integer> without a check, so a non-Integer element throws
    // ClassCastException here. A null element is bound as NULL, which an IN comparison never
    // matches.
    for (Integer _item : (List<Integer>) eventTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfBioId = CursorUtil.getColumnIndexOrThrow(_cursor, "bioId");
      final int _cursorIndexOfProximityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
      final int _cursorIndexOfProcessingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "processingResult");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final ArrayList<EventHistory> _result = new ArrayList<EventHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventHistory _item_1;
        final String _tmpBioId;
        if (_cursor.isNull(_cursorIndexOfBioId)) {
          _tmpBioId = null;
        } else {
          _tmpBioId = _cursor.getString(_cursorIndexOfBioId);
        }
        final Integer _tmpProximityValue;
        if (_cursor.isNull(_cursorIndexOfProximityValue)) {
          _tmpProximityValue = null;
        } else {
          _tmpProximityValue = _cursor.getInt(_cursorIndexOfProximityValue);
        }
        final String _tmpProcessingResult;
        if (_cursor.isNull(_cursorIndexOfProcessingResult)) {
          _tmpProcessingResult = null;
        } else {
          _tmpProcessingResult = _cursor.getString(_cursorIndexOfProcessingResult);
        }
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final String _tmpMetaData;
        if (_cursor.isNull(_cursorIndexOfMetaData)) {
          _tmpMetaData = null;
        } else {
          _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
        }
        final Long _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        }
        _item_1 = new EventHistory(_tmpBioId,_tmpProximityValue,_tmpProcessingResult,_tmpEventType,_tmpStartTime,_tmpEndTime,_tmpMetaData,_tmpEventId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills each list in _map with the ScannedDeviceInfo rows whose eventId equals that list's key.
   * Each key becomes one bound parameter, so keys are sent in batches of at most 999 to stay
   * within SQLite's limit on parameters per statement.
   */
  public final void __fetchRelationshipScannedDeviceInfoAsScannedDeviceInfo(
      final LongSparseArray<ArrayList<ScannedDeviceInfo>> _map) {
    // An empty map returns before any SQL is built, so no query with an empty IN list is ever run.
    if (_map.isEmpty()) {
      return;
    }
    // For example, 2100 keys fill two batches of 999, each sent when _tmpIndex reaches 999, and
    // the remaining 102 go out after the loop. Each recursive call sees at most 999 keys, so it
    // takes the direct path below.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<ScannedDeviceInfo>> _tmpInnerMap = new LongSparseArray<ArrayList<ScannedDeviceInfo>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Values are the same list objects held in _map, so rows added through a batch land in the
        // caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipScannedDeviceInfoAsScannedDeviceInfo(_tmpInnerMap);
          // Starts a fresh map for the next batch, since the previous one has already been
          // queried.
          _tmpInnerMap = new LongSparseArray<ArrayList<ScannedDeviceInfo>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch. It is skipped when the key count is an exact multiple of
      // 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipScannedDeviceInfoAsScannedDeviceInfo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `rssi`,`environment`,`deviceId`,`bioId`,`activationState`,`activationStates`,`eventId`,`scanTimeStamp`,`dongle`,`bioIdStatus`,`sessionId`,`id` FROM `ScannedDeviceInfo` WHERE `eventId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in _map's index order to placeholders 1 through size.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Makes no thread check and opens no transaction of its own. getEventsByBio calls it inside
    // its transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "eventId");
      // If the result has no eventId column, no row can be assigned to a list, so the lists stay
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Column positions follow the order of the SELECT list above
      final int _cursorIndexOfProximityValue = 0;
      final int _cursorIndexOfEnvironment = 1;
      final int _cursorIndexOfDeviceId = 2;
      final int _cursorIndexOfBioId = 3;
      final int _cursorIndexOfActivationState = 4;
      final int _cursorIndexOfActivationStates = 5;
      final int _cursorIndexOfEventId = 6;
      final int _cursorIndexOfScanTimeStamp = 7;
      final int _cursorIndexOfDongle = 8;
      final int _cursorIndexOfBioIdStatus = 9;
      final int _cursorIndexOfSessionId = 10;
      final int _cursorIndexOfId = 11;
      while (_cursor.moveToNext()) {
        // Rows with a null eventId, or whose eventId is not a key in _map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ScannedDeviceInfo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ScannedDeviceInfo _item_1;
            // dongle is stored as an integer, and any non-zero value becomes true. rssi,
            // scanTimeStamp and dongle are read without null checks, while every other column maps
            // NULL to null.
            _item_1 = new ScannedDeviceInfo(_cursor.getInt(_cursorIndexOfProximityValue),_cursor.isNull(_cursorIndexOfEnvironment) ? null : _cursor.getInt(_cursorIndexOfEnvironment),_cursor.isNull(_cursorIndexOfDeviceId) ? null : _cursor.getString(_cursorIndexOfDeviceId),_cursor.isNull(_cursorIndexOfBioId) ? null : _cursor.getString(_cursorIndexOfBioId),_cursor.isNull(_cursorIndexOfActivationState) ? null : _cursor.getInt(_cursorIndexOfActivationState),_cursor.isNull(_cursorIndexOfActivationStates) ? null : _cursor.getString(_cursorIndexOfActivationStates),_cursor.isNull(_cursorIndexOfEventId) ? null : _cursor.getLong(_cursorIndexOfEventId),_cursor.getLong(_cursorIndexOfScanTimeStamp),_cursor.getInt(_cursorIndexOfDongle) != 0,_cursor.isNull(_cursorIndexOfBioIdStatus) ? null : _cursor.getInt(_cursorIndexOfBioIdStatus),_cursor.isNull(_cursorIndexOfSessionId) ? null : _cursor.getString(_cursorIndexOfSessionId),_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

/*
 * Defines the SQLite schema and DAO wiring behind BioMobileDatabase. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops, opens and validates four tables: sync_history,
 * EventHistory, ScannedDeviceInfo (with a cascading foreign key to EventHistory) and
 * device_detail. It then hands that callback to the SQLite helper factory from the configuration.
 * createInvalidationTracker watches the same four tables, and clearAllTables empties them in one
 * transaction. Four getters each build one DAO on first use, constructed with this database and
 * cached in a volatile field under the database's monitor.
 */
package com.dalrenia.sdk.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalrenia.DeviceDetailDaoImpl;
import com.dalrenia.EventHistoryDao2;
import com.dalrenia.EventHistoryDaoImpl;
import com.dalrenia.ScannedDeviceDao;
import com.dalrenia.ScannedDeviceDao2;
import com.dalrenia.SyncHistoryDao;
import com.dalrenia.SyncHistoryDaoImpl;
import com.dalrenia.TimestampSource;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BioMobileDatabase_Impl extends BioMobileDatabase {
  /**
   * Holds the DeviceDetailDaoImpl returned by getEventHistoryDao; volatile so the unlocked null
   * check in that getter sees an instance fully published by another thread.
   */
  public volatile DeviceDetailDaoImpl _deviceDetailDao;

  /**
   * Holds the EventHistoryDaoImpl returned by getScannedDeviceInfoDao, set lazily under the same
   * lock.
   */
  public volatile EventHistoryDaoImpl _syncHistoryDao;

  /**
   * Holds the ScannedDeviceDao returned by getDeviceDetailDao.
   */
  public volatile ScannedDeviceDao _eventHistoryDao;

  /**
   * Holds the SyncHistoryDaoImpl returned by getSyncHistoryDao.
   */
  public volatile SyncHistoryDaoImpl _scannedDeviceDao;

  /**
   * Builds the helper used for every connection; the callback below decides whether to create,
   * migrate or validate the file, and the factory produces the real helper for the configured
   * context and file name.
   */
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate carries schema version 10; RoomOpenHelper checks it and the two hash strings
    // passed after the delegate against room_master_table to choose between creation, migration
    // and validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
      // Runs when the file is new; IF NOT EXISTS lets each statement repeat without failing on
      // tables already present.
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sync_history` (`bio_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `sync_start_time` INTEGER NOT NULL, `sync_end_time` INTEGER NOT NULL, `sync_progress` INTEGER NOT NULL, `sync_duration` INTEGER NOT NULL, `uploaded_bytes` INTEGER NOT NULL, `transfer_rate` REAL NOT NULL, `is_background` INTEGER, `firmware` TEXT, `time_offset` INTEGER, `bio_device_type` TEXT NOT NULL, `sync_result` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventHistory` (`bioId` TEXT NOT NULL, `rssi` INTEGER, `processingResult` TEXT NOT NULL, `eventType` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `metadata` TEXT NOT NULL, `eventId` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // ScannedDeviceInfo rows point at EventHistory through eventId, and ON DELETE CASCADE
        // removes them with their event row, but only while foreign keys are on, which onOpen
        // ensures; eventId is nullable, so a row may have no event.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScannedDeviceInfo` (`rssi` INTEGER NOT NULL, `environment` INTEGER, `deviceId` TEXT NOT NULL, `bioId` TEXT NOT NULL, `activationState` INTEGER, `activationStates` TEXT NOT NULL, `eventId` INTEGER, `scanTimeStamp` INTEGER NOT NULL, `dongle` INTEGER NOT NULL, `bioIdStatus` INTEGER, `sessionId` TEXT NOT NULL, `id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`eventId`) REFERENCES `EventHistory`(`eventId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_detail` (`bio_id` TEXT NOT NULL, `last_sync_time` INTEGER NOT NULL, PRIMARY KEY(`bio_id`))");
        // room_master_table keeps the identity hash under the fixed id 42, and INSERT OR REPLACE
        // keeps it to a single row so later opens can compare the stored hash with the expected
        // one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f40cae0041484b3f812bfe95d9b1ad31')");
      }

      // Removes the four data tables, as in a destructive migration, then lets each registered
      // callback react; room_master_table is not dropped here and is overwritten by the next
      // createAllTables.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `sync_history`");
        _db.execSQL("DROP TABLE IF EXISTS `EventHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `ScannedDeviceInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `device_detail`");
        // mCallbacks is null when no callbacks were registered, so the loop is skipped instead of
        // throwing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to registered callbacks.
      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection for the base class before any later step uses it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection for the tables listed in
        // createInvalidationTracker; it runs before the user onOpen callbacks, so they see a ready
        // tracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before migrations run; onPostMigrate below has nothing to
        // restore.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table of an existing file with its expected shape, in the order
      // sync_history, EventHistory, ScannedDeviceInfo, device_detail, and returns on the first
      // mismatch with an expected-versus-found message.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, not-null flag, primary key position (0 when
        // not in the key), default value and origin. For example, id below is nullable with
        // position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSyncHistory = new HashMap<String, TableInfo.Column>(15);
        _columnsSyncHistory.put("bio_id", new TableInfo.Column("bio_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("sync_start_time", new TableInfo.Column("sync_start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("sync_end_time", new TableInfo.Column("sync_end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("sync_progress", new TableInfo.Column("sync_progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("sync_duration", new TableInfo.Column("sync_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("uploaded_bytes", new TableInfo.Column("uploaded_bytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("transfer_rate", new TableInfo.Column("transfer_rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("is_background", new TableInfo.Column("is_background", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("firmware", new TableInfo.Column("firmware", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("time_offset", new TableInfo.Column("time_offset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("bio_device_type", new TableInfo.Column("bio_device_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("sync_result", new TableInfo.Column("sync_result", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncHistory = new TableInfo("sync_history", _columnsSyncHistory, _foreignKeysSyncHistory, _indicesSyncHistory);
        // TableInfo.read inspects the live table, and equals compares its columns, foreign keys
        // and indices with the expected ones.
        final TableInfo _existingSyncHistory = TableInfo.read(_db, "sync_history");
        if (! _infoSyncHistory.equals(_existingSyncHistory)) {
          // The message names the table and its entity class, so a failed open shows exactly what
          // differs.
          return new RoomOpenHelper.ValidationResult(false, "sync_history(com.dalrenia.sdk.database.synchistory.SyncHistory).\n"
                  + " Expected:\n" + _infoSyncHistory + "\n"
                  + " Found:\n" + _existingSyncHistory);
        }
        // EventHistory keys on eventId, which ScannedDeviceInfo references below, so the two
        // definitions must stay in step.
        final HashMap<String, TableInfo.Column> _columnsEventHistory = new HashMap<String, TableInfo.Column>(8);
        _columnsEventHistory.put("bioId", new TableInfo.Column("bioId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventHistory.put("rssi", new TableInfo.Column("rssi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventHistory.put("processingResult", new TableInfo.Column("processingResult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventHistory.put("eventType", new TableInfo.Column("eventType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventHistory.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventHistory.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventHistory.put("metadata", new TableInfo.Column("metadata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventHistory.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventHistory = new TableInfo("EventHistory", _columnsEventHistory, _foreignKeysEventHistory, _indicesEventHistory);
        final TableInfo _existingEventHistory = TableInfo.read(_db, "EventHistory");
        if (! _infoEventHistory.equals(_existingEventHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "EventHistory(com.dalrenia.sdk.database.eventhistory.EventHistory).\n"
                  + " Expected:\n" + _infoEventHistory + "\n"
                  + " Found:\n" + _existingEventHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsScannedDeviceInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsScannedDeviceInfo.put("rssi", new TableInfo.Column("rssi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedDeviceInfo.put("environment", new TableInfo.Column("environment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedDeviceInfo.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedDeviceInfo.put("bioId", new TableInfo.Column("bioId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedDeviceInfo.put("activationState", new TableInfo.Column("activationState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedDeviceInfo.put("activationStates", new TableInfo.Column("activationStates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedDeviceInfo.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedDeviceInfo.put("scanTimeStamp", new TableInfo.Column("scanTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedDeviceInfo.put("dongle", new TableInfo.Column("dongle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedDeviceInfo.put("bioIdStatus", new TableInfo.Column("bioIdStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedDeviceInfo.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedDeviceInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScannedDeviceInfo = new HashSet<TableInfo.ForeignKey>(1);
        // Parent table EventHistory, on delete CASCADE, on update NO ACTION, with local eventId
        // mapped to parent eventId; it must match the CREATE statement or validation fails.
        _foreignKeysScannedDeviceInfo.add(new TableInfo.ForeignKey("EventHistory", "CASCADE", "NO ACTION", Arrays.asList("eventId"), Arrays.asList("eventId")));
        final HashSet<TableInfo.Index> _indicesScannedDeviceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScannedDeviceInfo = new TableInfo("ScannedDeviceInfo", _columnsScannedDeviceInfo, _foreignKeysScannedDeviceInfo, _indicesScannedDeviceInfo);
        final TableInfo _existingScannedDeviceInfo = TableInfo.read(_db, "ScannedDeviceInfo");
        if (! _infoScannedDeviceInfo.equals(_existingScannedDeviceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ScannedDeviceInfo(com.dalrenia.sdk.database.eventhistory.ScannedDeviceInfo).\n"
                  + " Expected:\n" + _infoScannedDeviceInfo + "\n"
                  + " Found:\n" + _existingScannedDeviceInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsDeviceDetail = new HashMap<String, TableInfo.Column>(2);
        // bio_id is the primary key here (position 1), so device_detail holds at most one row per
        // bio_id.
        _columnsDeviceDetail.put("bio_id", new TableInfo.Column("bio_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetail.put("last_sync_time", new TableInfo.Column("last_sync_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceDetail = new TableInfo("device_detail", _columnsDeviceDetail, _foreignKeysDeviceDetail, _indicesDeviceDetail);
        final TableInfo _existingDeviceDetail = TableInfo.read(_db, "device_detail");
        if (! _infoDeviceDetail.equals(_existingDeviceDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "device_detail(com.dalrenia.sdk.database.devicedetail.DeviceDetail).\n"
                  + " Expected:\n" + _infoDeviceDetail + "\n"
                  + " Found:\n" + _existingDeviceDetail);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f40cae0041484b3f812bfe95d9b1ad31", "2e841dc14408f9e947e7e450ae2eee5e");
    // Passes the configured file name and the callback built above into the helper configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and the tracker watches only
    // the four named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sync_history","EventHistory","ScannedDeviceInfo","device_detail");
  }

  /**
   * Deletes every row of the four tables in one transaction and then compacts the file;
   * assertNotMainThread rejects calls from the main thread.
   */
  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign key checks to commit, so rows can be removed table by table, EventHistory
      // before its child ScannedDeviceInfo, without a check failing between statements.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `sync_history`");
      _db.execSQL("DELETE FROM `EventHistory`");
      _db.execSQL("DELETE FROM `ScannedDeviceInfo`");
      _db.execSQL("DELETE FROM `device_detail`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws; without setTransactionSuccessful the
      // deletes roll back.
      super.endTransaction();
      // The FULL checkpoint moves the write-ahead log into the main file; the cursor is closed at
      // once because only that side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, as when clearAllTables is called inside another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Each DAO type maps to an empty list, meaning none of them needs a type converter from the
   * database.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SyncHistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EventHistoryDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ScannedDeviceDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TimestampSource.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are required, and getAutoMigrations below likewise returns an empty
   * list.
   */
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Double-checked lazy creation: the unlocked check returns a cached DeviceDetailDaoImpl, and the
   * synchronized recheck makes two racing threads end up with one instance, returned as
   * TimestampSource.
   */
  @Override
  public final TimestampSource getEventHistoryDao() {
    if (_deviceDetailDao != null) {
      return _deviceDetailDao;
    } else {
      synchronized(this) {
        if(_deviceDetailDao == null) {
          _deviceDetailDao = new DeviceDetailDaoImpl(this);
        }
        return _deviceDetailDao;
      }
    }
  }

  /**
   * Same pattern, creating an EventHistoryDaoImpl returned as EventHistoryDao2 and cached in
   * _syncHistoryDao.
   */
  @Override
  public final EventHistoryDao2 getScannedDeviceInfoDao() {
    if (_syncHistoryDao != null) {
      return _syncHistoryDao;
    } else {
      synchronized(this) {
        if(_syncHistoryDao == null) {
          _syncHistoryDao = new EventHistoryDaoImpl(this);
        }
        return _syncHistoryDao;
      }
    }
  }

  /**
   * Same pattern, creating a ScannedDeviceDao returned as ScannedDeviceDao2 and cached in
   * _eventHistoryDao.
   */
  @Override
  public final ScannedDeviceDao2 getDeviceDetailDao() {
    if (_eventHistoryDao != null) {
      return _eventHistoryDao;
    } else {
      synchronized(this) {
        if(_eventHistoryDao == null) {
          _eventHistoryDao = new ScannedDeviceDao(this);
        }
        return _eventHistoryDao;
      }
    }
  }

  /**
   * Same pattern with a SyncHistoryDaoImpl cached in _scannedDeviceDao; all four getters lock on
   * this database, so a first creation briefly blocks the other getters' first calls.
   */
  @Override
  public final SyncHistoryDao getSyncHistoryDao() {
    if (_scannedDeviceDao != null) {
      return _scannedDeviceDao;
    } else {
      synchronized(this) {
        if(_scannedDeviceDao == null) {
          _scannedDeviceDao = new SyncHistoryDaoImpl(this);
        }
        return _scannedDeviceDao;
      }
    }
  }
}

/*
 * Room data access for the device_detail table, which holds a last sync time per device.
 * readTimestamp upserts a row through the insertion adapter and returns its row id, refresh
 * deletes every row, and parseTimestamp reads one device's last_sync_time. Each method refuses to
 * run inside a suspending transaction. The writes commit only when setTransactionSuccessful is
 * reached before endTransaction.
 */
package com.dalrenia;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrenia.sdk.database.BioMobileDatabase;

public final class DeviceDetailDaoImpl implements TimestampSource {

    public final RoomDatabase database;

    public final DeviceDetailInsertionAdapter insertionAdapter;

    public final DeleteAllDeviceDetailStatement deleteStatement;

    public DeviceDetailDaoImpl(BioMobileDatabase database) {
        this.database = database;
        this.insertionAdapter = new DeviceDetailInsertionAdapter(database);
        this.deleteStatement = new DeleteAllDeviceDetailStatement(database);
    }

    @Override // com.dalrenia.TimestampSource
    public final long readTimestamp(CachedTimestamp cachedTimestamp) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The insert is INSERT OR REPLACE, so a conflicting row is replaced; if it throws, the
            // transaction ends without being marked successful and is rolled back.
            long insertedId = this.insertionAdapter.insertAndReturnId(cachedTimestamp);
            this.database.setTransactionSuccessful();
            return insertedId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // com.dalrenia.TimestampSource
    public final void refresh() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released only after the transaction ends, so the shared statement is free for the
            // next call.
            this.deleteStatement.release(statement);
        }
    }

    @Override // com.dalrenia.TimestampSource
    public final long parseTimestamp(String bioId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT last_sync_time FROM device_detail WHERE bio_Id=?", 1);
        // A null id binds SQL NULL, and bio_Id=NULL matches no row, so the result is 0.
        if (bioId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, bioId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // A missing row yields 0, which cannot be told apart from a stored 0.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            query.release();
        }
    }
}

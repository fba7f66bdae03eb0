/*
 * Binds a CachedTimestamp into an INSERT OR REPLACE on device_detail, so saving a device's sync
 * time overwrites any conflicting row.
 */
package com.dalrenia;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrenia.sdk.database.BioMobileDatabase;

public final class DeviceDetailInsertionAdapter extends EntityInsertionAdapter<CachedTimestamp> {
    public DeviceDetailInsertionAdapter(BioMobileDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `device_detail` (`bio_id`,`last_sync_time`) VALUES (?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, CachedTimestamp cachedTimestamp) {
        // Parameter 1 is bio_id; a null id is bound explicitly as SQL NULL.
        if (cachedTimestamp.getBioId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, cachedTimestamp.getBioId());
        }
        statement.bindLong(2, cachedTimestamp.getLastSyncTime());
    }
}

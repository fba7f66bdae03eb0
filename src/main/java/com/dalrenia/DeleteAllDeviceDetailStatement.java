/*
 * Room shared statement that deletes every row of device_detail; callers acquire it, execute it,
 * then release it for reuse.
 */
package com.dalrenia;

import androidx.room.SharedSQLiteStatement;

import com.dalrenia.sdk.database.BioMobileDatabase;

public final class DeleteAllDeviceDetailStatement extends SharedSQLiteStatement {
    public DeleteAllDeviceDetailStatement(BioMobileDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM device_detail";
    }
}

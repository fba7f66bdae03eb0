/*
 * Room shared statement setting endTime on EventHistory rows that match a bioId and startTime and
 * have eventType 1.
 */
package com.dalrenia;

import androidx.room.SharedSQLiteStatement;

import com.dalrenia.sdk.database.BioMobileDatabase;

public final class UpdateEventEndTimeStatement extends SharedSQLiteStatement {
  public UpdateEventEndTimeStatement(BioMobileDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // Bind order: 1 is endTime, 2 is bioId, 3 is startTime. Rows with any other eventType are
    // never touched.
    final String _query = "UPDATE EventHistory SET endTime =? WHERE bioId=? AND eventType = 1 AND startTime = ?";
    return _query;
  }
}

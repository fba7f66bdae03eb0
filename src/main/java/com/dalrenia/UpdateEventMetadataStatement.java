/*
 * Room shared statement writing metadata to EventHistory rows that match a bioId and startTime and
 * have eventType 1.
 */
package com.dalrenia;

import androidx.room.SharedSQLiteStatement;

import com.dalrenia.sdk.database.BioMobileDatabase;

public final class UpdateEventMetadataStatement extends SharedSQLiteStatement {
  public UpdateEventMetadataStatement(BioMobileDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // Bind order: 1 is metadata, 2 is bioId, 3 is startTime. Zero matching rows means nothing
    // changes.
    final String _query = "UPDATE EventHistory SET metadata =? WHERE bioId=? AND eventType = 1 AND startTime = ?";
    return _query;
  }
}

/*
 * Room shared statement deleting EventHistory rows whose startTime falls strictly before a cutoff.
 */
package com.dalrenia;

import androidx.room.SharedSQLiteStatement;

import com.dalrenia.sdk.database.BioMobileDatabase;

public final class DeleteEventsBeforeStatement extends SharedSQLiteStatement {
  public DeleteEventsBeforeStatement(BioMobileDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // The single placeholder takes the cutoff at index 1, so a row that starts exactly at the
    // cutoff is kept.
    final String _query = "DELETE FROM EventHistory WHERE startTime<?";
    return _query;
  }
}

/*
 * Room shared statement that removes every row from EventHistory; Room compiles it once and reuses
 * it across acquire and release.
 */
package com.dalrenia;

import androidx.room.SharedSQLiteStatement;

import com.dalrenia.sdk.database.BioMobileDatabase;

public final class DeleteAllEventHistoryStatement extends SharedSQLiteStatement {
  public DeleteAllEventHistoryStatement(BioMobileDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // No placeholders, so callers bind nothing before executing.
    final String _query = "DELETE FROM EventHistory";
    return _query;
  }
}

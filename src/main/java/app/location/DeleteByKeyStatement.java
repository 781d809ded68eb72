/*
 * Supplies Room's shared statement that deletes Citys rows by locationKey; callers bind index 1
 * between acquire and release.
 */
package app.location;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByKeyStatement extends SharedSQLiteStatement {
  protected DeleteByKeyStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM Citys WHERE locationKey = ?";
    return _query;
  }
}

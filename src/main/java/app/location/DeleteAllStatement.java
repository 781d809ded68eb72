/*
 * Supplies Room's shared, reusable statement that deletes every row of Citys; it takes no
 * parameters.
 */
package app.location;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
  protected DeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM Citys";
    return _query;
  }
}

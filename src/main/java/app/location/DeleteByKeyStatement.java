package app.location;

import g2.k_2;
import g2.q_2;

/**
 * One placeholder, filled with the location key by removeLocation.
 */
public final class DeleteByKeyStatement extends q_2 {
  protected DeleteByKeyStatement(k_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "DELETE FROM Citys WHERE locationKey = ?";
    return _query;
  }
}

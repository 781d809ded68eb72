package app.location;

import g2.k_2;
import g2.q_2;

/**
 * Has no WHERE clause, so running it clears every row in Citys.
 */
public final class DeleteAllStatement extends q_2 {
  protected DeleteAllStatement(k_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "DELETE FROM Citys";
    return _query;
  }
}

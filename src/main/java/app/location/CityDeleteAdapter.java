package app.location;

import com.weather.nold.api.locations.CityBean;

import g2.d_2;
import g2.k_2;
import k2.f_2;

/**
 * Deletes a Citys row matching a CityBean's key. It binds only that one placeholder.
 */
public final class CityDeleteAdapter extends d_2 {
  public CityDeleteAdapter(k_2 database) {
    super(database, 0);
  }

  @Override
  public final String c() {
    return "DELETE FROM `Citys` WHERE `locationKey` = ?";
  }

  @Override
  public final void e(f_2 stmt, Object obj) {
    CityBean value = (CityBean) obj;
    // A null key is bound as NULL, which matches no row under "=".
    if (value.key == null) {
      stmt.e0(1);
    } else {
      stmt.q(1, value.key);
    }
  }
}

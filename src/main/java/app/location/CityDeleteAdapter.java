/*
 * Builds the keyed DELETE that Room's deletion adapter runs for each CityBean it is given,
 * removing the Citys row whose locationKey equals the bean's key.
 */
package app.location;

import com.weather.nold.api.locations.CityBean;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class CityDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public CityDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `Citys` WHERE `locationKey` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object obj) {
    CityBean value = (CityBean) obj;
    // A null key binds NULL, which equals no row, so nothing is deleted.
    if (value.key == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.key);
    }
  }
}

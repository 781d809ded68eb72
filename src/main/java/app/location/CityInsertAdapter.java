/*
 * Writes a CityBean into the Citys table as one flat row of 22 positional parameters, replacing
 * any stored row that conflicts on a constraint. Room's EntityInsertionAdapter compiles
 * createQuery once and calls bind for each entity before executing the statement, so bind must set
 * every parameter on every call. The nested country, its time zone and geo position, and the
 * administrative area are flattened into prefixed columns; any nested object that is null turns
 * its whole block of columns into NULL. Booleans are stored as 1 or 0.
 */
package app.location;

import com.weather.nold.api.locations.AdministrativeArea;
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.api.locations.CountryBean;
import com.weather.nold.api.locations.GeoPositionBean;
import com.weather.nold.api.locations.TimeZoneBean;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class CityInsertAdapter extends EntityInsertionAdapter {
  public CityInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // The column order here fixes the bind indexes in bind: version is 1, locationKey is 2, and
    // admin_countryID is 22. Adding or moving a column means renumbering every index after it.
    return "INSERT OR REPLACE INTO `Citys` (`version`,`locationKey`,`type`,`rank`,`localizedName`,`country_id`,`country__localizedName`,`country_englishName`,`country_code`,`country_name`,`country_gmtOffset`,`country_isDaylightSaving`,`country_nextOffsetChange`,`country_latitude`,`country_longitude`,`admin_id`,`admin__localizedName`,`admin_englishName`,`admin_level`,`admin_localizedType`,`admin_englishType`,`admin_countryID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Sets parameters 1 to 22 for one bean, in the same order as the column list above.
   */
  @Override
  public final void bind(SupportSQLiteStatement stmt, Object obj) {
    // obj must be a CityBean; any other type fails with ClassCastException at this cast.
    CityBean value = (CityBean) obj;
    // Version here and rank at 4 are bound with bindLong and have no null branch.
    stmt.bindLong(1, value.getVersion());
    // Each nullable string is bound with bindNull when null. Skipping a bind would leave the value from
    // the previous row on a reused statement.
    if (value.key == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.key);
    }
    if (value.getType() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getType());
    }
    stmt.bindLong(4, value.getRank());
    if (value.localizedName == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.localizedName);
    }
    // Country covers indexes 6 to 15. With no country, all ten are bound with bindNull below, so the row
    // never keeps stale country data.
    final CountryBean _tmpCountry = value.getCountry();
    if (_tmpCountry != null) {
      if (_tmpCountry.getId() == null) {
        stmt.bindNull(6);
      } else {
        stmt.bindString(6, _tmpCountry.getId());
      }
      if (_tmpCountry.get_localizedName() == null) {
        stmt.bindNull(7);
      } else {
        stmt.bindString(7, _tmpCountry.get_localizedName());
      }
      if (_tmpCountry.getEnglishName() == null) {
        stmt.bindNull(8);
      } else {
        stmt.bindString(8, _tmpCountry.getEnglishName());
      }
      // The country's time zone fills 9 to 13. For example, a country with a time zone but no geo
      // position gets 9 to 13 filled and 14 and 15 set to NULL.
      final TimeZoneBean _tmpTimeZone = _tmpCountry.getTimeZone();
      if (_tmpTimeZone != null) {
        if (_tmpTimeZone.getCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpTimeZone.getCode());
        }
        if (_tmpTimeZone.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpTimeZone.getName());
        }
        stmt.bindDouble(11, _tmpTimeZone.getGmtOffset());
        // Daylight saving is stored as an integer: true binds 1, false binds 0.
        final int _tmp = _tmpTimeZone.isDaylightSaving() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (_tmpTimeZone.getNextOffsetChange() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpTimeZone.getNextOffsetChange());
        }
      } else {
        // Country present without a time zone: 6 to 8 still come from the country, and 9 to 13
        // become NULL.
        stmt.bindNull(9);
        stmt.bindNull(10);
        stmt.bindNull(11);
        stmt.bindNull(12);
        stmt.bindNull(13);
      }
      // Latitude and longitude go to 14 and 15 as doubles.
      final GeoPositionBean _tmpGeoPosition = _tmpCountry.getGeoPosition();
      if (_tmpGeoPosition != null) {
        stmt.bindDouble(14, _tmpGeoPosition.getLatitude());
        stmt.bindDouble(15, _tmpGeoPosition.getLongitude());
      } else {
        stmt.bindNull(14);
        stmt.bindNull(15);
      }
    } else {
      stmt.bindNull(6);
      stmt.bindNull(7);
      stmt.bindNull(8);
      stmt.bindNull(9);
      stmt.bindNull(10);
      stmt.bindNull(11);
      stmt.bindNull(12);
      stmt.bindNull(13);
      stmt.bindNull(14);
      stmt.bindNull(15);
    }
    // The administrative area fills 16 to 22, the last index in the column list.
    final AdministrativeArea _tmpAdministrativeArea = value.getAdministrativeArea();
    if (_tmpAdministrativeArea != null) {
      if (_tmpAdministrativeArea.getId() == null) {
        stmt.bindNull(16);
      } else {
        stmt.bindString(16, _tmpAdministrativeArea.getId());
      }
      if (_tmpAdministrativeArea.get_localizedName() == null) {
        stmt.bindNull(17);
      } else {
        stmt.bindString(17, _tmpAdministrativeArea.get_localizedName());
      }
      if (_tmpAdministrativeArea.getEnglishName() == null) {
        stmt.bindNull(18);
      } else {
        stmt.bindString(18, _tmpAdministrativeArea.getEnglishName());
      }
      // Level is bound as a long with no null branch.
      stmt.bindLong(19, _tmpAdministrativeArea.getLevel());
      if (_tmpAdministrativeArea.getLocalizedType() == null) {
        stmt.bindNull(20);
      } else {
        stmt.bindString(20, _tmpAdministrativeArea.getLocalizedType());
      }
      if (_tmpAdministrativeArea.getEnglishType() == null) {
        stmt.bindNull(21);
      } else {
        stmt.bindString(21, _tmpAdministrativeArea.getEnglishType());
      }
      if (_tmpAdministrativeArea.getCountryID() == null) {
        stmt.bindNull(22);
      } else {
        stmt.bindString(22, _tmpAdministrativeArea.getCountryID());
      }
    } else {
      // With no administrative area, all seven columns 16 to 22 become NULL.
      stmt.bindNull(16);
      stmt.bindNull(17);
      stmt.bindNull(18);
      stmt.bindNull(19);
      stmt.bindNull(20);
      stmt.bindNull(21);
      stmt.bindNull(22);
    }
  }
}

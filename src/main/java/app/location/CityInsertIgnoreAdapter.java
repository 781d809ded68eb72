/*
 * Inserts CityBean rows into Citys with the same 22-column layout as the replacing insert, but
 * with INSERT OR IGNORE: when a new row conflicts with a constraint, the stored row stays and the
 * new one is skipped. Room compiles createQuery once and calls bind per entity, so bind has to
 * assign all 22 parameters each time. The nested country, the country's time zone and geo
 * position, and the administrative area are flattened into prefixed columns, and a null nested
 * object sets its entire block to NULL. Booleans are stored as 1 or 0.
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

public final class CityInsertIgnoreAdapter extends EntityInsertionAdapter {
  public CityInsertIgnoreAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // The column list must stay identical to CityInsertAdapter's, since both use the same index
    // numbering in bind.
    return "INSERT OR IGNORE INTO `Citys` (`version`,`locationKey`,`type`,`rank`,`localizedName`,`country_id`,`country__localizedName`,`country_englishName`,`country_code`,`country_name`,`country_gmtOffset`,`country_isDaylightSaving`,`country_nextOffsetChange`,`country_latitude`,`country_longitude`,`admin_id`,`admin__localizedName`,`admin_englishName`,`admin_level`,`admin_localizedType`,`admin_englishType`,`admin_countryID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Called once per bean by the adapter's insert methods before the statement executes.
   */
  @Override
  public final void bind(SupportSQLiteStatement stmt, Object obj) {
    // A non-CityBean argument throws ClassCastException here.
    CityBean value = (CityBean) obj;
    // Version at 1 and rank at 4 use bindLong with no null branch.
    stmt.bindLong(1, value.getVersion());
    // Nullable strings are bound with bindNull, so each of the 22 indexes is set on every call.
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
    // Country fills 6 to 15. Without a country, all ten are bound with bindNull in the else branch.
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
      // The country's time zone occupies 9 to 13: code, name, GMT offset, daylight-saving flag and
      // next offset change.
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
        // true is stored as 1 and false as 0 in country_isDaylightSaving.
        final int _tmp = _tmpTimeZone.isDaylightSaving() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (_tmpTimeZone.getNextOffsetChange() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpTimeZone.getNextOffsetChange());
        }
      } else {
        // A country without a time zone keeps its id and names in 6 to 8, while 9 to 13 become
        // NULL.
        stmt.bindNull(9);
        stmt.bindNull(10);
        stmt.bindNull(11);
        stmt.bindNull(12);
        stmt.bindNull(13);
      }
      // The country's geo position gives latitude at 14 and longitude at 15; a missing position
      // leaves both NULL.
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
    // The administrative area occupies 16 to 22: id, two names, level, two types and country id.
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
      // Level uses bindLong and has no null case.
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
      // No administrative area: all seven of 16 to 22 are NULL, so a city with neither country nor
      // area has values only in 1 to 5.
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

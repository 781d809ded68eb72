/*
 * Writes a LocationBean into tab_locations as one row of 37 positional parameters, replacing any
 * stored row it conflicts with. Room compiles createQuery once and calls bind for each entity, and
 * the DAO also reuses one acquired statement across a loop, so bind must set all 37 indexes on
 * every call. The layout is: 1 to 10 for top-level fields, 11 to 13 for the region, 14 to 23 for
 * the country with its time zone and geo position, 24 to 30 for the administrative area, 31 to 35
 * for the location's own time zone, and 36 and 37 for its own geo position. A null nested object
 * writes NULL across its block, and booleans become 1 or 0.
 */
package app.location;

import com.weather.nold.api.locations.AdministrativeArea;
import com.weather.nold.api.locations.CountryBean;
import com.weather.nold.api.locations.GeoPositionBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.RegionBean;
import com.weather.nold.api.locations.TimeZoneBean;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class LocationInsertAdapter extends EntityInsertionAdapter {
  public LocationInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Bind indexes follow this column order: locationKey is 1, language is 2, and geo_longitude is
    // 37. Inserting a column shifts every later index in bind.
    return "INSERT OR REPLACE INTO `tab_locations` (`locationKey`,`language`,`isDetails`,`geoKey`,`type`,`rank`,`localizedName`,`englishName`,`primaryPostalCode`,`isAlias`,`region_id`,`region_localizedName`,`region_englishName`,`country_id`,`country__localizedName`,`country_englishName`,`country_code`,`country_name`,`country_gmtOffset`,`country_isDaylightSaving`,`country_nextOffsetChange`,`country_latitude`,`country_longitude`,`adminis_id`,`adminis__localizedName`,`adminis_englishName`,`adminis_level`,`adminis_localizedType`,`adminis_englishType`,`adminis_countryID`,`timezone_code`,`timezone_name`,`timezone_gmtOffset`,`timezone_isDaylightSaving`,`timezone_nextOffsetChange`,`geo_latitude`,`geo_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object obj) {
    // Any object other than a LocationBean throws ClassCastException here.
    LocationBean value = (LocationBean) obj;
    // Key and language take 1 and 2, and each falls back to NULL when missing.
    if (value.getKey() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getKey());
    }
    if (value.getLanguage() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getLanguage());
    }
    // isDetails is stored as an integer, 1 for true and 0 for false.
    final int _tmp = value.isDetails() ? 1 : 0;
    stmt.bindLong(3, _tmp);
    // The string fields geoKey through primaryPostalCode at 4 to 9 follow the same null-to-NULL
    // rule; rank at 6 is the exception.
    if (value.getGeoKey() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getGeoKey());
    }
    if (value.getType() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getType());
    }
    // Rank goes through bindLong with no null branch.
    stmt.bindLong(6, value.getRank());
    if (value.getLocalizedName() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getLocalizedName());
    }
    if (value.getEnglishName() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getEnglishName());
    }
    if (value.getPrimaryPostalCode() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getPrimaryPostalCode());
    }
    // isAlias at 10 uses the same 1 or 0 encoding.
    final int _tmp_1 = value.isAlias() ? 1 : 0;
    stmt.bindLong(10, _tmp_1);
    // The region fills 11 to 13 with id, localized name and English name.
    final RegionBean _tmpRegion = value.getRegion();
    if (_tmpRegion != null) {
      if (_tmpRegion.getId() == null) {
        stmt.bindNull(11);
      } else {
        stmt.bindString(11, _tmpRegion.getId());
      }
      if (_tmpRegion.getLocalizedName() == null) {
        stmt.bindNull(12);
      } else {
        stmt.bindString(12, _tmpRegion.getLocalizedName());
      }
      if (_tmpRegion.getEnglishName() == null) {
        stmt.bindNull(13);
      } else {
        stmt.bindString(13, _tmpRegion.getEnglishName());
      }
    } else {
      // No region leaves 11 to 13 NULL.
      stmt.bindNull(11);
      stmt.bindNull(12);
      stmt.bindNull(13);
    }
    final CountryBean _tmpCountry = value.getCountry();
    if (_tmpCountry != null) {
      if (_tmpCountry.getId() == null) {
        stmt.bindNull(14);
      } else {
        stmt.bindString(14, _tmpCountry.getId());
      }
      if (_tmpCountry.get_localizedName() == null) {
        stmt.bindNull(15);
      } else {
        stmt.bindString(15, _tmpCountry.get_localizedName());
      }
      if (_tmpCountry.getEnglishName() == null) {
        stmt.bindNull(16);
      } else {
        stmt.bindString(16, _tmpCountry.getEnglishName());
      }
      // The country's own time zone fills 17 to 21, separate from the location-level time zone at
      // 31 to 35.
      final TimeZoneBean _tmpTimeZone = _tmpCountry.getTimeZone();
      if (_tmpTimeZone != null) {
        if (_tmpTimeZone.getCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpTimeZone.getCode());
        }
        if (_tmpTimeZone.getName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmpTimeZone.getName());
        }
        // The country's GMT offset goes to 19. It is bound through bindDouble, the same call used for
        // coordinates.
        stmt.bindDouble(19, _tmpTimeZone.getGmtOffset());
        final int _tmp_2 = _tmpTimeZone.isDaylightSaving() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        if (_tmpTimeZone.getNextOffsetChange() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmpTimeZone.getNextOffsetChange());
        }
      } else {
        // A country without a time zone keeps 14 to 16 and sets 17 to 21 to NULL.
        stmt.bindNull(17);
        stmt.bindNull(18);
        stmt.bindNull(19);
        stmt.bindNull(20);
        stmt.bindNull(21);
      }
      // Country latitude and longitude land at 22 and 23.
      final GeoPositionBean _tmpGeoPosition = _tmpCountry.getGeoPosition();
      if (_tmpGeoPosition != null) {
        stmt.bindDouble(22, _tmpGeoPosition.getLatitude());
        stmt.bindDouble(23, _tmpGeoPosition.getLongitude());
      } else {
        stmt.bindNull(22);
        stmt.bindNull(23);
      }
    } else {
      // No country: all ten of 14 to 23 are NULL, including the country's time zone and position.
      stmt.bindNull(14);
      stmt.bindNull(15);
      stmt.bindNull(16);
      stmt.bindNull(17);
      stmt.bindNull(18);
      stmt.bindNull(19);
      stmt.bindNull(20);
      stmt.bindNull(21);
      stmt.bindNull(22);
      stmt.bindNull(23);
    }
    // The administrative area fills 24 to 30 under the adminis_ prefix.
    final AdministrativeArea _tmpAdministrativeArea = value.getAdministrativeArea();
    if (_tmpAdministrativeArea != null) {
      if (_tmpAdministrativeArea.getId() == null) {
        stmt.bindNull(24);
      } else {
        stmt.bindString(24, _tmpAdministrativeArea.getId());
      }
      if (_tmpAdministrativeArea.get_localizedName() == null) {
        stmt.bindNull(25);
      } else {
        stmt.bindString(25, _tmpAdministrativeArea.get_localizedName());
      }
      if (_tmpAdministrativeArea.getEnglishName() == null) {
        stmt.bindNull(26);
      } else {
        stmt.bindString(26, _tmpAdministrativeArea.getEnglishName());
      }
      // Level is bound as a long with no null case.
      stmt.bindLong(27, _tmpAdministrativeArea.getLevel());
      if (_tmpAdministrativeArea.getLocalizedType() == null) {
        stmt.bindNull(28);
      } else {
        stmt.bindString(28, _tmpAdministrativeArea.getLocalizedType());
      }
      if (_tmpAdministrativeArea.getEnglishType() == null) {
        stmt.bindNull(29);
      } else {
        stmt.bindString(29, _tmpAdministrativeArea.getEnglishType());
      }
      if (_tmpAdministrativeArea.getCountryID() == null) {
        stmt.bindNull(30);
      } else {
        stmt.bindString(30, _tmpAdministrativeArea.getCountryID());
      }
    } else {
      // Without an administrative area, 24 to 30 are all NULL.
      stmt.bindNull(24);
      stmt.bindNull(25);
      stmt.bindNull(26);
      stmt.bindNull(27);
      stmt.bindNull(28);
      stmt.bindNull(29);
      stmt.bindNull(30);
    }
    // The location's own time zone writes the timezone_ columns. A location whose country has a
    // time zone but which has none itself gets 17 to 21 filled and 31 to 35 NULL.
    final TimeZoneBean _tmpTimeZone_1 = value.getTimeZone();
    if (_tmpTimeZone_1 != null) {
      if (_tmpTimeZone_1.getCode() == null) {
        stmt.bindNull(31);
      } else {
        stmt.bindString(31, _tmpTimeZone_1.getCode());
      }
      if (_tmpTimeZone_1.getName() == null) {
        stmt.bindNull(32);
      } else {
        stmt.bindString(32, _tmpTimeZone_1.getName());
      }
      stmt.bindDouble(33, _tmpTimeZone_1.getGmtOffset());
      // true gives 1 and false gives 0 in timezone_isDaylightSaving at 34.
      final int _tmp_3 = _tmpTimeZone_1.isDaylightSaving() ? 1 : 0;
      stmt.bindLong(34, _tmp_3);
      if (_tmpTimeZone_1.getNextOffsetChange() == null) {
        stmt.bindNull(35);
      } else {
        stmt.bindString(35, _tmpTimeZone_1.getNextOffsetChange());
      }
    } else {
      stmt.bindNull(31);
      stmt.bindNull(32);
      stmt.bindNull(33);
      stmt.bindNull(34);
      stmt.bindNull(35);
    }
    // These are the location's own coordinates, stored apart from the country's at 22 and 23.
    final GeoPositionBean _tmpGeoPosition_1 = value.getGeoPosition();
    if (_tmpGeoPosition_1 != null) {
      stmt.bindDouble(36, _tmpGeoPosition_1.getLatitude());
      stmt.bindDouble(37, _tmpGeoPosition_1.getLongitude());
    } else {
      // A missing position leaves 36 and 37, the last two parameters, NULL.
      stmt.bindNull(36);
      stmt.bindNull(37);
    }
  }
}

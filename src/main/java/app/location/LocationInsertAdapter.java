package app.location;

import com.weather.nold.api.locations.AdministrativeArea;
import com.weather.nold.api.locations.CountryBean;
import com.weather.nold.api.locations.GeoPositionBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.RegionBean;
import com.weather.nold.api.locations.TimeZoneBean;

import g2.d_2;
import g2.k_2;
import k2.f_2;

/**
 * Binds a LocationBean to the 37 columns of an INSERT OR REPLACE into tab_locations. A conflicting
 * existing row is replaced by the new one.
 */
public final class LocationInsertAdapter extends d_2 {
  public LocationInsertAdapter(k_2 database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    // Bind indexes follow this column order: locationKey is 1, language is 2, and geo_longitude is
    // 37. Inserting a column shifts every later index in e.
    return "INSERT OR REPLACE INTO `tab_locations` (`locationKey`,`language`,`isDetails`,`geoKey`,`type`,`rank`,`localizedName`,`englishName`,`primaryPostalCode`,`isAlias`,`region_id`,`region_localizedName`,`region_englishName`,`country_id`,`country__localizedName`,`country_englishName`,`country_code`,`country_name`,`country_gmtOffset`,`country_isDaylightSaving`,`country_nextOffsetChange`,`country_latitude`,`country_longitude`,`adminis_id`,`adminis__localizedName`,`adminis_englishName`,`adminis_level`,`adminis_localizedType`,`adminis_englishType`,`adminis_countryID`,`timezone_code`,`timezone_name`,`timezone_gmtOffset`,`timezone_isDaylightSaving`,`timezone_nextOffsetChange`,`geo_latitude`,`geo_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(f_2 stmt, Object obj) {
    // The cast throws ClassCastException for anything other than a LocationBean.
    LocationBean value = (LocationBean) obj;
    // Key and language are the two values queryLocationByKey filters on. A null in either is
    // stored as SQL NULL, and such a row cannot be found by an equality match.
    if (value.getKey() == null) {
      stmt.e0(1);
    } else {
      stmt.q(1, value.getKey());
    }
    if (value.getLanguage() == null) {
      stmt.e0(2);
    } else {
      stmt.q(2, value.getLanguage());
    }
    // isDetails is stored as 1 or 0. isAlias at index 10 works the same way.
    final int _tmp = value.isDetails() ? 1 : 0;
    stmt.K(3, _tmp);
    if (value.getGeoKey() == null) {
      stmt.e0(4);
    } else {
      stmt.q(4, value.getGeoKey());
    }
    if (value.getType() == null) {
      stmt.e0(5);
    } else {
      stmt.q(5, value.getType());
    }
    // Rank is bound directly, with no null branch.
    stmt.K(6, value.getRank());
    if (value.getLocalizedName() == null) {
      stmt.e0(7);
    } else {
      stmt.q(7, value.getLocalizedName());
    }
    if (value.getEnglishName() == null) {
      stmt.e0(8);
    } else {
      stmt.q(8, value.getEnglishName());
    }
    if (value.getPrimaryPostalCode() == null) {
      stmt.e0(9);
    } else {
      stmt.q(9, value.getPrimaryPostalCode());
    }
    final int _tmp_1 = value.isAlias() ? 1 : 0;
    stmt.K(10, _tmp_1);
    // Region takes 11 to 13. A missing region clears all three so no earlier row's values remain.
    final RegionBean _tmpRegion = value.getRegion();
    if (_tmpRegion != null) {
      if (_tmpRegion.getId() == null) {
        stmt.e0(11);
      } else {
        stmt.q(11, _tmpRegion.getId());
      }
      if (_tmpRegion.getLocalizedName() == null) {
        stmt.e0(12);
      } else {
        stmt.q(12, _tmpRegion.getLocalizedName());
      }
      if (_tmpRegion.getEnglishName() == null) {
        stmt.e0(13);
      } else {
        stmt.q(13, _tmpRegion.getEnglishName());
      }
    } else {
      stmt.e0(11);
      stmt.e0(12);
      stmt.e0(13);
    }
    // Country spans 14 to 23, including its nested time zone at 17 to 21 and its position at 22
    // and 23.
    final CountryBean _tmpCountry = value.getCountry();
    if (_tmpCountry != null) {
      if (_tmpCountry.getId() == null) {
        stmt.e0(14);
      } else {
        stmt.q(14, _tmpCountry.getId());
      }
      if (_tmpCountry.get_localizedName() == null) {
        stmt.e0(15);
      } else {
        stmt.q(15, _tmpCountry.get_localizedName());
      }
      if (_tmpCountry.getEnglishName() == null) {
        stmt.e0(16);
      } else {
        stmt.q(16, _tmpCountry.getEnglishName());
      }
      final TimeZoneBean _tmpTimeZone = _tmpCountry.getTimeZone();
      if (_tmpTimeZone != null) {
        if (_tmpTimeZone.getCode() == null) {
          stmt.e0(17);
        } else {
          stmt.q(17, _tmpTimeZone.getCode());
        }
        if (_tmpTimeZone.getName() == null) {
          stmt.e0(18);
        } else {
          stmt.q(18, _tmpTimeZone.getName());
        }
        // The country's GMT offset goes to 19. It is bound through B, the same call used for
        // coordinates.
        stmt.B(19, _tmpTimeZone.getGmtOffset());
        final int _tmp_2 = _tmpTimeZone.isDaylightSaving() ? 1 : 0;
        stmt.K(20, _tmp_2);
        if (_tmpTimeZone.getNextOffsetChange() == null) {
          stmt.e0(21);
        } else {
          stmt.q(21, _tmpTimeZone.getNextOffsetChange());
        }
      } else {
        stmt.e0(17);
        stmt.e0(18);
        stmt.e0(19);
        stmt.e0(20);
        stmt.e0(21);
      }
      final GeoPositionBean _tmpGeoPosition = _tmpCountry.getGeoPosition();
      if (_tmpGeoPosition != null) {
        stmt.B(22, _tmpGeoPosition.getLatitude());
        stmt.B(23, _tmpGeoPosition.getLongitude());
      } else {
        stmt.e0(22);
        stmt.e0(23);
      }
    } else {
      stmt.e0(14);
      stmt.e0(15);
      stmt.e0(16);
      stmt.e0(17);
      stmt.e0(18);
      stmt.e0(19);
      stmt.e0(20);
      stmt.e0(21);
      stmt.e0(22);
      stmt.e0(23);
    }
    // The administrative area spans 24 to 30, with the level at 27.
    final AdministrativeArea _tmpAdministrativeArea = value.getAdministrativeArea();
    if (_tmpAdministrativeArea != null) {
      if (_tmpAdministrativeArea.getId() == null) {
        stmt.e0(24);
      } else {
        stmt.q(24, _tmpAdministrativeArea.getId());
      }
      if (_tmpAdministrativeArea.get_localizedName() == null) {
        stmt.e0(25);
      } else {
        stmt.q(25, _tmpAdministrativeArea.get_localizedName());
      }
      if (_tmpAdministrativeArea.getEnglishName() == null) {
        stmt.e0(26);
      } else {
        stmt.q(26, _tmpAdministrativeArea.getEnglishName());
      }
      stmt.K(27, _tmpAdministrativeArea.getLevel());
      if (_tmpAdministrativeArea.getLocalizedType() == null) {
        stmt.e0(28);
      } else {
        stmt.q(28, _tmpAdministrativeArea.getLocalizedType());
      }
      if (_tmpAdministrativeArea.getEnglishType() == null) {
        stmt.e0(29);
      } else {
        stmt.q(29, _tmpAdministrativeArea.getEnglishType());
      }
      if (_tmpAdministrativeArea.getCountryID() == null) {
        stmt.e0(30);
      } else {
        stmt.q(30, _tmpAdministrativeArea.getCountryID());
      }
    } else {
      stmt.e0(24);
      stmt.e0(25);
      stmt.e0(26);
      stmt.e0(27);
      stmt.e0(28);
      stmt.e0(29);
      stmt.e0(30);
    }
    // The location's own time zone, 31 to 35, is separate from the country's time zone at 17 to
    // 21. Both may be present in one row.
    final TimeZoneBean _tmpTimeZone_1 = value.getTimeZone();
    if (_tmpTimeZone_1 != null) {
      if (_tmpTimeZone_1.getCode() == null) {
        stmt.e0(31);
      } else {
        stmt.q(31, _tmpTimeZone_1.getCode());
      }
      if (_tmpTimeZone_1.getName() == null) {
        stmt.e0(32);
      } else {
        stmt.q(32, _tmpTimeZone_1.getName());
      }
      stmt.B(33, _tmpTimeZone_1.getGmtOffset());
      // The daylight-saving flag becomes 1 or 0 at index 34.
      final int _tmp_3 = _tmpTimeZone_1.isDaylightSaving() ? 1 : 0;
      stmt.K(34, _tmp_3);
      if (_tmpTimeZone_1.getNextOffsetChange() == null) {
        stmt.e0(35);
      } else {
        stmt.q(35, _tmpTimeZone_1.getNextOffsetChange());
      }
    } else {
      stmt.e0(31);
      stmt.e0(32);
      stmt.e0(33);
      stmt.e0(34);
      stmt.e0(35);
    }
    // The location's own coordinates are the last two indexes, 36 and 37, separate from the
    // country position at 22 and 23.
    final GeoPositionBean _tmpGeoPosition_1 = value.getGeoPosition();
    if (_tmpGeoPosition_1 != null) {
      stmt.B(36, _tmpGeoPosition_1.getLatitude());
      stmt.B(37, _tmpGeoPosition_1.getLongitude());
    } else {
      stmt.e0(36);
      stmt.e0(37);
    }
  }
}

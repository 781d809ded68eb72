package app.location;

import com.weather.nold.api.locations.AdministrativeArea;
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.api.locations.CountryBean;
import com.weather.nold.api.locations.GeoPositionBean;
import com.weather.nold.api.locations.TimeZoneBean;

import g2.d_2;
import g2.k_2;
import k2.f_2;

/**
 * Binds a CityBean to the 22 columns of an INSERT OR REPLACE into Citys. A row with an existing
 * conflicting key is replaced rather than kept.
 */
public final class CityInsertAdapter extends d_2 {
  public CityInsertAdapter(k_2 database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    // The column order here fixes the bind indexes in e: version is 1, locationKey is 2, and
    // admin_countryID is 22. Adding or moving a column means renumbering every index after it.
    return "INSERT OR REPLACE INTO `Citys` (`version`,`locationKey`,`type`,`rank`,`localizedName`,`country_id`,`country__localizedName`,`country_englishName`,`country_code`,`country_name`,`country_gmtOffset`,`country_isDaylightSaving`,`country_nextOffsetChange`,`country_latitude`,`country_longitude`,`admin_id`,`admin__localizedName`,`admin_englishName`,`admin_level`,`admin_localizedType`,`admin_englishType`,`admin_countryID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(f_2 stmt, Object obj) {
    // The cast throws ClassCastException for anything other than a CityBean.
    CityBean value = (CityBean) obj;
    stmt.K(1, value.getVersion());
    // Each nullable string is bound with e0 when null. Skipping a bind would leave the value from
    // the previous row on a reused statement.
    if (value.key == null) {
      stmt.e0(2);
    } else {
      stmt.q(2, value.key);
    }
    if (value.getType() == null) {
      stmt.e0(3);
    } else {
      stmt.q(3, value.getType());
    }
    // Rank is bound without a null branch, unlike the string fields.
    stmt.K(4, value.getRank());
    if (value.localizedName == null) {
      stmt.e0(5);
    } else {
      stmt.q(5, value.localizedName);
    }
    // Country covers indexes 6 to 15. With no country, all ten are bound with e0 below, so the row
    // never keeps stale country data.
    final CountryBean _tmpCountry = value.getCountry();
    if (_tmpCountry != null) {
      if (_tmpCountry.getId() == null) {
        stmt.e0(6);
      } else {
        stmt.q(6, _tmpCountry.getId());
      }
      if (_tmpCountry.get_localizedName() == null) {
        stmt.e0(7);
      } else {
        stmt.q(7, _tmpCountry.get_localizedName());
      }
      if (_tmpCountry.getEnglishName() == null) {
        stmt.e0(8);
      } else {
        stmt.q(8, _tmpCountry.getEnglishName());
      }
      // Time zone occupies 9 to 13 inside the country block. Its absence clears exactly those
      // five.
      final TimeZoneBean _tmpTimeZone = _tmpCountry.getTimeZone();
      if (_tmpTimeZone != null) {
        if (_tmpTimeZone.getCode() == null) {
          stmt.e0(9);
        } else {
          stmt.q(9, _tmpTimeZone.getCode());
        }
        if (_tmpTimeZone.getName() == null) {
          stmt.e0(10);
        } else {
          stmt.q(10, _tmpTimeZone.getName());
        }
        stmt.B(11, _tmpTimeZone.getGmtOffset());
        // The boolean is stored as an integer: true is 1 and false is 0.
        final int _tmp = _tmpTimeZone.isDaylightSaving() ? 1 : 0;
        stmt.K(12, _tmp);
        if (_tmpTimeZone.getNextOffsetChange() == null) {
          stmt.e0(13);
        } else {
          stmt.q(13, _tmpTimeZone.getNextOffsetChange());
        }
      } else {
        stmt.e0(9);
        stmt.e0(10);
        stmt.e0(11);
        stmt.e0(12);
        stmt.e0(13);
      }
      // Latitude and longitude are 14 and 15, and are set or cleared together.
      final GeoPositionBean _tmpGeoPosition = _tmpCountry.getGeoPosition();
      if (_tmpGeoPosition != null) {
        stmt.B(14, _tmpGeoPosition.getLatitude());
        stmt.B(15, _tmpGeoPosition.getLongitude());
      } else {
        stmt.e0(14);
        stmt.e0(15);
      }
    } else {
      stmt.e0(6);
      stmt.e0(7);
      stmt.e0(8);
      stmt.e0(9);
      stmt.e0(10);
      stmt.e0(11);
      stmt.e0(12);
      stmt.e0(13);
      stmt.e0(14);
      stmt.e0(15);
    }
    // The administrative area takes the last seven indexes, 16 to 22. Index 19 holds the level.
    final AdministrativeArea _tmpAdministrativeArea = value.getAdministrativeArea();
    if (_tmpAdministrativeArea != null) {
      if (_tmpAdministrativeArea.getId() == null) {
        stmt.e0(16);
      } else {
        stmt.q(16, _tmpAdministrativeArea.getId());
      }
      if (_tmpAdministrativeArea.get_localizedName() == null) {
        stmt.e0(17);
      } else {
        stmt.q(17, _tmpAdministrativeArea.get_localizedName());
      }
      if (_tmpAdministrativeArea.getEnglishName() == null) {
        stmt.e0(18);
      } else {
        stmt.q(18, _tmpAdministrativeArea.getEnglishName());
      }
      stmt.K(19, _tmpAdministrativeArea.getLevel());
      if (_tmpAdministrativeArea.getLocalizedType() == null) {
        stmt.e0(20);
      } else {
        stmt.q(20, _tmpAdministrativeArea.getLocalizedType());
      }
      if (_tmpAdministrativeArea.getEnglishType() == null) {
        stmt.e0(21);
      } else {
        stmt.q(21, _tmpAdministrativeArea.getEnglishType());
      }
      if (_tmpAdministrativeArea.getCountryID() == null) {
        stmt.e0(22);
      } else {
        stmt.q(22, _tmpAdministrativeArea.getCountryID());
      }
    } else {
      stmt.e0(16);
      stmt.e0(17);
      stmt.e0(18);
      stmt.e0(19);
      stmt.e0(20);
      stmt.e0(21);
      stmt.e0(22);
    }
  }
}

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
 * Same bindings as CityInsertAdapter, but the SQL uses INSERT OR IGNORE. A conflicting row is kept
 * unchanged, and the new values are discarded.
 */
public final class CityInsertIgnoreAdapter extends d_2 {
  public CityInsertIgnoreAdapter(k_2 database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    // The column list must stay identical to CityInsertAdapter's, since both use the same index
    // numbering in e.
    return "INSERT OR IGNORE INTO `Citys` (`version`,`locationKey`,`type`,`rank`,`localizedName`,`country_id`,`country__localizedName`,`country_englishName`,`country_code`,`country_name`,`country_gmtOffset`,`country_isDaylightSaving`,`country_nextOffsetChange`,`country_latitude`,`country_longitude`,`admin_id`,`admin__localizedName`,`admin_englishName`,`admin_level`,`admin_localizedType`,`admin_englishType`,`admin_countryID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(f_2 stmt, Object obj) {
    // The cast throws ClassCastException for anything other than a CityBean.
    CityBean value = (CityBean) obj;
    stmt.K(1, value.getVersion());
    // Nullable strings are bound with e0, so each of the 22 indexes is set on every call.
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
    // Rank is bound as given, with no null branch.
    stmt.K(4, value.getRank());
    if (value.localizedName == null) {
      stmt.e0(5);
    } else {
      stmt.q(5, value.localizedName);
    }
    // Country fills 6 to 15. Without a country, all ten are bound with e0 in the else branch.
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
      // The time zone nested in the country uses 9 to 13.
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
        // The daylight-saving flag becomes 1 or 0.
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
      // Latitude and longitude are 14 and 15, and are written or cleared as a pair.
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
    final AdministrativeArea _tmpAdministrativeArea = value.getAdministrativeArea();
    // The administrative area maps to 16 to 22, with the level at 19.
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

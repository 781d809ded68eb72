/*
 * Runs a prepared Room query on the location DAO's database and maps each row to a LocationBean.
 * Each location has up to five nested objects: a RegionBean, a CountryBean (with its own optional
 * TimeZoneBean and GeoPositionBean), an AdministrativeArea, and a location-level TimeZoneBean and
 * GeoPositionBean. The constructor only keeps references. call() resolves every column index by
 * name once, then for each row builds the nested objects before creating the LocationBean and
 * passing them to its setters. The country's time zone and position come from country_ columns,
 * while the location's own come from timezone_ and geo_ columns, so the two sets are independent.
 * The cursor is closed in finally, and the query is released only in finalize().
 */
package app.location;

import android.database.Cursor;

import com.weather.nold.api.locations.AdministrativeArea;
import com.weather.nold.api.locations.CountryBean;
import com.weather.nold.api.locations.GeoPositionBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.RegionBean;
import com.weather.nold.api.locations.TimeZoneBean;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * call() leaves the query in place, so each invocation re-executes it and returns a new list. The
 * instance can therefore be reused until it is finalized.
 */
public final class LocationListCallable implements Callable<List<LocationBean>> {
  /**
   * Query plus its bound arguments. This callable owns it and releases it in finalize().
   */
  public final RoomSQLiteQuery query;

  /**
   * DAO that provides the __db database handle read by call().
   */
  public final LocationDaoImpl database;

  /**
   * Keeps both references without validation. A null DAO fails only when call() reaches its
   * database handle.
   */
  public LocationListCallable(LocationDaoImpl databaseDao, RoomSQLiteQuery sqlQuery) {
    this.database = databaseDao;
    this.query = sqlQuery;
  }

  // Releases the query once this callable is collected.
  public void finalize() {
    // This release never happens inside call(). It waits for the garbage collector to finalize the
    // instance, and until then the query can be run again.
    query.release();
  }

  /**
   * Returns one LocationBean per row in cursor order, or an empty list when there are no rows. A
   * missing column or a query failure propagates after the cursor is closed.
   */
  public List<LocationBean> call() throws Exception {
    // Executes the query on the DAO's database, with null meaning no cancellation signal.
    final Cursor _cursor = DBUtil.query(database.__db, query, false, null);
    try {
      // Every index is resolved once, before the loop, and the rows are then read by position.
      // getColumnIndexOrThrow throws if the result lacks any of these 40 names. That covers the
      // region_, country_, adminis_, timezone_ and geo_ prefixed columns, so the query must select
      // all of them.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "locationKey");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "isDetails");
      final int _cursorIndexOfGeoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "geoKey");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedName");
      final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
      final int _cursorIndexOfPrimaryPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPostalCode");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlias");
      // The numeric suffixes on these index names do not line up with the suffixes on the
      // temporaries below. For example, _cursorIndexOfLocalizedName_1 feeds the region's
      // _tmpLocalizedName, and _cursorIndexOfLocalizedName feeds the location's
      // _tmpLocalizedName_3. Match each pair by column name, not by suffix.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
      final int _cursorIndexOfLocalizedName_1 = CursorUtil.getColumnIndexOrThrow(_cursor,
          "region_localizedName");
      final int _cursorIndexOfEnglishName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "region_englishName");
      // From here to country_longitude are the country's ten columns, including its nested time
      // zone and position. They are separate from the location-level timezone_ and geo_ columns
      // further down.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfLocalizedName_2 = CursorUtil.getColumnIndexOrThrow(_cursor,
          "country__localizedName");
      final int _cursorIndexOfEnglishName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_englishName");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
      final int _cursorIndexOfGmtOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "country_gmtOffset");
      // The country's daylight flag uses _cursorIndexOfIsDaylightSaving, whereas the location time
      // zone's flag uses _cursorIndexOfDaylightSaving. Swapping them would silently read the wrong
      // column.
      final int _cursorIndexOfIsDaylightSaving = CursorUtil.getColumnIndexOrThrow(_cursor, "country_isDaylightSaving");
      final int _cursorIndexOfNextOffsetChange = CursorUtil.getColumnIndexOrThrow(_cursor, "country_nextOffsetChange");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "country_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "country_longitude");
      // The administrative area columns use the adminis_ prefix, and one of them contains a double
      // underscore; all must match the query's column names exactly.
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_id");
      final int _cursorIndexOfLocalizedName_3 = CursorUtil.getColumnIndexOrThrow(_cursor,
          "adminis__localizedName");
      final int _cursorIndexOfEnglishName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_englishName");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_level");
      final int _cursorIndexOfLocalizedType = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_localizedType");
      final int _cursorIndexOfEnglishType = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_englishType");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_countryID");
      // These five columns feed the location's own TimeZoneBean, not the country's.
      final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_code");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_name");
      final int _cursorIndexOfGmtOffset_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_gmtOffset");
      final int _cursorIndexOfDaylightSaving = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_isDaylightSaving");
      final int _cursorIndexOfNextOffsetChange_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_nextOffsetChange");
      // These two columns feed the location's own GeoPositionBean, not the country's.
      final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_latitude");
      final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_longitude");
      // The capacity is the row count; the list receives only what the loop adds.
      final List<LocationBean> _result = new ArrayList<LocationBean>(_cursor.getCount());
      // The cursor starts before the first row, so zero rows skip the loop entirely and return the
      // empty list.
      while(_cursor.moveToNext()) {
        final LocationBean _item;
        final RegionBean _tmpRegion;
        // The region is null only when all three region_ columns are null. If any one is set, the
        // others become null fields.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLocalizedName_1) && _cursor.isNull(_cursorIndexOfEnglishName_1))) {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpLocalizedName;
          if (_cursor.isNull(_cursorIndexOfLocalizedName_1)) {
            _tmpLocalizedName = null;
          } else {
            _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName_1);
          }
          final String _tmpEnglishName;
          if (_cursor.isNull(_cursorIndexOfEnglishName_1)) {
            _tmpEnglishName = null;
          } else {
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName_1);
          }
          _tmpRegion = new RegionBean(_tmpId,_tmpLocalizedName,_tmpEnglishName);
        } else {
          _tmpRegion = null;
        }
        final CountryBean _tmpCountry;
        // The country is built when at least one of its ten columns is non-null, including its
        // nested time zone and position columns. For example, a row with only country_gmtOffset
        // set yields a country with a null id and null names, a time zone with null strings, and a
        // null position.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLocalizedName_2) && _cursor.isNull(_cursorIndexOfEnglishName_2) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfIsDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
          }
          final String _tmpLocalizedName_1;
          if (_cursor.isNull(_cursorIndexOfLocalizedName_2)) {
            _tmpLocalizedName_1 = null;
          } else {
            _tmpLocalizedName_1 = _cursor.getString(_cursorIndexOfLocalizedName_2);
          }
          final String _tmpEnglishName_1;
          if (_cursor.isNull(_cursorIndexOfEnglishName_2)) {
            _tmpEnglishName_1 = null;
          } else {
            _tmpEnglishName_1 = _cursor.getString(_cursorIndexOfEnglishName_2);
          }
          final TimeZoneBean _tmpTimeZone;
          // The country's time zone is null only if all five of its country_ columns are null.
          if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfIsDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange))) {
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final float _tmpGmtOffset;
            // The offset has no null check, so a NULL offset on a row that has another time zone
            // column set does not become null.
            _tmpGmtOffset = _cursor.getFloat(_cursorIndexOfGmtOffset);
            final boolean _tmpDaylightSaving;
            final int _tmp;
            // The flag is stored as an integer, and any non-zero value becomes true: 0 gives
            // false, while 1 or 2 give true.
            _tmp = _cursor.getInt(_cursorIndexOfIsDaylightSaving);
            _tmpDaylightSaving = _tmp != 0;
            final String _tmpNextOffsetChange;
            if (_cursor.isNull(_cursorIndexOfNextOffsetChange)) {
              _tmpNextOffsetChange = null;
            } else {
              _tmpNextOffsetChange = _cursor.getString(_cursorIndexOfNextOffsetChange);
            }
            _tmpTimeZone = new TimeZoneBean(_tmpCode,_tmpName,_tmpGmtOffset,_tmpDaylightSaving,_tmpNextOffsetChange);
          } else {
            _tmpTimeZone = null;
          }
          final GeoPositionBean _tmpGeoPosition;
          // Once either country coordinate is non-null, both are read with getDouble and neither
          // is null-checked.
          if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
            _tmpGeoPosition = new GeoPositionBean();
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _tmpGeoPosition.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _tmpGeoPosition.setLongitude(_tmpLongitude);
          } else {
            _tmpGeoPosition = null;
          }
          // The country is constructed after its time zone and position, because the constructor
          // takes both.
          _tmpCountry = new CountryBean(_tmpId_1,_tmpLocalizedName_1,_tmpEnglishName_1,_tmpTimeZone,_tmpGeoPosition);
        } else {
          _tmpCountry = null;
        }
        final AdministrativeArea _tmpAdministrativeArea;
        // The administrative area is null only if all seven adminis_ columns are null. Its level
        // comes from getInt without a null check.
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfLocalizedName_3) && _cursor.isNull(_cursorIndexOfEnglishName_3) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfLocalizedType) && _cursor.isNull(_cursorIndexOfEnglishType) && _cursor.isNull(_cursorIndexOfCountryId))) {
          final String _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
          }
          final String _tmpLocalizedName_2;
          if (_cursor.isNull(_cursorIndexOfLocalizedName_3)) {
            _tmpLocalizedName_2 = null;
          } else {
            _tmpLocalizedName_2 = _cursor.getString(_cursorIndexOfLocalizedName_3);
          }
          final String _tmpEnglishName_2;
          if (_cursor.isNull(_cursorIndexOfEnglishName_3)) {
            _tmpEnglishName_2 = null;
          } else {
            _tmpEnglishName_2 = _cursor.getString(_cursorIndexOfEnglishName_3);
          }
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          final String _tmpLocalizedType;
          if (_cursor.isNull(_cursorIndexOfLocalizedType)) {
            _tmpLocalizedType = null;
          } else {
            _tmpLocalizedType = _cursor.getString(_cursorIndexOfLocalizedType);
          }
          final String _tmpEnglishType;
          if (_cursor.isNull(_cursorIndexOfEnglishType)) {
            _tmpEnglishType = null;
          } else {
            _tmpEnglishType = _cursor.getString(_cursorIndexOfEnglishType);
          }
          final String _tmpCountryId;
          if (_cursor.isNull(_cursorIndexOfCountryId)) {
            _tmpCountryId = null;
          } else {
            _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
          }
          _tmpAdministrativeArea = new AdministrativeArea(_tmpId_2,_tmpLocalizedName_2,_tmpEnglishName_2,_tmpLevel,_tmpLocalizedType,_tmpEnglishType,_tmpCountryId);
        } else {
          _tmpAdministrativeArea = null;
        }
        final TimeZoneBean _tmpTimeZone_1;
        // The location-level time zone has the same all-null rule as the country's, but uses the
        // timezone_ columns. It can therefore be present while the country's is null, or the other
        // way round.
        if (! (_cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfGmtOffset_1) && _cursor.isNull(_cursorIndexOfDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange_1))) {
          final String _tmpCode_1;
          if (_cursor.isNull(_cursorIndexOfCode_1)) {
            _tmpCode_1 = null;
          } else {
            _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
          }
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final float _tmpGmtOffset_1;
          // The offset is read without a null check, exactly as for the country time zone.
          _tmpGmtOffset_1 = _cursor.getFloat(_cursorIndexOfGmtOffset_1);
          final boolean _tmpDaylightSaving_1;
          final int _tmp_1;
          // Here any non-zero integer likewise becomes true, for example 1 gives true and 0 gives
          // false.
          _tmp_1 = _cursor.getInt(_cursorIndexOfDaylightSaving);
          _tmpDaylightSaving_1 = _tmp_1 != 0;
          final String _tmpNextOffsetChange_1;
          if (_cursor.isNull(_cursorIndexOfNextOffsetChange_1)) {
            _tmpNextOffsetChange_1 = null;
          } else {
            _tmpNextOffsetChange_1 = _cursor.getString(_cursorIndexOfNextOffsetChange_1);
          }
          _tmpTimeZone_1 = new TimeZoneBean(_tmpCode_1,_tmpName_1,_tmpGmtOffset_1,_tmpDaylightSaving_1,_tmpNextOffsetChange_1);
        } else {
          _tmpTimeZone_1 = null;
        }
        final GeoPositionBean _tmpGeoPosition_1;
        // The location position is built when either geo_ coordinate is non-null, and both are
        // then read without null checks.
        if (! (_cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1))) {
          _tmpGeoPosition_1 = new GeoPositionBean();
          final double _tmpLatitude_1;
          _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
          _tmpGeoPosition_1.setLatitude(_tmpLatitude_1);
          final double _tmpLongitude_1;
          _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
          _tmpGeoPosition_1.setLongitude(_tmpLongitude_1);
        } else {
          _tmpGeoPosition_1 = null;
        }
        // The LocationBean is created only after all five nested objects exist. Every scalar is
        // then passed in through setters.
        _item = new LocationBean();
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final boolean _tmpDetails;
        final int _tmp_2;
        // isDetails is stored as an integer, and non-zero means true.
        _tmp_2 = _cursor.getInt(_cursorIndexOfDetails);
        _tmpDetails = _tmp_2 != 0;
        _item.setDetails(_tmpDetails);
        final String _tmpGeoKey;
        if (_cursor.isNull(_cursorIndexOfGeoKey)) {
          _tmpGeoKey = null;
        } else {
          _tmpGeoKey = _cursor.getString(_cursorIndexOfGeoKey);
        }
        _item.setGeoKey(_tmpGeoKey);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final int _tmpRank;
        // rank is read with getInt and, unlike the string columns, is not checked for NULL.
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final String _tmpLocalizedName_3;
        if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
          _tmpLocalizedName_3 = null;
        } else {
          _tmpLocalizedName_3 = _cursor.getString(_cursorIndexOfLocalizedName);
        }
        _item.setLocalizedName(_tmpLocalizedName_3);
        final String _tmpEnglishName_3;
        if (_cursor.isNull(_cursorIndexOfEnglishName)) {
          _tmpEnglishName_3 = null;
        } else {
          _tmpEnglishName_3 = _cursor.getString(_cursorIndexOfEnglishName);
        }
        _item.setEnglishName(_tmpEnglishName_3);
        final String _tmpPrimaryPostalCode;
        if (_cursor.isNull(_cursorIndexOfPrimaryPostalCode)) {
          _tmpPrimaryPostalCode = null;
        } else {
          _tmpPrimaryPostalCode = _cursor.getString(_cursorIndexOfPrimaryPostalCode);
        }
        _item.setPrimaryPostalCode(_tmpPrimaryPostalCode);
        final boolean _tmpAlias;
        final int _tmp_3;
        // isAlias is stored as an integer, and non-zero means true; for example, 0 gives false.
        _tmp_3 = _cursor.getInt(_cursorIndexOfAlias);
        _tmpAlias = _tmp_3 != 0;
        _item.setAlias(_tmpAlias);
        // Any of these five nested objects may be null, depending on its own all-null check above.
        _item.setRegion(_tmpRegion);
        _item.setCountry(_tmpCountry);
        _item.setAdministrativeArea(_tmpAdministrativeArea);
        _item.setTimeZone(_tmpTimeZone_1);
        _item.setGeoPosition(_tmpGeoPosition_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both the normal return and an exception during mapping, so the cursor is always
      // closed when call() exits. The query stays unreleased until finalize().
      _cursor.close();
    }
  }
}

/*
 * Runs a prepared Room query on the location DAO's database and turns each result row into a
 * CityBean. Each city can carry a nested CountryBean, which can itself hold a TimeZoneBean and a
 * GeoPositionBean, plus a nested AdministrativeArea. The constructor only stores the DAO and the
 * query, and nothing touches the database until call(). call() opens a cursor, resolves every
 * column index by name once, and then walks the rows in order. For each row it builds the
 * innermost objects first, then their parents, then the CityBean. The cursor is closed on every
 * exit path, but the query is released only from finalize().
 */
package app.location;

import android.database.Cursor;

import com.weather.nold.api.locations.AdministrativeArea;
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.api.locations.CountryBean;
import com.weather.nold.api.locations.GeoPositionBean;
import com.weather.nold.api.locations.TimeZoneBean;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each call() runs the same query again and returns a new list. call() never releases the query,
 * so one instance can be invoked more than once while it stays reachable.
 */
public final class CityListAltCallable implements Callable<List<CityBean>> {
  /**
   * Prepared statement together with its bound arguments. This callable owns it and releases it in
   * finalize().
   */
  public final RoomSQLiteQuery query;

  /**
   * DAO whose __db handle provides the database that call() queries.
   */
  public final LocationDaoImpl database;

  /**
   * Stores both references without checking them. A null DAO only shows up as a
   * NullPointerException when call() dereferences it.
   */
  public CityListAltCallable(LocationDaoImpl databaseDao, RoomSQLiteQuery sqlQuery) {
    this.database = databaseDao;
    this.query = sqlQuery;
  }

  // Releases the query once this callable is collected.
  public void finalize() {
    // Nothing in call() triggers this release, so the query stays usable across repeated calls
    // until the garbage collector finalizes the instance. That moment is chosen by the GC and is
    // not predictable.
    query.release();
  }

  /**
   * Returns one CityBean per row, in cursor order. A query with no rows gives an empty list, not
   * null. Exceptions from the query or from a missing column propagate, after the cursor has been
   * closed.
   */
  public List<CityBean> call() throws Exception {
    // The query runs on the DAO's database, and the null argument means no cancellation signal is
    // supplied.
    final Cursor _cursor = DBUtil.query(database.__db, query, false, null);
    try {
      // Indexes are looked up once, before the loop, so each row is then read by position.
      // getColumnIndexOrThrow throws if the query's result lacks any of these names. That includes
      // the country_ and admin_ prefixed columns used by the nested objects.
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "locationKey");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      // This column name contains a double underscore, and it must match the query's column
      // exactly as written.
      final int _cursorIndexOfLocalizedName_1 = CursorUtil.getColumnIndexOrThrow(_cursor,
          "country__localizedName");
      final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_englishName");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
      final int _cursorIndexOfGmtOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "country_gmtOffset");
      final int _cursorIndexOfDaylightSaving = CursorUtil.getColumnIndexOrThrow(_cursor, "country_isDaylightSaving");
      final int _cursorIndexOfNextOffsetChange = CursorUtil.getColumnIndexOrThrow(_cursor, "country_nextOffsetChange");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "country_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "country_longitude");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_id");
      final int _cursorIndexOfLocalizedName_2 = CursorUtil.getColumnIndexOrThrow(_cursor,
          "admin__localizedName");
      final int _cursorIndexOfEnglishName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_englishName");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_level");
      final int _cursorIndexOfLocalizedType = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_localizedType");
      final int _cursorIndexOfEnglishType = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_englishType");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_countryID");
      // The list's capacity is set to the row count; the loop then adds one element per row.
      final List<CityBean> _result = new ArrayList<CityBean>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one. When
      // there are zero rows the loop body never runs.
      while(_cursor.moveToNext()) {
        final CityBean _item;
        final CountryBean _tmpCountry;
        // A CountryBean is built when at least one of its ten columns is non-null, counting the
        // nested time zone and position columns; only when all ten are null is the country null.
        // Example: a row with only country_latitude set yields a country with a null id, null
        // names, a null time zone and a non-null GeoPositionBean.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLocalizedName_1) && _cursor.isNull(_cursorIndexOfEnglishName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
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
          if (_cursor.isNull(_cursorIndexOfEnglishName)) {
            _tmpEnglishName = null;
          } else {
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
          }
          final TimeZoneBean _tmpTimeZone;
          // The time zone is null only when all five of its columns are null. Otherwise a NULL in
          // a string column becomes a null field.
          if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange))) {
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
            // Unlike the string columns, the offset is read without a null check. A NULL offset on
            // a row with another time zone column set therefore does not come through as null.
            _tmpGmtOffset = _cursor.getFloat(_cursorIndexOfGmtOffset);
            final boolean _tmpDaylightSaving;
            final int _tmp;
            // The flag is stored as an integer, and any non-zero value counts as true. For
            // example, 1 and 2 both give true, while 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfDaylightSaving);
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
          // Once either coordinate is non-null, both are read with getDouble and neither is
          // null-checked.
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
          // The country is built only after its time zone and position, because its constructor
          // takes both as arguments.
          _tmpCountry = new CountryBean(_tmpId,_tmpLocalizedName,_tmpEnglishName,_tmpTimeZone,_tmpGeoPosition);
        } else {
          _tmpCountry = null;
        }
        final AdministrativeArea _tmpAdministrativeArea;
        // The seven admin_ columns follow the same all-null rule. The level is read with getInt
        // and is not checked for NULL.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLocalizedName_2) && _cursor.isNull(_cursorIndexOfEnglishName_1) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfLocalizedType) && _cursor.isNull(_cursorIndexOfEnglishType) && _cursor.isNull(_cursorIndexOfCountryId))) {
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
          if (_cursor.isNull(_cursorIndexOfEnglishName_1)) {
            _tmpEnglishName_1 = null;
          } else {
            _tmpEnglishName_1 = _cursor.getString(_cursorIndexOfEnglishName_1);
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
          _tmpAdministrativeArea = new AdministrativeArea(_tmpId_1,_tmpLocalizedName_1,_tmpEnglishName_1,_tmpLevel,_tmpLocalizedType,_tmpEnglishType,_tmpCountryId);
        } else {
          _tmpAdministrativeArea = null;
        }
        // The CityBean is created after its nested parts. version and rank are read without null
        // checks, while key, type and localizedName keep a NULL as null.
        _item = new CityBean();
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        if (_cursor.isNull(_cursorIndexOfKey)) {
          // key and localizedName are assigned directly as fields, while the other values go
          // through setters.
          _item.key = null;
        } else {
          _item.key = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
          _item.localizedName = null;
        } else {
          _item.localizedName = _cursor.getString(_cursorIndexOfLocalizedName);
        }
        // Either nested object may be null at this point, following the all-null checks above.
        _item.setCountry(_tmpCountry);
        _item.setAdministrativeArea(_tmpAdministrativeArea);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on both the normal return and any exception thrown during mapping, so the cursor
      // never outlives call(). The query is not released here.
      _cursor.close();
    }
  }
}

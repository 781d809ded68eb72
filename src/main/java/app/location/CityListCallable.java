/*
 * Executes a prepared Room query against the location DAO's database and maps every row to a
 * CityBean. It reads the same columns with the same nesting as CityListAltCallable: a country
 * holding an optional time zone and position, plus an optional administrative area. Construction
 * only stores references, and the database is read inside call(). call() resolves column indexes
 * once, builds each row's nested objects before the city that holds them, and adds the cities to a
 * list in cursor order. The cursor is closed in a finally block, while query release is left to
 * finalize().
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
 * Because call() leaves the query unreleased, calling it again simply re-executes the query and
 * builds a new, independent list.
 */
public final class CityListCallable implements Callable<List<CityBean>> {
  /**
   * Query object with its bound arguments, owned by this instance until finalize() releases it.
   */
  public final RoomSQLiteQuery query;

  /**
   * DAO that supplies the __db database handle used in call().
   */
  public final LocationDaoImpl database;

  /**
   * Stores both references with no checks, so a null DAO only fails when call() reads its database
   * handle.
   */
  public CityListCallable(LocationDaoImpl databaseDao, RoomSQLiteQuery sqlQuery) {
    this.database = databaseDao;
    this.query = sqlQuery;
  }

  // Releases the query once this callable is collected.
  public void finalize() {
    // The release happens only when the garbage collector finalizes this object, never during
    // call(). Until then the same query can be run repeatedly.
    query.release();
  }

  /**
   * Produces one CityBean per cursor row, in row order. When nothing matches it returns an empty
   * list, never null.
   */
  public List<CityBean> call() throws Exception {
    // Runs the query on the DAO's database without a cancellation signal (the null argument).
    final Cursor _cursor = DBUtil.query(database.__db, query, false, null);
    try {
      // All indexes are fetched by name before iterating, so per-row reads are positional. If the
      // query does not select one of these columns, including the prefixed nested ones,
      // getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "locationKey");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      // The double underscore is part of the column name and has to match the query's result
      // exactly.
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
      // The capacity is the row count; the list still holds only what the loop adds.
      final List<CityBean> _result = new ArrayList<CityBean>(_cursor.getCount());
      // moveToNext moves from before the first row, so a result with no rows leaves the loop
      // unentered and returns the empty list.
      while(_cursor.moveToNext()) {
        final CityBean _item;
        final CountryBean _tmpCountry;
        // The country is null only when all ten of its columns are null, and these ten include the
        // nested time zone and position columns. If, say, only country_code is non-null, the
        // result is a CountryBean with a null id and null names, whose time zone has that code and
        // whose position is null.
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
          // The time zone requires at least one of its five columns to be non-null. When it is
          // built, its NULL string columns become null fields.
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
            // The offset is read without a null check, so on a row where another time zone column
            // is set it does not come through as null.
            _tmpGmtOffset = _cursor.getFloat(_cursorIndexOfGmtOffset);
            final boolean _tmpDaylightSaving;
            final int _tmp;
            // The integer column becomes a boolean by testing for non-zero: 0 gives false, and 1
            // or any other value gives true.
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
          // If either coordinate is present, both are read with getDouble and neither is checked
          // for NULL.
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
          // The country is created last within this block, because its constructor needs the time
          // zone and position already built.
          _tmpCountry = new CountryBean(_tmpId,_tmpLocalizedName,_tmpEnglishName,_tmpTimeZone,_tmpGeoPosition);
        } else {
          _tmpCountry = null;
        }
        final AdministrativeArea _tmpAdministrativeArea;
        // The administrative area is null only if all seven admin_ columns are null. Its level is
        // read with getInt and has no null check.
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
        // The city is built after its nested objects. version and rank come from getInt without
        // null checks, while the string columns map NULL to null.
        _item = new CityBean();
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        if (_cursor.isNull(_cursorIndexOfKey)) {
          // key and localizedName are written straight to fields rather than through setters like
          // the rest.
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
        // The country and the administrative area may each be null, depending on the all-null
        // checks above.
        _item.setCountry(_tmpCountry);
        _item.setAdministrativeArea(_tmpAdministrativeArea);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed whether the loop finishes or throws partway, so a failed mapping does
      // not leave it open. Releasing the query is left to finalize().
      _cursor.close();
    }
  }
}

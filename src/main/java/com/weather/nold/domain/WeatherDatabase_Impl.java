package com.weather.nold.domain;

import android.content.Context;

import g2.k_2;
import g2.l_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kg.j_2;

import app.location.LocationDaoImpl;
import app.location.LocationStore;

/**
 * Generated implementation of WeatherDatabase with two tables, Citys and tab_locations, at schema
 * version 2.
 */
public final class WeatherDatabase_Impl extends WeatherDatabase {
  /**
   * Volatile so the double-checked creation in locationDao publishes a fully built instance to
   * other threads.
   */
  public volatile LocationDaoImpl locationDao;

  @Override
  public final androidx.room.c_2 d() {
    // The two empty maps mean no shadow tables and no views; the names list the tables whose
    // changes are tracked.
    return new androidx.room.c_2(this, new HashMap(0), new HashMap(0), "Citys", "tab_locations");
  }

  @Override
  public final k2.c_2 e(g2.b_2 databaseConfig) {
    // schema version 2; the hashes identify the expected schema
    l_2 openHelper = new l_2(databaseConfig, new l_2.a_2(2) {
      @Override
      public final void a(l2.c_2 db) {
        // Citys is keyed by locationKey alone, so a second row with the same key replaces or
        // conflicts with the first.
        db.p("CREATE TABLE IF NOT EXISTS `Citys` (`version` INTEGER NOT NULL, `locationKey` TEXT NOT NULL, `type` TEXT, `rank` INTEGER NOT NULL, `localizedName` TEXT NOT NULL, `country_id` TEXT, `country__localizedName` TEXT, `country_englishName` TEXT, `country_code` TEXT, `country_name` TEXT, `country_gmtOffset` REAL, `country_isDaylightSaving` INTEGER, `country_nextOffsetChange` TEXT, `country_latitude` REAL, `country_longitude` REAL, `admin_id` TEXT, `admin__localizedName` TEXT, `admin_englishName` TEXT, `admin_level` INTEGER, `admin_localizedType` TEXT, `admin_englishType` TEXT, `admin_countryID` TEXT, PRIMARY KEY(`locationKey`))");
        // tab_locations uses a three-part key, so one locationKey may appear once per language and
        // per isDetails value.
        db.p("CREATE TABLE IF NOT EXISTS `tab_locations` (`locationKey` TEXT NOT NULL, `language` TEXT NOT NULL, `isDetails` INTEGER NOT NULL, `geoKey` TEXT, `type` TEXT, `rank` INTEGER NOT NULL, `localizedName` TEXT, `englishName` TEXT, `primaryPostalCode` TEXT, `isAlias` INTEGER NOT NULL, `region_id` TEXT, `region_localizedName` TEXT, `region_englishName` TEXT, `country_id` TEXT, `country__localizedName` TEXT, `country_englishName` TEXT, `country_code` TEXT, `country_name` TEXT, `country_gmtOffset` REAL, `country_isDaylightSaving` INTEGER, `country_nextOffsetChange` TEXT, `country_latitude` REAL, `country_longitude` REAL, `adminis_id` TEXT, `adminis__localizedName` TEXT, `adminis_englishName` TEXT, `adminis_level` INTEGER, `adminis_localizedType` TEXT, `adminis_englishType` TEXT, `adminis_countryID` TEXT, `timezone_code` TEXT, `timezone_name` TEXT, `timezone_gmtOffset` REAL, `timezone_isDaylightSaving` INTEGER, `timezone_nextOffsetChange` TEXT, `geo_latitude` REAL, `geo_longitude` REAL, PRIMARY KEY(`locationKey`, `language`, `isDetails`))");
        db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; INSERT OR REPLACE keeps a single row however often this
        // runs.
        db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76c602247c133a514bfde72a398c59dc')");
      }

      @Override
      public final void b(l2.c_2 db) {
        // Drops both tables so they can be rebuilt from scratch; any rows in them are lost.
        db.p("DROP TABLE IF EXISTS `Citys`");
        db.p("DROP TABLE IF EXISTS `tab_locations`");
        // Callbacks are only walked here; nothing is invoked on them beyond getClass.
        List<k_2.b_2> list = (List<k_2.b_2>) WeatherDatabase_Impl.this.f;
        if (list != null) {
          Iterator<k_2.b_2> it = list.iterator();
          while (it.hasNext()) {
            it.next().getClass();
          }
        }
      }

      @Override
      public final void c(l2.c_2 db) {
        List<k_2.b_2> list = (List<k_2.b_2>) WeatherDatabase_Impl.this.f;
        if (list != null) {
          Iterator<k_2.b_2> it = list.iterator();
          while (it.hasNext()) {
            it.next().getClass();
          }
        }
      }

      @Override
      public final void d(l2.c_2 db) {
        // The database is stored before the callbacks run so they and later queries see the open
        // connection.
        WeatherDatabase_Impl.this.a = db;
        WeatherDatabase_Impl.this.k(db);
        List<k_2.b_2> list = (List<k_2.b_2>) WeatherDatabase_Impl.this.f;
        if (list != null) {
          Iterator<k_2.b_2> it = list.iterator();
          while (it.hasNext()) {
            // Each registered callback is told the database is open, in registration order.
            it.next().a(db);
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(l2.c_2 db) {
        // Runs before migration checks; the call takes the database as its only input.
        i2.b_2.a(db);
      }

      @Override
      public final l_2.b_2 g(l2.c_2 db) {
        HashMap hashMap = new HashMap(22);
        // The sixth argument to each column entry is 1 for every column here; primary key position
        // is the first argument, 0 when the column is not part of the key.
        hashMap.put("version", new i2.c_2.a_2(0, "version", "INTEGER", null, true, 1));
        hashMap.put("locationKey", new i2.c_2.a_2(1, "locationKey", "TEXT", null, true, 1));
        hashMap.put("type", new i2.c_2.a_2(0, "type", "TEXT", null, false, 1));
        hashMap.put("rank", new i2.c_2.a_2(0, "rank", "INTEGER", null, true, 1));
        hashMap.put("localizedName", new i2.c_2.a_2(0, "localizedName", "TEXT", null, true, 1));
        hashMap.put("country_id", new i2.c_2.a_2(0, "country_id", "TEXT", null, false, 1));
        hashMap.put("country__localizedName", new i2.c_2.a_2(0, "country__localizedName", "TEXT", null, false, 1));
        hashMap.put("country_englishName", new i2.c_2.a_2(0, "country_englishName", "TEXT", null, false, 1));
        hashMap.put("country_code", new i2.c_2.a_2(0, "country_code", "TEXT", null, false, 1));
        hashMap.put("country_name", new i2.c_2.a_2(0, "country_name", "TEXT", null, false, 1));
        hashMap.put("country_gmtOffset", new i2.c_2.a_2(0, "country_gmtOffset", "REAL", null, false, 1));
        hashMap.put("country_isDaylightSaving", new i2.c_2.a_2(0, "country_isDaylightSaving", "INTEGER", null, false, 1));
        hashMap.put("country_nextOffsetChange", new i2.c_2.a_2(0, "country_nextOffsetChange", "TEXT", null, false, 1));
        hashMap.put("country_latitude", new i2.c_2.a_2(0, "country_latitude", "REAL", null, false, 1));
        hashMap.put("country_longitude", new i2.c_2.a_2(0, "country_longitude", "REAL", null, false, 1));
        hashMap.put("admin_id", new i2.c_2.a_2(0, "admin_id", "TEXT", null, false, 1));
        hashMap.put("admin__localizedName", new i2.c_2.a_2(0, "admin__localizedName", "TEXT", null, false, 1));
        hashMap.put("admin_englishName", new i2.c_2.a_2(0, "admin_englishName", "TEXT", null, false, 1));
        hashMap.put("admin_level", new i2.c_2.a_2(0, "admin_level", "INTEGER", null, false, 1));
        hashMap.put("admin_localizedType", new i2.c_2.a_2(0, "admin_localizedType", "TEXT", null, false, 1));
        hashMap.put("admin_englishType", new i2.c_2.a_2(0, "admin_englishType", "TEXT", null, false, 1));
        hashMap.put("admin_countryID", new i2.c_2.a_2(0, "admin_countryID", "TEXT", null, false, 1));
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        // No foreign keys and no indices are expected, so any found on the existing table fail the
        // comparison.
        i2.c_2 expectedCitys = new i2.c_2("Citys", hashMap, hashSet, hashSet2);
        i2.c_2 existingCitys = i2.c_2.a(db, "Citys");
        if (!expectedCitys.equals(existingCitys)) {
          // Citys is checked first and a mismatch there stops validation before tab_locations is
          // examined.
          return new l_2.b_2(false, "Citys(com.weather.nold.api.locations.CityBean).\n Expected:\n" + expectedCitys + "\n Found:\n" + existingCitys);
        }
        HashMap hashMap2 = new HashMap(37);
        // Key positions 1, 2 and 3 match the order of locationKey, language and isDetails in the
        // CREATE statement.
        hashMap2.put("locationKey", new i2.c_2.a_2(1, "locationKey", "TEXT", null, true, 1));
        hashMap2.put("language", new i2.c_2.a_2(2, "language", "TEXT", null, true, 1));
        hashMap2.put("isDetails", new i2.c_2.a_2(3, "isDetails", "INTEGER", null, true, 1));
        hashMap2.put("geoKey", new i2.c_2.a_2(0, "geoKey", "TEXT", null, false, 1));
        hashMap2.put("type", new i2.c_2.a_2(0, "type", "TEXT", null, false, 1));
        hashMap2.put("rank", new i2.c_2.a_2(0, "rank", "INTEGER", null, true, 1));
        hashMap2.put("localizedName", new i2.c_2.a_2(0, "localizedName", "TEXT", null, false, 1));
        hashMap2.put("englishName", new i2.c_2.a_2(0, "englishName", "TEXT", null, false, 1));
        hashMap2.put("primaryPostalCode", new i2.c_2.a_2(0, "primaryPostalCode", "TEXT", null, false, 1));
        hashMap2.put("isAlias", new i2.c_2.a_2(0, "isAlias", "INTEGER", null, true, 1));
        hashMap2.put("region_id", new i2.c_2.a_2(0, "region_id", "TEXT", null, false, 1));
        hashMap2.put("region_localizedName", new i2.c_2.a_2(0, "region_localizedName", "TEXT", null, false, 1));
        hashMap2.put("region_englishName", new i2.c_2.a_2(0, "region_englishName", "TEXT", null, false, 1));
        hashMap2.put("country_id", new i2.c_2.a_2(0, "country_id", "TEXT", null, false, 1));
        hashMap2.put("country__localizedName", new i2.c_2.a_2(0, "country__localizedName", "TEXT", null, false, 1));
        hashMap2.put("country_englishName", new i2.c_2.a_2(0, "country_englishName", "TEXT", null, false, 1));
        hashMap2.put("country_code", new i2.c_2.a_2(0, "country_code", "TEXT", null, false, 1));
        hashMap2.put("country_name", new i2.c_2.a_2(0, "country_name", "TEXT", null, false, 1));
        hashMap2.put("country_gmtOffset", new i2.c_2.a_2(0, "country_gmtOffset", "REAL", null, false, 1));
        hashMap2.put("country_isDaylightSaving", new i2.c_2.a_2(0, "country_isDaylightSaving", "INTEGER", null, false, 1));
        hashMap2.put("country_nextOffsetChange", new i2.c_2.a_2(0, "country_nextOffsetChange", "TEXT", null, false, 1));
        hashMap2.put("country_latitude", new i2.c_2.a_2(0, "country_latitude", "REAL", null, false, 1));
        hashMap2.put("country_longitude", new i2.c_2.a_2(0, "country_longitude", "REAL", null, false, 1));
        hashMap2.put("adminis_id", new i2.c_2.a_2(0, "adminis_id", "TEXT", null, false, 1));
        hashMap2.put("adminis__localizedName", new i2.c_2.a_2(0, "adminis__localizedName", "TEXT", null, false, 1));
        hashMap2.put("adminis_englishName", new i2.c_2.a_2(0, "adminis_englishName", "TEXT", null, false, 1));
        hashMap2.put("adminis_level", new i2.c_2.a_2(0, "adminis_level", "INTEGER", null, false, 1));
        hashMap2.put("adminis_localizedType", new i2.c_2.a_2(0, "adminis_localizedType", "TEXT", null, false, 1));
        hashMap2.put("adminis_englishType", new i2.c_2.a_2(0, "adminis_englishType", "TEXT", null, false, 1));
        hashMap2.put("adminis_countryID", new i2.c_2.a_2(0, "adminis_countryID", "TEXT", null, false, 1));
        hashMap2.put("timezone_code", new i2.c_2.a_2(0, "timezone_code", "TEXT", null, false, 1));
        hashMap2.put("timezone_name", new i2.c_2.a_2(0, "timezone_name", "TEXT", null, false, 1));
        hashMap2.put("timezone_gmtOffset", new i2.c_2.a_2(0, "timezone_gmtOffset", "REAL", null, false, 1));
        hashMap2.put("timezone_isDaylightSaving", new i2.c_2.a_2(0, "timezone_isDaylightSaving", "INTEGER", null, false, 1));
        hashMap2.put("timezone_nextOffsetChange", new i2.c_2.a_2(0, "timezone_nextOffsetChange", "TEXT", null, false, 1));
        hashMap2.put("geo_latitude", new i2.c_2.a_2(0, "geo_latitude", "REAL", null, false, 1));
        hashMap2.put("geo_longitude", new i2.c_2.a_2(0, "geo_longitude", "REAL", null, false, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        i2.c_2 expectedLocations = new i2.c_2("tab_locations", hashMap2, hashSet3, hashSet4);
        i2.c_2 existingLocations = i2.c_2.a(db, "tab_locations");
        // Only when both tables match is the schema accepted.
        if (expectedLocations.equals(existingLocations)) {
          return new l_2.b_2(true, null);
        }
        return new l_2.b_2(false, "tab_locations(com.weather.nold.api.locations.LocationBean).\n Expected:\n" + expectedLocations + "\n Found:\n" + existingLocations);
      }
    }, "76c602247c133a514bfde72a398c59dc", "f1981f583380aef56316d61e531e3004");
    Context context = databaseConfig.a;
    j_2.f(context, "context");
    // The two false flags are passed through unchanged to the open helper configuration.
    k2.c_2.b_2 configuration = new k2.c_2.b_2(context, databaseConfig.b, openHelper, false, false);
    k2.c_2 create = databaseConfig.c.a(configuration);
    return create;
  }

  @Override
  public final List f(LinkedHashMap linkedHashMap) {
    // No automatic migrations are supplied, so the list is always empty.
    return new ArrayList();
  }

  @Override
  public final Set<Class<Object>> h() {
    return new HashSet();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    // Maps the DAO type to its type converters; the empty list means it needs none.
    HashMap hashMap = new HashMap();
    hashMap.put(LocationStore.class, Collections.emptyList());
    return hashMap;
  }

  @Override
  public final LocationStore locationDao() {
    LocationDaoImpl locationDaoImpl;
    if (this.locationDao != null) {
      return this.locationDao;
    }
    synchronized (this) {
      if (this.locationDao == null) {
        this.locationDao = new LocationDaoImpl(this);
      }
      locationDaoImpl = this.locationDao;
    }
    return locationDaoImpl;
  }
}

/*
 * Room's concrete database for the Citys and tab_locations tables. createOpenHelper gives Room a
 * delegate at schema version 2 that creates and drops both tables and checks them against the
 * expected column lists. The delegate also forwards create, open and destructive-migration events
 * to the registered callbacks. onOpen stores the opened database and starts the invalidation
 * tracker, which watches both tables. clearAllTables empties both tables in one transaction, and
 * locationDao lazily builds one LocationDaoImpl shared by all callers.
 */
package com.weather.nold.domain;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.location.LocationDaoImpl;
import app.location.LocationStore;

public final class WeatherDatabase_Impl extends WeatherDatabase {
  /**
   * Created on the first call to locationDao. It is volatile so the unsynchronized read there sees
   * a fully built instance published by another thread.
   */
  public volatile LocationDaoImpl locationDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // The two empty maps mean no shadow tables and no views. The tracker reports changes only for
    // the two table names listed here.
    return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Citys", "tab_locations");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
    // schema version 2; the hashes identify the expected schema
    RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfig, new RoomOpenHelper.Delegate(2) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // Citys is keyed by locationKey alone. Of its columns only version, locationKey, rank and
        // localizedName are NOT NULL; every country_ and admin_ column is nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Citys` (`version` INTEGER NOT NULL, `locationKey` TEXT NOT NULL, `type` TEXT, `rank` INTEGER NOT NULL, `localizedName` TEXT NOT NULL, `country_id` TEXT, `country__localizedName` TEXT, `country_englishName` TEXT, `country_code` TEXT, `country_name` TEXT, `country_gmtOffset` REAL, `country_isDaylightSaving` INTEGER, `country_nextOffsetChange` TEXT, `country_latitude` REAL, `country_longitude` REAL, `admin_id` TEXT, `admin__localizedName` TEXT, `admin_englishName` TEXT, `admin_level` INTEGER, `admin_localizedType` TEXT, `admin_englishType` TEXT, `admin_countryID` TEXT, PRIMARY KEY(`locationKey`))");
        // tab_locations has a three-column key, so one locationKey may appear once per language
        // and isDetails pair. For example, key K stored in two languages, each with isDetails 0
        // and 1, gives four rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tab_locations` (`locationKey` TEXT NOT NULL, `language` TEXT NOT NULL, `isDetails` INTEGER NOT NULL, `geoKey` TEXT, `type` TEXT, `rank` INTEGER NOT NULL, `localizedName` TEXT, `englishName` TEXT, `primaryPostalCode` TEXT, `isAlias` INTEGER NOT NULL, `region_id` TEXT, `region_localizedName` TEXT, `region_englishName` TEXT, `country_id` TEXT, `country__localizedName` TEXT, `country_englishName` TEXT, `country_code` TEXT, `country_name` TEXT, `country_gmtOffset` REAL, `country_isDaylightSaving` INTEGER, `country_nextOffsetChange` TEXT, `country_latitude` REAL, `country_longitude` REAL, `adminis_id` TEXT, `adminis__localizedName` TEXT, `adminis_englishName` TEXT, `adminis_level` INTEGER, `adminis_localizedType` TEXT, `adminis_englishType` TEXT, `adminis_countryID` TEXT, `timezone_code` TEXT, `timezone_name` TEXT, `timezone_gmtOffset` REAL, `timezone_isDaylightSaving` INTEGER, `timezone_nextOffsetChange` TEXT, `geo_latitude` REAL, `geo_longitude` REAL, PRIMARY KEY(`locationKey`, `language`, `isDetails`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash is the same string passed to RoomOpenHelper after the delegate.
        // Room compares the two on open to decide whether the file matches this schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76c602247c133a514bfde72a398c59dc')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        // Both tables are dropped so createAllTables can rebuild them, and the callbacks are told
        // only after the drops.
        db.execSQL("DROP TABLE IF EXISTS `Citys`");
        db.execSQL("DROP TABLE IF EXISTS `tab_locations`");
        // Each registered callback is told about the destructive migration.
        List<? extends RoomDatabase.Callback> list = WeatherDatabase_Impl.this.mCallbacks;
        if (list != null) {
          Iterator<? extends RoomDatabase.Callback> it = list.iterator();
          while (it.hasNext()) {
            it.next().onDestructiveMigration(db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        // Runs after the tables are created for a new file. It only forwards the event to the
        // callbacks, in list order.
        List<? extends RoomDatabase.Callback> list = WeatherDatabase_Impl.this.mCallbacks;
        if (list != null) {
          Iterator<? extends RoomDatabase.Callback> it = list.iterator();
          while (it.hasNext()) {
            it.next().onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // Stores the opened database first, then sets up the invalidation tracker on it, and only
        // then notifies callbacks. Callbacks therefore see a database whose change tracking is
        // already active.
        WeatherDatabase_Impl.this.mDatabase = db;
        WeatherDatabase_Impl.this.internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> list = WeatherDatabase_Impl.this.mCallbacks;
        if (list != null) {
          Iterator<? extends RoomDatabase.Callback> it = list.iterator();
          while (it.hasNext()) {
            it.next().onOpen(db);
          }
        }
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears any Room FTS sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected Citys layout. Each Column gives the name, the SQL type, the NOT NULL flag, the
        // position in the primary key (0 when not part of it), the default value and an origin
        // flag. Only locationKey has key position 1.
        HashMap hashMap = new HashMap(22);
        hashMap.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        hashMap.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1, null, 1));
        hashMap.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        hashMap.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        hashMap.put("localizedName", new TableInfo.Column("localizedName", "TEXT", true, 0, null, 1));
        hashMap.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, 1));
        hashMap.put("country__localizedName", new TableInfo.Column("country__localizedName", "TEXT", false, 0, null, 1));
        hashMap.put("country_englishName", new TableInfo.Column("country_englishName", "TEXT", false, 0, null, 1));
        hashMap.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, 1));
        hashMap.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, 1));
        hashMap.put("country_gmtOffset", new TableInfo.Column("country_gmtOffset", "REAL", false, 0, null, 1));
        hashMap.put("country_isDaylightSaving", new TableInfo.Column("country_isDaylightSaving", "INTEGER", false, 0, null, 1));
        hashMap.put("country_nextOffsetChange", new TableInfo.Column("country_nextOffsetChange", "TEXT", false, 0, null, 1));
        hashMap.put("country_latitude", new TableInfo.Column("country_latitude", "REAL", false, 0, null, 1));
        hashMap.put("country_longitude", new TableInfo.Column("country_longitude", "REAL", false, 0, null, 1));
        hashMap.put("admin_id", new TableInfo.Column("admin_id", "TEXT", false, 0, null, 1));
        hashMap.put("admin__localizedName", new TableInfo.Column("admin__localizedName", "TEXT", false, 0, null, 1));
        hashMap.put("admin_englishName", new TableInfo.Column("admin_englishName", "TEXT", false, 0, null, 1));
        hashMap.put("admin_level", new TableInfo.Column("admin_level", "INTEGER", false, 0, null, 1));
        hashMap.put("admin_localizedType", new TableInfo.Column("admin_localizedType", "TEXT", false, 0, null, 1));
        hashMap.put("admin_englishType", new TableInfo.Column("admin_englishType", "TEXT", false, 0, null, 1));
        hashMap.put("admin_countryID", new TableInfo.Column("admin_countryID", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are expected for Citys.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo expectedCitys = new TableInfo("Citys", hashMap, hashSet, hashSet2);
        TableInfo existingCitys = TableInfo.read(db, "Citys");
        // Citys is checked first and a mismatch returns at once, so tab_locations is not examined.
        // For example, a file where Citys.localizedName allows NULL fails here, even though
        // tab_locations declares its own localizedName nullable.
        if (!expectedCitys.equals(existingCitys)) {
          // The message names the entity class and prints the expected layout, then the found
          // layout.
          return new RoomOpenHelper.ValidationResult(false, "Citys(com.weather.nold.api.locations.CityBean).\n Expected:\n" + expectedCitys + "\n Found:\n" + existingCitys);
        }
        // Expected tab_locations layout with 37 columns. locationKey, language and isDetails carry
        // key positions 1, 2 and 3, matching the PRIMARY KEY order in createAllTables.
        HashMap hashMap2 = new HashMap(37);
        hashMap2.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1, null, 1));
        hashMap2.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, 1));
        hashMap2.put("isDetails", new TableInfo.Column("isDetails", "INTEGER", true, 3, null, 1));
        hashMap2.put("geoKey", new TableInfo.Column("geoKey", "TEXT", false, 0, null, 1));
        hashMap2.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        hashMap2.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        hashMap2.put("localizedName", new TableInfo.Column("localizedName", "TEXT", false, 0, null, 1));
        hashMap2.put("englishName", new TableInfo.Column("englishName", "TEXT", false, 0, null, 1));
        hashMap2.put("primaryPostalCode", new TableInfo.Column("primaryPostalCode", "TEXT", false, 0, null, 1));
        hashMap2.put("isAlias", new TableInfo.Column("isAlias", "INTEGER", true, 0, null, 1));
        hashMap2.put("region_id", new TableInfo.Column("region_id", "TEXT", false, 0, null, 1));
        hashMap2.put("region_localizedName", new TableInfo.Column("region_localizedName", "TEXT", false, 0, null, 1));
        hashMap2.put("region_englishName", new TableInfo.Column("region_englishName", "TEXT", false, 0, null, 1));
        hashMap2.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, 1));
        hashMap2.put("country__localizedName", new TableInfo.Column("country__localizedName", "TEXT", false, 0, null, 1));
        hashMap2.put("country_englishName", new TableInfo.Column("country_englishName", "TEXT", false, 0, null, 1));
        hashMap2.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, 1));
        hashMap2.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, 1));
        hashMap2.put("country_gmtOffset", new TableInfo.Column("country_gmtOffset", "REAL", false, 0, null, 1));
        hashMap2.put("country_isDaylightSaving", new TableInfo.Column("country_isDaylightSaving", "INTEGER", false, 0, null, 1));
        hashMap2.put("country_nextOffsetChange", new TableInfo.Column("country_nextOffsetChange", "TEXT", false, 0, null, 1));
        hashMap2.put("country_latitude", new TableInfo.Column("country_latitude", "REAL", false, 0, null, 1));
        hashMap2.put("country_longitude", new TableInfo.Column("country_longitude", "REAL", false, 0, null, 1));
        hashMap2.put("adminis_id", new TableInfo.Column("adminis_id", "TEXT", false, 0, null, 1));
        hashMap2.put("adminis__localizedName", new TableInfo.Column("adminis__localizedName", "TEXT", false, 0, null, 1));
        hashMap2.put("adminis_englishName", new TableInfo.Column("adminis_englishName", "TEXT", false, 0, null, 1));
        hashMap2.put("adminis_level", new TableInfo.Column("adminis_level", "INTEGER", false, 0, null, 1));
        hashMap2.put("adminis_localizedType", new TableInfo.Column("adminis_localizedType", "TEXT", false, 0, null, 1));
        hashMap2.put("adminis_englishType", new TableInfo.Column("adminis_englishType", "TEXT", false, 0, null, 1));
        hashMap2.put("adminis_countryID", new TableInfo.Column("adminis_countryID", "TEXT", false, 0, null, 1));
        hashMap2.put("timezone_code", new TableInfo.Column("timezone_code", "TEXT", false, 0, null, 1));
        hashMap2.put("timezone_name", new TableInfo.Column("timezone_name", "TEXT", false, 0, null, 1));
        hashMap2.put("timezone_gmtOffset", new TableInfo.Column("timezone_gmtOffset", "REAL", false, 0, null, 1));
        hashMap2.put("timezone_isDaylightSaving", new TableInfo.Column("timezone_isDaylightSaving", "INTEGER", false, 0, null, 1));
        hashMap2.put("timezone_nextOffsetChange", new TableInfo.Column("timezone_nextOffsetChange", "TEXT", false, 0, null, 1));
        hashMap2.put("geo_latitude", new TableInfo.Column("geo_latitude", "REAL", false, 0, null, 1));
        hashMap2.put("geo_longitude", new TableInfo.Column("geo_longitude", "REAL", false, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo expectedLocations = new TableInfo("tab_locations", hashMap2, hashSet3, hashSet4);
        TableInfo existingLocations = TableInfo.read(db, "tab_locations");
        if (expectedLocations.equals(existingLocations)) {
          // Validation succeeds only when both tables match.
          return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "tab_locations(com.weather.nold.api.locations.LocationBean).\n Expected:\n" + expectedLocations + "\n Found:\n" + existingLocations);
      }
    }, "76c602247c133a514bfde72a398c59dc", "f1981f583380aef56316d61e531e3004");
    // The configured factory creates the helper with the database name and this RoomOpenHelper as
    // callback, so create, upgrade and open all go through the delegate above.
    // checkNotNullParameter throws if the configuration has no context.
    Context context = databaseConfig.context;
    Intrinsics.checkNotNullParameter(context, "context");
    SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseConfig.name).callback(openHelper).build();
    SupportSQLiteOpenHelper create = databaseConfig.sqliteOpenHelperFactory.create(configuration);
    return create;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // No auto-migrations or auto-migration specs are declared for this database.
    return new ArrayList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    HashMap hashMap = new HashMap();
    // LocationStore needs no type converters, which the empty list records.
    hashMap.put(LocationStore.class, Collections.emptyList());
    return hashMap;
  }

  @Override
  public final void clearAllTables() {
    // Must run off the main thread, because it opens the writable database, which can create or
    // migrate the file.
    super.assertNotMainThread();
    SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction. Either both tables are emptied, or, if one statement
      // throws, neither change is committed.
      super.beginTransaction();
      db.execSQL("DELETE FROM `Citys`");
      db.execSQL("DELETE FROM `tab_locations`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws. The transaction is ended, the WAL is checkpointed into the
      // main file, and VACUUM can then reclaim space.
      super.endTransaction();
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in a
      // caller's open transaction.
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final LocationStore locationDao() {
    // Double-checked locking. The fast path reads the volatile field without a lock, and the field
    // is checked again inside the lock so concurrent first callers still share one instance.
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

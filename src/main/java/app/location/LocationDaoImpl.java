/*
 * Implements LocationStore on a RoomDatabase. Each write checks that it is not inside a suspending
 * transaction, opens a transaction, and commits only if setTransactionSuccessful runs before
 * endTransaction, so an exception rolls the whole call back. Cities are added to Citys through the
 * insert-or-ignore adapter, locations to tab_locations through the insert-or-replace adapter, and
 * removeLocation deletes from Citys by key. Reads acquire a RoomSQLiteQuery, bind its arguments
 * and wrap it in a callable that RxRoom re-runs whenever the named table changes.
 */
package app.location;

import com.weather.nold.api.locations.CityBean;
import com.weather.nold.api.locations.LocationBean;

import androidx.room.RoomDatabase;
import io.reactivex.Flowable;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import java.util.List;

public final class LocationDaoImpl extends LocationStore {
  /**
   * The database that every statement, transaction and Flowable below runs against.
   */
  public final RoomDatabase __db;

  public final CityInsertIgnoreAdapter __insertionAdapterOfCityBean_1;

  public final LocationInsertAdapter __insertionAdapterOfLocationBean;

  public final DeleteByKeyStatement __preparedStmtOfRemoveLocation;

  public LocationDaoImpl(RoomDatabase database) {
    this.__db = database;
    // The remaining adapters and statements are created but not kept.
    new CityInsertAdapter(database);
    this.__insertionAdapterOfCityBean_1 = new CityInsertIgnoreAdapter(database);
    this.__insertionAdapterOfLocationBean = new LocationInsertAdapter(database);
    new CityDeleteAdapter(database);
    this.__preparedStmtOfRemoveLocation = new DeleteByKeyStatement(database);
    new DeleteAllStatement(database);
  }

  @Override
  public final void removeLocation(String key) {
    this.__db.assertNotSuspendingTransaction();
    // The key is bound before the transaction opens; the outer finally returns the shared
    // statement even if the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfRemoveLocation.acquire();
    _stmt.bindString(1, key);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfRemoveLocation.release(_stmt);
    }
  }

  @Override
  public final List<Long> saveCities(CityBean... cityBeans) {
    // This stays null only if the insert throws, and in that case the exception propagates instead
    // of a return. Two beans yield a list of two row ids.
    List<Long> __result = null;
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __result = this.__insertionAdapterOfCityBean_1.insertAndReturnIdsList(cityBeans);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
    return __result;
  }

  @Override
  public final void saveLocations(LocationBean... locations) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // One statement is acquired and rebound for each location; bind sets all 37 indexes, so no
      // value from the previous location carries over. If the third insert of five fails, the
      // first two are rolled back.
      final SupportSQLiteStatement _stmt = __insertionAdapterOfLocationBean.acquire();
      try {
        for (LocationBean location : locations) {
          __insertionAdapterOfLocationBean.bind(_stmt, location);
          _stmt.executeInsert();
        }
      } finally {
        __insertionAdapterOfLocationBean.release(_stmt);
      }
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public final Flowable queryAllLocations() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Citys", 0);
    // Re-emits the city list each time Citys is invalidated.
    return RxRoom.createFlowable(__db, new String[] {"Citys"}, new CityListCallable(this, _statement));
  }

  @Override
  public final Flowable queryLocation(String locationKey) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Citys WHERE locationKey = ? ", 1);
    int _argIndex = 1;
    // A null key is bound through bindNull rather than bindString. In SQL, "locationKey = NULL" is never true, so
    // a null key matches no row.
    if (locationKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationKey);
    }
    return RxRoom.createFlowable(__db, new String[] {"Citys"}, new CityListAltCallable(this, _statement));
  }

  @Override
  public final Flowable queryLocationByKey(String key, String language) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tab_locations WHERE locationKey = ? AND language = ?", 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    // Language has no null check, unlike key. Whatever bindString does with null applies here.
    _statement.bindString(_argIndex, language);
    return RxRoom.createFlowable(__db, new String[] {"tab_locations"}, new LocationListCallable(this, _statement));
  }
}

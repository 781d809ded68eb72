package app.location;

import com.weather.nold.api.locations.CityBean;
import com.weather.nold.api.locations.LocationBean;

import g2.k_2;
import g2.m_2;
import g2.o_2;
import hf.d_2;
import k2.f_2;
import app.collections.b_2;

/**
 * Persists city and location records in the Citys and tab_locations tables. Writes go through
 * prebuilt adapters and statements held for the life of this object.
 */
public final class LocationDaoImpl extends LocationStore {
  public final k_2 __db;

  public final CityInsertIgnoreAdapter __insertionAdapterOfCityBean_1;

  public final LocationInsertAdapter __insertionAdapterOfLocationBean;

  public final DeleteByKeyStatement __preparedStmtOfRemoveLocation;

  /**
   * Only the adapters kept in fields are used by the methods below. The other three are
   * constructed and then dropped.
   */
  public LocationDaoImpl(k_2 database) {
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
    this.__db.b();
    // The statement is taken from the holder before the try, so the finally below only hands back
    // a statement that was actually obtained.
    final f_2 _stmt = this.__preparedStmtOfRemoveLocation.a();
    // The key fills the single placeholder of "DELETE FROM Citys WHERE locationKey = ?". Rows in
    // tab_locations are not touched.
    _stmt.q(1, key);
    try {
      this.__db.c();
      try {
        _stmt.w();
        this.__db.n();
      } finally {
        this.__db.j();
      }
    } finally {
      this.__preparedStmtOfRemoveLocation.d(_stmt);
    }
  }

  @Override
  public final b_2 saveCities(CityBean... cityBeans) {
    b_2 __result = null;
    this.__db.b();
    this.__db.c();
    try {
      __result = this.__insertionAdapterOfCityBean_1.g(cityBeans);
      this.__db.n();
    } finally {
      this.__db.j();
    }
    return __result;
  }

  @Override
  public final void saveLocations(LocationBean... locations) {
    this.__db.b();
    this.__db.c();
    try {
      final f_2 _stmt = __insertionAdapterOfLocationBean.a();
      try {
        for (LocationBean location : locations) {
          // Binding overwrites every one of the 37 placeholders, so nothing from the previous
          // location carries over into the next row.
          __insertionAdapterOfLocationBean.e(_stmt, location);
          _stmt.u0();
        }
      } finally {
        __insertionAdapterOfLocationBean.d(_stmt);
      }
      this.__db.n();
    } finally {
      this.__db.j();
    }
  }

  @Override
  public final d_2 queryAllLocations() {
    // The 0 matches the query having no placeholders. The table name array lists what the returned
    // object is tied to.
    final m_2 _statement = m_2.e(0, "SELECT * FROM Citys");
    return o_2.a(__db, new String[] {"Citys"}, new CityListCallable(this, _statement));
  }

  @Override
  public final d_2 queryLocation(String locationKey) {
    // The 1 is the placeholder count for this query. It must stay equal to the number of "?"
    // marks.
    final m_2 _statement = m_2.e(1, "SELECT * FROM Citys WHERE locationKey = ? ");
    int _argIndex = 1;
    // A null key is bound through e0 rather than q. In SQL, "locationKey = NULL" is never true, so
    // a null key matches no row.
    if (locationKey == null) {
      _statement.e0(_argIndex);
    } else {
      _statement.q(_argIndex, locationKey);
    }
    return o_2.a(__db, new String[] {"Citys"}, new CityListAltCallable(this, _statement));
  }

  @Override
  public final d_2 queryLocationByKey(String key, String language) {
    // Two placeholders: key first, then language. Reordering the binds below would swap them.
    final m_2 _statement = m_2.e(2, "SELECT * FROM tab_locations WHERE locationKey = ? AND language = ?");
    int _argIndex = 1;
    if (key == null) {
      _statement.e0(_argIndex);
    } else {
      _statement.q(_argIndex, key);
    }
    _argIndex = 2;
    // Language has no null check, unlike key. Whatever q does with null applies here.
    _statement.q(_argIndex, language);
    return o_2.a(__db, new String[] {"tab_locations"}, new LocationListCallable(this, _statement));
  }
}

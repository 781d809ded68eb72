/*
 * Abstract Room database whose one DAO accessor returns a LocationStore.
 */
package com.weather.nold.domain;

import androidx.room.RoomDatabase;

import app.location.LocationStore;

public abstract class WeatherDatabase extends RoomDatabase {
  public abstract LocationStore locationDao();
}

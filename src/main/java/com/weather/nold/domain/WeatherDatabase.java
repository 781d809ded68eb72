package com.weather.nold.domain;

import g2.k_2;

import app.location.LocationStore;

/**
 * Database holding the location tables; locationDao gives access to them.
 */
public abstract class WeatherDatabase extends k_2 {
  public abstract LocationStore locationDao();
}

/*
 * Wraps a CityBean for display. It copies the city's name, administrative name and key at
 * construction and carries the weather data and time zone id attached later. The key stays fixed
 * for the wrapper's life, while setLocation can replace the names and sets the time zone from a
 * LocationBean. The CityBean must already have its key and localized name set, because the
 * constructor reads both through getters that throw when they are null.
 */
package com.weather.nold.bean;

import com.weather.nold.api.locations.CityBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;

import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class WrapCityBean {
    private String adminName;
    private CityBean cityModel;
    private String cityName;
    private TempWeatherData data;
    private final String locationKey;
    private String timeZoneId;

    public WrapCityBean(CityBean cityBean) {
        Intrinsics.checkNotNullParameter(cityBean, "cityModel");
        this.cityModel = cityBean;
        this.cityName = cityBean.getLocalizedName();
        this.adminName = cityBean.getAdministrativeName();
        this.locationKey = cityBean.getKey();
    }

    public final String getAdminName() {
        return this.adminName;
    }

    public final CityBean getCityModel() {
        return this.cityModel;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final TempWeatherData getData() {
        return this.data;
    }

    public final String getLocationKey() {
        return this.locationKey;
    }

    public final String getTimeZoneId() {
        return this.timeZoneId;
    }

    public final boolean isCurrentLocation() {
        // Only a wrapper built from a city whose key is "-1" counts as the current location; the
        // key is final and cannot change afterward.
        return Intrinsics.areEqual(this.locationKey, "-1");
    }

    public final void setData(TempWeatherData tempWeatherData) {
        this.data = tempWeatherData;
    }

    public final void setLocation(LocationBean locationBean) {
        Intrinsics.checkNotNullParameter(locationBean, "location");
        this.cityName = locationBean.getLocationName();
        this.adminName = locationBean.getAdminName();
        String str = null;
        TimeZoneBean timeZone = locationBean.getTimeZone();
        if (timeZone != null) {
            str = timeZone.getName();
        }
        // Falls back to the device's default zone id when the location has no time zone or the
        // zone has no name, so this method never leaves timeZoneId null.
        if (str == null) {
            str = TimeZone.getDefault().getID();
        }
        this.timeZoneId = str;
    }

    public final void setTimeZoneId(String str) {
        this.timeZoneId = str;
    }
}

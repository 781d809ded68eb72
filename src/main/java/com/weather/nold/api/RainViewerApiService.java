/*
 * Retrofit GET of weather-maps.json relative to the base URL, delivered as an RxJava Observable.
 */
package com.weather.nold.api;

import com.weather.nold.bean.RainViewBean;

import retrofit2.http.GET;

import io.reactivex.Observable;

public interface RainViewerApiService {

    @GET("weather-maps.json")
    Observable<RainViewBean> requestWeatherMapData();
}

/*
 * Retrofit GET to a full address passed per call through @Url, with filter appended as a query
 * value.
 */
package com.weather.nold.api;

import com.weather.nold.bean.VRadarBean;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface VRadarApiService {

    @GET
    Observable<VRadarBean> requestWeatherMapData(@Url String url, @Query("filter") String filter);
}

package com.weather.nold.api;

import com.weather.nold.bean.RainViewBean;

import retrofit2.http.GET;

import xe.n_2;

public interface RainViewerApiService {

    /**
     * Relative path, resolved against whatever base URL the Retrofit instance was built with.
     */
    @GET("weather-maps.json")
    n_2<RainViewBean> requestWeatherMapData();
}

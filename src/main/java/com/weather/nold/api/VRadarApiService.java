package com.weather.nold.api;

import com.weather.nold.bean.VRadarBean;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import xe.n_2;

public interface VRadarApiService {

    @GET
    n_2<VRadarBean> requestWeatherMapData(@Url String url, @Query("filter") String filter);
}

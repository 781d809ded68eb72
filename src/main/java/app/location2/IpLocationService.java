/*
 * Builds one shared Retrofit client at class load, decoding JSON with Gson and returning RxJava 2
 * Observables, with its base URL taken from the weather.iplocation.url system property or a
 * built-in default.
 */
package app.location2;

import com.weather.nold.bean.LocationInfoBean;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public final class IpLocationService {
    public static final IpApi api = new Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(new OkHttpClient())
            .baseUrl(System.getProperty("weather.iplocation.url", "http://ip-api.com/"))
            .build().create(IpApi.class);

    public interface IpApi {
        /**
         * Sends a GET for the path json relative to that base URL and decodes the body into a
         * LocationInfoBean.
         */
        @GET("json")
        Observable<LocationInfoBean> requestLocation();
    }
}

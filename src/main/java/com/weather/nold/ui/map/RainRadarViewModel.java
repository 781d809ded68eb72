/*
 * Holds the state for the rain radar screen: a LiveData slot for fetched rain data, the last URL
 * and the current request subscription. A RainViewer API client is built lazily on first access,
 * so the remote config is read only then. The subscription is disposed when the view model is
 * cleared.
 */
package com.weather.nold.ui.map;

import android.app.Application;

import com.weather.nold.api.RainViewerApiService;
import com.weather.nold.bean.RainViewBean;

import kotlin.LazyKt;

import app.location3.RemoteConfigHolder;

import app.core.Resource;

import io.reactivex.disposables.Disposable;

import utils.ViewUtils;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import kotlin.Lazy;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RainRadarViewModel extends AndroidViewModel {
    public final RemoteConfigHolder remoteConfig;
    /**
     * Holds the Retrofit service, built by ApiServiceFactory on the first getValue and reused
     * afterwards.
     */
    public final Lazy apiService;
    public final MutableLiveData<Resource<RainViewBean>> rainData;
    public String currentUrl;
    public Disposable disposable;

    private final class ApiServiceFactory extends Lambda implements Function0 {
        final RainRadarViewModel owner;

        ApiServiceFactory() {
            super(0);
            owner = RainRadarViewModel.this;
        }

        @Override
        public final Object invoke() {
            Retrofit.Builder client = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(new OkHttpClient());
            // A configured key switches to the private API
            String baseUrl = System.getProperty("weather.radar.url", "https://api.rainviewer.com/") + "public/";
            RainRadarViewModel viewModel = owner;
            if (viewModel.remoteConfig.config.getString("radar_api").length() > 0) {
                baseUrl = System.getProperty("weather.radar.url", "https://api.rainviewer.com/") + "private/" + viewModel.remoteConfig.config.getString("radar_api") + "/";
            }
            // Both URL forms end in "/", which Retrofit requires of a base URL.
            return client.baseUrl(baseUrl).build()
                    .create(RainViewerApiService.class);
        }
    }

    public RainRadarViewModel(Application application, RemoteConfigHolder remoteConfig) {
        super(application);
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
        this.rainData = new MutableLiveData<>();
        this.apiService = LazyKt.lazy(new ApiServiceFactory());
    }

    @Override
    public final void onCleared() {
        // Disposes a pending request so it cannot deliver into this view model after it is
        // cleared; nothing happens if none was started.
        Disposable disposable1 = this.disposable;
        if (disposable1 != null) {
            ViewUtils.dispose(disposable1);
        }
    }
}

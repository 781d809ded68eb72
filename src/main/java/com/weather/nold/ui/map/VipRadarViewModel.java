/*
 * Loads forecast map data for one of six map layers and builds tile URLs for the selected layer.
 * Server address, path and key come from Base64 values in remote config, decoded by decodeKey.
 * loadLayer first tries the disk cache and goes to the network only when the cache yields nothing,
 * writing network results back to the cache. Each result, or an error resource, is published
 * through vRadarData. index selects the layer for both loading and tileUrl, and only the latest
 * subscription is kept.
 */
package com.weather.nold.ui.map;

import android.app.Application;
import android.util.Base64;

import cache.DiskCache;

import callbacks.ConsumerAdapter;
import app.callbacks.ForecastAdapter;
import callbacks.MapperAdapter;

import com.google.gson.Gson;
import com.weather.nold.api.VRadarApiService;
import com.weather.nold.bean.VRadarBean;

import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;

import app.location3.CachedAqiSource;
import app.location3.RemoteConfigHolder;

import app.core.Resource;

import io.reactivex.disposables.Disposable;

import utils.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import textformat.TextFormatter;

import okhttp3.OkHttpClient;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

import kotlin.text.Charsets;

public final class VipRadarViewModel extends AndroidViewModel {
    public final RemoteConfigHolder remoteConfig;
    public final MutableLiveData<Resource<VRadarBean>> vRadarData;
    /**
     * Layer names in display order; index chooses among them, so valid indexes run from 0 to 5.
     */
    public final List<String> layers;
    /**
     * Index into layers shared by loadLayer and tileUrl; a value outside 0 to 5 makes layers.get
     * throw.
     */
    public int index = 0;
    public Disposable disposable;
    /**
     * Retrofit service whose base URL is the decoded "v_radar_base", built on first getValue and
     * reused afterwards.
     */
    public final Lazy apiService;

    private final class VipApiFactory extends Lambda implements Function0 {
        final VipRadarViewModel viewModel;

        VipApiFactory() {
            super(0);
            viewModel = VipRadarViewModel.this;
        }

        @Override
        public final Object invoke() {
            return new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(new OkHttpClient())
                    .baseUrl(VipRadarViewModel.decodeKey(viewModel.remoteConfig.config.getString("v_radar_base"), true))
                    .build().create(VRadarApiService.class);
        }
    }

    public VipRadarViewModel(Application application, RemoteConfigHolder remoteConfig) {
        super(application);
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
        this.vRadarData = new MutableLiveData<>();
        this.layers = CollectionsKt.listOf(new String[]{"radarFcst", "tempFcst", "windSpeedFcst", "cloudsFcst", "dewpointFcst", "uvFcst"});
        this.apiService = LazyKt.lazy(new VipApiFactory());
    }

    /** Decodes a Base64 config value, appending the '=' padding first when asked. */
    public static String decodeKey(String str, boolean suffix) {
        // The base and key values are decoded with padding added, while "v_radar_u" is decoded as
        // stored.
        if (suffix) {
            str = str.concat("=");
        }
        byte[] decode = Base64.decode(str, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(decode, "decode(str.let { if (isA\u2026lse it }, Base64.DEFAULT)");
        // Charsets.UTF_8 is used to turn the decoded bytes into text.
        return new String(decode, Charsets.UTF_8);
    }

    @Override
    public final void onCleared() {
        Disposable disposable1 = this.disposable;
        if (disposable1 != null) {
            ViewUtils.dispose(disposable1);
        }
    }

    public final void loadLayer() {
        // Reads the layer before disposing, so a bad index throws without cancelling the running
        // request.
        String s = this.layers.get(this.index);
        Disposable disposable1 = this.disposable;
        // Disposing the previous request keeps an older layer from publishing after a newer one
        // was asked for.
        if (disposable1 != null) {
            ViewUtils.dispose(disposable1);
        }
        // The cached layer is used first; the network is asked only when the cache is empty
        Observable cached = Observable.create(new CachedAqiSource(s, 1));
        Intrinsics.checkNotNullExpressionValue(cached, "create<Resource<VRadarBe\u2026it.onComplete()\n        }");

        RemoteConfigHolder holder = this.remoteConfig;

        // The request URL is decoded base, "/", decoded path and decoded key joined in that order.
        String v_url = decodeKey(holder.config.getString("v_radar_base"), true) + "/" + decodeKey(holder.config.getString("v_radar_u"), false) + decodeKey(holder.config.getString("v_radar_key"), true);
        Observable remote = ((VRadarApiService) this.apiService.getValue()).requestWeatherMapData(v_url, s);

        // The cache entry is keyed by layer name, for example "v_map_radarFcst" for index 0.
        CacheWriter cacheWriter = new CacheWriter(s);
        Observable resource = cached.switchIfEmpty(
                remote.doOnNext(new ConsumerAdapter(14, cacheWriter))
                .map(new MapperAdapter(10, ToResource.INSTANCE)));
        Scheduler io = Schedulers.io();
        Observable result = TextFormatter.applySchedulers(io, "io()", io, resource)
                .onErrorResumeNext(Observable.just(new Resource(2, null, null)));
        // The new subscription replaces the one disposed above, so onCleared always reaches the
        // latest request.
        this.disposable = result.subscribe(new ForecastAdapter(9, new DataPublisher(this)));
    }

    /** Shows layer index (of layers) from now on and loads it. */
    public final void loadLayer(int index) {
        // The index is stored before loading, so a later tileUrl call uses the same layer.
        this.index = index;
        loadLayer();
    }

    /**
     * The URL of one map tile (x, y, zoom) of the current layer for the forecast frame fts of the
     * series issued at ts: the tile endpoint beside the series endpoint of the same server
     * ("v_radar_base"), with the same key ("v_radar_key"); null while no server is configured.
     */
    public final String tileUrl(long ts, long fts, int x, int y, int zoom) {
        String base = this.remoteConfig.config.getString("v_radar_base");
        // An empty base means no VIP radar is configured, so there is no tile URL to build.
        if (base.length() == 0) {
            return null;
        }
        // For example, with index 1, ts 100, fts 200 and tile 3, 5 at zoom 7 the query reads
        // "tile/tempFcst?ts=100&fts=200&xyz=3:5:7&apiKey=" followed by the decoded key.
        return decodeKey(base, true) + "/v3/TileServer/tile/" + this.layers.get(this.index)
                + "?ts=" + ts + "&fts=" + fts + "&xyz=" + x + ":" + y + ":" + zoom
                + "&apiKey=" + decodeKey(this.remoteConfig.config.getString("v_radar_key"), true);
    }

    /** Stores a fetched layer in the cache under its layer name. */
    public static final class CacheWriter extends Lambda implements Function1 {
        public final String layer;

        public CacheWriter(String layer) {
            super(1);
            this.layer = layer;
        }

        @Override
        public final Object invoke(Object o1) {
            VRadarBean bean = (VRadarBean) o1;
            // The bean is stored as Gson JSON under "v_map_" plus the layer name, replacing any
            // earlier entry.
            DiskCache.getInstance().put("v_map_" + layer, new Gson().toJson(bean));
            return Unit.INSTANCE;
        }
    }

    public static final class ToResource extends Lambda implements Function1 {
        /**
         * Stateless, so one shared instance serves every load.
         */
        public static final ToResource INSTANCE = new ToResource();

        public ToResource() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            VRadarBean bean = (VRadarBean) o;
            Intrinsics.checkNotNullParameter(bean, "it");
            // A fetched bean becomes a status 1 Resource carrying the bean and no message.
            return new Resource<>(1, bean, null);
        }
    }

    private final class DataPublisher extends Lambda implements Function1 {
        final VipRadarViewModel viewModel;

        DataPublisher(VipRadarViewModel vipRadarViewModel) {
            super(1);
            this.viewModel = vipRadarViewModel;
        }

        @Override
        public final Object invoke(Object obj) {
            Resource resource = (Resource) obj;
            // Every emitted Resource, whether data or error, replaces the current value of
            // vRadarData.
            this.viewModel.vRadarData.setValue(resource);
            return Unit.INSTANCE;
        }
    }
}

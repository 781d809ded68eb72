/*
 * Maps a location key to an RxJava Observable that emits one CityBean. The key "-1" gets a bean
 * built from the key alone. Any other key is served from WeatherStore's temporary cache when it is
 * there, and otherwise comes from the view model's locate repository on the io scheduler.
 */
package app.settings;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.ui.setting.SettingViewModel;

import app.core.Resource;
import app.core.WeatherStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.schedulers.Schedulers;

public final class CityLookupFunction extends Lambda implements Function1 {
    public final SettingViewModel viewModel;

    public CityLookupFunction(SettingViewModel model) {
        super(1);
        viewModel = model;
    }

    @Override
    public final Object invoke(Object input) {
        String key = (String) input;
        Intrinsics.checkNotNullParameter(key, "it");
        io.reactivex.Observable observable;
        // The hash test only lets the string comparison be skipped, so this branch is taken for
        // every key except "-1".
        if (key.hashCode() != 1444 || !key.equals("-1")) {
            androidx.lifecycle.MutableLiveData<Resource<CurrentConditionBean>> currentConditionLive = WeatherStore.currentConditionLive;
            CityBean bean = (CityBean) WeatherStore.tempWeatherCache.get(key);
            // On a cache hit the bean is emitted at once on the subscribing thread. Only a cache
            // miss subscribes the repository lookup on Schedulers.io().
            observable = bean != null ? io.reactivex.Observable.just(bean)
                    : this.viewModel.locateRepository.findCityByKey(key).subscribeOn(Schedulers.io());
        } else {
            // The "-1" key touches neither the cache nor the repository.
            observable = io.reactivex.Observable.just(new CityBean(key));
        }
        return observable;
    }
}

/*
 * Adapts one Kotlin Function1 to three callback interfaces, RxJava's Consumer and Function and
 * Play services' OnSuccessListener, so each of these calls runs the same function with its
 * argument. accept and onSuccess drop the function's result, while apply returns it after a cast
 * chosen by caseIndex. caseIndex is fixed at construction and each method reads it on its own, so
 * one index picks unrelated branches in accept and apply. onSuccess does not read the index at
 * all.
 */
package app.callbacks;

import android.location.Location;

import com.evbebex.ad.view.NativeView;
import com.weather.nold.WeatherApp;
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.ui.search.SearchCityActivity;
import com.weather.nold.ui.secondary_pager.PremiumActivity;
import com.weather.nold.work.RemoteUpdateWorker;
import com.weather.nold.work.WidgetsUpdateWorker;

import app.home.callbacks.HomeFragment;
import app.home.callbacks.SplashFragment;

import java.util.List;

import app.core.Resource;

import io.reactivex.ObservableSource;

import app.location2.IpLocationService;

import androidx.collection.ArrayMap;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import com.google.android.gms.tasks.OnSuccessListener;
import androidx.work.ListenableWorker;

/**
 * Shared wrapper for many lambdas: each passes its argument to the wrapped
 * function; the case index selects the result type and the class that is
 * touched first.
 */
public final class ConsumerWrapper implements Consumer, OnSuccessListener, Function {

    /**
     * Selects the branch in accept and apply; any value without its own case takes the default
     * branch of that switch.
     */
    public final int caseIndex;
    /**
     * Receives every argument; its return value matters only through apply.
     */
    public final Function1 function;

    public ConsumerWrapper(int caseIndex, Function1 function1) {
        this.caseIndex = caseIndex;
        this.function = function1;
    }

    @Override
    public void accept(Object obj) {
        // Every branch ends in the same invoke, so an unlisted index behaves like the listed ones,
        // and any exception thrown by the function propagates to the caller unchanged.
        switch (caseIndex) {
            case 0: {
                int initFlag = NativeView.INIT_FLAG;
                function.invoke(obj);
                break;
            }
            case 1: {
                boolean initialized = WeatherApp.initialized;
                function.invoke(obj);
                break;
            }
            case 3: {
                function.invoke(obj);
                break;
            }
            case 4: {
                function.invoke(obj);
                break;
            }
            case 5: {
                function.invoke(obj);
                break;
            }
            case 6: {
                function.invoke(obj);
                break;
            }
            case 7: {
                function.invoke(obj);
                break;
            }
            case 8: {
                KProperty<Object>[] kPropertyArr = HomeFragment.delegates;
                function.invoke(obj);
                break;
            }
            case 9: {
                KProperty<Object>[] kPropertyArr = SplashFragment.propertyDelegates;
                function.invoke(obj);
                break;
            }
            case 10: {
                function.invoke(obj);
                break;
            }
            case 11: {
                function.invoke(obj);
                break;
            }
            case 12: {
                function.invoke(obj);
                break;
            }
            case 13: {
                function.invoke(obj);
                break;
            }
            case 14: {
                SearchCityActivity.Launcher launcher = SearchCityActivity.Companion;
                function.invoke(obj);
                break;
            }
            case 15: {
                function.invoke(obj);
                break;
            }
            case 16: {
                function.invoke(obj);
                break;
            }
            case 17: {
                PremiumActivity.Companion companion = PremiumActivity.Companion;
                function.invoke(obj);
                break;
            }
            case 18: {
                ArrayMap<String, Long> arrayMap = RemoteUpdateWorker.lastStopTimes;
                function.invoke(obj);
                break;
            }
            // Index 2, indices above 18 and negative indices land here.
            default: {
                function.invoke(obj);
                break;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Each cast checks the function's result against the branch's type and throws
        // ClassCastException on a mismatch, so a wrong index fails here rather than further
        // downstream; a null result passes every cast. Example: index 0 with a function returning
        // a CityBean returns it, but the same function under index 7 fails the String cast.
        switch (caseIndex) {
            case 0:
                return (CityBean) function.invoke(obj);
            case 1:
                IpLocationService.IpApi ipApi = IpLocationService.api;
                return (Location) function.invoke(obj);
            case 2:
                return (List) function.invoke(obj);
            case 3:
                return (Resource) function.invoke(obj);
            case 4:
                return (Resource) function.invoke(obj);
            case 5:
                return (Resource) function.invoke(obj);
            case 6:
                return (Resource) function.invoke(obj);
            case 7:
                return (String) function.invoke(obj);
            case 8:
                return (ObservableSource) function.invoke(obj);
            case 9:
                return (ObservableSource) function.invoke(obj);
            case 10:
                return (Resource) function.invoke(obj);
            case 11:
                ArrayMap<String, Long> arrayMap = RemoteUpdateWorker.lastStopTimes;
                return (ObservableSource) function.invoke(obj);
            case 12:
                ArrayMap<String, Long> arrayMap2 = WidgetsUpdateWorker.timestamps;
                // This index alone casts to ListenableWorker.Result.
                return (ListenableWorker.Result) function.invoke(obj);
            case 13:
                return (ObservableSource) function.invoke(obj);
            // Every index without a case, including negatives and those above 13, casts to List
            // like index 2.
            default:
                return (List) function.invoke(obj);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Runs the function regardless of caseIndex and discards its result.
        function.invoke(obj);
    }
}

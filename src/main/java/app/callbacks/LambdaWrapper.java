/*
 * Adapts one Kotlin Function1 to RxJava's Predicate, Consumer and Function and to Play services'
 * OnSuccessListener, so a single object can be passed wherever any of these is needed. Every
 * method hands its argument straight to the function: accept and onSuccess discard the result,
 * apply returns it after a cast picked by caseIndex, and test unboxes it as a Boolean. The index
 * is fixed at construction and each method interprets it on its own; onSuccess does not read it.
 */
package app.callbacks;

import com.evbebex.ad.view.NativeView;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.ui.home.main.MainActivity;
import com.weather.nold.work.RemoteUpdateWorker;
import com.weather.nold.work.WidgetsUpdateWorker;

import app.home.callbacks.SplashFragment;
import app.home.callbacks.WeatherFragment;

import java.util.List;

import app.core.Resource;

import io.reactivex.ObservableSource;

import app.ui.roundselect.RoundWidgetConfigActivity;

import androidx.collection.ArrayMap;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Shared wrapper for many lambdas: each passes its argument to the wrapped
 * function; the case index selects the result type and the class that is
 * touched first.
 */
public final class LambdaWrapper implements Predicate, Consumer, OnSuccessListener, Function {

    /**
     * Chooses the branch in accept, apply and test; values without a case fall to that switch's
     * default.
     */
    public final int caseIndex;
    /**
     * Receives every argument; apply and test are the only methods that use its result.
     */
    public final Function1 function;

    public LambdaWrapper(int caseIndex, Function1 function1) {
        this.caseIndex = caseIndex;
        this.function = function1;
    }

    @Override
    public void accept(Object obj) {
        // Each branch performs the same invoke, and exceptions thrown by the function propagate
        // out of accept unchanged.
        switch (caseIndex) {
            case 0: {
                int initFlag = NativeView.INIT_FLAG;
                function.invoke(obj);
                break;
            }
            case 1: {
                function.invoke(obj);
                break;
            }
            case 2: {
                function.invoke(obj);
                break;
            }
            case 4: {
                function.invoke(obj);
                break;
            }
            case 5: {
                int mode = MainActivity.DEFAULT_MODE;
                function.invoke(obj);
                break;
            }
            case 6: {
                KProperty<Object>[] kPropertyArr = SplashFragment.propertyDelegates;
                function.invoke(obj);
                break;
            }
            case 7: {
                function.invoke(obj);
                break;
            }
            case 8: {
                function.invoke(obj);
                break;
            }
            case 9: {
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
                ArrayMap<String, Long> arrayMap = RemoteUpdateWorker.lastStopTimes;
                function.invoke(obj);
                break;
            }
            // Index 3, indices above 17 and negative indices take this branch.
            default: {
                function.invoke(obj);
                break;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // A result of the wrong type throws ClassCastException at the cast; for example index 1
        // requires a CurrentConditionBean and index 2 a DailyForecastBean, while every index from
        // 10 upward, or below 0, expects a List.
        switch (caseIndex) {
            case 0:
                return (Resource) function.invoke(obj);
            case 1:
                return (CurrentConditionBean) function.invoke(obj);
            case 2:
                return (DailyForecastBean) function.invoke(obj);
            case 3:
                return (ObservableSource) function.invoke(obj);
            case 4:
                return (ObservableSource) function.invoke(obj);
            case 5:
                return (ObservableSource) function.invoke(obj);
            case 6:
                ArrayMap<String, Long> arrayMap = RemoteUpdateWorker.lastStopTimes;
                return (List) function.invoke(obj);
            case 7:
                return (List) function.invoke(obj);
            case 8:
                return (List) function.invoke(obj);
            case 9:
                return (ObservableSource) function.invoke(obj);
            default:
                return (List) function.invoke(obj);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Ignores caseIndex and drops the function's return value.
        function.invoke(obj);
    }

    @Override
    public boolean test(Object obj) {
        // Every branch returns the function's value unboxed, so the function must return a
        // Boolean: any other type throws ClassCastException, and a null result throws
        // NullPointerException on unboxing.
        switch (caseIndex) {
            case 0: {
                int initFlag = NativeView.INIT_FLAG;
                return ((Boolean) function.invoke(obj)).booleanValue();
            }
            case 1: {
                ArrayMap<String, Long> arrayMap = RemoteUpdateWorker.lastStopTimes;
                return ((Boolean) function.invoke(obj)).booleanValue();
            }
            case 2: {
                return ((Boolean) function.invoke(obj)).booleanValue();
            }
            case 3: {
                return ((Boolean) function.invoke(obj)).booleanValue();
            }
            // Index 4 and above, and negative indices, take this branch.
            default: {
                return ((Boolean) function.invoke(obj)).booleanValue();
            }
        }
    }
}

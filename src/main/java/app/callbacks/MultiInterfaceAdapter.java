/*
 * Adapts one Kotlin single-argument function to RxJava's Consumer, Function and Predicate and to
 * the Play services OnSuccessListener, so one class covers many call sites that differ only in the
 * index they pass. Every callback checks that the wrapped function is not null and then invokes it
 * with the value it receives. caseIndex, fixed at construction, steers a switch in each callback:
 * for accept and onSuccess every branch makes the same call and discards the result, for apply it
 * chooses the cast on the result, and for test the result is always unboxed as a Boolean.
 */
package app.callbacks;

import app.core.Resource;
import app.home.callbacks.SplashFragment;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import com.evbebex.ad.view.NativeView;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.service.notification.WeatherNotificationService;
import com.weather.nold.ui.appwidget.LocationConfigActivity;
import com.weather.nold.ui.secondary_pager.PremiumActivity;
import com.weather.nold.work.RemoteUpdateWorker;
import com.weather.nold.work.WidgetsUpdateWorker;
import io.reactivex.ObservableSource;
import kotlin.Pair;
import app.widgetconfig.AppWidgetImageActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import io.reactivex.functions.Consumer;
import com.google.android.gms.tasks.OnSuccessListener;
import androidx.collection.ArrayMap;
import androidx.work.ListenableWorker;

/**
 * Both fields are public and final with no setter, so an instance keeps its index and function for
 * life.
 */
public final class MultiInterfaceAdapter implements Consumer, OnSuccessListener, Predicate, Function {
    public final int caseIndex;

    public final Function1 function;

    /**
     * No argument is checked; a null function only fails, through checkNotNullParameter, the first
     * time any callback runs.
     */
    public MultiInterfaceAdapter(int caseIndex, Function1 function){
        this.caseIndex = caseIndex;
        this.function=function;
    }

    @Override
    public void accept(Object obj) {
        // Indexes 2, 6 and 8 have no label here and, like negatives or values past 19, take
        // default; since every branch invokes the function the same way, the index chosen for
        // accept does not change what happens to obj.
        switch (caseIndex) {
            case 0:{

                int defaultStyle = NativeView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 1:{

                int defaultStyle = NativeView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 3:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 4:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 5:{

                WeatherNotificationService.Companion companion = WeatherNotificationService.Companion;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 7:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 9: {

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 10: {

                KProperty<Object>[] kPropertyArr = SplashFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 11:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 12:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 13:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 14:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 15:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }

            case 16: {

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }

            case 17: {

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }

            case 18:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }

            case 19: {

                PremiumActivity.Companion companion = PremiumActivity.Companion;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }

            default:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (caseIndex) {
            // Indexes 0 and 6 cast to LocationBean, 1 to 3 to Resource, 4, 5, 8 and 9 to
            // ObservableSource, 7 to kotlin Pair, and 10 and 11 to CurrentConditionBean. A
            // mismatched return, such as index 7 with a function yielding a LocationBean, throws
            // ClassCastException at this point.
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (LocationBean) function.invoke(obj);

            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);

            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);

            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (LocationBean) function.invoke(obj);

            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Pair is raw here, so the types of its two members are not checked; only the
                // outer Pair cast can fail.
                return (Pair) function.invoke(obj);

            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);

            case 9: {
                ArrayMap<String, Long> arrayMap = RemoteUpdateWorker.lastStopTimes;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
            }
            case 10: {
                ArrayMap<String, Long> arrayMap = RemoteUpdateWorker.lastStopTimes;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CurrentConditionBean) function.invoke(obj);
            }

            case 11: {

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CurrentConditionBean) function.invoke(obj);
            }

            // Reached only by index 12, the one apply branch whose result is a worker result.
            case 12:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Cast to ListenableWorker.Result.
                return (ListenableWorker.Result) function.invoke(obj);
            }

            // Covers index 13 and above, and any index without a label, casting to ObservableSource.
            default:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Null passes any reference cast, so a function returning null here hands null to
                // the caller rather than failing.
                return (ObservableSource) function.invoke(obj);
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Only indexes 2 and 6 have labels; all other indexes go to default. Every path makes the
        // same call and ignores the function's return value, so the listener acts the same for any
        // index.
        switch (caseIndex) {
            case 2: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }

            case 6: {

                KProperty<Object>[] kPropertyArr = LocationConfigActivity.BINDING_PROPERTIES;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }

            default:{

                KProperty<Object>[] kPropertyArr = AppWidgetImageActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }

        }
    }

    @Override
    public boolean test(Object obj) {
        // Indexes 0, 1 and 2 and default behave alike: the result must be a non-null Boolean,
        // since a null return makes booleanValue() throw NullPointerException and any other type
        // throws ClassCastException.
        switch (caseIndex) {
            case 0:{

                ArrayMap<String, Long> arrayMap = RemoteUpdateWorker.lastStopTimes;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // When this adapter is given to an operator such as filter, true keeps the item
                // and false drops it.
                return ((Boolean) function.invoke(obj)).booleanValue();

            }

            case 1:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();

            }

            case 2:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();

            }

            default:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            }

        }
    }
}

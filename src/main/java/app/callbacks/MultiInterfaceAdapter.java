package app.callbacks;

import app.core.Resource;
import app.home.callbacks.SplashFragment;
import cf.n_2;
import cf.o_2;
import com.evbebex.ad.view.NativeView;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.service.notification.WeatherNotificationService;
import com.weather.nold.ui.appwidget.LocationConfigActivity;
import com.weather.nold.ui.secondary_pager.PremiumActivity;
import com.weather.nold.work.RemoteUpdateWorker;
import com.weather.nold.work.WidgetsUpdateWorker;
import xe.r_2;
import model.SunEvent;
import app.widgetconfig.AppWidgetImageActivity;

/**
 * Routes four single-method callback interfaces to one wrapped function, and caseIndex picks which
 * branch of each method runs. Every branch does the same thing: it checks that function is
 * non-null, calls it with obj, and casts or discards the result. New cases only need to be kept in
 * step with the call sites that pick the index.
 */
public final class MultiInterfaceAdapter implements cf.f_2, j7.g_2, o_2, n_2 {
    /**
     * Fixed at construction. Any index with no case label in a method falls through to that
     * method's default branch. No value is ever out of range.
     */
    public final int caseIndex;

    public final jg.l_2 function;

    public MultiInterfaceAdapter(int caseIndex, jg.l_2 function){
        this.caseIndex = caseIndex;
        this.function=function;
    }

    @Override
    public void accept(Object obj) {
        // Indexes 2, 6 and 8 have no label here, so they reach default like any other value over
        // 19. The result of function is always discarded.
        switch (caseIndex) {
            case 0:{

                // This read of a static field is kept for its class-loading side effect. Removing
                // it would change when NativeView is initialised; the value itself is never used.
                int defaultStyle = NativeView.DEFAULT_STYLE;
                // Throws with the name "$tmp0" if function is null, before it is ever invoked.
                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 1:{

                int defaultStyle = NativeView.DEFAULT_STYLE;
                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 3:{

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 4:{

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 5:{

                // The companion is read only to force class initialisation. The local is unused.
                WeatherNotificationService.Companion companion = WeatherNotificationService.companion;
                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 7:{

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 9: {

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 10: {

                // The static read triggers SplashFragment class loading. The value is otherwise
                // unused.
                qg.f_2<Object>[] kPropertyArr = SplashFragment.propertyDelegates;
                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 11:{

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 12:{

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 13:{

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 14:{

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 15:{

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }

            case 16: {

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }

            case 17: {

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }

            case 18:{

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }

            case 19: {

                PremiumActivity.Companion companion = PremiumActivity.Companion;
                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }

            default:{

                // The static read initialises WidgetsUpdateWorker before the call. The map is not
                // consulted.
                v.b_2<String, Long> arrayMap = WidgetsUpdateWorker.timestamps;
                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Each case casts the result to the type its call site expects. A function that returns
        // some other type fails here with ClassCastException, not later at the consumer.
        switch (caseIndex) {
            case 0:
                kg.j_2.f(function, "$tmp0");
                return (LocationBean) function.invoke(obj);

            case 1:
                kg.j_2.f(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 2:
                kg.j_2.f(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 3:
                kg.j_2.f(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 4:
                kg.j_2.f(function, "$tmp0");
                return (r_2) function.invoke(obj);

            case 5:
                kg.j_2.f(function, "$tmp0");
                return (r_2) function.invoke(obj);

            case 6:
                kg.j_2.f(function, "$tmp0");
                return (LocationBean) function.invoke(obj);

            case 7:
                kg.j_2.f(function, "$tmp0");
                return (SunEvent) function.invoke(obj);

            case 8:
                kg.j_2.f(function, "$tmp0");
                return (r_2) function.invoke(obj);

            case 9: {
                // Reads the static only to ensure RemoteUpdateWorker is initialised.
                v.b_2<String, Long> arrayMap = RemoteUpdateWorker.lastStopTimes;
                kg.j_2.f(function, "$tmp0");
                return (r_2) function.invoke(obj);
            }
            case 10: {
                v.b_2<String, Long> arrayMap = RemoteUpdateWorker.lastStopTimes;
                kg.j_2.f(function, "$tmp0");
                return (CurrentConditionBean) function.invoke(obj);
            }

            case 11: {

                v.b_2<String, Long> arrayMap = WidgetsUpdateWorker.timestamps;
                kg.j_2.f(function, "$tmp0");
                return (CurrentConditionBean) function.invoke(obj);
            }

            case 12:{

                v.b_2<String, Long> arrayMap = WidgetsUpdateWorker.timestamps;
                kg.j_2.f(function, "$tmp0");
                // Cast to the nested a_2 type of androidx.work c_2; the name stands as written.
                return (androidx.work.c_2.a_2) function.invoke(obj);
            }

            // Covers index 13 and above, and any index without a label, casting to r_2.
            default:{

                kg.j_2.f(function, "$tmp0");
                return (r_2) function.invoke(obj);
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Only 2 and 6 have dedicated branches. Every other index ends up in default.
        switch (caseIndex) {
            case 2: {
                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }

            case 6: {

                // Touches the static array only to trigger class initialisation.
                qg.f_2<Object>[] kPropertyArr = LocationConfigActivity.BINDING_PROPERTIES;
                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }

            default:{

                qg.f_2<Object>[] kPropertyArr = AppWidgetImageActivity.delegatedProperties;
                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }

        }
    }

    @Override
    public boolean test(Object obj) {
        // Unboxing the result means a null return from function throws NullPointerException. A
        // non-Boolean return throws ClassCastException.
        switch (caseIndex) {
            case 0:{

                v.b_2<String, Long> arrayMap = RemoteUpdateWorker.lastStopTimes;
                kg.j_2.f(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();

            }

            case 1:{

                kg.j_2.f(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();

            }

            case 2:{

                v.b_2<String, Long> arrayMap = WidgetsUpdateWorker.timestamps;
                kg.j_2.f(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();

            }

            default:{

                kg.j_2.f(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            }

        }
    }
}

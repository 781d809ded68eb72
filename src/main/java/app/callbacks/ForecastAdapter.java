/*
 * Wraps a Kotlin single-argument function so it can serve as an RxJava Consumer or Function or as
 * a Play services OnSuccessListener. Every callback first null-checks the wrapped function and
 * then calls it with the incoming value. caseIndex, set once in the constructor, selects a switch
 * branch: all accept branches make the same call, apply uses the index to choose the cast on the
 * result, and onSuccess ignores the index entirely.
 */
package app.callbacks;

import app.core.Resource;
import app.home.callbacks.SplashFragment;
import app.home.callbacks.WeatherFragment;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import com.google.android.gms.tasks.OnSuccessListener;
import com.evbebex.ad.view.NativeView;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.work.RemoteUpdateWorker;
import com.weather.nold.work.WidgetsUpdateWorker;
import java.util.List;
import io.reactivex.ObservableSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.collection.ArrayMap;
import androidx.work.ListenableWorker;

/**
 * This class does not implement Predicate, so it cannot be passed where a filter test is required.
 */
public final class ForecastAdapter implements  Consumer,  OnSuccessListener, Function{
    public final int caseIndex;

    public final Function1 function;

    /**
     * The function is not checked here; a null value surfaces only when a callback first runs and
     * checkNotNullParameter throws.
     */
    public ForecastAdapter(int caseIndex, Function1 function){
        this.caseIndex = caseIndex;
        this.function=function;
    }

    @Override
    public void accept(Object obj) {
        // Index 5, negatives and anything above 13 fall through to default, which behaves exactly
        // like the labelled branches; the function's return value is always dropped.
        switch (caseIndex) {
            case 0: {

                int defaultStyle = NativeView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 2:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 3:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }

            case 4: {

                KProperty<Object>[] kPropertyArr = SplashFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }

            case 6:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 7:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 8:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 9:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 10:{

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

            case 13: {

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
        // The index chooses the result type: 0 gives List, 1, 2 and 4 Resource, 3
        // ObservableSource, 5 ListenableWorker.Result, and 6, 7, 8 and every other value
        // DailyForecastBean. A mismatch fails at the cast, e.g. index 0 with a function returning
        // a Resource throws ClassCastException before any downstream operator sees the value. A
        // null result passes any of these casts.
        switch (caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);

            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);

            case 4:

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 5:{

                ArrayMap<String, Long> arrayMap = RemoteUpdateWorker.lastStopTimes;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ListenableWorker.Result) function.invoke(obj);
            }
            case 6:{

                ArrayMap<String, Long> arrayMap = RemoteUpdateWorker.lastStopTimes;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (DailyForecastBean) function.invoke(obj);
            }
            case 7:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (DailyForecastBean) function.invoke(obj);
            }

            case 8:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (DailyForecastBean) function.invoke(obj);
            }

            // Index 9 and up, plus negative indexes, all end here, so a new mapping that needs
            // another return type must get its own case label.
            default:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (DailyForecastBean) function.invoke(obj);
            }

        }
    }

    @Override
    public void onSuccess(Object obj) {
        // There is no switch here, so the wrapper works the same as a success listener for any
        // caseIndex; the function's result is ignored.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}

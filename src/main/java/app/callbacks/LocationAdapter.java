/*
 * Lets one Kotlin function act as either an RxJava Consumer or an RxJava Function. Both callbacks
 * null-check the wrapped function and pass the incoming value straight to it. caseIndex, fixed at
 * construction, picks the branch: in accept all branches make the same call and drop the result,
 * while in apply it decides which type the result is cast to before it goes back to the caller.
 */
package app.callbacks;

import app.core.Resource;
import app.home.callbacks.SplashFragment;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import com.evbebex.ad.view.NativeView;
import com.weather.nold.api.aqi.AqiModel;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.search.SearchCityActivity;
import com.weather.nold.work.WidgetsUpdateWorker;
import java.util.Map;
import io.reactivex.ObservableSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.collection.ArrayMap;

/**
 * Without Predicate or OnSuccessListener, instances fit only map-style and subscribe-style call
 * sites.
 */
public final class LocationAdapter implements Consumer, Function{
    public final int caseIndex;

    public final Function1 function;

    /**
     * Nothing is validated here; a null function throws from checkNotNullParameter on the first
     * accept or apply call.
     */
    public LocationAdapter(int caseIndex, Function1 function){
        this.caseIndex = caseIndex;
        this.function=function;
    }

    @Override
    public void accept(Object obj) {
        // Fifteen labelled indexes, 0 to 14, plus default all invoke the function and ignore its
        // return value; the branches differ only in the static field some of them read first.
        switch (caseIndex) {
            case 0: {

                int defaultStyle = NativeView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 1: {

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 2: {

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 3:{

                KProperty<Object>[] kPropertyArr = SplashFragment.propertyDelegates;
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

            case 5:{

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

            case 10: {

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }

            case 11: {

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

            case 14: {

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
        // Casts per index. Index 7 and above fall to default and must yield ObservableSource.
        switch (caseIndex) {
            // Indexes 0, 2, 4 and 5 yield Resource, 1 LocationBean, 3 AqiModel and 6 Map; a
            // function whose result does not match throws ClassCastException here, for example
            // index 3 returning a LocationBean.
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (LocationBean) function.invoke(obj);

            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (AqiModel) function.invoke(obj);

            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Map is used as a raw type, so its key and value types are not checked; only the
                // outer Map cast can fail.
                return (Map) function.invoke(obj);

            // Negative indexes reach this branch too. A null result passes any cast, so the
            // function's null is returned unchanged.
            default:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);

            }

        }
    }
}

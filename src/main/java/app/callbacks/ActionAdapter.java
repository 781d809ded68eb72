/*
 * Adapts one Kotlin single-argument function to RxJava's Consumer, Function and Predicate and to
 * the Play services OnSuccessListener, so one wrapper fits wherever any of them is expected. Each
 * callback null-checks the wrapped function and then invokes it with the incoming value.
 * caseIndex, fixed at construction, picks a switch branch. In accept and onSuccess every branch
 * makes the same call and drops the result, so the index matters mainly for the cast in apply,
 * while test always unboxes the result as a Boolean.
 */
package app.callbacks;

import app.core.Resource;
import app.home.callbacks.SplashFragment;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import com.evbebex.ad.view.NativeView;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.work.RemoteUpdateWorker;
import widget.WidgetConfigActivity;
import io.reactivex.ObservableSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import io.reactivex.functions.Consumer;
import com.google.android.gms.tasks.OnSuccessListener;
import androidx.collection.ArrayMap;
import androidx.work.ListenableWorker;

/**
 * Both fields are final and set only in the constructor, so an instance dispatches the same way
 * for its whole life.
 */
public final class ActionAdapter implements Predicate, Function, Consumer, OnSuccessListener {
    public final int caseIndex;

    public final Function1 function;

    /**
     * Nothing is checked here; a null function is caught only on the first callback, when
     * checkNotNullParameter throws.
     */
    public ActionAdapter(int caseIndex, Function1 function){
        this.caseIndex = caseIndex;
        this.function=function;
    }

    @Override
    public void accept(Object obj) {
        // Indexes 2 and 3, negatives and anything above 8 land in default, which makes the same
        // call as every labelled branch; the function's return value is discarded.
        switch (caseIndex) {
            case 0: {

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 1: {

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
            case 5: {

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

            default:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;

            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // The cast decides what the downstream operator receives: 0 and 1 give Resource, 2
        // CurrentConditionBean, 3 ObservableSource, and 4 or any other value
        // ListenableWorker.Result. For example, index 2 with a function that returns a Resource
        // throws ClassCastException here rather than passing the wrong type on. A null result
        // passes every cast unchanged.
        switch (caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CurrentConditionBean) function.invoke(obj);

            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);

            case 4:{

                ArrayMap<String, Long> arrayMap = RemoteUpdateWorker.lastStopTimes;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ListenableWorker.Result) function.invoke(obj);
            }

            default:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ListenableWorker.Result) function.invoke(obj);

            }

        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Only index 2 has its own branch; every other index, including 0 and 1, goes to default,
        // and both paths invoke the function the same way and ignore its result.
        switch (caseIndex) {
            case 2: {
                KProperty<Object>[] kPropertyArr = WidgetConfigActivity.BINDINGS;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }

            default:{

                KProperty<Object>[] kPropertyArr = SplashFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }

        }
    }

    @Override
    public boolean test(Object obj) {
        // The result must be a non-null Boolean: a null return makes booleanValue() throw
        // NullPointerException, and any other type throws ClassCastException.
        switch (caseIndex) {
            case 0:{

                int defaultStyle = NativeView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();

            }

            case 1:{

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

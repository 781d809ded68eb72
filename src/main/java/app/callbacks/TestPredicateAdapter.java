/*
 * Exposes a Kotlin function as an RxJava Predicate. test null-checks the wrapped function, calls
 * it with the value and unboxes the result, so the function must return a non-null Boolean or the
 * call throws. caseIndex picks a branch, but each branch makes the same call.
 */
package app.callbacks;

import io.reactivex.functions.Predicate;
import com.evbebex.ad.view.NativeView;
import com.weather.nold.work.RemoteUpdateWorker;
import com.weather.nold.work.WidgetsUpdateWorker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.collection.ArrayMap;

public final class TestPredicateAdapter implements Predicate {
    public final int caseIndex;

    public final Function1 function;

    public TestPredicateAdapter(int caseIndex, Function1 function){
        this.caseIndex = caseIndex;
        this.function=function;
    }

    @Override
    public final boolean test(Object obj) {
        // Indexes 3 and above, and negatives, go to default; branches differ only in which static
        // field, if any, they read before the call.
        switch (caseIndex){
            case 0: {

                int defaultStyle = NativeView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            }

            case 1:{

                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            }

            case 2: {
                ArrayMap<String, Long> arrayMap = RemoteUpdateWorker.lastStopTimes;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            }

            default:{

                ArrayMap<String, Long> arrayMap = WidgetsUpdateWorker.timestamps;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            }
        }
    }
}

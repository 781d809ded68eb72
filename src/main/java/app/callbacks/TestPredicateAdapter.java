package app.callbacks;

import cf.o_2;
import com.evbebex.ad.view.NativeView;
import com.weather.nold.work.RemoteUpdateWorker;
import com.weather.nold.work.WidgetsUpdateWorker;

/**
 * Predicate-only adapter. caseIndex only picks which class's static gets read first, because every
 * branch evaluates function the same way.
 */
public final class TestPredicateAdapter implements o_2 {
    public final int caseIndex;

    public final jg.l_2 function;

    public TestPredicateAdapter(int caseIndex, jg.l_2 function){
        this.caseIndex = caseIndex;
        this.function=function;
    }

    @Override
    public final boolean test(Object obj) {
        switch (caseIndex){
            case 0: {

                // Static field read kept for class initialisation. The value is discarded.
                int defaultStyle = NativeView.DEFAULT_STYLE;
                kg.j_2.f(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            }

            case 1:{

                kg.j_2.f(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            }

            case 2: {
                v.b_2<String, Long> arrayMap = RemoteUpdateWorker.lastStopTimes;
                kg.j_2.f(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            }

            // Reached for index 3 and above, and for negative indexes.
            default:{

                v.b_2<String, Long> arrayMap = WidgetsUpdateWorker.timestamps;
                kg.j_2.f(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            }
        }
    }
}

package app.callbacks;

import app.core.Resource;
import app.home.callbacks.SplashFragment;
import cf.n_2;
import cf.o_2;
import com.evbebex.ad.view.NativeView;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.work.RemoteUpdateWorker;
import widget.WidgetConfigActivity;
import xe.r_2;

/**
 * Same dispatch scheme as MultiInterfaceAdapter, but its index numbering is separate. An index
 * means nothing outside this class.
 */
public final class ActionAdapter implements o_2, n_2, cf.f_2, j7.g_2 {
    public final int caseIndex;

    public final jg.l_2 function;

    public ActionAdapter(int caseIndex, jg.l_2 function){
        this.caseIndex = caseIndex;
        this.function=function;
    }

    @Override
    public void accept(Object obj) {
        // Indexes 2 and 3 have no label here and run the default branch.
        switch (caseIndex) {
            case 0: {

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 1: {

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 4: {

                // This static read is kept for class initialisation only. Its value is unused.
                qg.f_2<Object>[] kPropertyArr = SplashFragment.propertyDelegates;
                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 5: {

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 6:{

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 7:{

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 8:{

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }

            default:{

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Indexes 4 and above return androidx.work c_2.a_2. The only difference in case 4 is the
        // extra static read.
        switch (caseIndex) {
            case 0:
                kg.j_2.f(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 1:
                kg.j_2.f(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 2:
                kg.j_2.f(function, "$tmp0");
                return (CurrentConditionBean) function.invoke(obj);

            case 3:
                kg.j_2.f(function, "$tmp0");
                return (r_2) function.invoke(obj);

            case 4:{

                v.b_2<String, Long> arrayMap = RemoteUpdateWorker.lastStopTimes;
                kg.j_2.f(function, "$tmp0");
                return (androidx.work.c_2.a_2) function.invoke(obj);
            }

            default:{

                kg.j_2.f(function, "$tmp0");
                return (androidx.work.c_2.a_2) function.invoke(obj);

            }

        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Only index 2 gets its own branch. Every other index, including 0 and 1, uses default.
        switch (caseIndex) {
            case 2: {
                // Read only to load WidgetConfigActivity. The array is not used.
                qg.f_2<Object>[] kPropertyArr = WidgetConfigActivity.BINDINGS;
                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }

            default:{

                qg.f_2<Object>[] kPropertyArr = SplashFragment.propertyDelegates;
                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }

        }
    }

    @Override
    public boolean test(Object obj) {
        // A null or non-Boolean result from function throws instead of yielding false.
        switch (caseIndex) {
            case 0:{

                int defaultStyle = NativeView.DEFAULT_STYLE;
                kg.j_2.f(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();

            }

            case 1:{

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

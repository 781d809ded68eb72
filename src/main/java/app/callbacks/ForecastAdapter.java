package app.callbacks;

import app.core.Resource;
import app.home.callbacks.SplashFragment;
import app.home.callbacks.WeatherFragment;
import cf.f_2;
import cf.n_2;
import j7.g_2;
import com.evbebex.ad.view.NativeView;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.work.RemoteUpdateWorker;
import com.weather.nold.work.WidgetsUpdateWorker;
import java.util.List;
import xe.r_2;

/**
 * Three-interface adapter that dispatches on caseIndex. Its numbering is independent of the other
 * adapters.
 */
public final class ForecastAdapter implements  f_2,  g_2, n_2{
    public final int caseIndex;

    public final jg.l_2 function;

    public ForecastAdapter(int caseIndex, jg.l_2 function){
        this.caseIndex = caseIndex;
        this.function=function;
    }

    @Override
    public void accept(Object obj) {
        // Index 5 has no label here and runs the default branch.
        switch (caseIndex) {
            case 0: {

                int defaultStyle = NativeView.DEFAULT_STYLE;
                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 1:
                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            case 2:{

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 3:{

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }

            case 4: {

                // The value is unused. The read only forces SplashFragment to initialise.
                qg.f_2<Object>[] kPropertyArr = SplashFragment.propertyDelegates;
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
            case 9:{

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 10:{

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

            case 13: {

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
        // Indexes 5 to 8 and default all cast to a concrete result type. A function returning
        // anything else throws ClassCastException.
        switch (caseIndex) {
            case 0:
                kg.j_2.f(function, "$tmp0");
                // Raw List cast. Element types are not checked here.
                return (List) function.invoke(obj);

            case 1:
                kg.j_2.f(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 2:
                kg.j_2.f(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 3:
                kg.j_2.f(function, "$tmp0");
                return (r_2) function.invoke(obj);

            case 4:

                kg.j_2.f(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 5:{

                // Static read done only for class initialisation.
                v.b_2<String, Long> arrayMap = RemoteUpdateWorker.lastStopTimes;
                kg.j_2.f(function, "$tmp0");
                return (androidx.work.c_2.a_2) function.invoke(obj);
            }
            case 6:{

                v.b_2<String, Long> arrayMap = RemoteUpdateWorker.lastStopTimes;
                kg.j_2.f(function, "$tmp0");
                return (DailyForecastBean) function.invoke(obj);
            }
            case 7:{

                kg.j_2.f(function, "$tmp0");
                return (DailyForecastBean) function.invoke(obj);
            }

            case 8:{

                v.b_2<String, Long> arrayMap = WidgetsUpdateWorker.timestamps;
                kg.j_2.f(function, "$tmp0");
                return (DailyForecastBean) function.invoke(obj);
            }

            // Index 9 and above, or negative, expect a DailyForecastBean.
            default:{

                kg.j_2.f(function, "$tmp0");
                return (DailyForecastBean) function.invoke(obj);
            }

        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Has no caseIndex branch: every instance reads this static and then invokes function.
        qg.f_2<Object>[] kPropertyArr = WeatherFragment.bindingDelegates;
        kg.j_2.f(function, "$tmp0");
        function.invoke(obj);
    }
}

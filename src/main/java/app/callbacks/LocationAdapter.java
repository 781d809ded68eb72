package app.callbacks;

import app.core.Resource;
import app.home.callbacks.SplashFragment;
import cf.f_2;
import cf.n_2;
import com.evbebex.ad.view.NativeView;
import com.weather.nold.api.aqi.AqiModel;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.search.SearchCityActivity;
import com.weather.nold.work.WidgetsUpdateWorker;
import java.util.Map;
import xe.r_2;

/**
 * Callback adapter that dispatches on caseIndex for accept and apply. Its index numbering is its
 * own.
 */
public final class LocationAdapter implements f_2, n_2{
    public final int caseIndex;

    public final jg.l_2 function;

    public LocationAdapter(int caseIndex, jg.l_2 function){
        this.caseIndex = caseIndex;
        this.function=function;
    }

    @Override
    public void accept(Object obj) {
        // Cases 0 to 14 and default all invoke function and ignore its result. They differ only in
        // which static each reads first.
        switch (caseIndex) {
            case 0: {

                int defaultStyle = NativeView.DEFAULT_STYLE;
                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 1: {

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 2: {

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 3:{

                qg.f_2<Object>[] kPropertyArr = SplashFragment.propertyDelegates;
                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }

            case 4: {

                qg.f_2<Object>[] kPropertyArr = SplashFragment.propertyDelegates;
                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }

            case 5:{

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

                // Companion read for its class-loading side effect only.
                SearchCityActivity.Launcher launcher = SearchCityActivity.Companion;
                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }
            case 9:{

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }

            case 10: {

                kg.j_2.f(function, "$tmp0");
                function.invoke(obj);
                break;

            }

            case 11: {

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

            case 14: {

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
        // Casts per index. Index 7 and above fall to default and must yield r_2.
        switch (caseIndex) {
            case 0:
                kg.j_2.f(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 1:
                kg.j_2.f(function, "$tmp0");
                return (LocationBean) function.invoke(obj);

            case 2:
                kg.j_2.f(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 3:
                kg.j_2.f(function, "$tmp0");
                return (AqiModel) function.invoke(obj);

            case 4:
                kg.j_2.f(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 5:
                kg.j_2.f(function, "$tmp0");
                return (Resource) function.invoke(obj);

            case 6:
                kg.j_2.f(function, "$tmp0");
                // Raw Map cast. Keys and values are not checked.
                return (Map) function.invoke(obj);

            default:{

                v.b_2<String, Long> arrayMap = WidgetsUpdateWorker.timestamps;
                kg.j_2.f(function, "$tmp0");
                return (r_2) function.invoke(obj);

            }

        }
    }
}

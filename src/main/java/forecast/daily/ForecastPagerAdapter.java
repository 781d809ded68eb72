package forecast.daily;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.TimeZoneBean;

import java.util.List;

import kg.j_2;

import xf.i_2;
import xf.l_2;

import yf.r_2;

/**
 * Creates one page per day of daily forecast for the forecast detail screen.
 */
public final class ForecastPagerAdapter extends v2.a_2 {
    public List<DailyForecastItemBean> forecastItems;
    public final TimeZoneBean timeZone;

    public ForecastPagerAdapter(FragmentActivity activity, TimeZoneBean timeZone) {
        super(activity);
        j_2.f(activity, "activity");
        // Starts with r_2.o, so the adapter can be created before any data arrives.
        this.forecastItems = r_2.o;
        this.timeZone = timeZone;
    }

    @Override
    public final Fragment E(int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("timezone", this.timeZone);
        List<DailyForecastItemBean> list = this.forecastItems;
        j_2.c(list);
        // Each page gets the shared time zone and its own day item as arguments, under the keys
        // "timezone" and "data".
        bundle.putParcelable("data", list.get(position));
        l_2 unit = l_2.a;
        Object forName = null;
        try {
            // A new fragment is built for every call, so the pager owns each page's lifecycle.
            forName = DailyWeatherDetailFragment.class.newInstance();
            Fragment fragment = (Fragment) forName;
            j_2.c(fragment);
            fragment.k0(bundle);
        } catch (Throwable th) {
            // A construction failure is passed to i_2.a; when it returns, forName is still null
            // and j_2.c below handles it.
            i_2.a(th);
        }
        j_2.c(forName);
        return (Fragment) forName;
    }

    @Override
    public final int j() {
        List<DailyForecastItemBean> list = this.forecastItems;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}

/*
 * Two-page ViewPager2 adapter. Page 0 is DailyWeatherForecastFragment and every other position is
 * DailyCalendarFragment. Each page is created by reflection and receives the location under the
 * "args" key, which DailyWeatherForecastFragment reads in onCreate.
 */
package app.calendar;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.forecast.DailyForecastActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DailyForecastPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    public final LocationBean location;

    public DailyForecastPagerAdapter(DailyForecastActivity dailyForecastActivity, LocationBean locationBean) {
        super(dailyForecastActivity);
        Intrinsics.checkNotNullParameter(dailyForecastActivity, "activity");
        // The location is checked here, so a null location fails when the adapter is built, not
        // later when a page is created.
        Intrinsics.checkNotNullParameter(locationBean, "location");
        this.location = locationBean;
    }

    @Override
    public final Fragment createFragment(int n) {
        try {
            Fragment fragment = null;
            LocationBean location = this.location;
            if (n == 0) {
                if (location == null) {
                    Object object = DailyWeatherForecastFragment.class.newInstance();
                    Intrinsics.checkNotNullExpressionValue(object, "tClass.newInstance()");
                    fragment = (Fragment) object;
                } else {
                    // If instantiation throws, the exception is only printed and fragment stays
                    // null. checkNotNull then throws NullPointerException instead of returning a
                    // page without arguments.
                    try {
                        fragment = (Fragment) DailyWeatherForecastFragment.class.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("args", location);
                        fragment.setArguments(bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intrinsics.checkNotNull(fragment);
                }
            } else if (location == null) {
                Object object = DailyCalendarFragment.class.newInstance();
                Intrinsics.checkNotNullExpressionValue(object, "tClass.newInstance()");
                fragment = (Fragment) object;
            } else {
                try {
                    fragment = (Fragment) DailyCalendarFragment.class.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("args", location);
                    fragment.setArguments(bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intrinsics.checkNotNull(fragment);
            }
            return fragment;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final int getItemCount() {
        // Must agree with createFragment. Raising it adds more calendar pages, because every
        // non-zero position builds one.
        return 2;
    }

    // Passes checked reflection exceptions on without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

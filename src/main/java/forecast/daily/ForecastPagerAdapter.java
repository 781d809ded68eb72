/*
 * Supplies a ViewPager2 FragmentStateAdapter with one DailyWeatherDetailFragment page per daily
 * forecast item. Callers replace the public forecastItems list, and getItemCount reports its size.
 * createFragment builds a fragment reflectively and gives it arguments holding the shared timeZone
 * under "timezone" and the item at that position under "data".
 */
package forecast.daily;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.TimeZoneBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class ForecastPagerAdapter extends FragmentStateAdapter {
    /**
     * Public and mutable: getItemCount treats null as zero pages, but createFragment's
     * checkNotNull throws if the list is null.
     */
    public List<DailyForecastItemBean> forecastItems;
    public final TimeZoneBean timeZone;

    public ForecastPagerAdapter(FragmentActivity activity, TimeZoneBean timeZone) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Starts with an empty list, so the adapter can be created before any data arrives.
        this.forecastItems = CollectionsKt.emptyList();
        this.timeZone = timeZone;
    }

    @Override
    public final Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("timezone", this.timeZone);
        List<DailyForecastItemBean> list = this.forecastItems;
        Intrinsics.checkNotNull(list);
        // position must be below the list's size, which getItemCount supplies; for example, three
        // items give pages 0 to 2.
        bundle.putParcelable("data", list.get(position));
        Unit unit = Unit.INSTANCE;
        Object forName = null;
        try {
            // newInstance needs an accessible no-argument constructor. If setArguments throws
            // after construction, forName is already set, so the fragment is returned without
            // arguments.
            forName = DailyWeatherDetailFragment.class.newInstance();
            Fragment fragment = (Fragment) forName;
            Intrinsics.checkNotNull(fragment);
            fragment.setArguments(bundle);
        } catch (Throwable th) {
            // A construction failure is passed to ResultKt.createFailure; when it returns, forName is
            // still null and Intrinsics.checkNotNull below handles it.
            ResultKt.createFailure(th);
        }
        Intrinsics.checkNotNull(forName);
        return (Fragment) forName;
    }

    @Override
    public final int getItemCount() {
        List<DailyForecastItemBean> list = this.forecastItems;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}

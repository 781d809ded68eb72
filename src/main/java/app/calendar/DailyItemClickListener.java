/*
 * Handles a tap on a day cell of the daily calendar by opening that day's details behind an
 * interstitial ad. The listener holds the cell's view holder, a view whose visibility gates the
 * tap, and the hosting fragment. On click it reads the forecast bean stored as the holder's root
 * tag and finds its position in the fragment's item list. It then passes a DayDetailsAction
 * carrying that position to the interstitial helper.
 */
package app.calendar;

import android.view.View;

import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.LocationBean;

import app.core.InterstitialAds;
import app.model.CalendarDay;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DailyItemClickListener implements View.OnClickListener {

    public final DailyCalendarFragment.DayViewHolder holder;
    public final View view;
    public final DailyCalendarFragment host;

    public DailyItemClickListener(DailyCalendarFragment.DayViewHolder holder, View view, DailyCalendarFragment host) {
        this.holder = holder;
        this.view = view;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {

        DailyCalendarFragment.DayViewHolder this$0 = this.holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View view2 = this.view;
        Intrinsics.checkNotNullParameter(view2, "$view");
        final DailyCalendarFragment this$1 = this.host;
        Intrinsics.checkNotNullParameter(this$1, "this$1");
        // The day, location and items checks follow Kotlin lateinit rules: reading any of them
        // before it has been set throws instead of continuing.
        CalendarDay day = this$0.day;
        if (day == null) {
            Intrinsics.throwUninitializedPropertyAccessException("day");
            throw null;
        }
        // Only a day whose state is 2 and whose gating view is VISIBLE (0) reacts. Any other
        // state, or an invisible or gone view, makes the tap a no-op.
        if (day.state != 2 ? false : view2.getVisibility() == 0) {
            Object tag = this$0.binding.rootView.getTag();
            // A missing root tag, or one that is not a forecast bean, becomes null, and the check
            // below then skips opening details.
            DailyForecastItemBean dailyForecastItemBean = tag instanceof DailyForecastItemBean ? (DailyForecastItemBean) tag : null;

            LocationBean locationBean = this$1.location;
            if (locationBean == null) {
                Intrinsics.throwUninitializedPropertyAccessException("location");
                throw null;
            }
            // Nothing opens when the location has no time zone.
            if (locationBean.getTimeZone() != null && dailyForecastItemBean != null) {
                List<DailyForecastItemBean> list = this$1.items;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("items");
                    throw null;
                }
                int indexOf = list.indexOf(dailyForecastItemBean);
                InterstitialAds.showInterstitialWithDefaults$default(this$1.requireActivity(),
                        new DailyCalendarFragment.DayViewHolder.DayDetailsAction(this$1, indexOf), 6);
            }
        }
    }
}

/*
 * Forwards check changes from the daily forecast screen's toggle group to a DailyToggleRunnable,
 * queued through Analytics.postDelayed with a delay of 200.
 */
package app.calendar;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.weather.nold.ui.forecast.DailyForecastActivity;

import analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;

public final class DailyToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

    public final DailyForecastActivity activity;

    public DailyToggleListener(DailyForecastActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        DailyForecastActivity.Launcher launcher = DailyForecastActivity.launcher;
        DailyForecastActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // isChecked becomes the runnable's animate flag, so a button being unchecked never changes
        // the page.
        Analytics.postDelayed(new DailyToggleRunnable(checkedId, this$0, isChecked), 200L);
    }
}

/*
 * Moves the daily forecast activity's view pager to the page picked by a toggle button, keeping
 * the activity's currentPage field in step.
 */
package app.calendar;

import com.weather.nold.forecast.R;
import com.weather.nold.ui.forecast.DailyForecastActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DailyToggleRunnable implements Runnable {

    public final int checkedId;
    public final DailyForecastActivity activity;
    public final boolean animate;

    public DailyToggleRunnable(int checkedId, DailyForecastActivity activity, boolean animate) {
        this.checkedId = checkedId;
        this.activity = activity;
        this.animate = animate;
    }

    @Override
    public final void run() {
        DailyForecastActivity.Launcher launcher = DailyForecastActivity.launcher;
        final DailyForecastActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int checkedId = this.checkedId;
        // The toggle_list button maps to page 0, and every other button id maps to page 1.
        int position = checkedId == R.id.toggle_list ? 0 : 1;
        // The page changes only when the flag is true and the target differs from the current
        // page, so a repeat or uncheck leaves both untouched. currentPage is set before the jump,
        // and the jump runs without smooth scrolling.
        if (this$0.currentPage != position && this.animate) {
            this$0.currentPage = position;
            this$0.getBinding().viewPager.setCurrentItem(position, false);
        }
    }
}

/*
 * Watches a calendar RecyclerView and, once scrolling settles, asks the calendar's adapter to
 * refresh its visible month; onScrolled only checks its argument.
 */
package calendar.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.customview.calendar.CalendarView;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarScrollListener extends RecyclerView.OnScrollListener {

  public final CalendarView calendarView;

  public CalendarScrollListener(CalendarView calendarView) {
    this.calendarView = calendarView;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    // 0: the list has stopped scrolling
    if (newState == 0) {
      // The refresh runs once per change to the idle state rather than on every onScrolled call,
      // so it is not repeated while the list moves.
      CalendarView.getCalendarAdapter(calendarView).updateVisibleMonth();
    }
  }
}

/*
 * Turns a YearMonth into an adapter position by asking the calendar's adapter for that month's
 * index, then either jumps there or animates there with MonthScroller. Both paths stop quietly
 * when there is no adapter yet or the month is not in its list, since positionOf reports -1 for
 * both.
 */
package com.weather.nold.customview.calendar.ui;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.weather.nold.customview.calendar.CalendarView;

import java.time.YearMonth;

import app.tasks.UiTask;
import calendar.MonthAdapter;

/**
 * Lays the months of a CalendarView out in one row or column and scrolls to a month by its
 * position in the calendar's month list.
 */
public class CalendarLayoutManager extends LinearLayoutManager {
    private final CalendarView calView;

    public CalendarLayoutManager(CalendarView calView, int orientation) {
        // reverseLayout is false, so the first month sits at the top or left.
        super(calView.getContext(), orientation, false);
        this.calView = calView;
    }

    /**
     * Shows the month at the start edge; a month outside the calendar's range is ignored.
     */
    public void scrollToMonth(YearMonth month) {
        int position = positionOf(month);
        if (position == -1) {
            return;
        }
        // An offset of 0 lines the month's start edge up with the list's padded start.
        scrollToPositionWithOffset(position, 0);
        // The visible month is reported once the new layout has run.
        calView.post(new UiTask(calView, 8));
    }

    public void smoothScrollToMonth(YearMonth month) {
        int position = positionOf(month);
        if (position == -1) {
            return;
        }
        // Each call makes a new scroller; startSmoothScroll stops any smooth scroll already
        // running and runs this one instead.
        MonthScroller scroller = new MonthScroller(calView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private int positionOf(YearMonth month) {
        MonthAdapter adapter = CalendarView.getCalendarAdapter(calView);
        return adapter != null ? adapter.getMonths().indexOf(month) : -1;
    }

    /**
     * Stops with the target month's start edge at the calendar's start edge.
     */
    private static final class MonthScroller extends LinearSmoothScroller {
        MonthScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // This is milliseconds per pixel, i.e. 50 ms per inch of travel at any density; at 480
            // dpi a 960 px scroll gets 100 ms of linear travel.
            return 50f / displayMetrics.densityDpi;
        }
    }
}

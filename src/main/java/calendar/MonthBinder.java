package calendar;

import android.view.View;

import app.calendar.MonthHeaderViewHolder;

import xb.CalendarMonth;

/**
 * Same create-then-bind contract as DayBinder, used for month header and footer containers.
 */
public interface MonthBinder<T extends ViewContainer> {
    public MonthHeaderViewHolder create(View view);

    public void bind(T viewContainer, CalendarMonth calendarMonth);

}

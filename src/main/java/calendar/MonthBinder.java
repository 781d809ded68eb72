/*
 * Creates a month-level container from a view and binds a CalendarMonth to it.
 */
package calendar;

import android.view.View;

import com.weather.nold.customview.calendar.model.CalendarMonth;


public interface MonthBinder<T extends ViewContainer> {
    public T create(View view);

    public void bind(T viewContainer, CalendarMonth calendarMonth);

}

/*
 * Creates a day cell's container from its view, then binds CalendarDays into it.
 */
package calendar;

import android.view.View;

import com.weather.nold.customview.calendar.model.CalendarDay;


public interface DayBinder<T extends ViewContainer> {
	
	T create(View view);

	void bind(T viewContainer, CalendarDay day);
}

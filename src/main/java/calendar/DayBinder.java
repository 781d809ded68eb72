package calendar;

import android.view.View;

import app.calendar.DayViewHolder;

import xb.CalendarDay;

/**
 * DayPresenter calls create only once per presenter, when it has no container yet, and calls bind
 * on every rebind.
 */
public interface DayBinder<T extends ViewContainer> {
	
	DayViewHolder create(View day_view);

	void bind(T viewContainer, CalendarDay day);
}

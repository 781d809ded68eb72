/*
 * Shows one CalendarDay in a reused day view. The first bind() creates the ViewContainer through
 * the config's DayBinder. Each bind() then tags the view, shows or hides it, and passes a non-null
 * day to the binder. dateView must be set before the first bind(). A null day hides the view
 * instead of binding it.
 */
package calendar;

import android.view.View;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import com.weather.nold.customview.calendar.model.CalendarDay;

public final class DayPresenter {
    public final DayConfig config;
    public CalendarDay day;
    public View dateView;
    public ViewContainer viewContainer;

    public DayPresenter(DayConfig config) {
        this.config = config;
    }

    public final void bind(CalendarDay day) {
        LocalDate date;
        this.day = day;

        // The container is created once; later binds reuse it even if dateView is changed
        // afterwards.
        if (viewContainer == null) {
            DayBinder<ViewContainer> viewBinder = config.viewBinder;
            View dateView = this.dateView;
            if (dateView != null) {
                viewContainer = viewBinder.create(dateView);
            } else {
                // This call throws when dateView was never set, so the throw null after it is not
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("dateView");
                throw null;
            }
        }

        if (day != null) {
            date = day.date;
        } else {
            date = null;
        }

        // The view is tagged with the date's hash code, or 0 when there is no day.
        int newTag = date != null ? date.hashCode() : 0;

        // The tag is written only when it changes; areEqual on the boxed values compares numbers,
        // so an equal hash counts as unchanged.
        if (!Intrinsics.areEqual(this.viewContainer.view.getTag(), newTag)) {
            this.viewContainer.view.setTag(newTag);
        }

        if (day != null) {
            byte visible;
            // Visibility is written only when it differs from the value wanted, for both the shown
            // and the hidden case.
            if (this.viewContainer.view.getVisibility() == 0) {
                visible = 1;
            } else {
                visible = 0;
            }
            if (visible == 0) {
                this.viewContainer.view.setVisibility(0);
            }
            DayBinder<ViewContainer> viewBinder = config.viewBinder;
            ViewContainer container = this.viewContainer;
            if (container != null) {
                viewBinder.bind(container, day);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewContainer");
                throw null;
            }
        } else {
            byte gone;
            if (this.viewContainer.view.getVisibility() == 8) {
                gone = 1;
            } else {
                gone = 0;
            }
            if (gone == 0) {
                this.viewContainer.view.setVisibility(8);
            }
        }
    }
}

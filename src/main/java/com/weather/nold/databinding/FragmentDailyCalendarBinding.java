/*
 * Binds the daily calendar layout: a RelativeLayout root with a button, a CalendarView and a
 * legend LinearLayout. bind checks ten ids in a fixed order, keeps only three of them and throws
 * on the first one absent; the inflate overloads load fragment_daily_calendar and pass it to bind.
 * Seven legend text views must exist but are not exposed by this binding.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.customview.calendar.CalendarView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDailyCalendarBinding implements ViewBinding {
    public final MaterialButton btnGet45day;
    public final CalendarView calendarView;
    public final LinearLayout legendLayout;
    public final RelativeLayout rootLayout;

    /**
     * legendLayout is the container found by the legendLayout id. The root becomes rootLayout,
     * which getRoot returns.
     */
    public FragmentDailyCalendarBinding(RelativeLayout relativeLayout, MaterialButton materialButton, CalendarView calendarView, LinearLayout linearLayout) {
        this.rootLayout = relativeLayout;
        this.btnGet45day = materialButton;
        this.calendarView = calendarView;
        this.legendLayout = linearLayout;
    }

    /**
     * Lookup order is btn_get_45day, calendar_view, legendLayout, then legendText1 to legendText7.
     * The root is cast to RelativeLayout only after all ten are found.
     */
    public static FragmentDailyCalendarBinding bind(View view) {
        int i = R.id.btn_get_45day;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.calendar_view;
            CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(view, i);
            if (calendarView != null) {
                i = R.id.legendLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    // legendText1 to legendText7 are checked for presence only and none is stored.
                    // Each must be a TextView, or the cast throws ClassCastException.
                    i = R.id.legendText1;
                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.legendText2;
                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.legendText3;
                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.legendText4;
                                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                    i = R.id.legendText5;
                                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = R.id.legendText6;
                                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                            i = R.id.legendText7;
                                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null views.
                                                return new FragmentDailyCalendarBinding((RelativeLayout) view, materialButton, calendarView, linearLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout with legendText1 to legendText6 but no legendText7 fails here with
        // i equal to R.id.legendText7, after the three kept views were already found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentDailyCalendarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z false, the inflated layout takes params from viewGroup but stays detached, so bind
     * receives the layout root rather than the parent.
     */
    public static FragmentDailyCalendarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_daily_calendar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}

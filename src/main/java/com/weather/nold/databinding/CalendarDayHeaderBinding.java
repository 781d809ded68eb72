/*
 * Binds the calendar_day_header layout, a LinearLayout root holding one TextView, to typed fields.
 * inflate builds the tree and passes it to bind, which finds the text view by id and throws,
 * naming that id, if it is absent.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CalendarDayHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCalendarHeader;

  public CalendarDayHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCalendarHeader) {
    this.rootView = rootView;
    this.tvCalendarHeader = tvCalendarHeader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attachment happens by hand on the next
    // lines, and asking to attach with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.calendar_day_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.tv_calendar_header;
      TextView tvCalendarHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarHeader == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException even when the text view exists.
      return new CalendarDayHeaderBinding((LinearLayout) rootView, tvCalendarHeader);
    }
    // Reached only through the break above, which means tv_calendar_header was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

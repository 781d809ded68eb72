/*
 * Binds the calendar_day_view layout, a LinearLayout root with a Lottie animation view and three
 * text views, to typed fields. inflate produces the tree and hands it to bind, and bind can also
 * wrap a tree built elsewhere. bind requires all four children and stops at the first one missing,
 * checking img_icon, tv_day, tv_max_temp and tv_min_temp in that order.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CalendarDayViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView imgIcon;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextView tvMinTemp;

  /**
   * Assigns the references without validation; bind is the path that guarantees each one was
   * found.
   */
  public CalendarDayViewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView imgIcon, @NonNull TextView tvDay, @NonNull TextView tvMaxTemp,
      @NonNull TextView tvMinTemp) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvDay = tvDay;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the inflater can still build the root's layout params from the
   * parent, then adds the root by hand when asked; attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static CalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.img_icon;
      // The cast requires the found view to be a LottieAnimationView; any other view class at this
      // id fails with ClassCastException rather than the missing-view message.
      LottieAnimationView imgIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.ViewIds.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.ViewIds.tv_max_temp;
      TextView tvMaxTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTemp == null) {
        break missingId;
      }

      id = R.ViewIds.tv_min_temp;
      TextView tvMinTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinTemp == null) {
        break missingId;
      }

      return new CalendarDayViewBinding((LinearLayout) rootView, imgIcon, tvDay, tvMaxTemp,
          tvMinTemp);
    }
    // id still holds the last id tried; if tv_day and tv_min_temp were both absent, only tv_day is
    // named because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

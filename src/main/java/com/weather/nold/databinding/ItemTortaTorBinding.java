/*
 * Binds the item_minute_forecast layout, whose root is a FrameLayout holding one MinuteItemView.
 * inflate inflates that layout and passes the root to bind. bind finds the MinuteItemView by its
 * ID and wraps it together with the root; if it is missing, bind throws a NullPointerException
 * with the resource name.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weather.nold.customview.MinuteItemView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTortaTorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under the ID view_progress, not progress_view.
   */
  @NonNull
  public final MinuteItemView progressView;

  public ItemTortaTorBinding(@NonNull FrameLayout rootView,
      @NonNull MinuteItemView progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTortaTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTortaTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is item_minute_forecast. attachToRoot is false so the FrameLayout root
    // is returned, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_minute_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTortaTorBinding bind(@NonNull View rootView) {
    // Look up the required child view; if it is missing, report its ID.
    int id;
    // If the view_progress lookup returns null, the break skips the return and id names that child
    // in the exception. The cast below requires a FrameLayout root.
    missingId: {
      id = R.id.view_progress;
      MinuteItemView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new ItemTortaTorBinding((FrameLayout) rootView, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

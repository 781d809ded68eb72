/*
 * Binds the map search screen layout. inflate builds the view tree, and bind checks nine child ids
 * in order, keeping eight of them with the ConstraintLayout root in public final fields. img_dot
 * must exist for bind to succeed, but its reference is dropped after the null check. A missing id
 * stops the checks and is reported by its resource name in a NullPointerException.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.customview.ForceTextView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ImageView btnClose;

  /**
   * Declared as plain View, so bind accepts any widget class at the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout lyFrameTop;

  @NonNull
  public final LinearLayout lyGoSearch;

  @NonNull
  public final LinearLayout lyLocationName;

  @NonNull
  public final AppCompatTextView tvFetchLocation;

  /**
   * ForceTextView is a project custom view, so the layout must declare that class at
   * tv_location_name, or the cast in bind fails.
   */
  @NonNull
  public final ForceTextView tvLocationName;

  /**
   * Stores the views unchecked. Only bind guarantees that they are non-null and come from one
   * tree.
   */
  public ActivitySearchMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ImageView btnClose, @NonNull View line,
      @NonNull FrameLayout lyFrameTop, @NonNull LinearLayout lyGoSearch,
      @NonNull LinearLayout lyLocationName, @NonNull AppCompatTextView tvFetchLocation,
      @NonNull ForceTextView tvLocationName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.line = line;
    this.lyFrameTop = lyFrameTop;
    this.lyGoSearch = lyGoSearch;
    this.lyLocationName = lyLocationName;
    this.tvFetchLocation = tvFetchLocation;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches the view itself, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_search_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMapBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks here with id still naming that view. For example,
    // a missing ly_go_search leaves id at R.id.ly_go_search.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_dot;
      // img_dot is checked for presence and ImageView type only; the binding keeps no field for
      // it.
      ImageView imgDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ly_frame_top;
      FrameLayout lyFrameTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyFrameTop == null) {
        break missingId;
      }

      id = R.id.ly_go_search;
      LinearLayout lyGoSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyGoSearch == null) {
        break missingId;
      }

      id = R.id.ly_location_name;
      LinearLayout lyLocationName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyLocationName == null) {
        break missingId;
      }

      id = R.id.tv_fetch_location;
      AppCompatTextView tvFetchLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFetchLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      ForceTextView tvLocationName = (ForceTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass, so a missing child is reported before a
      // wrong root class.
      return new ActivitySearchMapBinding((ConstraintLayout) rootView, btnAdd, btnClose, line,
          lyFrameTop, lyGoSearch, lyLocationName, tvFetchLocation, tvLocationName);
    }
    // Resolves the numeric id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

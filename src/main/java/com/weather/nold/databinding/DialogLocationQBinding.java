/*
 * Binds the location permission dialog layout, of which only the OK button is exposed besides the
 * FrameLayout root. bind still requires eight children, namely the button, a NestedScrollView with
 * id ly_contenet, five numbered text views and a title. A layout lacking any of them makes bind
 * throw a NullPointerException naming the first missing id. The inflate overloads inflate the
 * layout and optionally attach it to a parent before handing off to bind.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogLocationQBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialButton btnOk;

  public DialogLocationQBinding(FrameLayout rootView, MaterialButton btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogLocationQBinding inflate(LayoutInflater inflater) {
    // No parent and no attachment: the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  public static DialogLocationQBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. That is the view bind
    // must search and cast.
    View root = inflater.inflate(R.layout.dialog_location_q, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLocationQBinding bind(View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run btn_ok, ly_contenet, tv_1 to tv_5, then tv_title. A break at any step carries
    // that step's id to the throw below.
    missingId: {
      id = R.ViewIds.btn_ok;
      MaterialButton btnOk = (MaterialButton) ViewBindings.findChildViewById(rootView, R.ViewIds.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      // From here on, each view is checked only for presence, and none of them is kept.
      id = R.ViewIds.ly_contenet;
      NestedScrollView lyContenet = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.ViewIds.ly_contenet);
      if (lyContenet == null) {
        break missingId;
      }

      id = R.ViewIds.tv_1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_4);
      if (tv4 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_5;
      TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_5);
      if (tv5 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must also be a FrameLayout or the
      // cast throws.
      return new DialogLocationQBinding((FrameLayout) rootView, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

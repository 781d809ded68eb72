/*
 * Ties the feedback screen's layout to typed view references. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind finds each required child by id, casts it to
 * its widget type and passes them all to the constructor. The resulting object only holds those
 * references, with getRoot exposing the ConstraintLayout root, and a layout lacking any required
 * id makes bind throw instead of returning a partial object.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind fills it by casting the view it was given, so it is the
   * inflated root itself, not a looked-up child.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton btnSubmit;

  public final MaterialCheckBox checkEmail;

  public final FrameLayout editCard;

  public final EditText editFeedback;

  public final FrameLayout frameBg;

  public final MaterialToolbar toolbar;

  public ActivityFeedbackBinding(ConstraintLayout rootView,
      MaterialButton btnSubmit, MaterialCheckBox checkEmail,
      FrameLayout editCard, EditText editFeedback, FrameLayout frameBg,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkEmail = checkEmail;
    this.editCard = editCard;
    this.editFeedback = editFeedback;
    this.frameBg = frameBg;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes have no parent to build layout
    // params from, and the view is never attached.
    return inflate(inflater, null, false);
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and bind runs on it
    // either way; parent only supplies layout params. Attaching is done by hand below, and with
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeedbackBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.check_email;
      MaterialCheckBox checkEmail = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkEmail == null) {
        break missingId;
      }

      id = R.id.edit_card;
      FrameLayout editCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (editCard == null) {
        break missingId;
      }

      id = R.id.edit_feedback;
      EditText editFeedback = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editFeedback == null) {
        break missingId;
      }

      id = R.id.frame_bg;
      FrameLayout frameBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      // The root cast runs after five children were found, so a root of another type raises
      // ClassCastException only once btn_submit through frame_bg all exist.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding(constraintLayout, btnSubmit, checkEmail,
          editCard, editFeedback, frameBg, toolbar);
    }
    // id still holds the last id tried: if check_email is absent, id is R.id.check_email and the
    // message ends with its full name in package:id/check_email form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the color picker dialog's views: a brightness slider, cancel and OK
 * buttons, the picker itself and a preview image, all under a FrameLayout root. Both inflate
 * overloads inflate the layout and pass its root to bind, and bind can also be called directly on
 * a view tree that is already inflated. bind looks up each required child in a fixed order and
 * builds the binding only when all five are found. The first missing one ends the lookup with a
 * NullPointerException that names its resource id.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogColorPickerBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root to FrameLayout, so a layout with a different
   * root type fails there with a ClassCastException.
   */
  public final FrameLayout rootView;

  public final BrightnessSlideBar brightnessSlide;

  public final MaterialButton btnCancel;

  public final MaterialButton btnOk;

  public final ColorPickerView colorPickerView;

  /**
   * Filled from the view whose id is preivew_view.
   */
  public final ShapeableImageView previewView;

  public DialogColorPickerBinding(FrameLayout rootView,
      BrightnessSlideBar brightnessSlide, MaterialButton btnCancel,
      MaterialButton btnOk, ColorPickerView colorPickerView,
      ShapeableImageView previewView) {
    this.rootView = rootView;
    this.brightnessSlide = brightnessSlide;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.colorPickerView = colorPickerView;
    this.previewView = previewView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogColorPickerBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static DialogColorPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without adding the view. This keeps root as the layout's own root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogColorPickerBinding bind(View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still set to the view
    // that was missing. Reaching the return means all five views were found.
    missingId: {
      id = R.ViewIds.brightness_slide;
      BrightnessSlideBar brightnessSlide = (BrightnessSlideBar) ViewBindings.findChildViewById(rootView, R.ViewIds.brightness_slide);
      if (brightnessSlide == null) {
        break missingId;
      }

      id = R.ViewIds.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, R.ViewIds.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.ViewIds.btn_ok;
      MaterialButton btnOk = (MaterialButton) ViewBindings.findChildViewById(rootView, R.ViewIds.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.ViewIds.color_picker_view;
      ColorPickerView colorPickerView = (ColorPickerView) ViewBindings.findChildViewById(rootView, R.ViewIds.color_picker_view);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.ViewIds.preivew_view;
      ShapeableImageView previewView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.preivew_view);
      if (previewView == null) {
        break missingId;
      }

      return new DialogColorPickerBinding((FrameLayout) rootView, brightnessSlide, btnCancel, btnOk,
          colorPickerView, previewView);
    }
    // For example, if btn_ok is absent, id holds R.ViewIds.btn_ok when control leaves the block,
    // so the message reports that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_time_zone_select layout, exposing two LinearLayouts and two
 * MaterialRadioButtons for an auto and a fixed choice inside a FrameLayout root. bind looks up
 * ly_auto, ly_fixed, radio_button_auto, radio_button_fixed and tv_title in that order. It keeps
 * all but the title and throws a NullPointerException naming the first absent id. The constructor
 * stores each layout in two fields, so autoLayout and lyAuto always refer to the same view, as do
 * fixedLayout and lyFixed.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogTimeZoneSelectBinding implements ViewBinding {
    public final MaterialRadioButton autoRadioButton;
    public final LinearLayout autoLayout;
    public final MaterialRadioButton fixedRadioButton;
    public final LinearLayout fixedLayout;
    public final FrameLayout rootView;
    /** autoLayout and fixedLayout again, under the names of their ly_* ids. */
    public final LinearLayout lyAuto;
    public final LinearLayout lyFixed;

    /**
     * Parameter order is the root, both layouts, then both radio buttons, unlike the field
     * declaration order; arguments of the same type can be swapped without a compile error.
     */
    public DialogTimeZoneSelectBinding(FrameLayout rootView, LinearLayout autoLayout, LinearLayout fixedLayout, MaterialRadioButton autoRadioButton, MaterialRadioButton fixedRadioButton) {
        this.rootView = rootView;
        this.autoLayout = autoLayout;
        this.fixedLayout = fixedLayout;
        this.autoRadioButton = autoRadioButton;
        this.fixedRadioButton = fixedRadioButton;
        // No second lookup happens here. Assigning the same references means a listener or
        // visibility change made through lyAuto applies to autoLayout as well.
        this.lyAuto = autoLayout;
        this.lyFixed = fixedLayout;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogTimeZoneSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogTimeZoneSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is the FrameLayout root that
        // bind casts; attaching is done afterwards by addView.
        View root = inflater.inflate(R.layout.dialog_time_zone_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogTimeZoneSelectBinding bind(View rootView) {
        // With both layouts and radio_button_auto present but radio_button_fixed absent, id is set
        // to radio_button_fixed and tv_title is not searched.
        int id = R.ViewIds.ly_auto;
        LinearLayout autoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (autoLayout != null) {
            int fixedLayoutId = R.ViewIds.ly_fixed;
            LinearLayout fixedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, fixedLayoutId);
            if (fixedLayout != null) {
                int autoRadioButtonId = R.ViewIds.radio_button_auto;
                MaterialRadioButton autoRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, autoRadioButtonId);
                if (autoRadioButton != null) {
                    int fixedRadioButtonId = R.ViewIds.radio_button_fixed;
                    MaterialRadioButton fixedRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, fixedRadioButtonId);
                    if (fixedRadioButton != null) {
                        int titleId = R.ViewIds.tv_title;
                        // tv_title only has to exist; it is not passed to the constructor.
                        if (((TextView) ViewBindings.findChildViewById(rootView, titleId)) != null) {
                            return new DialogTimeZoneSelectBinding((FrameLayout) rootView, autoLayout, fixedLayout, autoRadioButton, fixedRadioButton);
                        }
                        id = titleId;
                    } else {
                        id = fixedRadioButtonId;
                    }
                } else {
                    id = autoRadioButtonId;
                }
            } else {
                id = fixedLayoutId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

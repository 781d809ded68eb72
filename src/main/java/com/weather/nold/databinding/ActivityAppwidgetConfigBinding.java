/*
 * Binds the widget-configuration screen, which shows a preview image over a background, an alpha
 * slider with its percentage label, and done and location buttons. inflate builds the tree from
 * activity_appwidget_config. bind walks twelve ids under the root in a fixed order and stops at
 * the first one missing with a NullPointerException that names it. The guideline, the button row
 * and the alpha title are checked but not kept, so the layout must still contain them even though
 * no field exposes them.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAppwidgetConfigBinding implements ViewBinding {
    public final ImageView bgPreview;
    public final View bottomBackground;
    public final Slider alphaSlider;
    public final ConstraintLayout rootLayout;
    public final MaterialButton doneButton;
    public final TextView alphaPercentText;
    public final MaterialButton locationButton;
    /**
     * When built through bind this refers to the same object as rootLayout, because bind passes
     * the root for both parameters.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Filled from the view whose id is line.
     */
    public final View divider;
    public final ImageView imagePreview;
    public final MaterialToolbar toolbar;

    /**
     * Assigns the views as given, with no null checks. The parameter order differs from the field
     * order, so direct callers must match the arguments by position.
     */
    public ActivityAppwidgetConfigBinding(ConstraintLayout rootLayout, ImageView bgPreview, MaterialButton doneButton, MaterialButton locationButton, ConstraintLayout contentLayout, ImageView imagePreview, View divider, Slider alphaSlider, MaterialToolbar toolbar, TextView alphaPercentText, View bottomBackground) {
        this.rootLayout = rootLayout;
        this.bgPreview = bgPreview;
        this.doneButton = doneButton;
        this.locationButton = locationButton;
        this.contentLayout = contentLayout;
        this.imagePreview = imagePreview;
        this.divider = divider;
        this.alphaSlider = alphaSlider;
        this.toolbar = toolbar;
        this.alphaPercentText = alphaPercentText;
        this.bottomBackground = bottomBackground;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ActivityAppwidgetConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout parameters. addView attaches the root afterwards when
     * attachToParent is true, which requires a non-null parent.
     */
    public static ActivityAppwidgetConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_appwidget_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous success, so views are checked strictly from
     * bg_preview to view_bottm_bg. Once one is missing, none of the later ones is looked up.
     */
    public static ActivityAppwidgetConfigBinding bind(View rootView) {
        int id = R.id.bg_preview;
        ImageView bgPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bgPreview != null) {
            int id2 = R.id.btn_done;
            MaterialButton doneButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id2);
            if (doneButton != null) {
                int id3 = R.id.btn_location;
                MaterialButton locationButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id3);
                if (locationButton != null) {
                    // This cast happens after both buttons are found; a root that is not a
                    // ConstraintLayout throws ClassCastException instead of a missing-view error.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    int id4 = R.id.guide_line;
                    // Looked up only to require it; the Guideline is not stored after the check.
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id4);
                    if (guideline != null) {
                        int id5 = R.id.img_preview;
                        ImageView imagePreview = (ImageView) ViewBindings.findChildViewById(rootView, id5);
                        if (imagePreview != null) {
                            int id6 = R.id.line;
                            View divider = ViewBindings.findChildViewById(rootView, id6);
                            if (divider != null) {
                                int id7 = R.id.ly_buttons;
                                // The button row is only an existence check. Removing it from the
                                // layout makes bind throw even though no field refers to it.
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id7);
                                if (linearLayout != null) {
                                    int id8 = R.id.seek_bar_alpha;
                                    Slider alphaSlider = (Slider) ViewBindings.findChildViewById(rootView, id8);
                                    if (alphaSlider != null) {
                                        int id9 = R.id.toolbar;
                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id9);
                                        if (toolbar != null) {
                                            int id10 = R.id.tv_alpha_percent;
                                            TextView alphaPercentText = (TextView) ViewBindings.findChildViewById(rootView, id10);
                                            if (alphaPercentText != null) {
                                                int id11 = R.id.tv_alpha_title;
                                                // Like the button row, the alpha title is required
                                                // but not stored.
                                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id11);
                                                if (textView != null) {
                                                    int id12 = R.id.view_bottm_bg;
                                                    View bottomBackground = ViewBindings.findChildViewById(rootView, id12);
                                                    if (bottomBackground != null) {
                                                        // rootLayout is passed twice, so it fills both the
                                                        // rootLayout and contentLayout fields.
                                                        return new ActivityAppwidgetConfigBinding(rootLayout, bgPreview, doneButton, locationButton, rootLayout, imagePreview, divider, alphaSlider, toolbar, alphaPercentText, bottomBackground);
                                                    }
                                                    // Each failure branch replaces id with the id of the
                                                    // first missing view. For example, with everything
                                                    // up to tv_alpha_percent present but tv_alpha_title
                                                    // absent, id becomes id11 and the message names
                                                    // tv_alpha_title.
                                                    id = id12;
                                                } else {
                                                    id = id11;
                                                }
                                            } else {
                                                id = id10;
                                            }
                                        } else {
                                            id = id9;
                                        }
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Reached only on failure; getResourceName turns the stored integer id into the resource
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

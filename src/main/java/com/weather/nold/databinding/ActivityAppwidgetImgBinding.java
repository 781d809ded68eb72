/*
 * Binds the image-widget configuration screen: inflate builds the tree from
 * activity_appwidget_img, and bind checks eleven ids under the root, from bg_preview to view_stub.
 * Each id is checked only after the previous one was found. The first missing view ends the walk
 * with a NullPointerException that names it. The guideline, the button row and the alpha title are
 * required but not stored. The root serves as both rootLayout and contentLayout of the finished
 * binding.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

public final class ActivityAppwidgetImgBinding implements ViewBinding {
    public final ImageView bgPreview;
    public final Slider alphaSlider;
    public final ConstraintLayout rootLayout;
    public final MaterialButton doneButton;
    public final TextView alphaPercentText;
    public final MaterialButton locationButton;
    /** The same views under their id names (btn_done, btn_location). */
    public final MaterialButton btnDone;
    public final MaterialButton btnLocation;
    public final ConstraintLayout contentLayout;
    public final ImageView imagePreview;
    public final MaterialToolbar toolbar;
    /**
     * Holds the stub as found at bind time. Inflating a ViewStub takes it out of the hierarchy, so
     * after that this reference no longer points at a view in the tree.
     */
    public final ViewStub viewStub;

    /**
     * No argument is checked, so a caller who uses this constructor directly must pass non-null
     * views in the listed parameter order.
     */
    public ActivityAppwidgetImgBinding(ConstraintLayout rootLayout, ImageView bgPreview, MaterialButton doneButton, MaterialButton locationButton, ConstraintLayout contentLayout, ImageView imagePreview, Slider alphaSlider, MaterialToolbar toolbar, TextView alphaPercentText, ViewStub viewStub) {
        this.rootLayout = rootLayout;
        this.bgPreview = bgPreview;
        this.doneButton = doneButton;
        this.locationButton = locationButton;
        this.btnDone = doneButton;
        this.btnLocation = locationButton;
        this.contentLayout = contentLayout;
        this.imagePreview = imagePreview;
        this.alphaSlider = alphaSlider;
        this.toolbar = toolbar;
        this.alphaPercentText = alphaPercentText;
        this.viewStub = viewStub;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ActivityAppwidgetImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters. The root is added to it only when attachToParent
     * is true, which then needs a non-null parent.
     */
    public static ActivityAppwidgetImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_appwidget_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAppwidgetImgBinding bind(View rootView) {
        int id = R.id.bg_preview;
        ImageView bgPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bgPreview != null) {
            int id2 = R.id.btn_done;
            MaterialButton doneButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id2);
            if (doneButton != null) {
                int id3 = R.id.btn_location;
                MaterialButton locationButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id3);
                if (locationButton != null) {
                    // The cast comes after both buttons are found; a root that is not a
                    // ConstraintLayout throws ClassCastException rather than the missing-view
                    // error.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    int id4 = R.id.guide_line;
                    // An existence check only; the guideline is required but not stored.
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id4);
                    if (guideline != null) {
                        int id5 = R.id.img_preview;
                        ImageView imagePreview = (ImageView) ViewBindings.findChildViewById(rootView, id5);
                        if (imagePreview != null) {
                            int id6 = R.id.ly_buttons;
                            // The button row is likewise required but not stored.
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id6);
                            if (linearLayout != null) {
                                int id7 = R.id.seek_bar_alpha;
                                Slider alphaSlider = (Slider) ViewBindings.findChildViewById(rootView, id7);
                                if (alphaSlider != null) {
                                    int id8 = R.id.toolbar;
                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id8);
                                    if (toolbar != null) {
                                        int id9 = R.id.tv_alpha_percent;
                                        TextView alphaPercentText = (TextView) ViewBindings.findChildViewById(rootView, id9);
                                        if (alphaPercentText != null) {
                                            int id10 = R.id.tv_alpha_title;
                                            // The alpha title must exist for bind to succeed, but
                                            // it is dropped after the check.
                                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id10);
                                            if (textView != null) {
                                                int id11 = R.id.view_stub;
                                                ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id11);
                                                if (viewStub != null) {
                                                    // The root is passed for both rootLayout and
                                                    // contentLayout.
                                                    return new ActivityAppwidgetImgBinding(rootLayout, bgPreview, doneButton, locationButton, rootLayout, imagePreview, alphaSlider, toolbar, alphaPercentText, viewStub);
                                                }
                                                // Failure branches record the id that was missing.
                                                // For example, if every view up to tv_alpha_title is
                                                // found but view_stub is absent, id becomes id11 and
                                                // the message names view_stub.
                                                id = id11;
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
        // Reached only when a required view is absent; getResourceName converts the id into the
        // resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

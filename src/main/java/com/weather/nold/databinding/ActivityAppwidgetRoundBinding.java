/*
 * Binds the round-widget configuration screen: inflate builds the tree from
 * activity_appwidget_round. bind checks nine ids under the root in order: btn_done, btn_location,
 * guide_line, img_preview, ly_buttons, recycler_view, toolbar, view and view_stub. The first
 * missing id stops the walk with a NullPointerException that names it. The guideline, the preview
 * image and the button row are required but not stored. The binding holds the buttons, the list,
 * the toolbar, the view with id view, the stub and the root.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAppwidgetRoundBinding implements ViewBinding {
    /**
     * Filled from the view whose id is view.
     */
    public final View dividerView;
    public final MaterialButton doneButton;
    public final MaterialButton locationButton;
    /** The same views under their id names (btn_done, btn_location). */
    public final MaterialButton btnDone;
    public final MaterialButton btnLocation;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final MaterialToolbar toolbar;
    public final ViewStub viewStub;

    /**
     * Stores the arguments by position with no null checks; the view parameter becomes
     * dividerView.
     */
    public ActivityAppwidgetRoundBinding(ConstraintLayout rootLayout, MaterialButton doneButton, MaterialButton locationButton, ConstraintLayout contentLayout, RecyclerView recyclerView, MaterialToolbar toolbar, View view, ViewStub viewStub) {
        this.rootLayout = rootLayout;
        this.doneButton = doneButton;
        this.locationButton = locationButton;
        this.btnDone = doneButton;
        this.btnLocation = locationButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.dividerView = view;
        this.viewStub = viewStub;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ActivityAppwidgetRoundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates using the parent for layout parameters only. addView then attaches the root when
     * attachToParent is true, so a null parent with true throws NullPointerException.
     */
    public static ActivityAppwidgetRoundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_appwidget_round, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * i holds the id currently required. It is overwritten on each failure branch, so after the
     * chain it names the first view that was not found.
     */
    public static ActivityAppwidgetRoundBinding bind(View rootView) {
        int i = R.id.btn_done;
        MaterialButton doneButton = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
        if (doneButton != null) {
            int id = R.id.btn_location;
            MaterialButton locationButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (locationButton != null) {
                // The cast runs once both buttons are present; a root of another type throws
                // ClassCastException at this point.
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                int id2 = R.id.guide_line;
                // Checked only so that the layout must contain it; the Guideline is not kept.
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id2);
                if (guideline != null) {
                    int id3 = R.id.img_preview;
                    // The preview image is required here but is not stored in any field.
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id3);
                    if (imageView != null) {
                        int id4 = R.id.ly_buttons;
                        // The button row is also an existence check with no field behind it.
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id4);
                        if (linearLayout != null) {
                            int id5 = R.id.recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id5);
                            if (recyclerView != null) {
                                int id6 = R.id.toolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id6);
                                if (toolbar != null) {
                                    int id7 = R.id.view;
                                    View view = ViewBindings.findChildViewById(rootView, id7);
                                    if (view != null) {
                                        int id8 = R.id.view_stub;
                                        ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id8);
                                        if (viewStub != null) {
                                            // rootLayout fills both the rootLayout and
                                            // contentLayout parameters.
                                            return new ActivityAppwidgetRoundBinding(rootLayout, doneButton, locationButton, rootLayout, recyclerView, toolbar, view, viewStub);
                                        }
                                        // For example, if everything through toolbar is found but
                                        // the view with id view is absent, i becomes id7 and the
                                        // message names view.
                                        i = id8;
                                    } else {
                                        i = id7;
                                    }
                                } else {
                                    i = id6;
                                }
                            } else {
                                i = id5;
                            }
                        } else {
                            i = id4;
                        }
                    } else {
                        i = id3;
                    }
                } else {
                    i = id2;
                }
            } else {
                i = id;
            }
        }
        // Only reached on failure; getResourceName converts the recorded id into the resource name
        // placed in the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

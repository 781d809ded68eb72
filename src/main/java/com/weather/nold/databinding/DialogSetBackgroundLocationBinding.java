/*
 * Binds the dialog_set_background_location layout, whose root is a MaterialCardView, and exposes
 * its no and ok buttons and the tv_desc_2 text. bind requires five children in a fixed order:
 * btn_no, btn_ok, tv_desc_1, tv_desc_2 and tv_title. It throws a NullPointerException naming the
 * first one that is absent. tv_desc_1 and tv_title are only checked for presence, so
 * descriptionText refers to tv_desc_2 alone.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogSetBackgroundLocationBinding implements ViewBinding {
    public final TextView descriptionText;
    public final MaterialButton noButton;
    public final MaterialButton okButton;
    public final MaterialCardView rootView;

    public DialogSetBackgroundLocationBinding(MaterialCardView rootView, MaterialButton noButton, MaterialButton okButton, TextView descriptionText) {
        this.rootView = rootView;
        this.noButton = noButton;
        this.okButton = okButton;
        this.descriptionText = descriptionText;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogSetBackgroundLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSetBackgroundLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that inflate returns the card itself, which bind
        // casts to MaterialCardView.
        View root = inflater.inflate(R.layout.dialog_set_background_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSetBackgroundLocationBinding bind(View rootView) {
        // If btn_no, btn_ok and tv_desc_1 are found but tv_desc_2 is not, the else branch sets id
        // to tv_desc_2 and the throw below reports that name; tv_title is then never looked up.
        int id = R.ViewIds.btn_no;
        MaterialButton noButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (noButton != null) {
            int okButtonId = R.ViewIds.btn_ok;
            MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, okButtonId);
            if (okButton != null) {
                int firstDescriptionId = R.ViewIds.tv_desc_1;
                if (((TextView) ViewBindings.findChildViewById(rootView, firstDescriptionId)) != null) {
                    int descriptionTextId = R.ViewIds.tv_desc_2;
                    TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, descriptionTextId);
                    if (descriptionText != null) {
                        int titleId = R.ViewIds.tv_title;
                        if (((TextView) ViewBindings.findChildViewById(rootView, titleId)) != null) {
                            // The cast requires the inflated root to be a MaterialCardView; any
                            // other root type throws ClassCastException even though every child
                            // check passed.
                            return new DialogSetBackgroundLocationBinding((MaterialCardView) rootView, noButton, okButton, descriptionText);
                        }
                        id = titleId;
                    } else {
                        id = descriptionTextId;
                    }
                } else {
                    id = firstDescriptionId;
                }
            } else {
                id = okButtonId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

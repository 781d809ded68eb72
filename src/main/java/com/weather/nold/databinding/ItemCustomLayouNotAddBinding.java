/*
 * Binds the item_custom_layou_not_add layout, whose root is a MaterialCardView, to typed fields
 * for its add button and title text. bind looks up btn_add and then tv_title under the root, and
 * throws if either is missing. The inflate overloads inflate the layout and hand its root to bind.
 * cardView and rootView end up as the same card object.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCustomLayouNotAddBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final MaterialButton addButton;

    public final MaterialCardView cardView;

    public final TextView titleText;

    public ItemCustomLayouNotAddBinding(
            MaterialCardView rootView,
            MaterialButton addButton,
            MaterialCardView cardView,
            TextView titleText
    ) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.cardView = cardView;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemCustomLayouNotAddBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block only scopes the lookups: any failed check falls out of it with id
        // still naming the view that was not found.
        missingId:
        {
            id = R.id.btn_add;
            MaterialButton addButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);

            if (addButton != null) {
                // The root is cast only after btn_add is found, so a missing button is reported
                // before a wrong root type can raise ClassCastException.
                MaterialCardView _rootView = (MaterialCardView) rootView;
                MaterialCardView cardView = _rootView;
                id = R.id.tv_title;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);

                if (titleText != null) {
                    return new ItemCustomLayouNotAddBinding(_rootView, addButton, cardView, titleText);
                }
            }
        }
        // Example: with tv_title absent, id is R.id.tv_title, getResourceName yields
        // "<package>:id/tv_title", and the exception message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCustomLayouNotAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomLayouNotAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent (the one-argument overload), the root is inflated without layout
        // params from a parent.
        final View root = inflater.inflate(R.layout.item_custom_layou_not_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

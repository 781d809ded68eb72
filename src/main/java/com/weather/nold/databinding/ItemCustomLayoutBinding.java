/*
 * Binds the item_custom_layout layout to typed fields: a MaterialCardView root holding drag and
 * remove images and edit, number and title texts. bind checks five children in a fixed order
 * (img_draggable, img_remove, tv_edit, tv_num, tv_title) and returns a binding only when all are
 * found; otherwise it throws, naming the first absent id. The inflate overloads inflate the layout
 * and always pass its root through bind, and getRoot returns the card.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCustomLayoutBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final ImageView dragImage;

    public final ImageView removeImage;

    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    public final MaterialCardView cardView;

    public final TextView editText;

    public final TextView numText;

    public final TextView titleText;

    /**
     * Stores the views without any checks; bind is the path that verifies they exist.
     */
    public ItemCustomLayoutBinding(
            MaterialCardView rootView,
            ImageView dragImage,
            ImageView removeImage,
            MaterialCardView cardView,
            TextView editText,
            TextView numText,
            TextView titleText
    ) {
        this.rootView = rootView;
        this.dragImage = dragImage;
        this.removeImage = removeImage;
        this.cardView = cardView;
        this.editText = editText;
        this.numText = numText;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemCustomLayoutBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on failure, it names the view that could not be
        // found.
        int id;
        missingId:
        {
            id = R.id.img_draggable;
            ImageView dragImage = (ImageView) ViewBindings.findChildViewById(rootView, id);

            if (dragImage != null) {
                id = R.id.img_remove;
                ImageView removeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);

                if (removeImage != null) {
                    // The root is cast only after both images are found; a root that is not a
                    // MaterialCardView throws ClassCastException here.
                    MaterialCardView _rootView = (MaterialCardView) rootView;
                    MaterialCardView cardView = _rootView;
                    id = R.id.tv_edit;
                    TextView editText = (TextView) ViewBindings.findChildViewById(rootView, id);

                    if (editText != null) {
                        id = R.id.tv_num;
                        TextView numText = (TextView) ViewBindings.findChildViewById(rootView, id);

                        if (numText != null) {
                            id = R.id.tv_title;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);

                            if (titleText != null) {
                                return new ItemCustomLayoutBinding(_rootView, dragImage, removeImage, cardView, editText, numText, titleText);
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_num is absent, id still equals R.id.tv_num, so the message reads "Missing
        // required view with ID: <package>:id/tv_num".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_custom_layout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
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

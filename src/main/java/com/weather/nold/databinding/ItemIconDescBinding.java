/*
 * Binds an icon-with-description item from item_icon_desc: an animated icon and a description text
 * under a LinearLayout root. inflate builds the tree and hands it to bind, which finds both
 * children by id, img_icon first, and returns the binding or throws naming the first missing one.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemIconDescBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LottieAnimationView icon;

    public final TextView description;

    public ItemIconDescBinding(LinearLayout rootView, LottieAnimationView icon,
            TextView description) {
        this.rootView = rootView;
        this.icon = icon;
        this.description = description;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemIconDescBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached so parent only provides layout parameters; attachToParent
     * triggers addView below, which needs a non-null parent.
     */
    public static ItemIconDescBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_icon_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemIconDescBinding bind(View rootView) {
        // id always holds the view looked up last, so it names the missing one.
        int id;
        // If both children are missing, the break after img_icon fires and tv_desc is never
        // checked or reported.
        missingId: {
            id = R.ViewIds.img_icon;
            LottieAnimationView icon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.ViewIds.tv_desc;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root must be a LinearLayout or the cast
            // throws ClassCastException.
            return new ItemIconDescBinding((LinearLayout) rootView, icon, description);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

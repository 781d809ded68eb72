/*
 * Binds one hourly option entry from item_hourly_opt to an icon image, a selector image and a
 * title text under a RelativeLayout root. inflate builds the tree and calls bind, which looks up
 * the three children by id in order and returns the binding or throws naming the first id not
 * found.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemHourlyOptBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ImageView icon;

    public final ImageView selector;

    public final TextView title;

    public ItemHourlyOptBinding(RelativeLayout rootView, ImageView icon,
            ImageView selector, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.selector = selector;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemHourlyOptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and then added by addView only when attachToParent is true,
     * in which case parent must not be null.
     */
    public static ItemHourlyOptBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_hourly_opt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHourlyOptBinding bind(View rootView) {
        // id always holds the view looked up last, so it names the missing one.
        int id;
        // img_icon is checked before img_selector and tv_title, so if all three are missing only
        // img_icon appears in the message.
        missingId: {
            id = R.ViewIds.img_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.ViewIds.img_selector;
            ImageView selector = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selector == null) {
                break missingId;
            }

            id = R.ViewIds.tv_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the root must be a RelativeLayout or
            // the cast throws ClassCastException.
            return new ItemHourlyOptBinding((RelativeLayout) rootView, icon, selector, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

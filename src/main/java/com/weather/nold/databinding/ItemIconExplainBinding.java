/*
 * Binds an icon explanation item from item_icon_explain: a plain ImageView icon and a title text
 * under a LinearLayout root. Both inflate overloads end in bind, which checks img_icon then
 * tv_title and either returns the binding or throws with the first missing id's name.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemIconExplainBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView icon;

    public final TextView title;

    public ItemIconExplainBinding(LinearLayout rootView, ImageView icon,
            TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemIconExplainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since the inflater is told not to attach
     * and addView below does it.
     */
    public static ItemIconExplainBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_icon_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemIconExplainBinding bind(View rootView) {
        // id always holds the view looked up last, so it names the missing one.
        int id;
        // Example: img_icon found but tv_title missing leaves id set to tv_title at the break, so
        // the message reports that id.
        missingId: {
            id = R.ViewIds.img_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.ViewIds.tv_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemIconExplainBinding((LinearLayout) rootView, icon, title);
        }
        // getResourceName gives the id's resource name so the exception text names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps a layout whose root is a single TextView and gives typed access to it through rootView and
 * dividerText, which bind sets to the same object. The inflate overloads inflate
 * item_custom_divide and pass the root to bind. bind looks up no children: it only checks for null
 * and casts the root to TextView.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weather.nold.forecast.R;

public final class ItemCustomDivideBinding implements ViewBinding {
    public final TextView rootView;

    public final TextView dividerText;

    public ItemCustomDivideBinding(TextView rootView, TextView dividerText) {
        this.rootView = rootView;
        this.dividerText = dividerText;
    }

    @NonNull
    public static ItemCustomDivideBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView", before
        // the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root view itself is the divider text.
        TextView textView = (TextView) rootView;

        return new ItemCustomDivideBinding((TextView) rootView, textView);
    }

    @NonNull
    public static ItemCustomDivideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomDivideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets a non-null parent supply layout params without attaching the view;
        // attaching, when asked for, happens on the next line through addView.
        final View root = inflater.inflate(R.layout.item_custom_divide, parent, false);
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

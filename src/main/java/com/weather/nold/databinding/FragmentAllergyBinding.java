/*
 * Binds the allergy layout, a NestedScrollView root holding two RecyclerViews found by
 * recycler_view_1 and recycler_view_2. bind throws NullPointerException naming whichever list it
 * fails to find first, and inflate loads fragment_allergy and passes it to bind.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAllergyBinding implements ViewBinding {
    public final NestedScrollView rootScroll;
    public final RecyclerView rvAllergy1;
    public final RecyclerView rvAllergy2;

    public FragmentAllergyBinding(NestedScrollView nestedScrollView, RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootScroll = nestedScrollView;
        this.rvAllergy1 = recyclerView;
        this.rvAllergy2 = recyclerView2;
    }

    /**
     * rvAllergy1 and rvAllergy2 come from recycler_view_1 and recycler_view_2. The root is cast to
     * NestedScrollView only after both are found.
     */
    public static FragmentAllergyBinding bind(View view) {
        int i = R.id.recycler_view_1;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.recycler_view_2;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView2 != null) {
                return new FragmentAllergyBinding((NestedScrollView) view, recyclerView, recyclerView2);
            }
        }
        // For example, with recycler_view_1 present and recycler_view_2 absent, i was reset to
        // R.id.recycler_view_2 before the failed lookup, so that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentAllergyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentAllergyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_allergy, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootScroll;
    }
}

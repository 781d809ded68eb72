/*
 * Binds the alert detail layout: a scroll container, five text views for location, summary,
 * description and start and end times, and two divider views. bind resolves them in a fixed order
 * under the root and throws on the first one not found, so a built binding never has a null field.
 * The inflate overloads create the tree from fragment_alert and hand it to bind.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAlertBinding implements ViewBinding {
    public final NestedScrollView lyContainer;
    public final ConstraintLayout rootLayout;
    public final TextView tvAlertDesc;
    public final TextView tvAlertSummary;
    public final TextView tvEndTime;
    public final TextView tvLocation;
    public final TextView tvStartTime;
    public final View viewLine1;
    public final View viewLine2;

    /**
     * Parameters arrive in bind's order. textView2 to textView6 map to description, summary, end
     * time, location and start time, which differs from the order the fields are declared.
     */
    public FragmentAlertBinding(ConstraintLayout constraintLayout, NestedScrollView nestedScrollView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view, View view2) {
        this.rootLayout = constraintLayout;
        this.lyContainer = nestedScrollView;
        this.tvAlertDesc = textView2;
        this.tvAlertSummary = textView3;
        this.tvEndTime = textView4;
        this.tvLocation = textView5;
        this.tvStartTime = textView6;
        this.viewLine1 = view;
        this.viewLine2 = view2;
    }

    public static FragmentAlertBinding bind(View view) {
        int i = R.id.ly_container;
        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
        if (nestedScrollView != null) {
            // The root is cast right after ly_container is found, so a wrong root type raises
            // ClassCastException only once that first lookup has succeeded.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.tv_alert_desc;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.tv_alert_summary;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.tv_end_time;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        i = R.id.tv_location;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView5 != null) {
                            i = R.id.tv_start_time;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView6 != null) {
                                // view_line1 and view_line2 are fetched as plain View with no
                                // cast, so any widget type under these ids is accepted.
                                i = R.id.view_line1;
                                View findView = ViewBindings.findChildViewById(view, i);
                                if (findView != null) {
                                    i = R.id.view_line2;
                                    View findView2 = ViewBindings.findChildViewById(view, i);
                                    if (findView2 != null) {
                                        return new FragmentAlertBinding(constraintLayout, nestedScrollView, textView2, textView3, textView4, textView5, textView6, findView, findView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every text view and view_line1 exist but view_line2 does not, i holds
        // R.id.view_line2 and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentAlertBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false, so bind always receives the inflated layout root itself and not the
     * parent. When z is true the root is then added to viewGroup, which must be non-null in that
     * case.
     */
    public static FragmentAlertBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_alert, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}

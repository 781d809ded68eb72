/*
 * Static helpers that forward directly to a ViewGroup's transition-group flag and its nested
 * scroll axes, adding nothing of their own.
 */
package app.support;

import android.view.ViewGroup;

public final class ViewGroupHelper {
    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return viewGroup.isTransitionGroup();
    }

    public static int getNestedScrollAxes(ViewGroup viewGroup) {
        return viewGroup.getNestedScrollAxes();
    }

    public static void setTransitionGroup(ViewGroup viewGroup, boolean z) {
        viewGroup.setTransitionGroup(z);
    }
}

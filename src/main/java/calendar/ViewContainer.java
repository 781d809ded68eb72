/*
 * Holds one calendar cell's view; binders may subclass it to keep more views.
 */
package calendar;

import android.view.View;

public class ViewContainer {
    public final View view;

    public ViewContainer(View view) {
        this.view = view;
    }
}

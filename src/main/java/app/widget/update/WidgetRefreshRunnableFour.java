/*
 * Bundles a deferred action chosen by kind. Kinds 0 and 1 cast target to a Context and refresh the
 * widget whose id is value, through CoHourlyDailyWidget54 or CoWeatherWidget41. Any other kind
 * casts target to a SideSheetBehavior and uses value as a state. A target that doesn't match its
 * kind surfaces as a ClassCastException in run, not at construction.
 */
package app.widget.update;

import android.content.Context;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.weather.nold.widgets.CoHourlyDailyWidget54;
import com.weather.nold.widgets.CoWeatherWidget41;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetRefreshRunnableFour implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Takes value before kind and target, so new WidgetRefreshRunnableFour(9, 1, ctx) refreshes
     * widget 9 through CoWeatherWidget41.
     */
    public WidgetRefreshRunnableFour(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // The kind selects which deferred action runs.
        switch (kind) {
            case 0: {
                Context context = (Context) target;
                int widgetId = this.value;
                int i = CoHourlyDailyWidget54.DEFAULT_VALUE;
                // A null context fails here before the update call is made.
                Intrinsics.checkNotNullParameter(context, "$context");
                CoHourlyDailyWidget54.Companion.updateWidget(context, widgetId, null, null, null, null, false, 60);
                return;
            }
            case 1: {
                Context context = (Context) target;
                int widgetId = this.value;
                int i = CoWeatherWidget41.PLACEHOLDER_ID;
                Intrinsics.checkNotNullParameter(context, "$context");
                CoWeatherWidget41.Widget41Renderer.updateWidget$default(context, widgetId, null, null, null, false, 28);
                return;
            }
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                // Settles the side sheet to the state in value.
                behavior.setState(this.value);
                return;
            }
        }
    }
}

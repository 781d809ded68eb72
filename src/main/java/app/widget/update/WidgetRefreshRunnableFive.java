/*
 * Packs one of several deferred actions into a Runnable; run switches on kind to decide how to
 * cast target and what value means. Kinds 0 and 1 treat target as a Context and value as a widget
 * id, refreshing through CoNormalWeatherWidget42 or CoWeatherWidget42. Any other kind treats
 * target as a ColorPickerView and value as the color to select. Nothing is checked until run
 * executes.
 */
package app.widget.update;

import android.content.Context;

import com.skydoves.colorpickerview.ColorPickerView;
import com.weather.nold.widgets.CoNormalWeatherWidget42;
import com.weather.nold.widgets.CoWeatherWidget42;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetRefreshRunnableFive implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Argument order differs from field order: value comes first, kind second, target last.
     */
    public WidgetRefreshRunnableFive(int value, int kind, Object target) {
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
                int i = CoNormalWeatherWidget42.defaultValue;
                // Fails fast if the context is null, before any update is started.
                Intrinsics.checkNotNullParameter(context, "$context");
                CoNormalWeatherWidget42.NormalWidgetUpdater.updateWidget(context, widgetId, null, null, null, false, 28);
                return;
            }
            case 1: {
                Context context = (Context) target;
                int widgetId = this.value;
                int i = CoWeatherWidget42.defaultValue;
                Intrinsics.checkNotNullParameter(context, "$context");
                CoWeatherWidget42.Widget42Renderer.updateWidget$default(context, widgetId, null, null, false, 12);
                return;
            }
            default: {
                // A target of another type fails this cast with a ClassCastException when run
                // executes, not at construction.
                ColorPickerView view = (ColorPickerView) target;
                int color = this.value;
                view.getClass();
                // An IllegalAccessException from selectByHsvColor is only printed; the runnable carries on and
                // returns normally.
                try {
                    view.selectByHsvColor(color);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}

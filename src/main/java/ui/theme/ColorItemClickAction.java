/*
 * A no-argument Kotlin function bound to one adapter and one ColorItem. Invoking it reports that
 * item to the adapter's selection tracker and returns Unit.
 */
package ui.theme;

import com.weather.nold.bean.ColorItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.Observer;

public final class ColorItemClickAction extends Lambda implements Function0 {
    public final ColorThemeAdapter this$0;
    public final ColorItem this_colorItem;

    public ColorItemClickAction(ColorThemeAdapter colorThemeAdapter, ColorItem colorItem) {
        super(0);
        this.this$0 = colorThemeAdapter;
        this.this_colorItem = colorItem;
    }

    @Override
    public final Object invoke() {
        Observer<ColorItem> selectionTracker = this.this$0.getSelectionTracker();
        // When the adapter has no tracker set, invoking this has no effect.
        if (selectionTracker != null) {
            selectionTracker.accept(this.this_colorItem);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Reacts to a boolean show signal by giving the weather fragment's list a 16 dp side padding when
 * true and none when false; padding is applied only when it differs from the current start
 * padding, which skips redundant setPadding calls.
 */
package app.home.callbacks;

import android.content.res.Resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ListPaddingHandler extends Lambda implements Function1 {
    public final WeatherFragment fragment;

    public ListPaddingHandler(WeatherFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        int padding;
        Boolean show = (Boolean) obj;
        // A null value fails here with a NullPointerException before any padding is read.
        Intrinsics.checkNotNullExpressionValue(show, "it");
        if (show) {
            // Converts 16 dp to pixels with rounding: at density 2.0, 16 * 2.0 + 0.5 = 32.5, cast
            // to 32 px.
            padding = (int) (16 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        } else {
            padding = 0;
        }
        KProperty<Object>[] kPropertyArr = WeatherFragment.bindingDelegates;
        if (padding != fragment.getBinding().recyclerView.getPaddingStart()) {
            int bottomPadding = (int) (8 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
            // Whenever the side padding changes, top is set to 0 and bottom to 8 dp.
            fragment.getBinding().recyclerView.setPadding(padding, 0, padding, bottomPadding);
        }

        return Unit.INSTANCE;


    }
}

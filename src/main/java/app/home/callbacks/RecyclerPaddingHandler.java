/*
 * Reacts to a boolean show signal by setting the weather list's left and right padding to 16 dp
 * when true and 0 when false, keeping its existing top and bottom padding; the call is skipped
 * when the start padding already matches.
 */
package app.home.callbacks;

import android.content.res.Resources;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class RecyclerPaddingHandler extends Lambda implements Function1 {
    public final WeatherFragment fragment;

    public RecyclerPaddingHandler(WeatherFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        int padding;
        Boolean show = (Boolean) obj;
        // A null value throws a NullPointerException here.
        Intrinsics.checkNotNullExpressionValue(show, "it");
        if (show) {
            // Dp to pixels with rounding: at density 3.0, 16 * 3.0 + 0.5 = 48.5, cast to 48 px.
            padding = (int) (16 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        } else {
            padding = 0;
        }
        KProperty<Object>[] kPropertyArr = WeatherFragment.bindingDelegates;

        if (padding != fragment.getBinding().recyclerView.getPaddingStart()) {
            View recyclerView = fragment.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            // Left and right get the same value, so comparing against start padding holds in both
            // layout directions.
            recyclerView.setPadding(padding, recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());
        }

        return Unit.INSTANCE;


    }
}

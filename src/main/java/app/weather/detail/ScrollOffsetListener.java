package app.weather.detail;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Keeps the dew point dialog's chart aligned with its horizontally scrolled hour list by moving it
 * left by the total scroll offset.
 */
public final class ScrollOffsetListener extends RecyclerView.OnScrollListener {
    public final DewpointDialog fragment;

    public ScrollOffsetListener(DewpointDialog dewpointDialog) {
        this.fragment = dewpointDialog;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        DewpointDialog dewpointDialog = this.fragment;
        try {
            KProperty<Object>[] properties = DewpointDialog.properties;
            // Uses the absolute offset, not dx, so the chart position cannot drift from
            // accumulated rounding. Offset 120 px gives translationX -120.
            dewpointDialog.getBinding().viewHoursChart.setTranslationX(-recyclerView.computeHorizontalScrollOffset());
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}

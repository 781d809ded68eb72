/*
 * Keeps the temperature chart in a HolderDaily1Binding aligned with a horizontally scrolling
 * RecyclerView by shifting the chart whenever the list scrolls.
 */
package app.forecast.daily;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.databinding.HolderDaily1Binding;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class TempChartScrollListener extends RecyclerView.OnScrollListener {
    public final HolderDaily1Binding binding;

    public TempChartScrollListener(HolderDaily1Binding binding) {
        this.binding = binding;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        HolderDaily1Binding binding = this.binding;

        try {
            View tempChartView = binding.tempChartView;
            Intrinsics.checkNotNullExpressionValue(tempChartView, "tempChartView");
            // The chart is shifted only while it is VISIBLE. A hidden or gone chart keeps its last
            // translation.
            boolean visible = tempChartView.getVisibility() == View.VISIBLE;
            if (visible) {
                // The total horizontal offset is used rather than dx, so the position cannot
                // drift. For example, an offset of 120 px gives a translationX of -120, which
                // moves the chart left with the rows.
                binding.tempChartView.setTranslationX(-((float) recyclerView.computeHorizontalScrollOffset()));
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

    }
}

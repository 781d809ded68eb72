/*
 * Keeps the chart, wind and rain overlay views of an hourly holder aligned with a horizontally
 * scrolling RecyclerView. On every scroll event it shifts each visible overlay left by the list's
 * current scroll offset.
 */
package app.forecast.hourly;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.databinding.HolderHourly1Binding;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class HourlyScrollSyncListener extends RecyclerView.OnScrollListener {
    public final HolderHourly1Binding binding;

    public HourlyScrollSyncListener(HolderHourly1Binding holderHourly1Binding) {
        this.binding = holderHourly1Binding;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        HolderHourly1Binding holderHourly1Binding = this.binding;
        try {
            View chartView = holderHourly1Binding.viewHoursChart;
            View rainView = holderHourly1Binding.viewHoursRain;
            View windView = holderHourly1Binding.viewHoursWind;
            try {
                Intrinsics.checkNotNullExpressionValue(chartView, "viewHoursChart");
                // Visibility 0 is View.VISIBLE; hidden overlays are skipped and keep their last
                // translation.
                if (chartView.getVisibility() == 0) {
                    // The absolute offset is used, not the dx delta, so each call sets the
                    // position outright: a list scrolled 240px from its start gives translationX
                    // -240.
                    holderHourly1Binding.viewHoursChart.setTranslationX(-((float) recyclerView.computeHorizontalScrollOffset()));
                }
                Intrinsics.checkNotNullExpressionValue(windView, "viewHoursWind");
                if (windView.getVisibility() == 0) {
                    windView.setTranslationX(-((float) recyclerView.computeHorizontalScrollOffset()));
                }
                Intrinsics.checkNotNullExpressionValue(rainView, "viewHoursRain");
                if (rainView.getVisibility() == 0) {
                    rainView.setTranslationX(-((float) recyclerView.computeHorizontalScrollOffset()));
                }
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
    }
}

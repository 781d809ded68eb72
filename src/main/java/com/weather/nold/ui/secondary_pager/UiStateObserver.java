/*
 * Switches the sun-and-moon screen between its list, loading view and refresh button for each
 * Resource emitted on forecastState. It branches on the status ordinal: 0 feeds the forecast's
 * daily items to the activity's adapter and shows the list, while 1 and 2 only change which views
 * are visible. Any other ordinal leaves the views unchanged.
 */
package com.weather.nold.ui.secondary_pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;

import app.core.Resource;

import codes.StatusCodes;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UiStateObserver extends Lambda<Unit> implements Function1<Resource<DailyForecastBean>, Unit> {
    public UiStateObserver(SunMoonActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Resource<DailyForecastBean> state) {
        List<DailyForecastItemBean> dailyForecasts;
        int c = StatusCodes.ordinal(state.status);
        SunMoonActivity activity = this.activity;
        if (c != 0) {
            if (c != 1) {
                if (c == 2) {
                    SunMoonActivity.Launcher launcher = SunMoonActivity.launcher;
                    MaterialButton materialButton = activity.getBinding().btnRefresh;
                    Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnRefresh");
                    // 8 and 0 are View.GONE and View.VISIBLE: while loading, the button and list
                    // leave the layout and the loading view shows.
                    materialButton.setVisibility(8);

                    View view = activity.getBinding().loadingView;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.loadingView");
                    view.setVisibility(0);

                    RecyclerView recyclerView = activity.getBinding().recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
                    recyclerView.setVisibility(8);
                }
            } else {
                // Ordinal 1 shows the refresh button and hides the loading view but leaves the
                // list's visibility as it was.
                SunMoonActivity.Launcher launcher = SunMoonActivity.launcher;
                MaterialButton materialButton = activity.getBinding().btnRefresh;
                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnRefresh");
                materialButton.setVisibility(0);

                View view = activity.getBinding().loadingView;
                Intrinsics.checkNotNullExpressionValue(view, "binding.loadingView");
                view.setVisibility(8);
            }
        } else {
            com.weather.nold.ui.secondary_pager.SunMoonActivity.Launcher launcher = SunMoonActivity.launcher;
            RecyclerView recyclerView = activity.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            recyclerView.setVisibility(0);

            // A null data payload makes dailyForecasts null, and that null is then both stored in
            // the adapter and submitted to it.
            DailyForecastBean dailyForecastBean = (DailyForecastBean) state.data;
            if (dailyForecastBean != null) {
                dailyForecasts = dailyForecastBean.getDailyForecasts();
            } else {
                dailyForecasts = null;
            }
            // The items field is written before submitList, with the same list reference.
            activity.adapter.items = dailyForecasts;
            activity.adapter.submitList(dailyForecasts);

            View loadingView = activity.getBinding().loadingView;
            Intrinsics.checkNotNullExpressionValue(loadingView, "binding.loadingView");
            loadingView.setVisibility(8);
        }
        return Unit.INSTANCE;
    }

    /**
     * Activity whose binding and adapter this observer updates; the LiveData drops the observer
     * when that activity is destroyed.
     */
    public final SunMoonActivity activity;
}

/*
 * Configuration screen for the round 2x2 widget. onBindViewStub keeps the preview binding, and
 * each later selection recolours the preview root with the chosen background. Drawables come from
 * a new WidgetRoundDrawables presenter.
 */
package com.weather.nold.ui.appwidget.round;

import android.view.View;

import app.widget.update.WidgetRoundDrawables;

import app.ui.roundselect.RoundWidgetConfigActivity;

import com.weather.nold.databinding.Widget2x2RoundPreviewBinding;
import com.weather.nold.forecast.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class Round2x2ConfigActivity extends RoundWidgetConfigActivity {
    /**
     * Stays null until onBindViewStub runs.
     */
    public Widget2x2RoundPreviewBinding binding2x2;

    @Override
    public final int getLayoutId() {
        return R.layout.widget_2x2_round_preview;
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void onItemSelected(Pair<Integer, Integer> bgResId) {
        Intrinsics.checkNotNullParameter(bgResId, "pair");
        Widget2x2RoundPreviewBinding widget2x2RoundPreviewBinding = this.binding2x2;
        if (widget2x2RoundPreviewBinding != null) {
            View widgetRoot = widget2x2RoundPreviewBinding.widgetRoot;
            if (widgetRoot != null) {
                widgetRoot.setBackgroundResource(bgResId.getSecond().intValue());
            }
        }
    }

    @Override
    public final WidgetRoundDrawables createPresenter() {
        return new WidgetRoundDrawables();
    }

    @Override
    public void onBindViewStub(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.binding2x2 = Widget2x2RoundPreviewBinding.bind(view);
    }
}

/*
 * Configuration screen for the round 5x2 widget. onBindViewStub stores the preview binding, and
 * onItemSelected uses it to change the preview root's background. Drawables come from a new
 * WidgetRoundDrawables presenter.
 */
package com.weather.nold.ui.appwidget.round;

import android.view.View;

import app.widget.update.WidgetRoundDrawables;

import app.ui.roundselect.RoundWidgetConfigActivity;

import com.weather.nold.databinding.Widget5x2RoundPreviewBinding;
import com.weather.nold.forecast.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class Round5x2ConfigActivity extends RoundWidgetConfigActivity {
    /**
     * Null until onBindViewStub assigns it.
     */
    public Widget5x2RoundPreviewBinding binding5x2;

    @Override
    public final int getLayoutId() {
        return R.layout.widget_5x2_round_preview;
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void onItemSelected(Pair<Integer, Integer> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        Widget5x2RoundPreviewBinding widget5x2RoundPreviewBinding = this.binding5x2;
        if (widget5x2RoundPreviewBinding != null) {
            View widgetRoot = widget5x2RoundPreviewBinding.widgetRoot;
            if (widgetRoot != null) {
                widgetRoot.setBackgroundResource(pair.getSecond().intValue());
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
        this.binding5x2 = Widget5x2RoundPreviewBinding.bind(view);
    }
}

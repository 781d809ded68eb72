/*
 * Configuration screen for the round 5x4 widget. The preview binding saved in onBindViewStub lets
 * each selected item restyle the preview root's background. Drawables come from a new
 * WidgetRoundDrawables presenter.
 */
package com.weather.nold.ui.appwidget.round;

import android.view.View;

import app.widget.update.WidgetRoundDrawables;

import app.ui.roundselect.RoundWidgetConfigActivity;

import com.weather.nold.databinding.Widget5x4RoundPreviewBinding;
import com.weather.nold.forecast.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class Round5x4ConfigActivity extends RoundWidgetConfigActivity {
    /**
     * Null until onBindViewStub assigns it.
     */
    public Widget5x4RoundPreviewBinding binding5x4;

    @Override
    public final int getLayoutId() {
        return R.layout.widget_5x4_round_preview;
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void onItemSelected(Pair<Integer, Integer> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        Widget5x4RoundPreviewBinding widget5x4RoundPreviewBinding = this.binding5x4;
        if (widget5x4RoundPreviewBinding != null) {
            View widgetRoot = widget5x4RoundPreviewBinding.widgetRoot;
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
        this.binding5x4 = Widget5x4RoundPreviewBinding.bind(view);
    }
}

/*
 * Configuration screen for the round 3x2 widget. The binding stored in onBindViewStub lets each
 * selection set the preview root's background. Drawables come from a new WidgetRoundDrawables
 * presenter.
 */
package com.weather.nold.ui.appwidget.round;

import android.view.View;

import app.widget.update.WidgetRoundDrawables;

import app.ui.roundselect.RoundWidgetConfigActivity;

import com.weather.nold.databinding.Widget3x2RoundPreviewBinding;
import com.weather.nold.forecast.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class Round3x2ConfigActivity extends RoundWidgetConfigActivity {
    /**
     * Stays null until the stub is bound.
     */
    public Widget3x2RoundPreviewBinding binding3x2;

    @Override
    public final int getLayoutId() {
        return R.layout.widget_3x2_round_preview;
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void onItemSelected(Pair<Integer, Integer> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        Widget3x2RoundPreviewBinding widget3x2RoundPreviewBinding = this.binding3x2;
        if (widget3x2RoundPreviewBinding != null) {
            View widgetRoot = widget3x2RoundPreviewBinding.widgetRoot;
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
        this.binding3x2 = Widget3x2RoundPreviewBinding.bind(view);
    }
}

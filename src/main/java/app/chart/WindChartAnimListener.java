/*
 * Animator listener that keeps WindChartView.animateEnabled true only while its animation runs.
 * Ending clears the flag and posts a redraw. Cancelling clears the flag and sets the view's
 * progress to 100, the value fixed in the constructor.
 */
package app.chart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.weather.nold.customview.WindChartView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

public final class WindChartAnimListener extends AnimatorListenerAdapter {
	public final int progressValue;
	public final WindChartView chartView;
	public WindChartAnimListener(final WindChartView view) {super();
		this.chartView = view;
		this.progressValue = 100;
	}
	@Override
	public final void onAnimationEnd(final Animator animation) {
		Intrinsics.checkNotNullParameter(animation, "animation");
		this.chartView.animateEnabled = false;
		// postInvalidate schedules the redraw and may be called off the UI thread.
		this.chartView.postInvalidate();
	}
	@Override
	public final void onAnimationCancel(final Animator animation) {
		Intrinsics.checkNotNullParameter(animation, "animation");
		this.chartView.animateEnabled = false;
		try {
			this.chartView.setProgressValue(this.progressValue);
			final Unit unit = Unit.INSTANCE;
		} catch (Throwable error) {
			// Any Throwable from setProgressValue is wrapped by createFailure and the result is
			// discarded, so a cancellation never propagates it.
			ResultKt.createFailure(error);
		}
	}
	@Override
	public final void onAnimationStart(final Animator animation) {
		Intrinsics.checkNotNullParameter(animation, "animation");
		this.chartView.animateEnabled = true;
	}
}

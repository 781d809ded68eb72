/*
 * Animator listener that sets the RectColorProgressBar to the progress value captured at
 * construction when its animation ends or is cancelled, so the bar finishes at that value either
 * way. Both callbacks run the same steps.
 */
package app.chart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.weather.nold.customview.RectColorProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressAnimListener extends AnimatorListenerAdapter {
	public final RectColorProgressBar bar;
	public final int progressValue;
	public ProgressAnimListener(final RectColorProgressBar bar, final int progressValue) {super();
		this.bar = bar;
		this.progressValue = progressValue;
	}
	@Override
	public final void onAnimationEnd(final Animator animation) {
		Intrinsics.checkNotNullParameter(animation, "animation");
		final RectColorProgressBar target = this.bar;
		final int value = this.progressValue;
		// Any Exception from setProgressValue is dropped. An OutOfMemoryError only triggers
		// System.gc() and is not rethrown, so no failure reaches the animator from here.
		try {
			target.setProgressValue(value);
		}
		catch(Exception exception) {
		}
		catch(OutOfMemoryError outOfMemoryError) {
			System.gc();
		}
	}
	@Override
	public final void onAnimationCancel(final Animator animation) {
		Intrinsics.checkNotNullParameter(animation, "animation");
		final RectColorProgressBar target = this.bar;
		final int value = this.progressValue;
		try {
			target.setProgressValue(value);
		}
		catch(Exception exception) {
		}
		catch(OutOfMemoryError outOfMemoryError) {
			System.gc();
		}
	}
}

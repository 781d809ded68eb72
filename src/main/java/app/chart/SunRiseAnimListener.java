/*
 * Animator listener that sets its SunRiseView's progress to 200 both when the animation ends and
 * when it is cancelled, so the view is left at that value either way.
 */
package app.chart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.weather.nold.customview.SunRiseView;

import kotlin.jvm.internal.Intrinsics;

public final class SunRiseAnimListener extends AnimatorListenerAdapter {
	public final SunRiseView sunRiseView;
	public SunRiseAnimListener(final SunRiseView view) {
		super();
		this.sunRiseView = view;
	}
	@Override
	public final void onAnimationEnd(final Animator animation) {
		// checkNotNullParameter throws if the animator passes null.
		Intrinsics.checkNotNullParameter(animation, "animation");
		final SunRiseView view = this.sunRiseView;
		final int progress = 200;
		view.setProgressValue(progress);
	}
	@Override
	public final void onAnimationCancel(final Animator animation) {
		Intrinsics.checkNotNullParameter(animation, "animation");
		final SunRiseView view = this.sunRiseView;
		final int progress = 200;
		view.setProgressValue(progress);
	}
}

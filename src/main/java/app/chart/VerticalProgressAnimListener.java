/*
 * When a progress animation is cancelled or ends, sets the vertical bar to the value captured at
 * construction, so the bar finishes at its target even when the animation stops early. For a
 * cancelled animator Android reports cancel and then end, so the same value is written twice.
 */
package app.chart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.weather.nold.customview.VericalProgressBar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Sets the progress bar to its target value when the animation ends or is cancelled.
 */
public final class VerticalProgressAnimListener extends AnimatorListenerAdapter {
    public final VericalProgressBar progressBar;
    public final int progress;

    public VerticalProgressAnimListener(VericalProgressBar verticalProgressBar, int progress) {
        this.progressBar = verticalProgressBar;
        this.progress = progress;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        VericalProgressBar progressBar = this.progressBar;
        final int progress = this.progress;
        try {
            progressBar.setProgressValue(progress);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Every Throwable, errors included, is caught and wrapped by ResultKt.createFailure
            // into a failure value that is then dropped, so nothing from setProgressValue reaches
            // the animator.
            ResultKt.createFailure(throwable);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        VericalProgressBar progressBar = this.progressBar;
        final int progress = this.progress;
        try {
            progressBar.setProgressValue(progress);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
    }
}

/*
 * Animator listener that puts the horizontal bar at the target value given at construction when a
 * progress animation stops, whether it ran to its end or was cancelled. Android calls
 * onAnimationEnd after onAnimationCancel for a cancelled animator, so a cancel sets the same value
 * twice.
 */
package app.chart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.weather.nold.customview.HorizontalProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalProgressAnimListener extends AnimatorListenerAdapter {
    public final HorizontalProgressBar progressBar;
    public final int progress;

    public HorizontalProgressAnimListener(HorizontalProgressBar horizontalProgressBar, int progress) {
        this.progressBar = horizontalProgressBar;
        this.progress = progress;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        HorizontalProgressBar progressBar = this.progressBar;
        final int progress = this.progress;
        // Any Exception from the bar is dropped; an OutOfMemoryError requests System.gc and is
        // dropped too, while other Errors still propagate.
        try {
            progressBar.setProgressValue(progress);
        } catch (Exception e) {
            // ignored
        } catch (OutOfMemoryError error) {
            System.gc();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        HorizontalProgressBar progressBar = this.progressBar;
        final int progress = this.progress;
        try {
            progressBar.setProgressValue(progress);
        } catch (Exception e) {
            // ignored
        } catch (OutOfMemoryError error) {
            System.gc();
        }
    }
}

/*
 * Acts as a per-frame listener for a CurveGraphView animation: on each update it checks the view's
 * paints and animator slots, then invalidates the view so it redraws.
 */
package graph.curve;

import android.animation.ValueAnimator;
import android.graphics.Paint;

import com.weather.nold.customview.graphview.CurveGraphView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CurveGraphAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final CurveGraphView graphView;

    public CurveGraphAnimator(CurveGraphView curveGraphView) {
        this.graphView = curveGraphView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CurveGraphView curveGraphView = this.graphView;
        Intrinsics.checkNotNullParameter(curveGraphView, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "animation");
        ArrayList<Paint> paints = curveGraphView.paints;
        // Throws if paints is null, so paints must be set before the animation runs.
        Intrinsics.checkNotNull(paints);
        int size = paints.size();
        // Each index below paints.size() must exist in animators and hold a non-null entry,
        // otherwise this loop throws.
        for (int i = 0; i < size; i++) {
            // fails fast if a paint has no matching animator
            curveGraphView.animators[i].getClass();
        }
        curveGraphView.invalidate();
    }
}

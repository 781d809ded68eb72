/*
 * Sends animator frames to one of two chart views. Type 0 writes the temperature chart's animation
 * cache, and any other type writes the wind chart's point scales. Both store the integer value
 * divided by 100, so 75 becomes 0.75.
 */
package app.chart

import android.animation.ValueAnimator
import android.view.View
import com.weather.nold.customview.MaxMinTempChartView
import com.weather.nold.customview.WindChartView

class TempWindAnimationListener(
    private val view: View,
    private val index: Int,
    private val type: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast must match the type, because a view of the other class throws
        // ClassCastException.
        when (type) {
            0 -> {
                (view as MaxMinTempChartView).animationCache[index] =
                    (animation.animatedValue as Int * 1f) / 100
            }
            else -> {
                (view as WindChartView).pointScales[index] =
                    (animation.animatedValue as Int * 1f) / 100
            }
        }
    }
}

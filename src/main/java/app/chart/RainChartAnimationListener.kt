/*
 * Writes one animator frame into one slot of the rain chart's value cache, dividing the integer
 * value by 100, so 40 becomes 0.4.
 */
package app.chart

import android.animation.ValueAnimator
import com.weather.nold.customview.RainChartView

class RainChartAnimationListener(
    private val view: RainChartView,
    private val index: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.valueCache[index] = (animation.animatedValue as Int * 1f) / 100
    }
}

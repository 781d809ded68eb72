/*
 * Writes one animator frame into one slot of the wind chart's value cache, dividing the integer
 * value by 100, so 25 becomes 0.25.
 */
package app.chart

import android.animation.ValueAnimator
import com.weather.nold.customview.Wind1ChartView

class WindChartAnimationListener(
    private val view: Wind1ChartView,
    private val index: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.valueCache[index] = (animation.animatedValue as Int * 1f) / 100
    }
}

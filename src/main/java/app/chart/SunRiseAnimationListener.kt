/*
 * Copies each integer animator frame into the sun-rise view's progress value, without scaling it.
 */
package app.chart

import android.animation.ValueAnimator
import com.weather.nold.customview.SunRiseView

class SunRiseAnimationListener(
    private val view: SunRiseView,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.progressValue = animation.animatedValue as Int
    }
}

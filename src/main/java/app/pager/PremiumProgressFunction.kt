/*
 * Maps each timer tick onto the line_progress indicator; when that view cannot be found the tick
 * does nothing.
 */
package app.pager

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.weather.nold.forecast.R
import com.weather.nold.ui.secondary_pager.PremiumActivity

/**
 * One tick of the premium screen's close timer: fills the progress line by one step of [TICKS].
 */
class PremiumProgressFunction(private val activity: PremiumActivity) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        val line = activity.findViewById<LinearProgressIndicator>(R.id.line_progress) ?: return
        line.max = TICKS
        // Ticks count from 0, so tick 0 shows 1 and tick 99 fills the line at 100; any later tick
        // stays capped at 100.
        line.progress = (tick + 1).coerceAtMost(TICKS.toLong()).toInt()
    }

    companion object {
        /** Ticks until the line is full and the timer completes (100 x 50 ms = 5 s). */
        const val TICKS = 100
    }
}

/*
 * RxJava completion action that finishes the premium activity, skipping the call when it is
 * already finishing so finish runs at most once from here.
 */
package app.pager

import com.weather.nold.ui.secondary_pager.PremiumActivity
import io.reactivex.functions.Action

/** Closes the premium screen when its timer completes. */
class PremiumCloseRunnable(private val activity: PremiumActivity) : Action {
    override fun run() {
        if (!activity.isFinishing) {
            activity.finish()
        }
    }
}

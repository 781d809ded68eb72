/*
 * Logs the throwable at warn level under the PremiumActivity tag, with its stack trace, and
 * rethrows nothing.
 */
package app.pager

import android.util.Log

/** Error handler of the premium screen's timer: an error only stops the timer, and is logged. */
object ThrowableIgnoreFunction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.w("PremiumActivity", "premium timer stopped", error)
    }
}

/*
 * Per-key expiry check based on elapsedRealtime. A true answer also renews the key, so the next
 * true comes a full duration later.
 */
package timing

import android.os.SystemClock
import java.util.concurrent.TimeUnit

/**
 * Expiry per key, for cached ads: [isExpired] answers true for a key that was never seen or whose
 * last renewal is older than [duration], and renews the key then, so the caller reloads at most
 * once per period. [duration] is kept in milliseconds and may be changed later.
 */
class Timeout<K>(duration: Long, unit: TimeUnit) {

    /**
     * A new value takes effect at the next isExpired and is measured from each key's last renewal.
     */
    var duration: Long = unit.toMillis(duration)

    private val renewedAt = HashMap<K, Long>()

    @Synchronized
    fun isExpired(key: K): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = renewedAt[key]
        if (last == null || now - last >= duration) {
            renewedAt[key] = now
            return true
        }
        return false
    }
}

/*
 * Records, for each key, the monotonic time it was last granted or marked, and answers whether its
 * window has passed. shouldRefresh both tests and records. mark and reset change the record
 * directly. All methods lock on the instance, so one caller's check and mark cannot interleave
 * with another's.
 */
package throttle;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A time window per string key, used to decide when data must be fetched again: the freshness
 * windows of WeatherRepository's cached data (10 minutes for current conditions, forecasts and
 * alerts, 30 for AQI, 60 for hourly AQI, 2 for the minute cast) and WeatherStore's refresh
 * throttles. Times are kept in memory only, so after a restart every key is due again and the
 * disk cache serves only as the fallback.
 */
public final class KeyThrottle {
    /**
     * When each key was last fetched or marked, in SystemClock.elapsedRealtime() milliseconds.
     * Guarded by this object's lock.
     */
    public final Map<String, Long> cache = new HashMap<>();

    private final long windowMillis;

    public KeyThrottle(long window, TimeUnit unit) {
        // Converted once. A window of 0 makes every call due.
        this.windowMillis = unit.toMillis(window);
    }

    /**
     * True when the key is due: never seen, or last marked at least the window ago. A true
     * answer marks the key at once, so callers asking again within the window get false and use
     * what they have (the cached entry) instead of fetching a second time.
     */
    public synchronized boolean shouldRefresh(String key) {
        // elapsedRealtime keeps counting during deep sleep and ignores wall-clock changes, so a
        // clock change cannot stretch or shrink a window.
        long now = SystemClock.elapsedRealtime();
        Long last = cache.get(key);
        // Example: a 10 min window, marked at 1,000,000 ms. At 1,599,999 the difference is
        // 599,999, which is below 600,000, so the answer is false. At 1,600,000 the answer is true
        // and the key is marked again.
        if (last == null || now - last >= windowMillis) {
            cache.put(key, now);
            return true;
        }
        return false;
    }

    /**
     * Starts the key's window now; called when fresh data for it has been fetched and stored.
     */
    public synchronized void mark(String key) {
        cache.put(key, SystemClock.elapsedRealtime());
    }

    /**
     * Forgets the key, so it is due at the next shouldRefresh (e.g. when a city is removed).
     */
    public synchronized void reset(String key) {
        cache.remove(key);
    }

    /**
     * Forgets every key.
     */
    public synchronized void reset() {
        cache.clear();
    }
}

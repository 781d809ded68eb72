/*
 * Static wrappers that return the ICU UTC zone, set a job's trigger-content update delay and
 * complete a future with a value.
 */
package fenratra;

import android.app.job.JobInfo;
import android.icu.util.TimeZone;

import java.util.concurrent.CompletableFuture;

/** Helpers for JobInfo.Builder, TimeZone and CompletableFuture. */
public final class TimeZoneJobHelper {

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static void applyTriggerUpdateDelay(JobInfo.Builder b, long delayMillis) {
        b.setTriggerContentUpdateDelay(delayMillis);
    }

    public static <T> void completeFuture(CompletableFuture<T> future, T value) {
        // If the future is already done, complete returns false and the value is dropped; that
        // result is ignored here.
        future.complete(value);
    }
}

/*
 * Adds content-URI triggers to a job builder and fails a future with any throwable.
 */
package fenratra;

import android.app.job.JobInfo;

import java.util.concurrent.CompletableFuture;

/** Helpers for JobInfo.Builder trigger URIs and CompletableFuture. */
public final class TriggerUriHelper {

    public static void addTriggerUri(JobInfo.Builder builder, JobInfo.TriggerContentUri trigger) {
        // Each call adds another trigger; a job with content triggers runs when any of them
        // reports a change.
        builder.addTriggerContentUri(trigger);
    }

    public static void failFuture(CompletableFuture<?> future, Throwable cause) {
        future.completeExceptionally(cause);
    }
}

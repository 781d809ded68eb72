/*
 * Wraps a content URI and its flags as a job trigger, and compares a LocaleList against an untyped
 * object.
 */
package fenratra;

import android.app.job.JobInfo;
import android.net.Uri;
import android.os.LocaleList;

/** Helpers for JobInfo.TriggerContentUri construction and LocaleList comparison. */
public final class LocaleTriggerHelper {

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static void noop() {}

    /**
     * Equality is tested from the typed side, so a null or non-LocaleList rawList yields false
     * rather than throwing; other itself must be non-null.
     */
    public static boolean equalsLocaleList(Object rawList, LocaleList other) {
        return other.equals(rawList);
    }
}

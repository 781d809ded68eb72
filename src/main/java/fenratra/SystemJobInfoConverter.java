/*
 * Holds the component that points at WorkManager's SystemJobService, together with a Clock
 * supplied by the caller. Both are fixed at construction and exposed as public final fields.
 */
package fenratra;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Clock;
import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

/**
 * Builds job information that targets {@link SystemJobService}.
 */
@SuppressLint("ClassVerificationFailure")
public final class SystemJobInfoConverter {

    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");

    public final ComponentName componentName;
    /**
     * The Clock passed to the constructor, kept as is.
     */
    public final Clock config;

    public SystemJobInfoConverter(@NonNull Context context,
                                  @NonNull Clock clock) {
        config = clock;
        // The component is built from the application context's package name, so any job built
        // from it targets this app's SystemJobService.
        Context appContext = context.getApplicationContext();

        componentName = new ComponentName(appContext, SystemJobService.class);
    }

}

package fenratra;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.background.systemjob.SystemJobService;

import util.DialogShower;
import work.Logger2;
import work.WorkConfig;

/**
 * Builds job information that targets {@link SystemJobService}.
 */
@SuppressLint("ClassVerificationFailure")
public final class SystemJobInfoConverter {

    public static final String TAG = Logger2.tag("SystemJobInfoConverter");

    public final ComponentName componentName;
    public final WorkConfig config;

    public SystemJobInfoConverter(@NonNull Context context,
                                  @NonNull DialogShower clock) {
        config = clock;
        // The component is named under the application's package, whichever context was passed in.
        Context appContext = context.getApplicationContext();

        // Jobs built from this converter always target SystemJobService.
        componentName = new ComponentName(appContext, SystemJobService.class);
    }

}

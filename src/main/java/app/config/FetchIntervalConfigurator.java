/*
 * Configures Firebase Remote Config settings: when applied to a settings builder it sets the
 * minimum fetch interval and returns Unit. It holds no state, so the shared INSTANCE can be reused
 * for every call.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FetchIntervalConfigurator extends Lambda<Unit> implements Function1<FirebaseRemoteConfigSettings.Builder, Unit> {

    public static final FetchIntervalConfigurator INSTANCE = new FetchIntervalConfigurator();

    public FetchIntervalConfigurator() {
        super(1);
    }

    @Override
    public Unit invoke(FirebaseRemoteConfigSettings.Builder settings) {
        // Minimum fetch interval, in seconds
        settings.setMinimumFetchIntervalInSeconds(3600);
        return Unit.INSTANCE;
    }
}

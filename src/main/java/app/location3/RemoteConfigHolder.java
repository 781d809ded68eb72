/*
 * Wraps one non-null FirebaseRemoteConfig that is fixed at construction; passing null throws.
 */
package app.location3;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigHolder {
    public final FirebaseRemoteConfig config;

    public RemoteConfigHolder(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "firebaseRemoteConfig");
        this.config = remoteConfig;
    }
}

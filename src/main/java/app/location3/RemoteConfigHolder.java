package app.location3;

import ia.FirebaseRemoteConfig;
import kg.Intrinsics;

/**
 * Holds the remote config instance; null is rejected at construction.
 */
public final class RemoteConfigHolder {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigHolder(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.f(remoteConfig, "firebaseRemoteConfig");
        this.remoteConfig = remoteConfig;
    }
}

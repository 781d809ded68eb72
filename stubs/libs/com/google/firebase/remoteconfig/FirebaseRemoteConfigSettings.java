/*
 * Stand-in for com.google.firebase:firebase-config 21.2.x, class
 * com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (the library is not served by the
 * registry here). Only the members the app calls; the settings are kept but change nothing, since the
 * stand-in never fetches.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        // The library's default minimum fetch interval: 12 hours.
        private long minimumFetchIntervalInSeconds = 43200L;

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            if (duration < 0) {
                throw new IllegalArgumentException("negative minimum fetch interval: " + duration);
            }
            this.minimumFetchIntervalInSeconds = duration;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}

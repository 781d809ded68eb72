/*
 * Runtime-retained annotation type holding four int index IDs, two of them negative. The nested
 * Companion repeats them with equal values and is exposed through COMPANION, so both copies must
 * change together.
 */
package com.weather.nold.api.indices;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface IndeiceID {

    public static final Companion COMPANION = Companion.INSTANCE;
    public static final int DOG_WALKING_COMFORT = -1;
    public static final int INDOOR_ACTIVITY = -2;
    public static final int OUTDOOR_ACTIVITY = 29;
    public static final int RUNNING = 1;

    final class Companion {
        public static final int DOG_WALKING_COMFORT = -1;
        public static final int INDOOR_ACTIVITY = -2;
        public static final int OUTDOOR_ACTIVITY = 29;
        public static final int RUNNING = 1;
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

}

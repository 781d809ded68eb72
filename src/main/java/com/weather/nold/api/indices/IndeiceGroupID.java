/*
 * Runtime-retained annotation type that also carries thirteen int constants for index groups,
 * numbered 1 through 13, with ALL as 1. The same names and values are repeated on the nested
 * Companion class, whose single instance is exposed as COMPANION. Either copy can be read, so a
 * value changed in one place must be changed in the other to keep them equal.
 */
package com.weather.nold.api.indices;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface IndeiceGroupID {

    public static final Companion COMPANION = Companion.INSTANCE;
    public static final int ALL = 1;
    public static final int ACHES_AND_PAINS = 2;
    public static final int RESPIRATORY = 3;
    public static final int GARDENING = 4;
    public static final int ENVIRONMENTAL = 5;
    public static final int OUTDOOR_LIVING = 6;
    public static final int BEACH_AND_MARINE = 7;
    public static final int SPORTSMAN = 8;
    public static final int FARMING = 9;
    public static final int HEALTH = 10;
    public static final int OUTDOOR = 11;
    public static final int SPORTING = 12;
    public static final int HOME = 13;

    /**
     * Mirrors the outer constants one for one; only the private constructor creates the INSTANCE.
     */
    final class Companion {
        public static final int ACHES_AND_PAINS = 2;
        public static final int ALL = 1;
        public static final int BEACH_AND_MARINE = 7;
        public static final int ENVIRONMENTAL = 5;
        public static final int FARMING = 9;
        public static final int GARDENING = 4;
        public static final int HEALTH = 10;
        public static final int HOME = 13;
        public static final int OUTDOOR = 11;
        public static final int OUTDOOR_LIVING = 6;
        public static final int RESPIRATORY = 3;
        public static final int SPORTING = 12;
        public static final int SPORTSMAN = 8;
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

}

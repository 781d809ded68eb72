/*
 * Runtime-retained annotation type listing five wallpaper resource kinds as ints 0 to 4, with
 * drawable first and video last. The nested Companion repeats each value and is exposed as
 * COMPANION, so edits must keep both copies equal.
 */
package com.weather.nold.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WallpaperResType {

    public static final Companion COMPANION = Companion.INSTANCE;
    public static final int TYPE_COLOR = 1;
    public static final int TYPE_DRAWABLE = 0;
    public static final int TYPE_LOTTIE = 2;
    public static final int TYPE_PHOTO = 3;
    public static final int TYPE_VIDEO = 4;

    final class Companion {
        public static final int TYPE_COLOR = 1;
        public static final int TYPE_DRAWABLE = 0;
        public static final int TYPE_LOTTIE = 2;
        public static final int TYPE_PHOTO = 3;
        public static final int TYPE_VIDEO = 4;
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

}

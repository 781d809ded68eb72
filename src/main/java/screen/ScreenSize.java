/*
 * Reads the screen width in pixels once, through a Kotlin lazy, and hands it out through the width
 * singleton's get. The value is kept after that first read, so a later rotation or display change
 * does not alter what get returns.
 */
package screen;

import android.content.res.Resources;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The screen width in pixels, read once from the system display metrics on first use (the widget
 * config previews size themselves to it).
 */
public final class ScreenSize {

    /** The lazily read width (an Integer). */
    public static final Lazy<Integer> delegate = LazyKt.lazy(new Function0<Integer>() {
        @Override
        public Integer invoke() {
            return Resources.getSystem().getDisplayMetrics().widthPixels;
        }
    });

    /** The width as the callers read it: width.get(). */
    public static final Width width = new Width();

    private ScreenSize() {
    }

    public static final class Width {
        private Width() {
        }

        public int get() {
            return delegate.getValue();
        }
    }
}

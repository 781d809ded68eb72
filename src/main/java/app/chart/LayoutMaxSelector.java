/*
 * Compares two screen points by vertical position alone, as a Kotlin two-argument lambda exposed
 * through a shared INSTANCE.
 */
package app.chart;

import android.graphics.Point;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Orders chart points by y (screen position); RainChartView uses it to find the point nearest the bottom. A smaller y (higher on screen) sorts first; x is ignored.
 */
public final class LayoutMaxSelector extends Lambda<Integer> implements Function2<Object, Object, Integer> {
    public static final LayoutMaxSelector INSTANCE = new LayoutMaxSelector();

    public LayoutMaxSelector() {
        super(2);
    }

    @Override
    public final Integer invoke(Object first, Object second) {
        // Negative when the first point is higher, zero on equal y even if x differs, positive
        // when it is lower: 50 against 70 gives -20.
        return ((Point) first).y - ((Point) second).y;
    }
}

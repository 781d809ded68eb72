/*
 * An immutable pair with value equality, so two instances holding the same sizes compare equal and
 * hash alike.
 */
package app.calendar.size;

/**
 * Size of one day cell in pixels. A width (or height) of Integer.MIN_VALUE means "not fixed": the
 * calendar then makes the cell a seventh of its own width (or as tall as it is wide).
 */
public final class DayHeightSizeProvider {
    /**
     * MIN_VALUE can never be a real pixel size, which leaves it free to mark a side as unset.
     */
    public static final int AUTO = Integer.MIN_VALUE;

    public final int width;
    public final int height;

    public DayHeightSizeProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DayHeightSizeProvider)) return false;
        DayHeightSizeProvider that = (DayHeightSizeProvider) other;
        return width == that.width && height == that.height;
    }

    @Override
    public int hashCode() {
        // For example, (100, 120) hashes to 31*100+120 = 3220; AUTO sides overflow and wrap, which
        // int arithmetic allows.
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return "DayHeightSizeProvider(width=" + width + ", height=" + height + ")";
    }
}

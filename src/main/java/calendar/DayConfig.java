/*
 * Value class holding what a day cell needs: a size provider, a layout resource and a binder.
 * Equality, hashing and text are built from all three fields.
 */
package calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DayConfig {
    public final app.calendar.size.DayHeightSizeProvider size;

    public final int dayViewRes;

    public final DayBinder<ViewContainer> viewBinder;

    public DayConfig(app.calendar.size.DayHeightSizeProvider size, int dayViewRes, DayBinder<ViewContainer> viewBinder) {
        // size must be non-null, or checkNotNullParameter throws.
        Intrinsics.checkNotNullParameter(size, "size");
        this.size = size;
        this.dayViewRes = dayViewRes;
        this.viewBinder = viewBinder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DayConfig)) return false;

        DayConfig that = (DayConfig) other;

        // areEqual treats two nulls as equal and otherwise uses equals().
        if (!Intrinsics.areEqual(this.size, that.size)) return false;
        if (this.dayViewRes != that.dayViewRes) return false;
        if (!Intrinsics.areEqual(this.viewBinder, that.viewBinder)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds with multiplier 31: a size hash of 7, res 2 and binder hash 3 give (7*31+2)*31+3 =
        // 6792.
        int result = size.hashCode();
        result = 31 * result + dayViewRes;
        result = 31 * result + viewBinder.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DayConfig(size=" + size + ", dayViewRes=" + dayViewRes + ", viewBinder=" + viewBinder + ")";
    }
}

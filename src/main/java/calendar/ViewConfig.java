/*
 * Value class holding the layout resources for the day, month header and month footer, plus a
 * month view class name. Equality, hashing and text cover all four fields.
 */
package calendar;

import kotlin.jvm.internal.Intrinsics;

public final class ViewConfig {
    public final int dayViewRes;
    public final int monthHeaderRes;

    public final int monthFooterRes;

    public final String monthViewClass;

    /**
     * Parameter order differs from field order: monthViewClass comes before monthFooterRes here.
     */
    public ViewConfig(int dayViewRes, int monthHeaderRes, String monthViewClass, int monthFooterRes) {
        this.dayViewRes = dayViewRes;
        this.monthHeaderRes = monthHeaderRes;
        this.monthFooterRes = monthFooterRes;
        this.monthViewClass = monthViewClass;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewConfig)) return false;

        ViewConfig that = (ViewConfig) other;

        if (this.dayViewRes != that.dayViewRes) return false;
        if (this.monthHeaderRes != that.monthHeaderRes) return false;
        if (this.monthFooterRes != that.monthFooterRes) return false;
        // monthViewClass may be null; two nulls count as equal.
        if (!Intrinsics.areEqual(this.monthViewClass, that.monthViewClass)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds with multiplier 31, and a null class adds 0: values 1, 2, 3 with a null class give
        // ((1*31+2)*31+3)*31 = 31806.
        int result = dayViewRes;

        result = 31 * result + monthHeaderRes;
        result = 31 * result + monthFooterRes;
        result = 31 * result + (monthViewClass != null ? monthViewClass.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ViewConfig(dayViewRes=" + dayViewRes + ", monthHeaderRes=" + monthHeaderRes + ", monthFooterRes=" + monthFooterRes + ", monthViewClass=" + monthViewClass + ")";
    }
}

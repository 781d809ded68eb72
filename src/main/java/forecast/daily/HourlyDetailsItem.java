/*
 * Value class for one detail row: a title, an icon resource, a display value, an optional unit and
 * an extra integer. equals and hashCode compare all five fields.
 */
package forecast.daily;

import kotlin.jvm.internal.Intrinsics;

public final class HourlyDetailsItem {
    public final int iconRes;
    public final String title;
    public final String value;
    public final String unit;
    /**
     * Set to -1 by the four-argument constructor; the wind-direction row passes its direction
     * value here.
     */
    public final int extraParam;

    public HourlyDetailsItem(String title, int iconRes, String value, int extraParam, String unit) {
        // Value must not be null, but title and unit may be.
        Intrinsics.checkNotNullParameter(value, "value");
        this.iconRes = iconRes;
        this.title = title;
        this.value = value;
        this.unit = unit;
        this.extraParam = extraParam;
    }

    public HourlyDetailsItem(String title, int iconRes, String value, String unit) {
        this(title, iconRes, value, -1, unit);
    }

    /**
     * Two rows are equal only when every field matches, including extraParam and a null unit on
     * both.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HourlyDetailsItem)) {
            return false;
        }
        HourlyDetailsItem hourlyDetailsItem = (HourlyDetailsItem) obj;
        return this.iconRes == hourlyDetailsItem.iconRes && Intrinsics.areEqual(this.title, hourlyDetailsItem.title) && Intrinsics.areEqual(this.value, hourlyDetailsItem.value) && Intrinsics.areEqual(this.unit, hourlyDetailsItem.unit) && this.extraParam == hourlyDetailsItem.extraParam;
    }

    public final int hashCode() {
        // A null unit adds 0 to the hash, while title is hashed directly.
        int hash = (((this.iconRes * 31) + this.title.hashCode()) * 31 + this.value.hashCode()) * 31;
        String unit = this.unit;
        return ((hash + (unit == null ? 0 : unit.hashCode())) * 31) + this.extraParam;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HourlyDetailsItem(iconRes=");
        sb.append(this.iconRes);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", extraParam=");
        sb.append(this.extraParam);
        sb.append(")");
        return sb.toString();
    }
}

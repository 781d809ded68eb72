/*
 * Immutable record for one detail entry: a title and an icon resource id, a label, a required
 * display value and an optional extra integer. The four-argument constructor leaves extra null.
 */
package app.weather.detail;

import kotlin.jvm.internal.Intrinsics;

public final class DetailValueItem {

    public final int titleRes;
    public final int iconRes;
    public final String label;
    public final String value;
    public final Integer extra;

    public DetailValueItem(int titleRes, int iconRes, String label, String value) {
        this(titleRes, iconRes, label, value, null);
    }

    public DetailValueItem(int titleRes, int iconRes, String label, String value, Integer extra) {
        // value must not be null; the label may be.
        Intrinsics.checkNotNullParameter(value,"value");
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.label = label;
        this.value = value;
        this.extra = extra;
    }
}

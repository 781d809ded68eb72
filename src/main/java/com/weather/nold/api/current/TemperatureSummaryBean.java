/*
 * Holds three temperature min-max ranges, for the past 6, 12 and 24 hours, filled from JSON
 * through the Gson SerializedName keys and passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel share one layout: for each range, in the order 6, 12,
 * 24 hours, an int flag (0 for null, 1 for present) comes first, and the range's own parcel data
 * follows only when the flag is 1. Any of the three ranges may be null.
 */
package com.weather.nold.api.current;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TemperatureSummaryBean implements Parcelable {
    /**
     * Android rebuilds instances through this creator, which must read the fields in exactly the
     * order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<TemperatureSummaryBean> CREATOR = new Creator();
    @SerializedName("Past6HourRange")
    private MinMaxBean past6HourRange;
    @SerializedName("Past12HourRange")
    private MinMaxBean past12HourRange;
    @SerializedName("Past24HourRange")
    private MinMaxBean past24HourRange;

    public TemperatureSummaryBean(MinMaxBean past6HourRange, MinMaxBean past12HourRange, MinMaxBean past24HourRange) {
        this.past6HourRange = past6HourRange;
        this.past12HourRange = past12HourRange;
        this.past24HourRange = past24HourRange;
    }

    // Each bit set in the mask replaces the matching argument with null.
    public TemperatureSummaryBean(MinMaxBean minMaxBean, MinMaxBean minMaxBean2, MinMaxBean minMaxBean3, int i, DefaultConstructorMarker defaultMarker) {
        this((i & 1) != 0 ? null : minMaxBean, (i & 2) != 0 ? null : minMaxBean2, (i & 4) != 0 ? null : minMaxBean3);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final MinMaxBean getPast12HourRange() {
        return this.past12HourRange;
    }

    public final MinMaxBean getPast24HourRange() {
        return this.past24HourRange;
    }

    public final MinMaxBean getPast6HourRange() {
        return this.past6HourRange;
    }

    public final void setPast12HourRange(MinMaxBean minMaxBean) {
        this.past12HourRange = minMaxBean;
    }

    public final void setPast24HourRange(MinMaxBean minMaxBean) {
        this.past24HourRange = minMaxBean;
    }

    public final void setPast6HourRange(MinMaxBean minMaxBean) {
        this.past6HourRange = minMaxBean;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The 0/1 presence flag lets a null range survive the round trip; without it the reader
        // could not tell whether range data follows. The order 6, 12, 24 must match
        // createFromParcel.
        if (this.past6HourRange == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.past6HourRange.writeToParcel(parcel, i);
        }
        if (this.past12HourRange == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.past12HourRange.writeToParcel(parcel, i);
        }
        if (this.past24HourRange == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.past24HourRange.writeToParcel(parcel, i);
        }
    }

    public static final class Creator implements Parcelable.Creator<TemperatureSummaryBean> {
        @Override
        public final TemperatureSummaryBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Starts true and is cleared when the third flag reads 0. For example, flags 1, 0, 0
            // give a bean with only the 6-hour range set.
            boolean hasPast24HourRange = true;
            MinMaxBean minMaxBean = parcel.readInt() == 0 ? null : MinMaxBean.CREATOR.createFromParcel(parcel);
            MinMaxBean minMaxBean2 = parcel.readInt() == 0 ? null : MinMaxBean.CREATOR.createFromParcel(parcel);
            if (parcel.readInt() == 0) {
                hasPast24HourRange = false;
            }
            // The 24-hour body is read only after its flag has been read, which keeps the read
            // position aligned with what the writer produced.
            return new TemperatureSummaryBean(minMaxBean, minMaxBean2, hasPast24HourRange ? MinMaxBean.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public final TemperatureSummaryBean[] newArray(int i) {
            return new TemperatureSummaryBean[i];
        }
    }

    public TemperatureSummaryBean() {
        // Mask 7 is 1|2|4, so all three ranges start null.
        this(null, null, null, 7, null);
    }
}

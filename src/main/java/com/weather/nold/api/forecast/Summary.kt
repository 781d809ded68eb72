/*
 * Holds a parsed forecast summary and flattens it into an Android Parcel so it can be passed
 * between components. writeToParcel and the Parcel constructor must use the same field order, and
 * CREATOR rebuilds instances on the receiving side.
 */
package com.weather.nold.api.forecast

import android.os.Parcel
import android.os.Parcelable

data class Summary(
    val BriefPhrase: String,
    val CountMinute: Int,
    val EndMinute: Int,
    val IconCode: Int,
    val LongPhrase: String,
    val MinuteText: String,
    val MinutesText: String,
    val ShortPhrase: String,
    val StartMinute: Int,
    val WidgetPhrase: String
)  : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the !! assertions throw if a
     * null string is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(BriefPhrase)
        out.writeInt(CountMinute)
        out.writeInt(EndMinute)
        out.writeInt(IconCode)
        out.writeString(LongPhrase)
        out.writeString(MinuteText)
        out.writeString(MinutesText)
        out.writeString(ShortPhrase)
        out.writeInt(StartMinute)
        out.writeString(WidgetPhrase)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Summary> {
        override fun createFromParcel(parcel: Parcel): Summary = Summary(parcel)
        override fun newArray(size: Int): Array<Summary?> = arrayOfNulls(size)
    }
}

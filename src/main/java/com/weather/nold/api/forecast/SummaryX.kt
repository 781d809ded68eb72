/*
 * Carries another forecast summary variant with phrase texts and an icon code, made Parcelable in
 * the same way. writeToParcel sets the field order, and the Parcel constructor called by CREATOR
 * must read it back identically.
 */
package com.weather.nold.api.forecast

import android.os.Parcel
import android.os.Parcelable

data class SummaryX(
    val BriefPhrase: String,
    val IconCode: Int,
    val LongPhrase: String,
    val Phrase: String,
    val Phrase_60: String,
    val ShortPhrase: String,
    val WidgetPhrase: String
)  : Parcelable {

    /**
     * The order mirrors writeToParcel (string, int, then five strings), so swapping any read
     * misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(BriefPhrase)
        out.writeInt(IconCode)
        out.writeString(LongPhrase)
        out.writeString(Phrase)
        out.writeString(Phrase_60)
        out.writeString(ShortPhrase)
        out.writeString(WidgetPhrase)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SummaryX> {
        override fun createFromParcel(parcel: Parcel): SummaryX = SummaryX(parcel)
        /**
         * Returns an array of nulls, sized for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<SummaryX?> = arrayOfNulls(size)
    }
}

/*
 * Describes one pollutant entry that nests a Concentration, and parcels it field by field. The
 * nested Concentration is written and read first with no length or type marker, so its own field
 * layout shifts every later read in this class.
 */
package com.weather.nold.api.aqi

import android.os.Parcel
import android.os.Parcelable

data class Pollutant(
    val concentration: Concentration,
    val index: Double,
    val name: String,
    val plumeLabsIndex: Double,
    val source: String,
    val type: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        Concentration.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        concentration.writeToParcel(parcel, flags)
        parcel.writeDouble(index)
        parcel.writeString(name)
        parcel.writeDouble(plumeLabsIndex)
        parcel.writeString(source)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pollutant> {
        override fun createFromParcel(parcel: Parcel): Pollutant {
            return Pollutant(parcel)
        }

        override fun newArray(size: Int): Array<Pollutant?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries one concentration reading, made of a unit string, a unit type code and a numeric value,
 * and writes it to a Parcel in that fixed order.
 */
package com.weather.nold.api.aqi

import android.os.Parcel
import android.os.Parcelable

data class Concentration(
    val unit: String,
    val unitType: Int,
    val value: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unit)
        parcel.writeInt(unitType)
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Concentration> {
        override fun createFromParcel(parcel: Parcel): Concentration {
            return Concentration(parcel)
        }

        override fun newArray(size: Int): Array<Concentration?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one measured value as text together with its unit and unit type, parcels those three
 * fields in order, and checks whether the text parses to a positive number.
 */
package com.weather.nold.api.base

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UnitValueBean(
    @SerializedName("Value")
    var value: String,
    @SerializedName("Unit")
    var unit: String,
    @SerializedName("UnitType")
    var unitType: Int=0,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(unit)
        parcel.writeInt(unitType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parses value as a float and treats text that does not parse as 0. For example, "12.5" gives
     * true, while "0", "-3" or "abc" give false.
     */
    fun isNoZero(): Boolean {
        return (value.toFloatOrNull() ?: 0f) > 0f

    }

    companion object CREATOR : Parcelable.Creator<UnitValueBean> {
        override fun createFromParcel(parcel: Parcel): UnitValueBean {
            return UnitValueBean(parcel)
        }

        override fun newArray(size: Int): Array<UnitValueBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Maps a wind-direction JSON object through Gson's SerializedName keys and parcels it. Every
 * constructor parameter has a default, so a no-argument constructor exists, and absent fields stay
 * at degrees 0 and null strings.
 */
package com.weather.nold.api.base

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DirectionBean(
    @SerializedName("Degrees")
    var degrees: Int = 0,
    @SerializedName("Localized")
    var localized: String?=null,
    @SerializedName("English")
    var english: String?=null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(degrees)
        parcel.writeString(localized)
        parcel.writeString(english)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DirectionBean> {
        override fun createFromParcel(parcel: Parcel): DirectionBean {
            return DirectionBean(parcel)
        }

        override fun newArray(size: Int): Array<DirectionBean?> {
            return arrayOfNulls(size)
        }
    }
}

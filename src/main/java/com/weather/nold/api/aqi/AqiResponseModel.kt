/*
 * Holds an air-quality response and passes it through a Parcel. The nested AqiModel is written
 * inline first, then status, success and version. Reading takes values in exactly the order
 * writeToParcel writes them, so the two sides must change together.
 */
package com.weather.nold.api.aqi

import android.os.Parcel
import android.os.Parcelable

data class AqiResponseModel(
    val `data`: AqiModel,
    val status: String,
    val success: Boolean,
    val version: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        AqiModel.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        parcel.writeString(status)
        // The boolean is stored as an int, and the constructor reads any nonzero value back as
        // true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AqiResponseModel> {
        override fun createFromParcel(parcel: Parcel): AqiResponseModel {
            return AqiResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<AqiResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}

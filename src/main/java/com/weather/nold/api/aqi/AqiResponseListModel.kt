/*
 * Wraps a response holding a list of AqiModel entries plus status, success and version.
 * writeToParcel writes the list size, then each entry through AqiModel's own writer, then the
 * remaining fields, and createFromParcel reads them back in that same order.
 */
package com.weather.nold.api.aqi

import android.os.Parcel
import android.os.Parcelable

data class AqiResponseListModel(
    val data: List<AqiModel>,
    val status: String,
    val success: Boolean,
    val version: Int
):Parcelable{


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(status)
        // The Boolean is stored as an int, 1 for true and 0 for false, and reading treats any
        // nonzero value as true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(version)
    }


    companion object CREATOR : Parcelable.Creator<AqiResponseListModel> {
        override fun createFromParcel(parcel: Parcel): AqiResponseListModel {
            val dataSize = parcel.readInt()
            val list = ArrayList<AqiModel>(dataSize)
            for (i in 0 until dataSize) {
                list.add(AqiModel.createFromParcel(parcel))
            }

            return AqiResponseListModel(
                data = list,
                status = parcel.readString()!!,
                success = parcel.readInt() != 0,
                version = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AqiResponseListModel?> {
            return arrayOfNulls(size)
        }
    }


}

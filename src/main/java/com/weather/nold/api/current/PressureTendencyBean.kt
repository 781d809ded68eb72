/*
 * Holds a pressure tendency as a localized description and a code string, both optional. Gson
 * fills them from JSON, and Parcelable support writes and reads them as two strings in a fixed
 * order.
 */
package com.weather.nold.api.current

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PressureTendencyBean(
    @SerializedName("LocalizedText")
    var localizedText: String? = null,
    @SerializedName("Code")
    var code: String? = null) : Parcelable {
    /**
     * Reads localizedText and then code, the same order writeToParcel writes them. A null written
     * by writeString comes back as null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localizedText)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PressureTendencyBean> {
        override fun createFromParcel(parcel: Parcel): PressureTendencyBean {
            return PressureTendencyBean(parcel)
        }

        override fun newArray(size: Int): Array<PressureTendencyBean?> {
            return arrayOfNulls(size)
        }
    }
}

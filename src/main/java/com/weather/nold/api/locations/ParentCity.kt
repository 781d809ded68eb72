/*
 * Maps the parent-city part of a location's JSON to a small Parcelable whose three strings are
 * written and read in the same order: key, localized name, English name.
 */
package com.weather.nold.api.locations

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ParentCity(
    @field:SerializedName("Key") val key: String? = null,
    @field:SerializedName("LocalizedName") val lcalizedName: String? = null,
    @field:SerializedName("EnglishName") val englishName: String,
) : Parcelable {

    /**
     * Returns lcalizedName whenever it is non-null, even if empty, and falls back to englishName
     * only when it is null.
     */
    val locationName: String
        get() = lcalizedName ?: englishName

    /**
     * englishName is non-null, so the third read is force-unwrapped and throws if null was
     * written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(lcalizedName)
        parcel.writeString(englishName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR provides the static CREATOR field the Android framework
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ParentCity> {
        override fun createFromParcel(parcel: Parcel): ParentCity {
            return ParentCity(parcel)
        }

        override fun newArray(size: Int): Array<ParentCity?> {
            return arrayOfNulls(size)
        }
    }

}

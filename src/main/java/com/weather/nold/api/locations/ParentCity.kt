package com.weather.nold.api.locations

import android.os.Parcel
import android.os.Parcelable

import oa.b_2

data class ParentCity(
    @field:b_2("Key") val key: String? = null,
    @field:b_2("LocalizedName") val lcalizedName: String? = null,
    @field:b_2("EnglishName") val englishName: String,
) : Parcelable {

    val locationName: String
        get() = lcalizedName ?: englishName

    /**
     * englishName is non-null, so a parcel written with a null value there throws on the !! read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    /**
     * The order key, lcalizedName, englishName must stay in step with the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(lcalizedName)
        parcel.writeString(englishName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Parcelable requires.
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

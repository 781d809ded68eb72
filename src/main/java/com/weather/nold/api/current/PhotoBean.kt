/*
 * Holds a photo's description and its portrait and landscape links from a Gson-parsed response,
 * and makes them Parcelable as three strings in a fixed order.
 */
package com.weather.nold.api.current

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PhotoBean(
    @SerializedName("Description")
    private var desc: String? = null,
    @SerializedName("PortraitLink")
    private var portraitLink: String? = null,
    @SerializedName("LandscapeLink")
    private var landscapeLink: String? = null
) : Parcelable {
    /**
     * The three reads must follow writeToParcel's order: description, portrait link, landscape
     * link. Null strings survive the round trip.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeString(portraitLink)
        parcel.writeString(landscapeLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoBean> {
            override fun createFromParcel(parcel: Parcel): PhotoBean {
                return PhotoBean(parcel)
            }

            override fun newArray(size: Int): Array<PhotoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}

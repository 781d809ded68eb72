/*
 * Holds a region's ID and localized and English names, filled by Gson from the JSON keys in the
 * annotations and passed between Android components as a Parcelable.
 */
package com.weather.nold.api.locations

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class RegionBean(

    @SerializedName("ID")
    var id: String? = null,

    @SerializedName("LocalizedName")
    var localizedName: String? = null,

    @SerializedName("EnglishName")
    var englishName: String? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionBean> =
            object : Parcelable.Creator<RegionBean> {

                // Reads the three strings in the same order writeToParcel writes them, so both
                // must change together.
                override fun createFromParcel(parcel: Parcel) = RegionBean(
                    id = parcel.readString(),
                    localizedName = parcel.readString(),
                    englishName = parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<RegionBean>(size)

            }
    }

    override fun describeContents() = 0

    /**
     * The trailing let {} turns the Parcel returned by also into Unit, matching the void return
     * writeToParcel expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.also {
        it.writeString(id)
        it.writeString(localizedName)
        it.writeString(englishName)
    }.let {}

}

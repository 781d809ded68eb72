/*
 * Holds a latitude, a longitude and an optional elevation mapped from JSON, and writes them to a
 * Parcel and back. The two doubles go first, then an int flag, and then the elevation's own parcel
 * data only when it is present. createFromParcel reads in that same order and hands the nested
 * part to UnitModels.CREATOR.
 */
package com.weather.nold.api.locations

import android.os.Parcel
import android.os.Parcelable
import com.weather.nold.api.base.UnitModels
import com.google.gson.annotations.SerializedName

data class GeoPositionBean(
    @field:SerializedName("Latitude")
    var latitude: Double = 0.0,

    @field:SerializedName("Longitude")
    var longitude: Double = 0.0,

    @field:SerializedName("Elevation")
    var elevation: UnitModels? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        // A leading 0 marks a missing elevation, 1 a present one
        val elevation = this.elevation
        if (elevation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            elevation.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<GeoPositionBean> {
        /**
         * Only a 0 flag yields null; any other value triggers the nested read.
         */
        override fun createFromParcel(parcel: Parcel) = GeoPositionBean(
            parcel.readDouble(),
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<GeoPositionBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoPositionBean> = Creator()
    }

}

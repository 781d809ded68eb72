/*
 * Holds location detail values mapped from JSON keys through Gson's SerializedName, and flattens
 * them into an Android Parcel and back. writeToParcel writes all sixteen properties in declaration
 * order, and Creator.createFromParcel reads them back in that same order as positional constructor
 * arguments. The two sequences must stay aligned: adding, removing or reordering a property means
 * changing both. The companion's CREATOR is the static field Android uses to rebuild instances.
 */
package com.weather.nold.api.locations

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, which gives the class a no-argument constructor; keys
 * absent from the JSON keep null, 0 or 0F.
 */
data class DetailsBean(
    @field:SerializedName("Key")
    var key: String? = null,

    @field:SerializedName("StationCode")
    var stationCode: String? = null,

    @field:SerializedName("StationGmtOffset")
    var stationGmtOffset: Float = 0F,

    @field:SerializedName("BandMap")
    var bandMap: String? = null,

    @field:SerializedName("Climo")
    var climo: String? = null,

    @field:SerializedName("LocalRadar")
    var localRadar: String? = null,

    @field:SerializedName("Metar")
    var metar: String? = null,

    @field:SerializedName("NXMetro")
    var nxMetro: String? = null,

    @field:SerializedName("NXState")
    var nxState: String? = null,

    @field:SerializedName("Population")
    var population: Int = 0,

    @field:SerializedName("PrimaryWarningCountyCode")
    var primaryWarningCountyCode: String? = null,

    @field:SerializedName("PrimaryWarningZoneCode")
    var primaryWarningZoneCode: String? = null,

    @field:SerializedName("Satellite")
    var satellite: String? = null,

    @field:SerializedName("Synoptic")
    var synoptic: String? = null,

    @field:SerializedName("MarineStation")
    var marineStation: String? = null,

    @field:SerializedName("VideoCode")
    var videoCode: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so null properties come back as null after the round trip.
        out.writeString(key)
        out.writeString(stationCode)
        // Reads are matched by type and position, so the third slot must be read with readFloat
        // and the tenth with readInt, or every later value shifts.
        out.writeFloat(stationGmtOffset)
        out.writeString(bandMap)
        out.writeString(climo)
        out.writeString(localRadar)
        out.writeString(metar)
        out.writeString(nxMetro)
        out.writeString(nxState)
        out.writeInt(population)
        out.writeString(primaryWarningCountyCode)
        out.writeString(primaryWarningZoneCode)
        out.writeString(satellite)
        out.writeString(synoptic)
        out.writeString(marineStation)
        out.writeString(videoCode)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DetailsBean> {
        override fun createFromParcel(parcel: Parcel): DetailsBean {
            // Argument order mirrors writeToParcel exactly, since Parcel values carry no names.
            return DetailsBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Slots start as null and are filled as elements are read.
         */
        override fun newArray(size: Int): Array<DetailsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field rather than a getter, which is where Android's Parcel
         * looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DetailsBean> = Creator()
    }
}

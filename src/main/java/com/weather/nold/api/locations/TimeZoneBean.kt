/*
 * Holds a location's time zone as Gson reads it from JSON, and carries it between Android
 * components as a Parcelable. The CREATOR and writeToParcel share one field order (code, name,
 * offset, daylight flag, next change), which must stay identical on both sides.
 */
package com.weather.nold.api.locations

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import java.util.TimeZone

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class TimeZoneBean(

    @SerializedName("Code")
    var code: String? = null,

    @SerializedName("Name")
    var name: String? = null,

    @SerializedName("GmtOffset")
    var gmtOffset: Float = 0F,

    @SerializedName("IsDaylightSaving")
    var isDaylightSaving: Boolean = false,

    @SerializedName("NextOffsetChange")
    var nextOffsetChange: String? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeZoneBean> =
            object : Parcelable.Creator<TimeZoneBean> {

                override fun createFromParcel(parcel: Parcel) = TimeZoneBean(
                    code = parcel.readString(),
                    name = parcel.readString(),
                    gmtOffset = parcel.readFloat(),
                    isDaylightSaving = parcel.readInt() != 0,
                    nextOffsetChange = parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<TimeZoneBean>(size)

            }
    }

    /**
     * Looks up the Java TimeZone by the name field on each access; an ID Java does not recognize
     * yields the GMT zone rather than an error.
     */
    val timeZone: TimeZone
        get() = TimeZone.getTimeZone(name)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.also {
        it.writeString(code)
        it.writeString(name)
        it.writeFloat(gmtOffset)
        it.writeInt(if (isDaylightSaving) 1 else 0)
        it.writeString(nextOffsetChange)
    }.let {}

}

/*
 * Gson fills the fields from a Sun or Moon object, and the class writes and reads its own Parcel
 * by hand. The millisecond properties multiply the second values by 1000, e.g. epochRise 3600
 * gives 3,600,000 ms; the product is a Long, so it cannot overflow an Int.
 */
package com.weather.nold.api.forecast

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Rise and set of the sun or the moon on one forecast day ("Sun" and "Moon" of a daily item).
 * Phase and Age are sent for the moon only. A day without a rise or a set has no epoch for it,
 * so the epoch stays 0, and the screens show "n/a" for a 0 time.
 */
data class RiseSetBean(
    @SerializedName("Rise")
    var rise: String? = null,

    /** Seconds since the epoch. */
    @SerializedName("EpochRise")
    var epochRise: Long = 0,

    @SerializedName("Set")
    var set: String? = null,

    /** Seconds since the epoch. */
    @SerializedName("EpochSet")
    var epochSet: Long = 0,

    /** The moon phase in the API's wording, e.g. "WaxingCrescent". */
    @SerializedName("Phase")
    var moonPhase: String? = null,

    /** Days since the new moon, 0 to 29. */
    @SerializedName("Age")
    var moonAge: Int = 0
) : Parcelable {

    /** epochRise in milliseconds; 0 when there is no rise that day. */
    val epochRiseMillies: Long
        get() = epochRise * 1000

    /** epochSet in milliseconds; 0 when there is no set that day. */
    val epochSetMillies: Long
        get() = epochSet * 1000

    // Function forms of the two properties above, for Kotlin callers that call them as getters
    // (the JVM names differ so they don't clash with the property getters).
    @JvmName("epochRiseMilliesValue")
    fun getEpochRiseMillies(): Long = epochRiseMillies

    @JvmName("epochSetMilliesValue")
    fun getEpochSetMillies(): Long = epochSetMillies

    /**
     * 0: the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The order must match createFromParcel below.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null strings are written as null and read back as null by readString, so the nullable
        // fields survive the round trip.
        dest.writeString(rise)
        dest.writeLong(epochRise)
        dest.writeString(set)
        dest.writeLong(epochSet)
        dest.writeString(moonPhase)
        dest.writeInt(moonAge)
    }

    /**
     * Named CREATOR so Kotlin emits the static CREATOR field that Android looks up to rebuild a
     * Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<RiseSetBean> {
        /**
         * Arguments go to the primary constructor in field order, which is also the write order.
         */
        override fun createFromParcel(parcel: Parcel) = RiseSetBean(
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt()
        )

        /**
         * Holds nulls until the caller fills it.
         */
        override fun newArray(size: Int): Array<RiseSetBean?> = arrayOfNulls(size)
    }
}

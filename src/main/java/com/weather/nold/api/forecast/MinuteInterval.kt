package com.weather.nold.api.forecast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * One minute of a minute cast ("Intervals" of the MinuteCast response).
 */
@Parcelize
data class MinuteInterval(
    /** Start of the minute in milliseconds since the epoch, as the minute cast sends it. */
    @SerializedName("StartEpochDateTime")
    var startEpochDateTime: Long = 0,

    /** Radar reflectivity; 0 when nothing falls. The screens draw it as the bar height. */
    @SerializedName("Dbz")
    var dbz: Float = 0f,

    /**
     * The kind of precipitation as sent; the screens tell "rain", "snow" and "ice" apart and draw
     * any other value as mixed. Null when nothing falls.
     */
    @SerializedName("PrecipitationType")
    var precipitationType: String? = null,

    @SerializedName("ShortPhrase")
    var shortPhrase: String? = null,

    @SerializedName("IconCode")
    var iconCode: Int = 0
) : Parcelable

package com.weather.nold.api.forecast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Minute cast (precipitation minute by minute for the next two hours) of one position, as
 * answered by forecasts/v1/minute/1minute.json. It is cached as JSON and handed to
 * TortaTorActivity in an Intent.
 */
@Parcelize
data class TortaTorBean(
    @SerializedName("Summary")
    var summary: MinuteSummary = MinuteSummary(),

    @SerializedName("Intervals")
    var intervals: List<MinuteInterval> = emptyList()
) : Parcelable {

    /**
     * True when precipitation is expected in at least one minute. Without it the screens show
     * the "no precipitation" text (or the hourly probability) instead of the summary.
     */
    val hasPrecipitationValue: Boolean
        get() = intervals.any { it.precipitationType != null || it.dbz > 0f }

    /**
     * Phrases describing the whole minute cast.
     */
    @Parcelize
    data class MinuteSummary(
        @SerializedName("Phrase")
        var phrase: String? = null,

        @SerializedName("BriefPhrase")
        var briefPhrase: String? = null,

        @SerializedName("ShortPhrase")
        var shortPhrase: String? = null,

        @SerializedName("LongPhrase")
        var longPhrase: String? = null,

        @SerializedName("IconCode")
        var iconCode: Int = 0
    ) : Parcelable
}

/*
 * Gson fills the bean from the alert JSON by the SerializedName keys, and @Parcelize writes it and
 * its nested beans into a Parcel. Every property has a default, so Kotlin also makes a no-argument
 * constructor and a field missing from the JSON keeps its default. The computed properties read
 * only the first area, the localized title and the hex colour, while isVaild checks every area's
 * end time against the device clock.
 */
package com.weather.nold.api.alerts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * One weather alert of a location (alerts/v1/{locationKey}.json answers a list of them). It is
 * cached as JSON and passed to the alert screens in Intents and Bundles.
 */
@Parcelize
data class AlertBean(
    /** Identifies the alert; the settings remember dismissed, read and notified alerts by it. */
    @SerializedName("AlertID")
    val alertID: Int = 0,

    @SerializedName("Description")
    val description: DescriptionBean? = null,

    @SerializedName("Color")
    val colorBean: ColorBean? = null,

    /** The areas the alert covers, each with its own time window and texts. */
    @SerializedName("Area")
    val areaBeans: List<AreaBean>? = null
) : Parcelable {

    /** The alert's title in the requested language, falling back to English. */
    val descriptionString: String?
        get() = description?.localized ?: description?.english

    /** The first area of the alert, or null when it has none. */
    val aeraBean: AreaBean?
        get() = areaBeans?.firstOrNull()

    /** The alert colour as "#RRGGBB", or null when the alert has none. */
    val color: String?
        get() = colorBean?.hex

    /**
     * True while the alert is in force or still to come: some area's end time lies in the
     * future. An alert without areas, or whose areas have all ended, is not valid.
     */
    fun isVaild(): Boolean {
        // Milliseconds, the unit the areas' end times reach once multiplied by 1000.
        val now = System.currentTimeMillis()
        // An area ending 60 s from now has epochEndTime * 1000 = now + 60000 > now, so the alert
        // counts; a null area list falls to false through the elvis.
        return areaBeans?.any { it.epochEndTime * 1000L > now } ?: false
    }

    /**
     * Parcelable on its own because AlertBean's generated parcel code writes this nested bean
     * through it.
     */
    @Parcelize
    data class DescriptionBean(
        @SerializedName("Localized")
        val localized: String? = null,

        @SerializedName("English")
        val english: String? = null
    ) : Parcelable

    @Parcelize
    data class ColorBean(
        @SerializedName("Name")
        val name: String? = null,

        @SerializedName("Hex")
        val hex: String? = null
    ) : Parcelable

    /**
     * One area of an alert. Start and end are seconds since the epoch.
     */
    @Parcelize
    data class AreaBean(
        @SerializedName("Name")
        val name: String? = null,

        @SerializedName("EpochStartTime")
        val epochStartTime: Long = 0,

        @SerializedName("EpochEndTime")
        val epochEndTime: Long = 0,

        /** A short summary of the alert for this area. */
        @SerializedName("Summary")
        val summary: String? = null,

        /** The full text of the alert for this area. */
        @SerializedName("Text")
        val detail: String? = null
    ) : Parcelable
}

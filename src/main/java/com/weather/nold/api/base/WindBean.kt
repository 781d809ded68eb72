/*
 * Holds the wind direction and speed from a Gson-parsed response and derives display values from
 * them: degrees, a direction label, and speed in mph, km/h, knots and m/s. The Parcel constructor
 * must read fields in the order writeToParcel writes them: direction, then speed, each behind a
 * presence flag.
 */
package com.weather.nold.api.base

import android.os.Parcel
import android.os.Parcelable

import com.weather.nold.api.Units

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

data class WindBean(
    @SerializedName("Direction")
    var direction: DirectionBean? = null,
    @SerializedName("Speed")
    var speed: UnitModels? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DirectionBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) UnitModels.CREATOR.createFromParcel(parcel) else null
    )

    // Property forms of the getters below, for Kotlin callers that read them as properties (the
    // JVM names differ so they don't clash with the functions).
    val speedByKmh: Float @JvmName("speedByKmhProperty") get() = getSpeedByKmh()
    val speedByMph: Float @JvmName("speedByMphProperty") get() = getSpeedByMph()
    val speedByMs: Float @JvmName("speedByMsProperty") get() = getSpeedByMs()
    val speedByKt: Float @JvmName("speedByKtProperty") get() = getSpeedByKt()
    val directionValue: Int @JvmName("directionValueProperty") get() = getDirectionValue()
    val directionName: String @JvmName("directionNameProperty") get() = getDirectionName()

    /**
     * Assumes direction is set; the !! throws when it is null.
     */
    fun getDirectionValue(): Int {
        return direction!!.degrees
    }

    /**
     * Prefers the localized label, then the English one, else an empty string.
     */
    fun getDirectionName(): String {
        return when {
            null != direction?.localized -> {
                direction!!.localized!!
            }
            null != direction?.english -> {
                direction!!.english!!
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Any null along speed, imperial or value yields 0.
     */
    fun getSpeedByMph(): Float {
        return speed?.imperial?.value?.toFloat() ?: 0f
    }

    fun getSpeedByKmh(): Float {
        return speed?.metric?.value?.toFloat() ?: 0f
    }

    /**
     * Starts from the metric speed, so a missing speed gives 0, then rounds half-up to one
     * decimal.
     */
    fun getSpeedByKt(): Float {
        return BigDecimal(Units.kmh2kt(getSpeedByKmh()).toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
    }

    /**
     * Example: 20 km/h / 3.6 = 5.555…, rounded half-up to 5.6.
     */
    fun getSpeedByMs(): Float {
        return BigDecimal(getSpeedByKmh() / 3.6).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
    }

    /**
     * A 1 or 0 flag before each field tells the constructor whether that field's data follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (direction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            direction?.writeToParcel(parcel, flags)
        }
        if (speed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            speed?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, where Android's Parcelable lookup finds it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<WindBean> {
            override fun createFromParcel(parcel: Parcel): WindBean {
                return WindBean(parcel)
            }

            override fun newArray(size: Int): Array<WindBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}

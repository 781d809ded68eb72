/*
 * Holds wind speed and direction from a Gson-parsed response and converts the speed to mph, km/h,
 * knots and m/s for display. The raw speed carries a unit type: when it is 9 the value is treated
 * as mph, and any other type as km/h. Each getter picks the matching Units conversion and rounds
 * half-up to one decimal. Parceling writes speed before direction, each behind a presence flag,
 * and the Parcel constructor reads them back in that order.
 */
package com.weather.nold.api.base

import android.os.Parcel
import android.os.Parcelable

import com.weather.nold.api.Units

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

/**
 * @desc 风向风力
 */
data class WindUnitsBean(
    /**
     * 风力
     */
    @SerializedName("Speed")
    var speed: UnitValueBean? = null,
    /**
     * 风向
     */
    @SerializedName("Direction")
    var direction: DirectionBean? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: speed flag and data, then direction flag and
     * data.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else UnitValueBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) DirectionBean.CREATOR.createFromParcel(parcel) else null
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
     * Returns 0 rather than failing when no direction is present.
     */
    fun getDirectionValue(): Int {
        if (direction == null) return 0
        return direction!!.degrees
    }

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
     * A type-9 value is already in mph and is returned unrounded; other values go through kmh2mph
     * and are rounded to one decimal.
     */
    fun getSpeedByMph(): Float {
        if (speed == null) return 0f
        return if (speed!!.unitType == 9)
            speed!!.value.toFloat()
        else
            BigDecimal(Units.kmh2mph(speed!!.value.toFloat()).toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()

    }

    /**
     * Mirror of the mph getter: a type-9 value is converted with mph2kmh and rounded, and anything
     * else is returned as stored.
     */
    fun getSpeedByKmh(): Float {
        return if (speed == null) 0f
        else if (speed!!.unitType == 9)
            BigDecimal(Units.mph2kmh(speed!!.value.toFloat()).toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
        else
            speed!!.value.toFloat()
    }

    /**
     * Picks mph2kt or kmh2kt by unit type; both branches round half-up to one decimal, and a
     * missing speed gives 0.
     */
    fun getSpeedByKt(): Float {
        return if (speed == null) 0f
        else if (speed!!.unitType == 9)
            BigDecimal(Units.mph2kt(speed!!.value.toFloat()).toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
        else
            BigDecimal(Units.kmh2kt(speed!!.value.toFloat()).toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
    }

    fun getSpeedByMs(): Float {
        return if (speed == null) 0f
        else if (speed!!.unitType == 9)
            BigDecimal(Units.mph2ms(speed!!.value.toFloat()).toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
        else
            BigDecimal(Units.kmh2ms(speed!!.value.toFloat()).toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
    }

    /**
     * Field order here, speed then direction, is the reverse of WindBean's and must stay in step
     * with this class's constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (speed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            speed?.writeToParcel(parcel, flags)
        }
        if (direction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            direction?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WindUnitsBean> {
            override fun createFromParcel(parcel: Parcel): WindUnitsBean {
                return WindUnitsBean(parcel)
            }

            override fun newArray(size: Int): Array<WindUnitsBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}

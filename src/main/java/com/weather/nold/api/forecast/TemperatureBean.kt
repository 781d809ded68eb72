/*
 * Holds optional minimum and maximum temperatures, read by Gson from the Minimum and Maximum keys.
 * Parcelling writes an int flag before each value (0 for null, 1 for present), minimum first and
 * then maximum. The getters return the stored value when its unit already matches; otherwise they
 * call the opposite-scale getter and convert.
 */
package com.weather.nold.api.forecast

import android.os.Parcel
import android.os.Parcelable

import com.weather.nold.api.Units
import com.weather.nold.api.base.UnitValueBean

import com.google.gson.annotations.SerializedName

data class TemperatureBean(
    @SerializedName("Minimum")
    var minimum: UnitValueBean? = null,
    @SerializedName("Maximum")
    var maximum: UnitValueBean? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (minimum == null) parcel.writeInt(0) else { parcel.writeInt(1); minimum!!.writeToParcel(parcel, flags) };
        if (maximum == null) parcel.writeInt(0) else { parcel.writeInt(1); maximum!!.writeToParcel(parcel, flags) }
    }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<TemperatureBean> {
        /**
         * Arguments are evaluated left to right, so the minimum's flag and value are consumed
         * before the maximum's.
         */
        override fun createFromParcel(parcel: Parcel) = TemperatureBean(
            if (parcel.readInt() == 0) null else UnitValueBean.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else UnitValueBean.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int): Array<TemperatureBean?> {
            return arrayOfNulls(size)
        }
    }

    // Unit type 17 holds a Celsius value, 18 a Fahrenheit value; other units are converted.
    fun getMaxTempF(): Float {
        // A missing value yields 0f, which callers can't tell from a real zero. With unitType 17
        // and value 20, getMaxTempF calls getMaxTempC, gets 20f, and converts it with
        // Units.celsiusToFahrenheit.
        return if (maximum == null) 0f
        else if (maximum!!.unitType == 18) maximum!!.value.toFloat()
        else Units.celsiusToFahrenheit(getMaxTempC())
    }
    fun getMaxTempC(): Float {
        return if (maximum == null) 0f
        else if (maximum!!.unitType == 17) maximum!!.value.toFloat()
        else Units.fahrenheitToCelsius(getMaxTempF())
    }
    fun getMinTempF(): Float {
        return if (minimum == null) 0f
        else if (minimum!!.unitType == 18) minimum!!.value.toFloat()
        else Units.celsiusToFahrenheit(getMinTempC())
    }
    fun getMinTempC(): Float {
        return if (minimum == null) 0f
        else if (minimum!!.unitType == 17) minimum!!.value.toFloat()
        else Units.fahrenheitToCelsius(getMinTempF())
    }
}

/*
 * Holds one hourly forecast entry that Gson fills from JSON keys named in the SerializedName
 * annotations, together with the locationKey, language, isDetails and isMetric properties.
 * Computed getters turn the temperature, real-feel and dew-point values into Celsius or
 * Fahrenheit: unit type 17 is read as Celsius and any other type as Fahrenheit, converted through
 * Units. The equals, hashCode and toString written in the class body replace the ones a data class
 * would generate, and they cover every constructor property. The class is also Parcelable:
 * writeToParcel and CREATOR.createFromParcel must go through the properties in the same order, and
 * each nullable nested bean carries an int flag that says whether it is present.
 */
package com.weather.nold.api.forecast

import android.os.Parcel
import android.os.Parcelable

import com.weather.nold.api.Units
import com.weather.nold.api.base.UnitValueBean
import com.weather.nold.api.base.WindUnitsBean

import com.google.gson.annotations.SerializedName

data class HourlyForecastBean(
    var locationKey: String,
    var language: String,
    var isDetails: Boolean = false,
    var isMetric: Boolean = true,

    @SerializedName("DateTime")
    var dateTime: String,

    @SerializedName("EpochDateTime")
    var epochDateTime: Long = 0,

    @SerializedName("WeatherIcon")
    var weatherIcon: String,

    @SerializedName("IconPhrase")
    var iconPhrase: String,

    @SerializedName("IsDaylight")
    var isDaylight: Boolean = false,

    @SerializedName("RelativeHumidity")
    var relativeHumidity: Int = 0,

    @SerializedName("UVIndex")
    var uvIndex: Int = 0,

    @SerializedName("UVIndexText")
    var uvIndexText: String? = null,

    @SerializedName("PrecipitationProbability")
    var precipitationProbability: Int = 0,

    @SerializedName("RainProbability")
    var rainProbability: Int = 0,

    @SerializedName("SnowProbability")
    var snowProbability: Int = 0,

    @SerializedName("IceProbability")
    var iceProbability: Int = 0,

    @SerializedName("CloudCover")
    var cloudCover: Int = 0,

    @SerializedName("Temperature")
    var temperature: UnitValueBean? = null,

    @SerializedName("RealFeelTemperature")
    var realFeelTemperature: UnitValueBean? = null,

    @SerializedName("WetBulbTemperature")
    var wetBulbTemperature: UnitValueBean? = null,

    @SerializedName("DewPoint")
    var dewPoint: UnitValueBean,

    @SerializedName("Wind")
    var wind: WindUnitsBean,

    @SerializedName("WindGust")
    var windGust: WindUnitsBean,

    @SerializedName("Visibility")
    var visibility: UnitValueBean,

    @SerializedName("Ceiling")
    var ceiling: UnitValueBean? = null,

    @SerializedName("Rain")
    var rain: UnitValueBean? = null,

    @SerializedName("Snow")
    var snow: UnitValueBean? = null,

    @SerializedName("Ice")
    var ice: UnitValueBean? = null,

    @SerializedName("TotalLiquid")
    var totalLiquid: UnitValueBean? = null
) : Parcelable {

    // unit type 17 marks a value given in Celsius
    val tempC : Float get() {
        // A null temperature skips the let block and drops to the 0f fallback. For example,
        // unitType 17 with value 20 gives 20f, while any other unit type with value 68 goes
        // through Units.fahrenheitToCelsius.
        temperature?.let {
            return if (it.unitType == 17) it.value.toFloat()
            else Units.fahrenheitToCelsius(it.value.toFloat())
        }
        // A missing temperature gives 0f, which callers cannot tell apart from a real reading of 0
        // °C.
        return 0f
    }

    // This mirrors tempC. A Celsius value (unitType 17) is converted with
    // Units.celsiusToFahrenheit, any other unit is returned unchanged, and a null temperature
    // gives 0f.
    val tempF : Float get() {
        temperature?.let {
            return if (it.unitType == 17) Units.celsiusToFahrenheit(it.value.toFloat())
            else it.value.toFloat()
        }
        return 0f
    }

    // Follows the same rule as tempC, applied to realFeelTemperature. A null value gives 0f.
    val realFeelTempC: Float get() {
        realFeelTemperature?.let {
            return if (it.unitType == 17) it.value.toFloat()
            else Units.fahrenheitToCelsius(it.value.toFloat())
        }
        return 0f
    }

    // Follows the same rule as tempF, applied to realFeelTemperature. A null value gives 0f.
    val realFeelTempF: Float get() {
        realFeelTemperature?.let {
            return if (it.unitType == 17) Units.celsiusToFahrenheit(it.value.toFloat())
            else it.value.toFloat()
        }
        return 0f
    }

    // dewPoint is non-null, so there is no 0f fallback here. Any unit type other than 17 is
    // treated as Fahrenheit and converted.
    val dewPointC: Float  get() {
        return if (dewPoint.unitType == 17) dewPoint.value.toFloat()
        else Units.fahrenheitToCelsius(dewPoint.value.toFloat())
    }

    // A Celsius dew point is converted up to Fahrenheit, and any other unit type is returned as
    // stored.
    val dewPointF: Float  get() {
        return if (dewPoint.unitType == 17) Units.celsiusToFahrenheit(dewPoint.value.toFloat())
        else dewPoint.value.toFloat()
    }

    // Converts epochDateTime from seconds to milliseconds, so 60 becomes 60000. The multiplication
    // is done on Long, so large epoch values do not overflow the way an Int would.
    val epochDateMillies : Long get() = epochDateTime * 1000

    // Function form of epochDateMillies for Kotlin callers that call it as a getter (the JVM name
    // differs so it doesn't clash with the property getter).
    @JvmName("epochDateMilliesValue")
    fun getEpochDateMillies(): Long = epochDateMillies

    // Returns 0 because this class writes no file descriptors into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Compares every constructor property in turn and stops at the first difference. Nested beans
    // such as temperature, wind and dewPoint are compared with their own equals, and two null
    // optional beans count as equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any object that is not a HourlyForecastBean, including null, is unequal.
        if (other !is HourlyForecastBean) return false

        if (locationKey != other.locationKey) return false
        if (language != other.language) return false
        if (isDetails != other.isDetails) return false
        if (isMetric != other.isMetric) return false
        if (dateTime != other.dateTime) return false
        if (epochDateTime != other.epochDateTime) return false
        if (weatherIcon != other.weatherIcon) return false
        if (iconPhrase != other.iconPhrase) return false
        if (isDaylight != other.isDaylight) return false
        if (relativeHumidity != other.relativeHumidity) return false
        if (uvIndex != other.uvIndex) return false
        if (uvIndexText != other.uvIndexText) return false
        if (precipitationProbability != other.precipitationProbability) return false
        if (rainProbability != other.rainProbability) return false
        if (snowProbability != other.snowProbability) return false
        if (iceProbability != other.iceProbability) return false
        if (cloudCover != other.cloudCover) return false
        if (temperature != other.temperature) return false
        if (realFeelTemperature != other.realFeelTemperature) return false
        if (wetBulbTemperature != other.wetBulbTemperature) return false
        if (dewPoint != other.dewPoint) return false
        if (wind != other.wind) return false
        if (windGust != other.windGust) return false
        if (visibility != other.visibility) return false
        if (ceiling != other.ceiling) return false
        if (rain != other.rain) return false
        if (snow != other.snow) return false
        if (ice != other.ice) return false
        if (totalLiquid != other.totalLiquid) return false

        return true
    }

    // Folds the same properties that equals checks, in the same order, using the multiply-by-31
    // scheme, so equal objects always get equal hashes. Booleans count as 1 or 0, and null
    // optional beans count as 0.
    override fun hashCode(): Int {
        var result = locationKey.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + (if (isDetails) 1 else 0)
        result = 31 * result + (if (isMetric) 1 else 0)
        result = 31 * result + dateTime.hashCode()
        // Long.hashCode folds the high and low 32 bits, so the full seconds value affects the
        // hash.
        result = 31 * result + epochDateTime.hashCode()
        result = 31 * result + weatherIcon.hashCode()
        result = 31 * result + iconPhrase.hashCode()
        result = 31 * result + (if (isDaylight) 1 else 0)
        result = 31 * result + relativeHumidity
        result = 31 * result + uvIndex
        result = 31 * result + (uvIndexText?.hashCode() ?: 0)
        result = 31 * result + precipitationProbability
        result = 31 * result + rainProbability
        result = 31 * result + snowProbability
        result = 31 * result + iceProbability
        result = 31 * result + cloudCover
        result = 31 * result + (temperature?.hashCode() ?: 0)
        result = 31 * result + (realFeelTemperature?.hashCode() ?: 0)
        result = 31 * result + (wetBulbTemperature?.hashCode() ?: 0)
        result = 31 * result + dewPoint.hashCode()
        result = 31 * result + wind.hashCode()
        result = 31 * result + windGust.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + (ceiling?.hashCode() ?: 0)
        result = 31 * result + (rain?.hashCode() ?: 0)
        result = 31 * result + (snow?.hashCode() ?: 0)
        result = 31 * result + (ice?.hashCode() ?: 0)
        result = 31 * result + (totalLiquid?.hashCode() ?: 0)
        return result
    }

    // Prints every constructor property by name. Nested beans appear through their own toString,
    // and absent optional beans print as null.
    override fun toString(): String {
        return "HourlyForecastBean(locationKey=$locationKey, language=$language, " +
                "isDetails=$isDetails, isMetric=$isMetric, dateTime=$dateTime, " +
                "epochDateTime=$epochDateTime, weatherIcon=$weatherIcon, iconPhrase=$iconPhrase, " +
                "isDaylight=$isDaylight, relativeHumidity=$relativeHumidity, uvIndex=$uvIndex, " +
                "uvIndexText=$uvIndexText, precipitationProbability=$precipitationProbability, " +
                "rainProbability=$rainProbability, snowProbability=$snowProbability, " +
                "iceProbability=$iceProbability, cloudCover=$cloudCover, temperature=$temperature, " +
                "realFeelTemperature=$realFeelTemperature, wetBulbTemperature=$wetBulbTemperature, " +
                "dewPoint=$dewPoint, wind=$wind, windGust=$windGust, visibility=$visibility, " +
                "ceiling=$ceiling, rain=$rain, snow=$snow, ice=$ice, totalLiquid=$totalLiquid)"
    }

    // The write order here is the contract with createFromParcel. Adding, removing or reordering a
    // property on one side without the other would misalign every value read after that point.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(locationKey)
        out.writeString(language)
        // Booleans are stored as ints, and the reader turns them back with readInt() != 0.
        out.writeInt(if (isDetails) 1 else 0)
        out.writeInt(if (isMetric) 1 else 0)
        out.writeString(dateTime)
        out.writeLong(epochDateTime)
        out.writeString(weatherIcon)
        out.writeString(iconPhrase)
        out.writeInt(if (isDaylight) 1 else 0)
        out.writeInt(relativeHumidity)
        out.writeInt(uvIndex)
        // uvIndexText may be null. writeString records the null and readString gives it back, so
        // no presence flag is needed.
        out.writeString(uvIndexText)
        out.writeInt(precipitationProbability)
        out.writeInt(rainProbability)
        out.writeInt(snowProbability)
        out.writeInt(iceProbability)
        out.writeInt(cloudCover)
        // For each optional bean, 1 is written followed by the bean's own fields, or 0 is written
        // alone. Because the let block ends with a Unit call, the elvis branch runs only when the
        // bean is null.
        temperature?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
        realFeelTemperature?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
        wetBulbTemperature?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
        // Non-null beans are written directly with no presence flag, and the reader must likewise
        // read them without one.
        dewPoint.writeToParcel(out, flags)
        wind.writeToParcel(out, flags)
        windGust.writeToParcel(out, flags)
        visibility.writeToParcel(out, flags)
        ceiling?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
        rain?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
        snow?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
        ice?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
        totalLiquid?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
    // requires.
    companion object CREATOR: Parcelable.Creator<HourlyForecastBean> {
        override fun createFromParcel(parcel: Parcel): HourlyForecastBean {
            // Arguments are passed by position in constructor order and consume the parcel in the
            // order writeToParcel wrote it. The !! on non-null strings throws if a null string
            // arrives in one of those slots.
            return HourlyForecastBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { if (it == 0) null else UnitValueBean.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else UnitValueBean.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else UnitValueBean.createFromParcel(parcel) },
                UnitValueBean.createFromParcel(parcel),
                WindUnitsBean.CREATOR.createFromParcel(parcel),
                WindUnitsBean.CREATOR.createFromParcel(parcel),
                UnitValueBean.createFromParcel(parcel),
                parcel.readInt().let { if (it == 0) null else UnitValueBean.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else UnitValueBean.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else UnitValueBean.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else UnitValueBean.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else UnitValueBean.createFromParcel(parcel) }
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill in.
         */
        override fun newArray(size: Int): Array<HourlyForecastBean?> {
            return arrayOfNulls(size)
        }
    }
}

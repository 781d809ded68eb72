/*
 * Holds one day of a daily forecast as Gson maps it from the SerializedName JSON keys, with day
 * and night details in the nested DayBean, and lets it pass between Android components as a
 * Parcelable. Derived getters turn raw fields into display values: rounded temperatures, the
 * larger of the day and night precipitation chances, millisecond times and lookups into the
 * air-and-pollen list. writeToParcel and each CREATOR must write and read fields in the same
 * order. Every nullable field is preceded by a 0/1 presence int so the reader knows whether to
 * build it.
 */
package com.weather.nold.api.forecast

import android.os.Parcel
import android.os.Parcelable
import com.weather.nold.api.base.UnitValueBean
import com.weather.nold.api.base.WindUnitsBean
import java.util.concurrent.TimeUnit
import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

/**
 * Sun, moon, temperature, realFeelTemperature, day and night are declared non-null and are used
 * without null checks by the getters and by writeToParcel.
 */
data class DailyForecastItemBean(

    @field:SerializedName("Date")
    var date: String? = null,

    @field:SerializedName("EpochDate")
    var epochDate: Long = 0,

    @field:SerializedName("Sun")
    var sun: RiseSetBean,

    @field:SerializedName("Moon")
    var moon: RiseSetBean,

    @field:SerializedName("Temperature")
    var temperature: TemperatureBean,

    @field:SerializedName("RealFeelTemperature")
    var realFeelTemperature: TemperatureBean,

    @field:SerializedName("RealFeelTemperatureShade")
    var realFeelTemperatureShade: TemperatureBean? = null,

    /**
     * 日照小时数
     */
    @field:SerializedName("HoursOfSun")
    var hoursOfSun: Float = 0f,

    @field:SerializedName("DegreeDaySummary")
    var degreeDaySummary: DegreeDaySummaryBean? = null,

    @field:SerializedName("Day")
    var day: DayBean,

    @field:SerializedName("Night")
    var night: DayBean,

    @field:SerializedName("AirAndPollen")
    var airAndPollen: List<AirAndPollenBean>? = null

) : Parcelable {

    /**
     * 白天现象描述
     */
    val dayDesc: String
        get() = day.iconPhrase ?: ""

    /**
     * 夜晚现象描述
     */
    val nightDesc: String
        get() = night.iconPhrase ?: ""

    /**
     * 白天现象图标
     */
    val dayIcon: String
        get() = day.iconString

    /**
     * 夜晚现象图标
     */
    val nightIcon: String
        get() = night.iconString

    /**
     * 最大降雨概率
     */
    val precipitationProbability: Int
        get() {
            // Returns the larger of the day and night chances: day 30 and night 60 gives 60, and a
            // tie returns the day value.
            return day.precipitationProbability.run {
                // This local night shadows the property: it holds the night Int, while the right
                // side still reads the night DayBean.
                val night = night.precipitationProbability
                if (this < night) night else this
            }
        }

    /**
     * EpochDate is in seconds, so 1588284000 becomes 1588284000000 ms.
     */
    val epochDateMillis: Long
        get() = epochDate * 1000

    /**
     * 用[date]中"T"之后的时、分、秒调整[epochDateMillis]（减去小时，加上分和秒），
     * 用于排序；[date]无法解析时返回[epochDateMillis]
     */
    val dateTimeForZore: Long
        get() {
            // For "2020-05-01T07:00:00+08:00", T is at index 10 and '+' at 19, so the slice is
            // "07:00:00" and the result is epochDateMillis minus 7 hours.
            return date?.run {
                // The search ignores case, so a lowercase t also matches.
                val indexT = indexOf("T", 0, true)
                var indexLine = indexOf("-", indexT)
                // A '-' after T is taken first, and a '+' offset is searched only when no '-'
                // follows T.
                indexLine = if (indexLine == -1) indexOf("+", indexT) else indexLine
                // Rejects a missing T, a T at index 0 and a date with no offset after T, such as
                // one ending in Z; all of these fall back to epochDateMillis.
                if (indexT < 1 || indexT >= indexLine) return@run null
                substring(indexT + 1, indexLine)
                    .split(":")
                    .takeIf {
                        // A time part that does not split into exactly hours, minutes and seconds
                        // also falls back to epochDateMillis.
                        it.size == 3
                    }
                    ?.run {
                        epochDateMillis
                            .minus(
                                TimeUnit.HOURS
                                    .toMillis(this[0].toLong())
                            )
                            .plus(
                                TimeUnit.MINUTES
                                    .toMillis(this[1].toLong())
                            )
                            .plus(
                                TimeUnit.SECONDS
                                    .toMillis(this[2].toLong())
                            )
                    }
            } ?: epochDateMillis
        }

    /**
     * roundToInt rounds to the nearest integer with ties toward positive infinity, so 22.5 becomes
     * 23 and -0.5 becomes 0.
     */
    val tempMaxC: Int
        get() = temperature.getMaxTempC().roundToInt()

    val tempMaxF: Int
        get() = temperature.getMaxTempF().roundToInt()

    val tempMinC: Int
        get() = temperature.getMinTempC().roundToInt()

    val tempMinF: Int
        get() = temperature.getMinTempF().roundToInt()

    /**
     * Rounds through roundToInt into an Int first, so the Float result holds no fractional part.
     */
    val realFeelTempMaxC: Float
        get() = realFeelTemperature.getMaxTempC().roundToInt().toFloat()

    val realFeelTempMaxF: Float
        get() = realFeelTemperature.getMaxTempF().roundToInt().toFloat()

    val realFeelTempMinC: Float
        get() = realFeelTemperature.getMinTempC().roundToInt().toFloat()

    val realFeelTempMinF: Float
        get() = realFeelTemperature.getMinTempF().roundToInt().toFloat()

    /**
     * 空气质量，需要检查null
     */
    val airQuality: AirAndPollenBean?
        get() = if (!airAndPollen.isNullOrEmpty())
            /**
             * The emptiness check must come first because getAirBeanByKey asserts the list
             * non-null with !!.
             */
            getAirBeanByKey(AIR_AND_POLLEN_AQ)
        else null

    /**
     * 紫外线指数，需要检查null
     */
    val uvIndex: AirAndPollenBean?
        get() = if (!airAndPollen.isNullOrEmpty())
            /**
             * Uses the same guard as airQuality and is also null when no entry is named UVIndex.
             */
            getAirBeanByKey(AIR_AND_POLLEN_UVINDEX)
        else null

    /**
     * Scans the list in order and returns the first entry whose name equals key exactly, with case
     * counted. Later duplicates are ignored, and no match gives null. Callers must ensure
     * airAndPollen is non-null.
     */
    private fun getAirBeanByKey(key: String): AirAndPollenBean? {
        airAndPollen!!.forEach {
            if (it.name == key) {

                return it
            }
        }

        return null
    }

    /**
     * Returning 0 reports that no special objects, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract that CREATOR.createFromParcel reads back. Adding,
     * removing or reordering a write without the matching read shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeLong(epochDate)
        sun.writeToParcel(dest, flags)
        moon.writeToParcel(dest, flags)
        temperature.writeToParcel(dest, flags)
        realFeelTemperature.writeToParcel(dest, flags)
        // The 1/0 presence int tells the reader whether a TemperatureBean body follows.
        if (realFeelTemperatureShade == null) dest.writeInt(0)
        else {

            dest.writeInt(1)
            realFeelTemperatureShade?.writeToParcel(dest, flags)
        }
        dest.writeFloat(hoursOfSun)
        if (degreeDaySummary == null) dest.writeInt(0)
        else {

            dest.writeInt(1)
            degreeDaySummary?.writeToParcel(dest, flags)
        }
        day.writeToParcel(dest, flags)
        night.writeToParcel(dest, flags)
        // The list is written as a flag, then a count, then each item, and CREATOR rebuilds it as
        // an ArrayList. An empty list writes 1 then 0 and comes back empty, not null.
        if (airAndPollen == null) dest.writeInt(0)
        else {

            dest.writeInt(1)
            dest.writeInt(airAndPollen!!.size)
            airAndPollen?.forEach {

                it.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Holds half-day details used by both the day and night fields; wind and windGust are non-null
     * and are written without a presence flag.
     */
    data class DayBean(

        @field:SerializedName("Icon")
        var icon: Int = 0,

        @field:SerializedName("IconPhrase")
        var iconPhrase: String? = null,

        @field:SerializedName("ShortPhrase")
        var shortPhrase: String? = null,

        @field:SerializedName("LongPhrase")
        var longPhrase: String? = null,

        /**
         * 降雨概率百分比
         */
        @field:SerializedName("PrecipitationProbability")
        var precipitationProbability: Int = 0,

        @field:SerializedName("ThunderstormProbability")
        var thunderstormProbability: Int = 0,

        @field:SerializedName("RainProbability")
        var rainProbability: Int = 0,

        @field:SerializedName("SnowProbability")
        var snowProbability: Int = 0,

        @field:SerializedName("IceProbability")
        var iceProbability: Int = 0,

        @field:SerializedName("Wind")
        var wind: WindUnitsBean,

        @field:SerializedName("WindGust")
        var windGust: WindUnitsBean,

        @field:SerializedName("TotalLiquid")
        var totalLiquid: UnitValueBean? = null,

        @field:SerializedName("Rain")
        var rain: UnitValueBean? = null,

        @field:SerializedName("Snow")
        var snow: UnitValueBean? = null,

        @field:SerializedName("Ice")
        var ice: UnitValueBean? = null,

        /**
         * 降水小时数
         */
        @field:SerializedName("HoursOfPrecipitation")
        var hoursOfPrecipitation: Float = 0f,

        @field:SerializedName("HoursOfRain")
        var hoursOfRain: Float = 0f,

        @field:SerializedName("HoursOfSnow")
        var hoursOfSnow: Float = 0f,

        @field:SerializedName("HoursOfIce")
        var hoursOfIce: Float = 0f,

        /**
         * 云覆盖率
         */
        @field:SerializedName("CloudCover")
        var cloudCover: Int = 0

    ) : Parcelable {

        // Gives the icon number as text, so 7 becomes "7" with no padding.
        val iconString: String
            get() = icon.toString()

        override fun describeContents(): Int {
            return 0
        }

        // Writes fields in constructor order so that createFromParcel can pass its reads
        // positionally.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(icon)
            dest.writeString(iconPhrase)
            dest.writeString(shortPhrase)
            dest.writeString(longPhrase)
            dest.writeInt(precipitationProbability)
            dest.writeInt(thunderstormProbability)
            dest.writeInt(rainProbability)
            dest.writeInt(snowProbability)
            dest.writeInt(iceProbability)
            wind.writeToParcel(dest, flags)
            windGust.writeToParcel(dest, flags)
            // Each optional amount gets a 1 or 0 before its body, matching the readInt() == 0
            // checks in CREATOR.
            if (totalLiquid == null) dest.writeInt(0)
            else {

                dest.writeInt(1)
                totalLiquid?.writeToParcel(dest, flags)
            }
            if (rain == null) dest.writeInt(0)
            else {

                dest.writeInt(1)
                rain?.writeToParcel(dest, flags)
            }
            if (snow == null) dest.writeInt(0)
            else {

                dest.writeInt(1)
                snow?.writeToParcel(dest, flags)
            }
            if (ice == null) dest.writeInt(0)
            else {

                dest.writeInt(1)
                ice?.writeToParcel(dest, flags)
            }
            dest.writeFloat(hoursOfPrecipitation)
            dest.writeFloat(hoursOfRain)
            dest.writeFloat(hoursOfSnow)
            dest.writeFloat(hoursOfIce)
            dest.writeInt(cloudCover)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<DayBean> = object : Parcelable.Creator<DayBean> {
                override fun createFromParcel(source: Parcel): DayBean {
                    // Arguments are positional, so their order must match both the constructor and
                    // writeToParcel.
                    return DayBean(
                        source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt(),
                        source.readInt(),
                        source.readInt(),
                        source.readInt(),
                        source.readInt(),
                        WindUnitsBean.CREATOR.createFromParcel(source),
                        WindUnitsBean.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else
                            UnitValueBean.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else
                            UnitValueBean.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else
                            UnitValueBean.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else
                            UnitValueBean.CREATOR.createFromParcel(source),
                        source.readFloat(),
                        source.readFloat(),
                        source.readFloat(),
                        source.readFloat(),
                        source.readInt()
                    )
                }

                // Parcelable.Creator needs this to build typed arrays, and every slot starts as
                // null.
                override fun newArray(size: Int): Array<DayBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DailyForecastItemBean> = object : Parcelable.Creator<DailyForecastItemBean> {
            override fun createFromParcel(source: Parcel): DailyForecastItemBean {
                // Reads in exactly the order writeToParcel wrote, and each readInt() == 0 consumes
                // a presence flag before its optional value.
                return DailyForecastItemBean(
                    source.readString(),
                    source.readLong(),
                    RiseSetBean.CREATOR.createFromParcel(source),
                    RiseSetBean.CREATOR.createFromParcel(source),
                    TemperatureBean.CREATOR.createFromParcel(source),
                    TemperatureBean.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else
                        TemperatureBean.CREATOR.createFromParcel(source),
                    source.readFloat(),
                    if (source.readInt() == 0) null else
                        DegreeDaySummaryBean.CREATOR.createFromParcel(source),
                    DayBean.CREATOR.createFromParcel(source),
                    DayBean.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else
                        ArrayList<AirAndPollenBean>().apply {
                            // This is the count written after the flag; a count of 0 makes repeat
                            // add nothing, which leaves an empty list.
                            val size = source.readInt()
                            repeat(size) {
                                add(AirAndPollenBean.CREATOR.createFromParcel(source))
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<DailyForecastItemBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * getAirBeanByKey matches these keys against AirAndPollenBean.name, and only AirQuality
         * and UVIndex are looked up in this class.
         */
        const val AIR_AND_POLLEN_AQ = "AirQuality"
        const val AIR_AND_POLLEN_GRASS = "Grass"
        const val AIR_AND_POLLEN_MOLD = "Mold"
        const val AIR_AND_POLLEN_RAGWEED = "Ragweed"
        const val AIR_AND_POLLEN_TREE = "Tree"
        const val AIR_AND_POLLEN_UVINDEX = "UVIndex"
    }
}

/*
 * Holds one current-conditions observation, filled from JSON through the Gson `@SerializedName`
 * keys; `locationKey`, `isDetails` and `language` carry no key, so they match by property name.
 * Derived getters turn nullable `UnitModels` readings into plain floats with 0 as the fallback.
 * Pressure in other units is computed from the metric millibar value through `Units`, and a
 * precipitation figure is looked up from the icon id. `writeToParcel` and `createFromParcel` must
 * keep the same field order. Each nullable nested object is preceded by a 0/1 presence flag, while
 * `wind` and `windGustBean` are always written.
 */
package com.weather.nold.api.current

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.weather.nold.api.Units
import com.weather.nold.api.base.UnitModels
import com.weather.nold.api.base.WindBean

/**
 * The non-null parameters without defaults (`locationKey`, `language`, `weatherDesc`, `iconId`,
 * `wind`, `windGustBean`) must always be supplied, and the parcel reader relies on the four
 * strings never being null.
 */
data class CurrentConditionBean(

    var locationKey: String,

    /**
     * is detail weather data or not
     */
    var isDetails: Boolean = false,

    /**
     * 语言
     */
    var language:String,

    /**
     * update data time
     */
    @SerializedName("LocalObservationDateTime")
    var localObservationDataTime: String? = null,

    /**
     * updata time[unit=second]
     */
    @SerializedName("EpochTime")
    var epochTime: Long = 0,

    @SerializedName("WeatherText")
    var weatherDesc: String,

    @SerializedName("WeatherIcon")
    var iconId: String,

    @SerializedName("IsDayTime")
    var isDayTime: Boolean = false,

    /**
     * 温度
     */
    @SerializedName("Temperature")
    var temperature: UnitModels? = null,

    @SerializedName("RealFeelTemperature")
    var realFeelTemperature:  UnitModels? = null,

    @SerializedName("RealFeelTemperatureShade")
    var realFeelTemperatureShade: UnitModels? = null,

    /**
     * 相对湿度
     */
    @SerializedName("RelativeHumidity")
    var relativeHumidity: Int = 0,

    /**
     * 露点温度
     */
    @SerializedName("DewPoint")
    var dewPoint: UnitModels? = null,

    /**
     * 风速风向
     */
    @SerializedName("Wind")
    var wind: WindBean,

    /**
     * 阵风
     */
    @SerializedName("WindGust")
    var windGustBean:WindBean,

    /**
     * 紫外线指数
     */
    @SerializedName("UVIndex")
    var uvIndex: Int = 0,

    /**
     * 紫外线指数 文本描述
     */
    @SerializedName("UVIndexText")
    var uvIndexStr: String? = null,

    /**
     * 能见度
     */
    @SerializedName("Visibility")
    var visibility:  UnitModels? = null,

    /**
     * 云量
     */
    @SerializedName("CloudCover")
    var cloudCover: Int = 0,

    /**
     * 云高
     */
    @SerializedName("Ceiling")
    var ceiling:  UnitModels? = null,

    /**
     * 气压
     */
    @SerializedName("Pressure")
    var pressure:  UnitModels? = null,

    /**
     * 气压趋势
     */
    @SerializedName("PressureTendency")
    var pressureTendency:  PressureTendencyBean? = null,

    /**
     * 过去24小时温差
     */
    @SerializedName("Past24HourTemperatureDeparture")
    var past24HourTemperatureDeparture:  UnitModels? = null,

    /**
     * 风寒温度
     */
    @SerializedName("WindChillTemperature")
    var windChillTemperature:  UnitModels? = null,

    /**
     * 湿球温度
     */
    @SerializedName("WetBulbTemperature")
    var wetBulbTemperature:  UnitModels? = null,

    /**
     * 1小时累计降雨量
     */
    @SerializedName("Precip1hr")
    var precip1hr:  UnitModels? = null,

    /**
     * 降雨综合信息
     */
    @SerializedName("PrecipitationSummary")
    var precipitationSummary:  PrecipSummaryBean? = null,

    /**
     * 气温综合信息
     */
    @SerializedName("TemperatureSummary")
    var temperatureSummary:  TemperatureSummaryBean? = null

) : Parcelable {

    /**
     * UpdateTime
     * millisecond
     */
    val epochTimeMill: Long
        get() = epochTime * 1000

    /**
     * temp for Metric Units
     */
    val tempC: Float
        get() = temperature?.metric?.value?.toFloat() ?: 0F

    /**
     *  temp for Imperial Units
     */
    val tempF: Float
        get() {
            // As with `tempC`, a missing temperature, imperial part or value yields 0F, so a 0
            // here cannot be told apart from a real zero reading.
            return temperature?.imperial?.value?.toFloat() ?: 0F
        }

    /**
     * RealFeelTemp For Metric Units
     */
    val realFeelTempC: Float
        get() {
            // Reads the same way as `tempF`, but from `realFeelTemperature`;
            // `realFeelTemperatureShade` has no such getter.
            return realFeelTemperature?.metric?.value?.toFloat() ?: 0F
        }

    /**
     * RealFeelTemp For Imperial Units
     */
    val realFeelTempF: Float
        get() {
            return realFeelTemperature?.imperial?.value?.toFloat() ?: 0F
        }

    /**
     * DewPoint For Metric Units
     */
    val dewpointC: Float
        get() {
            // A missing dew point, metric part or value gives 0F.
            return dewPoint?.metric?.value?.toFloat() ?: 0F
        }

    /**
     * DewPoint For Imperial Units
     */
    val dewpointF: Float
        get() {
            return dewPoint?.imperial?.value?.toFloat() ?: 0F
        }


    /**
     * 描述的气压单位 : mbar
     */
    val pressureMbar: Float
        get() {
            // This local shadows the `pressure` property, which is why the checks below go through
            // `this.pressure`.
            var pressure = 0F
            // A `NumberFormatException` thrown while reading or converting the value is swallowed,
            // leaving the 0 fallback.
            try {
                if (null != this.pressure && null != this.pressure!!.metric) {
                    val value = this.pressure!!.metric!!.value
                    if (null != value) {
                        pressure = value.toFloat()
                    }
                }
            } catch (e: NumberFormatException) {
                // unparsable value: keep 0
            }
            // Every unit getter below starts from this value, so a missing or unreadable pressure
            // gives 0 in all units.
            return pressure
        }

    /**
     * hPa
     */
    val pressure_hPha:Float
        get()  {
           // Hectopascals and millibars are numerically equal, so no conversion is applied.
           return pressureMbar
        }

    /**
     * 描述的气压单位 : inHg
     */
    val pressureInHg: Float
        get() = Units.mbar2inHg(this.pressureMbar)

    /**
     * 描述的气压单位 : bar
     */
    val pressureBar: Float
        get() = Units.mbar2bar(this.pressureMbar)

    /**
     * 描述的气压单位 : psi
     */
    val pressurePsi: Float
        get() = Units.mbar2psi(this.pressureMbar)

    /**
     * 描述的气压单位 : mmHg
     */
    val pressureMmHg: Float
        get() = Units.mbar2mmHg(this.pressureMbar)

    /**
     * 根据deta数据获取压强字符串文本值
     */
    val pressureString: String
        get() {
            // Only `pressure` itself is null-checked; `metric` is dereferenced with `!!`, so a
            // pressure whose metric part is null throws here, whereas `pressureMbar` returns 0 for
            // it.
            return if (null != pressure) {
                val metricString = StringBuilder()
                // A metric value of 1013 with unit "mb" produces the text "1013 mb".
                metricString.append(pressure!!.metric!!.value)
                    .append(" ")
                    .append(pressure!!.metric!!.unit)
                metricString.toString()
            } else {
                ""
            }
        }

    /**
     * Precipitation value looked up from the weather icon id
     */
    val precipitaitonPrecip: Int
        get() {

            // Stays 0 for non-numeric icon ids and for ids not listed below.
            var p = 0
            // `toIntOrNull` turns a non-numeric id into null instead of throwing, and "07" parses
            // to 7, which falls through with 0.
            val icId = iconId.toIntOrNull()
            if (icId != null) {
                // Each listed id sets a fixed value; for example, icon "13" gives 78 and "24"
                // gives 56.
                when (icId) {
                    12,14,15,18->{
                        p = 80
                    }
                    13->{
                        p = 78
                    }
                    16->{
                        p = 75
                    }
                    17->{
                        p = 70
                    }
                    19,21->{
                        p = 75
                    }
                    20->{
                        p = 73
                    }
                    22->{
                        p = 80
                    }
                    23->{
                        p = 76
                    }
                    39->{
                        p = 75
                    }
                    40,42,43,44->{
                        p = 78
                    }
                    41->{
                        p = 77
                    }
                    24->{
                        p = 56
                    }
                }

                // This check runs after the `when`, and 25..29 appears in none of its branches, so
                // nothing is overridden; for example, icon "26" gives 82.
                if (icId in 25..29) {
                    p = 82
                }
            }

            return p
        }

    // Returns 0 because the written content contains no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Every write here must line up, in order and type, with the matching read in
    // `createFromParcel`; adding, removing or reordering a field on only one side corrupts every
    // later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationKey)
        // Booleans travel as ints 1/0 and are read back with `!= 0`.
        parcel.writeInt(if (isDetails) 1 else 0)
        parcel.writeString(language)
        // Nullable strings are written directly because `Parcel.writeString` accepts null.
        parcel.writeString(localObservationDataTime)
        parcel.writeLong(epochTime)
        parcel.writeString(weatherDesc)
        parcel.writeString(iconId)
        parcel.writeInt(if (isDayTime) 1 else 0)
        // The presence flag comes first: 0 means null and nothing follows, while 1 means the
        // nested object's own fields follow, which the reader matches with `readInt() == 0`.
        if (temperature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            temperature!!.writeToParcel(parcel, flags)
        }
        if (realFeelTemperature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            realFeelTemperature!!.writeToParcel(parcel, flags)
        }

        if (realFeelTemperatureShade == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            realFeelTemperatureShade!!.writeToParcel(parcel, flags)
        }

        // Plain ints need no flag.
        parcel.writeInt(relativeHumidity)

        if (dewPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dewPoint!!.writeToParcel(parcel, flags)
        }

        // `wind` and `windGustBean` are non-null, so they are written without a flag and read back
        // unconditionally.
        wind.writeToParcel(parcel, flags)
        windGustBean.writeToParcel(parcel, flags)
        parcel.writeInt(uvIndex)
        // Nullable and written directly; the reader uses `readString()` without `!!` for this
        // field.
        parcel.writeString(uvIndexStr)

        if (visibility == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            visibility!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(cloudCover)

        if (ceiling == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ceiling!!.writeToParcel(parcel, flags)
        }

        // The flagged nested objects from here on follow constructor order, which the reader
        // depends on.
        if (pressure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pressure!!.writeToParcel(parcel, flags)
        }

        if (pressureTendency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pressureTendency!!.writeToParcel(parcel, flags)
        }
        if (past24HourTemperatureDeparture == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            past24HourTemperatureDeparture!!.writeToParcel(parcel, flags)
        }

        if (windChillTemperature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            windChillTemperature!!.writeToParcel(parcel, flags)
        }

        if (wetBulbTemperature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wetBulbTemperature!!.writeToParcel(parcel, flags)
        }

        if (precip1hr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            precip1hr!!.writeToParcel(parcel, flags)
        }
        // The two summary types have their own `CREATOR`s, and the reader must use them at these
        // same positions.
        if (precipitationSummary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            precipitationSummary!!.writeToParcel(parcel, flags)
        }

        if (temperatureSummary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            temperatureSummary!!.writeToParcel(parcel, flags)
        }
    }

    // Android finds the creator through a static field named `CREATOR`; naming the companion
    // object that way provides it.
    companion object CREATOR : Parcelable.Creator<CurrentConditionBean> {
        override fun createFromParcel(parcel: Parcel): CurrentConditionBean {
            // Kotlin evaluates arguments left to right, so these reads happen in
            // constructor-parameter order, which is exactly the write order. A null read where
            // `!!` is used throws `NullPointerException`.
            return CurrentConditionBean(
                parcel.readString()!!, parcel.readInt() != 0,
                parcel.readString()!!,
                 parcel.readString(),
                 parcel.readLong(),
                 parcel.readString()!!,
                 parcel.readString()!!,
                 parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),
                 WindBean.CREATOR.createFromParcel(parcel),
                 WindBean.CREATOR.createFromParcel(parcel),
                 parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PressureTendencyBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UnitModels.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PrecipSummaryBean.CREATOR.createFromParcel(parcel),
                 if (parcel.readInt() == 0) null else TemperatureSummaryBean.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Used by the framework to size arrays of this type during unparcelling.
         */
        override fun newArray(size: Int): Array<CurrentConditionBean?> {
            return arrayOfNulls(size)
        }
    }

}

package com.weather.nold.api.locations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Parcelable data holder keyed by the SerializedName annotation names. Read the display name through name
 * rather than _localizedName, because name also covers a missing or empty local name.
 */
@Parcelize
data class AdministrativeArea(
    @SerializedName("ID")
    var id: String? = null,

    /**
     * 本地语言下的名称
     * */
    @SerializedName("LocalizedName")
    var _localizedName: String? = null,

    /**
     * 英文名称
     * */
    @SerializedName("EnglishName")
    var englishName: String? = null,


    @SerializedName("Level")
    var level: Int = 0,

    /**
     * 本地语言下的广义名称类别
     * */
    @SerializedName("LocalizedType")
    var localizedType: String? = null,

    /**
     * 英文表述的广义名称类别
     * */
    @SerializedName("EnglishType")
    var englishType: String? = null,

    /**
     * 该地所属的行政区域的国家的ID
     * */
    @SerializedName("CountryID")
    var countryID: String? = null
) : Parcelable {

    /**
     * 地名，本地名称为空时使用英文名称
     * */
    val name: String?
        get() = if (_localizedName.isNullOrEmpty()) englishName else _localizedName
}

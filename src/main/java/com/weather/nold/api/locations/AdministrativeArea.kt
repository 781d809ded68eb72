package com.weather.nold.api.locations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import oa.b_2

/**
 * Parcelable data holder keyed by the b_2 annotation names. Read the display name through name
 * rather than _localizedName, because name also covers a missing or empty local name.
 */
@Parcelize
data class AdministrativeArea(
    @b_2("ID")
    var id: String? = null,

    /**
     * 本地语言下的名称
     * */
    @b_2("LocalizedName")
    var _localizedName: String? = null,

    /**
     * 英文名称
     * */
    @b_2("EnglishName")
    var englishName: String? = null,


    @b_2("Level")
    var level: Int = 0,

    /**
     * 本地语言下的广义名称类别
     * */
    @b_2("LocalizedType")
    var localizedType: String? = null,

    /**
     * 英文表述的广义名称类别
     * */
    @b_2("EnglishType")
    var englishType: String? = null,

    /**
     * 该地所属的行政区域的国家的ID
     * */
    @b_2("CountryID")
    var countryID: String? = null
) : Parcelable {

    /**
     * 地名，本地名称为空时使用英文名称
     * */
    val name: String?
        get() = if (_localizedName.isNullOrEmpty()) englishName else _localizedName
}

/*
 * Parcelable country data filled from the keys in its SerializedName annotations; name reads the
 * local name with fallbacks and writes only to _localizedName.
 */
package com.weather.nold.api.locations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class CountryBean(
    /**
     * ID
     * */
    @SerializedName("ID")
    var id: String? = null,
    /**
     * 本地语言下的名称
     * */
    @SerializedName("LocalizedName")
    var _localizedName: String? = null,
    /***
     * 英文名称
     * */
    @SerializedName("EnglishName")
    var englishName: String? = null,
    @SerializedName("TimeZone")
    var timeZone: TimeZoneBean? = null,
    @SerializedName("GeoPosition")
    var geoPosition: GeoPositionBean? = null
) : Parcelable {

    // 本地名称为空时依次回退到英文名称和空字符串
    var name: String
        get() {
            // An empty local name becomes null so it falls through to englishName.
            var tn = _localizedName?.let { if (it.isEmpty()) null else it }
            if (tn == null) {
                if (englishName != null) tn = englishName
            }
            // Never returns null: with no usable name the result is an empty string.
            return tn ?: ""
        }
        set(value) {
            // A set empty value makes the getter fall back to englishName again.
            _localizedName = value
        }
}

/*
 * Carries a theme choice (an integer type, an optional main wallpaper and an optional list of
 * extra wallpapers) and writes it to and reads it from an Android Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, and the CREATOR companion sends
 * unparceling through that constructor.
 */
package com.weather.nold.bean

import android.os.Parcel
import android.os.Parcelable

data class CustomThemeModel(val type: Int, val mainWallpaper: WeatherWallpaperRes? = null, val extraWallpaper: List<WeatherWallpaperRes>? = null) : Parcelable {

    /**
     * Returns the main wallpaper's id, or -1 when there is no main wallpaper, so callers always
     * get an Int.
     */
    fun getAssociateID(): Int {
        return mainWallpaper?.id ?: -1
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, where a flag of 0 means
     * null and any other flag means the value follows. For example, type 3 with no main wallpaper
     * and two extras is read as the ints 3, 0, 1, 2, followed by two wallpaper records.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else WeatherWallpaperRes.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<WeatherWallpaperRes>(size).apply {
                    repeat(size) { add(WeatherWallpaperRes.CREATOR.createFromParcel(parcel)) }
                }
            }) {
    }

    // Each nullable value is preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        if (mainWallpaper == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mainWallpaper.writeToParcel(parcel, flags)
        }
        if (extraWallpaper == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extraWallpaper.size)
            for (res in extraWallpaper) {
                res.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomThemeModel> {
        override fun createFromParcel(parcel: Parcel): CustomThemeModel {
            return CustomThemeModel(parcel)
        }

        override fun newArray(size: Int): Array<CustomThemeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Two models are equal when type, main wallpaper and extras list all match by equals, and list
     * equality compares the elements in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CustomThemeModel

        if (type != other.type) return false
        if (mainWallpaper != other.mainWallpaper) return false
        if (extraWallpaper != other.extraWallpaper) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (mainWallpaper?.hashCode() ?: 0)
        result = 31 * result + (extraWallpaper?.hashCode() ?: 0)
        return result
    }
}

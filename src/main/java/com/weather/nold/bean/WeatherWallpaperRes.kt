/*
 * Describes a weather wallpaper resource (drawable, optional color item, path, aspect ratio and
 * icon ids) and makes it Parcelable by hand. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order. The nullable colorItem and iconIDSet are each preceded by a
 * 0/1 presence flag, and the icon list also by its size. getBackgroundColor derives an ARGB int
 * from the first entry of colorItem's color list.
 */
package com.weather.nold.bean

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.weather.nold.forecast.R

data class WeatherWallpaperRes(
    val id: Int,
    @WallpaperResType val resType: Int,
    val themeID: Int,
    val drawableRes: Int = R.drawable.bg_transparent,
    val colorItem: ColorItem? = null,
    val path: String? = null,
    val aspectRatio: Float = 1f,
    val iconIDSet: List<Int>? = null,
    val specifiedIconId: String? = null,
): Parcelable {

    /**
     * For Java callers, which pass the Kotlin default-argument mask: bit n set means parameter n
     * (0 = id ... 8 = specifiedIconId) takes its default. The last argument is unused (null).
     */
    constructor(
        id: Int, resType: Int, themeID: Int, drawableRes: Int, colorItem: ColorItem?, path: String?,
        aspectRatio: Float, iconIDSet: List<Int>?, specifiedIconId: String?, mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        id, resType, themeID,
        if (mask and (1 shl 3) != 0) R.drawable.bg_transparent else drawableRes,
        if (mask and (1 shl 4) != 0) null else colorItem,
        if (mask and (1 shl 5) != 0) null else path,
        if (mask and (1 shl 6) != 0) 1f else aspectRatio,
        if (mask and (1 shl 7) != 0) null else iconIDSet,
        if (mask and (1 shl 8) != 0) null else specifiedIconId,
    )

    // Property form of getBackgroundColor() for Kotlin callers (the JVM name differs so it doesn't
    // clash with the function).
    val backgroundColor: Int? @JvmName("backgroundColorValue") get() = getBackgroundColor()

    fun getBackgroundColor(): Int? {
        // Only the first color string is used. A missing colorItem, a missing list or an empty
        // list all give null here.
        return colorItem?.colorList?.let { it.firstOrNull() }.let {
            // The literal text "null" is treated the same as no color.
            if (it.isNullOrEmpty() || it == "null") {
                null
            } else {
                try {
                    // The stored value has no '#' prefix, so "FF0000" becomes #FF0000. Text that
                    // parseColor rejects yields null instead of throwing.
                    Color.parseColor("#$it")
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    val requireColorDrawable: Drawable
        get() = requireNotNull(colorItem).drawable

    val isFillScreen: Boolean
        get() = colorItem == null

    val isLottie: Boolean
        get() = resType == 2

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(resType)
        dest.writeInt(themeID)
        dest.writeInt(drawableRes)
        if (colorItem == null) {
            // Presence flag: 0 for null, or 1 followed by the ColorItem's own fields, which
            // createFromParcel reads back in the same way.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            colorItem.writeToParcel(dest, flags)
        }
        dest.writeString(path)
        dest.writeFloat(aspectRatio)
        if (iconIDSet == null) {
            // Writes a flag, then the size, then each id. For example, [3, 7] writes 1, 2, 3, 7,
            // and null writes just 0.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(iconIDSet.size)
            iconIDSet.forEach { dest.writeInt(it) }
        }
        dest.writeString(specifiedIconId)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<WeatherWallpaperRes> {
        override fun createFromParcel(source: Parcel): WeatherWallpaperRes {
            val id = source.readInt()
            val resType = source.readInt()
            val themeID = source.readInt()
            val drawableRes = source.readInt()
            // Reads exactly in writeToParcel's order. Reading any field out of order would shift
            // every later value.
            val colorItem: ColorItem? = if (source.readInt() == 0) {
                null
            } else {
                ColorItem.CREATOR.createFromParcel(source)
            }
            val path = source.readString()
            val aspectRatio = source.readFloat()
            var iconIDSet: MutableList<Int>? = null
            // Any nonzero flag means a size and that many ints follow.
            if (source.readInt() != 0) {
                val iconSize = source.readInt()
                iconIDSet = ArrayList(iconSize)
                for (i in 0 until iconSize) {
                    iconIDSet.add(source.readInt())
                }
            }
            val specifiedIconId = source.readString()
            return WeatherWallpaperRes(
                id, resType, themeID, drawableRes, colorItem, path, aspectRatio, iconIDSet, specifiedIconId
            )
        }

        override fun newArray(size: Int): Array<WeatherWallpaperRes?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherWallpaperRes> = Creator()
    }
}

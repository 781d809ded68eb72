/*
 * Holds a wallpaper's id and photo URI, plus a save file path that may be absent.
 */
package com.weather.nold.bean

data class SavedableWallpaper(
        val id: Int,
        val photoUri: String,
        val saveFilePath: String?
)

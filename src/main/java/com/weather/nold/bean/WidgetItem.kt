package com.weather.nold.bean

import androidx.annotation.DrawableRes

/**
 * One entry of the widget gallery: a preview picture, the widget provider to pin and the
 * activity that configures a newly pinned widget (null when it needs no configuration).
 */
data class WidgetItem(
    /** The entry's own id; it does not follow the gallery order. */
    val id: Int,
    @DrawableRes val previewRes: Int,
    /** The AppWidgetProvider class of the widget. */
    val clazz: Class<*>,
    val configActivity: Class<*>?
)

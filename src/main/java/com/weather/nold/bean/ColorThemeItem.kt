/*
 * Describes a theme entry backed by a hex color, a drawable resource, or both; color adds the '#'
 * to hexCode before parsing.
 */
package com.weather.nold.bean

import android.graphics.Color

import androidx.annotation.DrawableRes

data class ColorThemeItem(
	val id: Int,
	val hexCode: String? = null,
	@DrawableRes val drawableRes: Int? = null
) {
	
	val isDrawableMode: Boolean
		get() = drawableRes != null
	
	val isColorMode: Boolean
		get() = color != null
	
	val color: Int?
		get() = hexCode?.let { Color.parseColor("#$hexCode") }
	
}

/*
 * Describes a background as one or more hex colors plus a gradient direction code, and parcels
 * both values. The drawable property turns the colors into a flat ColorDrawable for one color or a
 * PaintDrawable whose shader factory builds a LinearGradient sized to the drawable's bounds.
 */
package com.weather.nold.bean

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Parcel
import android.os.Parcelable

data class ColorItem(
	val gradientAngle: Int = 4,
	val colorList: List<String>
) : Parcelable {
	
	/**
	 * Java callers pass the Kotlin default-argument mask: bit 0 set means gradientAngle takes its
	 * default (4). The last argument is unused (always null from Java).
	 */
	constructor(gradientAngle: Int, colorList: List<String>, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) :
		this(if (mask and 1 != 0) 4 else gradientAngle, colorList)
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ColorItem> = object : Parcelable.Creator<ColorItem> {
			
			// The list is read back with createStringArrayList to match writeStringList; the angle
			// int comes first on both sides.
			override fun createFromParcel(parcel: Parcel) = ColorItem(gradientAngle = parcel.readInt(),
				colorList = parcel.createStringArrayList()!!)
			
			override fun newArray(size: Int) = arrayOfNulls<ColorItem>(size)
			
		}
	}
	
	val drawable: Drawable
		get() {
			// Entries are stored without the leading '#', so "FF8800" is parsed as "#FF8800".
			val intColorList = colorList.map { Color.parseColor("#$it") }
			val colorBoxes = intColorList.toIntArray()
			return if (colorBoxes.size == 1) {
				ColorDrawable(colorBoxes[0])
			} else {
				// The factory runs when the drawable's size is known, so the gradient endpoints
				// follow the current width and height.
				val shaderFactory = object : ShapeDrawable.ShaderFactory() {
					override fun resize(width: Int, height: Int): Shader {
						val w = width.toFloat()
						val h = height.toFloat()
						// gradient start (x0, y0) and end (x1, y1) for each direction code
						val (x0, y0, x1, y1) = when (gradientAngle) {
							// Codes 0 to 3 run left-to-right, right-to-left, top-to-bottom and
							// bottom-to-top; 4 to 7 run along the diagonals; any other code gives
							// a zero-length line.
							0 -> floatArrayOf(0F, 0F, w, 0F)
							1 -> floatArrayOf(w, 0F, 0F, 0F)
							2 -> floatArrayOf(0F, 0F, 0F, h)
							3 -> floatArrayOf(0F, h, 0F, 0F)
							4 -> floatArrayOf(0F, 0F, w, h)
							5 -> floatArrayOf(w, 0F, 0F, h)
							6 -> floatArrayOf(w, h, 0F, 0F)
							7 -> floatArrayOf(0F, h, w, 0F)
							else -> floatArrayOf(0F, 0F, 0F, 0F)
						}
						// Stops are evenly spaced from 0 to 1: three colors give 0, 0.5 and 1.
						val positions = colorBoxes.mapIndexed { index, _ -> (1F / (colorBoxes.size - 1)) * index }.toFloatArray()
						return LinearGradient(x0, y0, x1, y1, colorBoxes, positions, Shader.TileMode.REPEAT)
					}
				}
				PaintDrawable().also {
					it.shape = RectShape()
					it.setShaderFactory(shaderFactory)
				}
			}
		}
	
	/**
	 * Comes from the data-class hashCode, so items with the same angle and color list share an ID.
	 */
	val colorID: Int
		get() = hashCode()
	
	override fun describeContents() = 0
	
	override fun writeToParcel(dest: Parcel, flags: Int) = dest.also {
		it.writeInt(gradientAngle)
		it.writeStringList(colorList)
	}.let { }
	
}

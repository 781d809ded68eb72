/*
 * Pairs a style type with a preview image, that image's ratio, and a title that defaults to empty.
 */
package com.weather.nold.bean

data class UIStyleBean(
        val type: Int,
        val previewImgSrc: Int,
        val previewImgRatio: Float,
        val title: String = ""

)

package com.weather.nold.api.indices

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import oa.b_2

/**
 * Parcelable data holder; every field has a default, so an object can be built with no arguments
 * and then filled field by field. Each field maps to the key named in its b_2 annotation.
 */
@Parcelize
data class IndicesBean(
        /**
         * 指数ID
         * */
        @b_2("ID")
        var id: Int = 0,
        /**
         * 是否上升
         * */
        @b_2("Ascending")
        var isAscending: Boolean = false,
        /**
         * 时间戳
         * */
        @b_2("EpochDateTime")
        var epochDateTime: Long = 0,
        /**
         * 对应指数的值
         * */
        @b_2("Value")
        var value: Float = 0f,
        /**
         * 分类
         * */
        @b_2("Category")
        var category: String? = null,
        /**
         * 分类值
         * */
        @b_2("CategoryValue")
        var categoryValue: Int = 0,
        /**
         * 该指数的报告
         * */
        @b_2("Text")
        var text: String? = null
) : Parcelable

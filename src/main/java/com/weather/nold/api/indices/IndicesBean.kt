package com.weather.nold.api.indices

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Parcelable data holder; every field has a default, so an object can be built with no arguments
 * and then filled field by field. Each field maps to the key named in its SerializedName annotation.
 */
@Parcelize
data class IndicesBean(
        /**
         * 指数ID
         * */
        @SerializedName("ID")
        var id: Int = 0,
        /**
         * 是否上升
         * */
        @SerializedName("Ascending")
        var isAscending: Boolean = false,
        /**
         * 时间戳
         * */
        @SerializedName("EpochDateTime")
        var epochDateTime: Long = 0,
        /**
         * 对应指数的值
         * */
        @SerializedName("Value")
        var value: Float = 0f,
        /**
         * 分类
         * */
        @SerializedName("Category")
        var category: String? = null,
        /**
         * 分类值
         * */
        @SerializedName("CategoryValue")
        var categoryValue: Int = 0,
        /**
         * 该指数的报告
         * */
        @SerializedName("Text")
        var text: String? = null
) : Parcelable

package com.weather.nold.bean

data class WeatherIconRes(
    val iconType: Int,
    val iconRes: Int,
    val animAsset: String? = null,
    val iconDes: String? = null
) {
    /**
     * The form the Java icon styles use: [defaults] is the default-argument mask (4 animAsset,
     * 8 iconDes), and a masked argument takes its default, null.
     */
    constructor(iconType: Int, iconRes: Int, animAsset: String?, iconDes: String?, defaults: Int, unused: Any?) : this(
        iconType, iconRes, if (defaults and 4 != 0) null else animAsset, if (defaults and 8 != 0) null else iconDes
    )

    /**
     * An empty animAsset counts as a Lottie icon here but not as animated.
     */
    val isAnimatedIcon: Boolean
        get() = !animAsset.isNullOrEmpty()
    val isLottieIcon: Boolean
        get() = animAsset != null
    /**
     * Lottie filtering applies only when the icon is Lottie and iconType is 0.
     */
    val isSupportLottieFilter: Boolean
        get() = isLottieIcon && iconType == 0
}

package com.weather.nold.bean

data class WeatherIconRes(
    val iconType: Int,
    val iconRes: Int,
    val animAsset: String? = null,
    val iconDes: String? = null
) {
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

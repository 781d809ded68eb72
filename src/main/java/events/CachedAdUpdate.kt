package events

/**
 * Posted on the EventBus by [ads.NativeAdLoader] when the native ad of [key] (unit [admobId]) was
 * loaded, or when a still valid cached ad is announced again, so views showing that key can bind it.
 */
data class CachedAdUpdate(val key: String?, val admobId: String)

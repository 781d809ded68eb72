/*
 * Keeps one native ad loader per key in a shared map. Each loader owns an AdLoader built for its
 * ad unit id and the single NativeAd it last received. getOrCreate builds a loader once under a
 * class lock; on later calls it copies a given timeout's duration into the stored timeout. refresh
 * starts a load when forced, or when idle and the ad is missing or its timeout has expired;
 * otherwise it announces the cached ad. Load results come back through callbacks that replace the
 * held ad and post a CachedAdUpdate on the EventBus, delayed on the main thread.
 */
package ads

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import events.CachedAdUpdate
import org.greenrobot.eventbus.EventBus
import timing.Timeout
import java.util.concurrent.TimeUnit

class NativeAdLoader private constructor(@JvmField val key: String?, @JvmField val admobId: String, private var timeout: Timeout<String>) {

	companion object {

		/**
		 * Shared by every caller and keyed by key, null included. getOrCreate writes to it only
		 * under the class lock, but reads it outside the lock.
		 */
		@JvmField val cache = HashMap<String?, NativeAdLoader>()

		fun getOrCreate(key: String?, admobId: String, active: Boolean = false, timeout: Timeout<String>? = null): NativeAdLoader {
			// The second lookup inside the lock stops two threads that both saw no entry from each
			// creating a loader for the same key.
			if (cache[key] == null)
				synchronized(NativeAdLoader::class.java) {
					if (cache[key] == null) {
						val item = NativeAdLoader(key, admobId, timeout ?: Timeout(AdGlobals.cache.duration, TimeUnit.MILLISECONDS))
						cache[key] = item
						return item
					}
				}
			val loader = cache[key]
			// a configured key must already have its loader
			if (!TextUtils.isEmpty(key) && AdGlobals.entries[key] != null) {
				loader!!
			}
			return loader!!.apply {
				// An existing loader keeps its own Timeout object; only the duration of a passed
				// timeout is copied in, and a call without one leaves it unchanged.
				timeout?.let { newTimeout -> this.timeout = this.timeout.apply { duration = newTimeout.duration } }
			}
		}

		private fun isNetworkAvailable(): Boolean {
			if (AdGlobals.enabled) return false
			if (AdGlobals.ready) return false
			if (!AdGlobals.loading) return false

			val context = AdGlobals.applicationContext
			var result = false
			try {
				val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
				result = cm.activeNetworkInfo.let { it != null && it.isConnectedOrConnecting }
			} catch (ex: Throwable) {
				ex.printStackTrace()
			}
			return result
		}

	}

	private val mainHandler = Handler(Looper.getMainLooper())

	@JvmField var nativeAd: NativeAd? = null
	private var adLoader: AdLoader? = null
	@JvmField var loading = false
	@JvmField var active = true

	/** The ad held now, for the view that shows it; a view that destroys it sets null here. */
	var currentAd: NativeAd?
		get() = nativeAd
		set(value) {
			nativeAd = value
		}

	init {
		try {
			// An empty admobId, or any exception while building, leaves adLoader null, and refresh
			// then does nothing.
			admobId.takeIf { it.isNotEmpty() }?.also {
				// entra cuando carga
				val onNativeAdLoaded: ((ad: NativeAd) -> Unit) = {
					loading = false
					nativeAd?.destroy()
					nativeAd = it
					postUpdate(CachedAdUpdate(key, admobId))
				}

				val listener = object : AdListener() {
					override fun onAdLoaded() {
						postUpdate(CachedAdUpdate(key, admobId))
					}
					override fun onAdFailedToLoad(adError: LoadAdError) {
						loading = false
						Log.e("NativeAdLoader", ("Error loading native ad: ${adError.code}: " + adError.message))
					}
				}

				val context = AdGlobals.applicationContext
				adLoader = AdLoader.Builder(context, admobId).forNativeAd(onNativeAdLoaded)
					.withAdListener(listener).withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(VideoOptions.Builder().setStartMuted(true).build()).build()).build()
			}
		} catch (ignored: Exception) {
		}
	}

	fun postUpdate(update: Any) {
		if (active) {
			// The event reaches the EventBus 100 ms later on the main looper, and only if active
			// was true when postUpdate was called.
			mainHandler.postDelayed({
				EventBus.getDefault().post(update)
			}, 100)
		}
	}

	fun refresh(force: Boolean = false) {
		if (admobId.isEmpty()) return
		adLoader?.apply {
			// The else pairs with the inner if. While a load runs and force is false, nothing
			// happens; when idle with an unexpired ad, only the update is posted.
			if (force || !loading) if (force || (timeout.isExpired(admobId) || nativeAd == null)) {
				nativeAd?.destroy()
				nativeAd = null

				val request = AdManagerAdRequest.Builder().build()
				loadAd(request)
				loading = true
			} else
				postUpdate(CachedAdUpdate(key, admobId))
		}
	}

}

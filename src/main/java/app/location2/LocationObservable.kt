/*
 * A one-shot RxJava Observable that emits a single device location and then completes. On
 * subscription it stores the observer, gives it a main-thread disposable that unregisters the
 * listener, and checks location permission. It then tries the network, GPS and passive providers.
 * A cached fix at most maxAgeMillis old is emitted at once; otherwise updates are requested on the
 * main looper and the first callback emits. With no permission, or no registered provider, the
 * observer completes without a value.
 */
package app.location2

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class LocationObservable(
	context : Context
) : Observable<Location>(), LocationListener {
	/**
	 * Set by subscribeActual and cleared on dispose; emitLocation copies it into a local before
	 * the null check.
	 */
	private var observer: Observer<in Location>? = null

	private lateinit var locationManager : LocationManager

	/**
	 * The provider whose updates were last requested; onProviderDisabled ignores other providers,
	 * and the network and passive branches run only while it is null.
	 */
	private var provider: String? = null

	private var context: Context = context

	private var disposed = false

	private val requireFresh = true
	/**
	 * Cached fixes older than this many milliseconds (15 minutes) are not emitted while
	 * requireFresh is set.
	 */
	private val maxAgeMillis = 900000

	init {
		// Keeps the application context so the observable does not hold a shorter-lived context.
		this.context = context.applicationContext
	}

	private val manager: LocationManager get() = locationManager

	private fun emitLocation(location: Location) {
		val observer = this.observer
		if (observer == null || disposed) return
		// Every emitted fix carries the same provider label, whatever its source.
		location.provider = "SDK_LOCATION"
		observer.onNext(location)
		// Completing right after the value means the observer receives at most one location.
		observer.onComplete()
	}

	override fun onLocationChanged(location: Location) {
		emitLocation(location)
	}

	override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

	}

	override fun onProviderEnabled(provider: String) {

	}

	override fun onProviderDisabled(provider: String) {
		// With requireFresh set, disabling the tracked provider just completes the observer
		// without a value.
		if (disposed) return
		if (provider != this.provider) return

		try {
			if (requireFresh) {
				// Do not emit stale last-known location
			} else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				|| ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
				val lastKnown = manager.getLastKnownLocation(provider)
				if (lastKnown != null) {
					observer?.onNext(lastKnown)
				}
			}
		} catch (e: Exception) {
		} catch (e: OutOfMemoryError)
		{
			System.gc()
		}
		observer?.onComplete()
	}

	@SuppressLint("MissingPermission")
	override fun subscribeActual(observer: Observer<in Location>?) {
		this.observer = observer

		// Setting disposed first makes later callbacks no-ops; a fresh LocationManager is fetched
		// because locationManager may not be assigned yet.
		observer?.onSubscribe(object : MainThreadDisposable() {
			override fun onDispose() {
				disposed = true
				try {
					this@LocationObservable.observer = null
					val locMan = this@LocationObservable.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
					locMan.removeUpdates(this@LocationObservable)
				} catch (e: Exception)
				{

				} catch (e: OutOfMemoryError)
				{
					System.gc()
				}
			}
		})

		// Covers disposal that happens inside onSubscribe.
		if (disposed) {
			observer?.onError(Throwable("context null"))
			return
		}

		// Either fine or coarse permission is enough to continue.
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
			&& ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			observer?.onComplete()
			return
		}

		try {
			this.locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
		} catch (e: Exception) {
			observer?.onComplete()
			return
		}

		val providers = manager.getProviders(true)
		var requestedUpdates = false

		if (providers.isNotEmpty()) {

			if (provider == null && providers.contains(LocationManager.NETWORK_PROVIDER)) {
				try {
					val lastKnown = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
					if (lastKnown != null) {
						// Example: a fix 600000 ms old gives 600000 <= 900000 and is emitted; one
						// 1000000 ms old falls through to requesting updates.
						val freshEnough = (System.currentTimeMillis() - lastKnown.time) <= maxAgeMillis
						if (!requireFresh || freshEnough) {
							emitLocation(lastKnown)
							return
						}
					}
					// Updates every 5000 ms with no minimum distance, delivered on the main
					// looper.
					manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000L, 0f, this, Looper.getMainLooper())
					this.provider = LocationManager.NETWORK_PROVIDER
					requestedUpdates = true
				} catch (ignored: Exception) {
				}
			}

			// No provider check here, so after a network registration GPS is also requested and
			// becomes the tracked provider; the first fix from either completes the stream.
			if (providers.contains(LocationManager.GPS_PROVIDER)) {
				try {
					val lastKnown = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
					if (lastKnown != null) {
						val freshEnough = (System.currentTimeMillis() - lastKnown.time) <= maxAgeMillis
						if (!requireFresh || freshEnough) {
							emitLocation(lastKnown)
							return
						}
					}
					manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 0f, this, Looper.getMainLooper())
					this.provider = LocationManager.GPS_PROVIDER
					requestedUpdates = true
				} catch (ignored: Exception) {
				}
			}

			// Passive is only a fallback when neither network nor GPS was registered.
			if (provider == null && providers.contains(LocationManager.PASSIVE_PROVIDER)) {
				try {
					val lastKnown = manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
					if (lastKnown != null) {
						val freshEnough = (System.currentTimeMillis() - lastKnown.time) <= maxAgeMillis
						if (!requireFresh || freshEnough) {
							emitLocation(lastKnown)
							return
						}
					}
					manager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 5000L, 0f, this, Looper.getMainLooper())
					this.provider = LocationManager.PASSIVE_PROVIDER
					requestedUpdates = true
				} catch (ignored: Exception) {
				}
			}
		}

		// Completes when no request succeeded, so the subscriber does not wait with no listener
		// registered.
		if (!requestedUpdates) {
			this.observer?.onComplete()
		}
	}
}

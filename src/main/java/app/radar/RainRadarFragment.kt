/*
 * Plays an animated rain-radar loop as tile overlays on a Google map. Frame lists arrive through
 * the view model's rainData, fed by a cached source that falls back to a network request. The
 * observer splits them into past-plus-nowcast and infrared lists and picks one by layerType.
 * showNextFrame shows one frame's overlay, advances frameIndex and, while playing, posts a delayed
 * MSG_SHOW_FRAME to the handler built with RainRadarHandler; pausePlayback removes pending ones.
 * Camera moves empty overlayCache and pause playback, and playback resumes when the camera settles
 * only if it was running.
 */
package app.radar

import settings.AppSettings

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.weather.nold.WeatherApp
import com.weather.nold.api.RainViewerApiService
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.bean.RadarItem
import com.weather.nold.bean.RainViewBean
import com.weather.nold.databinding.FragmentRainRadarBinding
import com.weather.nold.forecast.R
import com.weather.nold.ui.map.RainRadarViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap
import app.core.Resource
import app.util.DateFormatUtils
import utils.onClick

class RainRadarFragment : RainRadarFragmentBase(), OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveCanceledListener, GoogleMap.OnCameraMoveListener {

    val binding by viewBinding(viewBinder = { fragment: Fragment ->
        FragmentRainRadarBinding.bind(fragment.requireView())
    })
    val viewModel by viewModels<RainRadarViewModel>()

    /**
     * Camera zoom applied once, in onMapReady, when centring on the location.
     */
    private val zoom = 6
    /**
     * Passed as both width and height to each RainRadarTileProvider.
     */
    @JvmField val tileSize = 256
    /**
     * Delay in milliseconds before the next step when the frame just shown already had a cached
     * overlay.
     */
    private val frameDelay = 200L

    /**
     * One overlay per frame, keyed by the frame's timeMills, so later passes through the loop
     * reuse overlays instead of adding new ones.
     */
    @JvmField val overlayCache = LinkedHashMap<Long/* time */, TileOverlay>()
    /**
     * The !! throws if the thread creating the fragment has no looper.
     */
    private val handler = Handler(Looper.myLooper()!!, RainRadarHandler(this))

    @JvmField var playing = false
    private var mapReady = false
    /**
     * Copied from playing at each camera move and null before the first one; only true makes the
     * idle or cancel callbacks restart playback.
     */
    private var wasPlaying: Boolean? = null

    /** Shows currently playing overlay */
    @JvmField var currentOverlay: TileOverlay? = null

    @JvmField var pastAndNowcastFrames: List<RadarItem>? = null

    @JvmField var infraredFrames: List<RadarItem>? = null

    // show past + nowcast frames by default
    @JvmField var frames = pastAndNowcastFrames

    /**
     * 0 selects pastAndNowcastFrames as frames and any other value selects infraredFrames; the
     * settings dialog receives it under the key "data".
     */
    @JvmField var layerType = 0
    /**
     * Position in frames of the frame showNextFrame displays next.
     */
    @JvmField var frameIndex = 0

    @JvmField var googleMap: GoogleMap? = null
    private lateinit var initLatLng: LatLng

    /**
     * When no overlays are cached, the stale currentOverlay is removed before restarting, so
     * playback adds a fresh one.
     */
    override fun onCameraIdle() {
        if (wasPlaying == true) {
            if (overlayCache.isEmpty()) {
                currentOverlay?.remove()
                currentOverlay = null
            }
            startPlayback()
            showSpinner()
        }
    }

    override fun onCameraMoveCanceled() {
        if (wasPlaying == true) {
            if (overlayCache.isEmpty()) {
                currentOverlay?.remove()
                currentOverlay = null
            }
            startPlayback()
            showSpinner()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(WeatherApp.getAppContext()).clearMemory()
    }

    /**
     * Stops the frame chain and drops any pending spinner-hide message.
     */
    override fun onPause() {
        super.onPause()
        pausePlayback()
        handler.removeMessages(MSG_HIDE_SPINNER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // get data
        val weatherLocation: LocationBean = arguments?.getParcelable<LocationBean>("args")!!
        // The location is required under the "args" key; a missing geoPosition falls back to 0.0,
        // 0.0.
        initLatLng = LatLng(
            weatherLocation.geoPosition?.latitude ?: 0.0,
            weatherLocation.geoPosition?.longitude ?: 0.0
        )

        // config for navigation bar
        val context = requireActivity()
        val navigationBarHeight =
            if (context.resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
                val identifier = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                context.resources.getDimensionPixelSize(identifier)
            } else {
                0
            }

        // layout bottom panel
        binding.lyBottom.updateLayoutParams<RelativeLayout.LayoutParams> {
            // 把栏目高度加进底部margin
            bottomMargin += navigationBarHeight
        }

        val map = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        map.getMapAsync(this)

        // 帧数据加载成功后，更新进度和时间
        viewModel.rainData.observe(viewLifecycleOwner) {
            // Updates without data leave the frames and the spinner as they are.
            if (it.data == null) {
                return@observe
            }
            // Hides the spinner at once instead of waiting out the 3.5 s timeout from showSpinner.
            handler.sendEmptyMessage(MSG_HIDE_SPINNER)

            val bean = requireNotNull(it.data) as RainViewBean

            with(bean) {
                // Tiles come from the host that weather-maps.json names.
                this@RainRadarFragment.viewModel.currentUrl = host
                // Past frames are placed before nowcast frames, so the loop plays them in that
                // order.
                this@RainRadarFragment.pastAndNowcastFrames = mutableListOf<RadarItem>().also { framesItem ->
                    framesItem.addAll(radar.past)
                    framesItem.addAll(radar.nowcast)
                }
                this@RainRadarFragment.infraredFrames = satellite.infrared
                this@RainRadarFragment.frames =
                    if (layerType == 0) this@RainRadarFragment.pastAndNowcastFrames else this@RainRadarFragment.infraredFrames
            }
            updateProgress()
        }

        // The view model keeps the subscription, so one left by an earlier view of this fragment
        // is disposed before a new one replaces it.
        viewModel.disposable?.run {
            dispose()
        }

        // 缓存为空时加载网络数据
        viewModel.disposable = Observable.create(CachedRainDataSource(3))
            .switchIfEmpty(
                (viewModel.apiService.value as RainViewerApiService).requestWeatherMapData()
                    .doOnNext(RainViewCacheWriter.instance)
                    .map(RainViewWrapper.instance)
            )
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext(Observable.just(Resource(2, null, null)))
            .subscribe(RainDataUpdater(viewModel))

        binding.btnSetting.onClick {
            val manager = parentFragmentManager

            // Any exception while building or showing the dialog is caught and dropped.
            runCatching {
                RainRadarSettingsDialog().apply {

                    // user trigger data changed
                    onOptionSelected = RainRadarOptionChangeHandler(this@RainRadarFragment)

                    arguments = Bundle().apply {
                        putInt("data", layerType)
                    }
                }.show(manager, "")
            }
        }
        binding.btnPlayPause.onClick {
            // No current frame means no data yet or frameIndex past the end of frames.
            if (getCurrentFrame() == null) {
                Toast.makeText(requireContext(), R.string.loading_radar_data, Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if (playing) {
                pausePlayback()
            } else {
                startPlayback()
            }
        }
    }

    /**
     * All cached overlays except the visible one are removed and the cache emptied; currentOverlay
     * stays on the map but is no longer cached.
     */
    override fun onCameraMove() {

        wasPlaying = playing
        overlayCache.forEach { (_, overlay) ->
            if (overlay != currentOverlay) {
                overlay.remove()
            }
        }
        overlayCache.clear()
        pausePlayback()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setOnCameraIdleListener(this)
        map.setOnCameraMoveCanceledListener(this)
        map.setOnCameraMoveListener(this)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(initLatLng, zoom.toFloat()))
        mapReady = true
        updateProgress()
    }

    /**
     * A second call, an unready map or missing frames do nothing; the spinner shows only when no
     * overlay is cached yet.
     */
    fun startPlayback() {
        if (playing) return // Playback is already in progress
        if (!mapReady) return // Map is not ready
        if (getCurrentFrame() == null) return // Frames have not been retrieved
        playing = true
        binding.btnPlayPause.setImageResource(R.drawable.ic_pause)
        if (overlayCache.isEmpty()) {
            showSpinner()
        }
        showNextFrame()
    }

    /**
     * Only pending MSG_SHOW_FRAME messages are removed; the visible overlay stays on screen.
     */
    fun pausePlayback() {
        if (!playing) return // Playback is already paused
        playing = false
        binding.btnPlayPause.setImageResource(R.drawable.ic_play_arrow)
        handler.removeMessages(MSG_SHOW_FRAME)
    }

    /**
     * Returns null when frames is null or frameIndex is not below its size.
     */
    private fun getCurrentFrame(): RadarItem? {
        frames?.let {
            if (frameIndex < it.size) {
                return it[frameIndex]
            }
        }
        return null
    }

    fun updateProgress() {
        // Returns early only while the map is not ready and a frame exists; otherwise the bar gets
        // the frame count as its maximum, 0 when there are none.
        if (!mapReady && getCurrentFrame() != null) {
            return
        }

        val max = frames?.size ?: 0
        binding.timeProgressBar.maxProgress = max
        binding.timeProgressBar.currentProgress = frameIndex

        // Time-format setting 1 selects the HH pattern and anything else the h pattern; the label
        // shows the current clock, not a frame time.
        val format = if (AppSettings.getTimeFormat() == 1) "a HH:mm" else "a h:mm"
        val nowFormat = DateFormatUtils.formatDate(System.currentTimeMillis(), format, null)
        binding.tvTime.text = nowFormat
    }

    fun showNextFrame() {
        binding.timeProgressBar.currentProgress = frameIndex

        getCurrentFrame()?.run {
            val format = if (AppSettings.getTimeFormat() == 1) "a HH:mm" else "a h:mm"
            binding.tvTime.text = DateFormatUtils.formatDate(timeMills, format, null)
        }

        var frameLoaded = false
        // Transparency 1 hides an overlay and 0 shows it: the previous overlay is hidden, an
        // uncached frame gets a new hidden overlay, and the frame's overlay is then made visible.
        getCurrentFrame()?.let { frame ->
            currentOverlay?.transparency = 1f
            if (!overlayCache.containsKey(frame.timeMills)) {

                TileOverlayOptions()
                    .tileProvider(RainRadarTileProvider(this, frame, requireContext(), tileSize, tileSize))
                    .transparency(1f)
                    .also {
                        overlayCache[frame.timeMills] = googleMap!!.addTileOverlay(it)!!
                    }
            } else {
                // Marks that the overlay existed before this call, which selects the shorter
                // frameDelay.
                frameLoaded = true
            }

            currentOverlay = overlayCache[frame.timeMills]!!
            val nextFrame = frames?.let {
                if (frameIndex + 1 >= it.size) {
                    it[0]
                } else {
                    it[frameIndex + 1]
                }
            }

            if (overlayCache.containsKey(frame.timeMills)) overlayCache[frame.timeMills]?.transparency = 0f
        }

        // Determine whether to advance to the next frame or loop back to the beginning
        val lastFrame = frameIndex == (frames?.size ?: 0) - 1
        if (lastFrame) {
            frameIndex = 0
        } else {
            frameIndex++
        }

        // Show the next frame in frameDelay
        if (playing) {
            // Wrapping back to frame 0 waits 1500 ms, a cached frame 200 ms and a newly added
            // overlay 350 ms.
            val delay = if (frameIndex == 0) {
                1500L
            } else if (frameLoaded) {
                frameDelay
            } else {
                350L
            }
            handler.sendEmptyMessageDelayed(MSG_SHOW_FRAME, delay)
        }
    }

    /**
     * Removing the pending hide first restarts the timer, so the spinner stays 3.5 s after the
     * latest call unless MSG_HIDE_SPINNER is sent sooner.
     */
    fun showSpinner() {
        handler.removeMessages(MSG_HIDE_SPINNER)
        binding.spinKitView.visibility = View.VISIBLE
        handler.sendEmptyMessageDelayed(MSG_HIDE_SPINNER, 3500L)
    }

    private companion object {
        const val MSG_SHOW_FRAME = 0
        const val MSG_HIDE_SPINNER = 1
    }
}

/*
 * Shows a map that plays forecast radar frames as a looping animation. It keeps one tile overlay
 * per frame timestamp and shows a frame by setting its transparency to 0 while hiding the previous
 * one. Loaded series data in fcstInfo drives the frame count, timestamps and tile URLs. A Handler
 * timer steps frames and hides the loading spinner. Camera moves pause playback and drop the
 * cached overlays, and playback resumes when the camera settles if it was playing before.
 */
package app.radar

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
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
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.bean.FcstBean
import com.weather.nold.bean.VRadarBean
import com.weather.nold.databinding.FragmentVRadarBinding
import com.weather.nold.forecast.R
import com.weather.nold.ui.map.VipRadarViewModel
import settings.AppSettings
import app.util.DateFormatUtils.formatDate
import app.util.DateFormatUtils.formatShortDate
import utils.onClick

class VipRadarFragment : VRadarFragmentBase(), OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveCanceledListener,
    GoogleMap.OnCameraIdleListener {

    private val binding by viewBinding(FragmentVRadarBinding::bind)
    private val viewModel by viewModels<VipRadarViewModel>()

    /**
     * Initial camera zoom, applied once in onMapReady.
     */
    private val zoom = 6
    /**
     * Passed as both tile width and height to each RadarTileProvider.
     */
    private val tileSize = 256
    private val frameDelayMs = 150L
    private var playing = false

    private lateinit var initLatLng: LatLng

    /**
     * Caches overlays by frame timestamp, so a later loop over the same frame reuses its overlay
     * instead of adding a new one.
     */
    private val tileOverlays = LinkedHashMap<Long, TileOverlay>()
    private val handler = Handler(Looper.myLooper()!!, RadarHandlerCallback(this))

    private var map: GoogleMap? = null
    private var mapReady = false
    /**
     * Null until the first camera move, so the idle and cancel callbacks do nothing before any
     * gesture.
     */
    private var resumePlaying: Boolean? = null
    private var tileOverlay: TileOverlay? = null

    private var fcstInfo: FcstBean? = null
    private var frameIndex: Int = 0

    /**
     * Draws frame frameIndex, then advances frameIndex with wrap-around, and schedules the next
     * call while playing. With 10 frames, showing index 9 sets frameIndex to 0 and waits 1500 ms
     * before restarting the loop.
     */
    private fun nextFrame() {
        binding.timeProgressBar.setCurrentProgress(frameIndex)
        var allInCache = false
        getCurrentTimestamp()?.let { currentTimestamp ->
            val isHourFormat12 = AppSettings.getTimeFormat() == 1
            val timeFormat = if (isHourFormat12) "a HH:mm" else "a h:mm"
            val date = currentTimestamp.times(1000)
            binding.timeText.text = formatDate(date, timeFormat, null)

            val now = formatShortDate(System.currentTimeMillis(), null)
            val dateText = formatShortDate(date, null)
            if (dateText == now) {
                binding.dateText.text = getString(R.string.st_today)
            } else {
                binding.dateText.text = dateText
            }
        }
        getCurrentTimestamp()?.let { currentTimestamp ->
            // hide the previous frame, the current one is shown below
            tileOverlay?.setTransparency(1f)
            // A miss means the frame's tiles must still be fetched, which also picks the 350 ms
            // delay below when viewModel.index is 0.
            allInCache = tileOverlays.containsKey(currentTimestamp)
            if (!allInCache) {
                tileOverlays[currentTimestamp] = map!!.addTileOverlay(
                    TileOverlayOptions().also { options ->
                        val c = requireContext()
                        options.tileProvider(
                            RadarTileProvider(this, currentTimestamp, c, tileSize, tileSize)
                        )
                        // New overlays start hidden and are revealed only once they are the
                        // current frame.
                        options.transparency(1f)
                    }
                )!!
            }
            tileOverlay = tileOverlays[currentTimestamp]!!
            fcstInfo?.serieInfo
                ?.getFtsItem(if (frameIndex + 1 >= getFrameCount()) 0 else frameIndex + 1)
            if (tileOverlays.containsKey(currentTimestamp)) {
                tileOverlays[currentTimestamp]?.setTransparency(0f)
            }
        }
        if (frameIndex == getFrameCount() - 1) {
            frameIndex = 0
        } else {
            frameIndex++
        }
        if (playing) {
            val nextDelay = when {
                frameIndex == 0 -> 1500L
                !allInCache && viewModel.index == 0 -> 350L
                else -> frameDelayMs
            }
            handler.sendEmptyMessageDelayed(0, nextDelay)
        }
    }

    private fun spinner() {
        // Drops any pending hide so the 5 s timeout restarts from now.
        handler.removeMessages(1)
        binding.spinKitView.visibility = View.VISIBLE
        handler.sendEmptyMessageDelayed(1, 5000)
    }

    override fun onCameraIdle() {
        if (resumePlaying == true) {
            // The move cleared the cache but kept the visible overlay. It is removed here so
            // play() rebuilds the frames.
            if (tileOverlays.isEmpty()) {
                tileOverlay?.remove()
                tileOverlay = null
            }
            play()
            spinner()
        }
    }

    override fun onCameraMoveCanceled() {
        if (resumePlaying == true) {
            if (tileOverlays.isEmpty()) {
                tileOverlay?.remove()
                tileOverlay = null
            }
            play()
            spinner()
       }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(WeatherApp.instance).clearMemory()
    }

    override fun onStop() {
        super.onStop()
        // Only message 0 is removed by pause(), so the pending spinner-hide message 1 is cancelled
        // separately.
        pause()
        handler.removeMessages(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "args" LocationBean is required. A missing position falls back to 0.0, 0.0.
        val data = arguments?.getParcelable<LocationBean>("args")!!
        initLatLng = LatLng(
            data.geoPosition?.latitude ?: 0.0,
            data.geoPosition?.longitude ?: 0.0
        )

        val c = requireActivity()
        // getIdentifier returns 0 when the resource does not exist, so this tests only that the
        // flag is defined, not its value.
        val navHeight = if (c.resources.getIdentifier(
                "config_showNavigationBar",
                "bool",
                "android"
            ) != 0
        ) {
            val id = c.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            c.resources.getDimensionPixelSize(id)
        } else {
            0
        }
        binding.lyBottom.let { lp ->
            val params = lp.layoutParams as RelativeLayout.LayoutParams
            // Lifts the bottom controls above the system navigation bar.
            params.bottomMargin += navHeight
            lp.layoutParams = params
        }
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
            .getMapAsync(this)

        viewModel.vRadarData.observe(viewLifecycleOwner, {
            if (it.data != null) {
                // Hides the spinner at once, without waiting for its 5 s timeout.
                handler.sendEmptyMessage(1)
                // frameIndex is not reset. If it is past the new series' frame count,
                // getCurrentTimestamp returns null and play() refuses to start.
                fcstInfo = (it.data as VRadarBean).seriesInfo.data
                updateMap()
            }
        })
        viewModel.loadLayer()

        binding.btnSetting.onClick {
            val manager = parentFragmentManager
            val index = viewModel.index
            val listener = object : RadarSettingListener {
                // A chosen setting reloads the radar layer, which feeds vRadarData again.
                override fun onChangeListener(settings: Int) = viewModel.loadLayer(settings)
            }
            // Any exception from building or showing the dialog is discarded.
            runCatching {
                RadarSettingDialog().let { d ->
                    d.listener = listener
                    d.arguments = Bundle().apply { putInt("data", index) }
                    d.show(manager, "")
                }
            }
        }
        binding.btnPlayPause.onClick {
            // Before data arrives there is no frame to show, so the user only gets a loading
            // message.
            if (getCurrentTimestamp() == null) {
                Toast.makeText(
                    requireContext(),
                    R.string.loading_radar_data,
                    Toast.LENGTH_SHORT
                ).show()
            } else if (playing) {
                pause()
            } else {
                play()
            }
        }
    }

    // remember the playing state so that playback resumes once the camera stops
    override fun onCameraMoveStarted(reason: Int) {
        resumePlaying = playing
        // Every overlay except the one on screen is removed, so the current frame stays visible
        // while the map moves.
        tileOverlays.forEach { if (it.value != tileOverlay) it.value.remove() }
        tileOverlays.clear()
        pause()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map?.setOnCameraIdleListener(this)
        map?.setOnCameraMoveCanceledListener(this)
        map?.setOnCameraMoveStartedListener(this)
        // The camera is moved only after the listeners are attached, so onCameraIdle and
        // onCameraMoveCanceled see this move, but resumePlaying is still null then.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(initLatLng, zoom.toFloat()))

        mapReady = true
        updateMap()
    }

    /**
     * Starts only when the map is ready and a frame timestamp exists. It draws the first frame at
     * once instead of waiting for the handler.
     */
    private fun play() {
        if (playing) return
        if (!mapReady) return
        if (getCurrentTimestamp() == null) return
        playing = true
        binding.btnPlayPause.setImageResource(R.drawable.ic_pause)
        // An empty cache means every tile must be fetched, so the spinner is shown.
        if (tileOverlays.isEmpty()) {
            spinner()
        }
        nextFrame()
    }

    private fun pause() {
        if (!playing) return
        playing = false
        binding.btnPlayPause.setImageResource(R.drawable.ic_play_arrow)
        handler.removeMessages(0)
    }

    /**
     * Returns null when no series is loaded or frameIndex is not below the frame count.
     */
    private fun getCurrentTimestamp(): Long? {
        return fcstInfo?.let {
            if (frameIndex < getFrameCount()) {
                it.serieInfo?.getFtsItem(frameIndex)
            } else null
        }
    }

    /** Handler message 0: the next frame, while playing. */
    internal fun onFrameMessage() {
        // A message already queued before pause() is ignored here.
        if (playing) nextFrame()
    }

    /** Handler message 1: the spinner's time is up, or data arrived. */
    internal fun hideSpinner() {
        binding.spinKitView.visibility = View.INVISIBLE
    }

    /** The URL of tile (x, y, zoom) of forecast frame fts in the loaded series; null before data. */
    internal fun tileUrl(fts: Long, x: Int, y: Int, zoom: Int): String? {
        // Combines the series' ts with the frame's fts, so both must come from the same loaded
        // series.
        val ts = fcstInfo?.serieInfo?.ts ?: return null
        return viewModel.tileUrl(ts, fts, x, y, zoom)
    }

    private fun getFrameCount(): Int {
        // 0 when no series is loaded.
        return fcstInfo?.serieInfo?.fsCount ?: 0
    }

    private fun updateMap() {
        // Returns only when the map is not ready and a frame exists. Otherwise it always refreshes
        // the controls.
        if (!mapReady && getCurrentTimestamp() != null) return

        binding.let {
            it.timeProgressBar.setMaxProgress(getFrameCount())
            it.timeProgressBar.setCurrentProgress(frameIndex)
            // Chooses the pattern the same way as nextFrame, from the stored time-format setting.
            val timeFormat = if (AppSettings.getTimeFormat() == 1) "a HH:mm" else "a h:mm"
            // Shows the current clock time, not a frame's time, until the first frame is drawn.
            it.timeText.text = formatDate(System.currentTimeMillis(), timeFormat, null)
            it.dateText.text = getString(R.string.st_today)
        }
    }
}

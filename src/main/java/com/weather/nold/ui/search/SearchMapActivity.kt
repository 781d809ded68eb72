/*
 * Lets the user choose a place by panning a map under a pin that stays at the camera centre, turns
 * that centre into a name through the view model, and saves it as a custom location. onCreate
 * wires the buttons and three LiveData observers, requests the map asynchronously and calls
 * searchLocation(null). onMapReady stores the map and registers the listeners. onMapLoaded creates
 * the pin and starts the first reverse-geocode, and each later camera stop geocodes again. The
 * shared fields locationName, cameraMarker, addDialog and pendingTarget carry state between the
 * callbacks. A successful save returns the new location's key to the caller under the extra
 * "data".
 */
package com.weather.nold.ui.search

import analytics.Analytics.logEvent
import analytics.Analytics.postDelayed
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.databinding.ActivitySearchMapBinding
import com.weather.nold.forecast.R
import utils.onClick
import adapters.RequestLocationDialog
import adapters.SearchMapActivityBase
import app.core.InterstitialAds
import codes.StatusCodes as Status
import dialogs.DialogShower
import app.extensions.BaseFragment

/**
 * Implements every camera callback even though onCameraMoveCanceled and onMyLocationChange do
 * nothing; onMapReady registers this one object for all of them.
 */
class SearchMapActivity : SearchMapActivityBase(), OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnMapLoadedCallback,
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraMoveCanceledListener, GoogleMap.OnMyLocationChangeListener {

    private val binding by viewBinding(ActivitySearchMapBinding::bind)
    private val viewModel: SearchMapViewModel by viewModels()
    private lateinit var map: GoogleMap
    /**
     * Holds the last coordinate from coordinatesResult, so onMapReady can still apply it if it
     * arrived before the map existed.
     */
    private var pendingTarget: LatLng? = null
    /**
     * The map fragment's root view, searched by positionLocationButton; it stays null when the
     * fragment is not found.
     */
    private var mapView: View? = null
    /**
     * Created only once, in onMapLoaded, and afterwards moved to the camera target on each camera
     * move.
     */
    private var cameraMarker: Marker? = null
    /**
     * The zoom used by both camera jumps, in onMapReady and in the coordinatesResult observer.
     */
    private val zoomLevel = 13f
    /**
     * Holds the last name from reverse geocoding or from the rename dialog, and is reset to null
     * while a lookup is loading; the add button asks for a name whenever it is null or empty.
     */
    private var locationName: String? = null
    /**
     * Holds the progress dialog from the latest loading state, so the later success or error
     * branch can dismiss it.
     */
    private var addDialog: RequestLocationDialog? = null

    /**
     * The result of the search screen is ignored; any return from it closes this activity as well.
     */
    private val placePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finish()
        }

    companion object {
        /** The same for any fragment (such as the location manager). */
        fun launch(fragment: androidx.fragment.app.Fragment, launcher: ActivityResultLauncher<Intent>?) {
            // While an interstitial is showing, nothing is launched. When a launcher is given, it
            // is used instead of startActivity so that the caller receives the result.
            if (InterstitialAds.isShowing) return
            val intent = Intent(fragment.context, SearchMapActivity::class.java)
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                fragment.startActivity(intent)
            }
            fragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        /**
         * Follows the Fragment overload step by step, except that here the launcher defaults to
         * null and callers may leave it out.
         */
        fun launch(fragment: BaseFragment, launcher: ActivityResultLauncher<Intent>? = null) {
            if (InterstitialAds.isShowing) return
            val intent = Intent(fragment.context, SearchMapActivity::class.java)
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                fragment.startActivity(intent)
            }
            fragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    /**
     * The override gives every way of closing this screen the same fade-out.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        map.setOnCameraIdleListener(this)
        map.setOnCameraMoveListener(this)
        map.setOnCameraMoveStartedListener(this)
        map.setOnCameraMoveCanceledListener(this)
        map.setOnMyLocationChangeListener(this)
        map.setOnMapLoadedCallback(this)
        // Location access is checked only here, once the map exists; a permission granted later is
        // not picked up until enableMyLocation runs again.
        enableMyLocation()
        // Covers a coordinatesResult that arrived before the map was ready, when its own camera
        // move had to be skipped.
        pendingTarget?.let {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, zoomLevel))
        }
    }

    @Suppress("MissingPermission")
    private fun enableMyLocation() {
        try {
            // Every exception is caught and dropped. An OutOfMemoryError only requests a garbage
            // collection instead of propagating.
            if (!::map.isInitialized) return
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The location layer and its button appear only with fine-location permission, and
                // only then is the button moved.
                map.isMyLocationEnabled = true
                map.uiSettings.isMyLocationButtonEnabled = true
                positionLocationButton()
            } else {
                map.isMyLocationEnabled = false
                map.uiSettings.isMyLocationButtonEnabled = false
            }
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
            System.gc()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent("search_map_in")
        // The cast is nullable, so a missing fragment leaves the map never ready and mapView null.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
        mapView = mapFragment?.view
        binding.lyFrameTop.onClick {
            // Tapping the top bar only renames, because save is false here, and it does so only
            // once a name is known.
            if (locationName.isNullOrEmpty()) return@onClick
            showNameDialog(false)
        }
        binding.lyGoSearch.onClick {
            SearchCityActivity.startFromActivity(this, true, true, launcher = placePickerLauncher)
        }
        binding.btnAdd.onClick {
            // Without a name, the dialog path with save set to true stores the location after the
            // name is confirmed. With a name, the camera centre is saved at once, with its
            // coordinates narrowed to Float.
            if (locationName.isNullOrEmpty()) {
                showNameDialog(true)
            } else {
                val target = map.cameraPosition.target
                viewModel.saveCustomLocation(
                    target.latitude.toFloat(),
                    target.longitude.toFloat(),
                    locationName!!
                )
            }
        }
        binding.btnClose.onClick {
            setResult(RESULT_CANCELED)
            finish()
        }
        // LOADING clears locationName, so pressing add during a lookup opens the name dialog
        // instead of saving a stale name.
        viewModel.nameResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    logEvent("search_map_address_success")
                    val name = it.data!! as String
                    binding.lyLocationName.visibility = View.VISIBLE
                    binding.tvFetchLocation.visibility = View.GONE
                    locationName = name
                    binding.tvLocationName.text = locationName
                }
                Status.ERROR -> {
                    logEvent("search_map_address_error")
                    binding.lyLocationName.visibility = View.GONE
                    binding.tvFetchLocation.visibility = View.VISIBLE
                    binding.tvFetchLocation.setText(R.string.no_address_found)
                }
                Status.LOADING -> {
                    logEvent("search_map_address_loading")
                    locationName = null
                    binding.lyLocationName.visibility = View.GONE
                    binding.tvFetchLocation.visibility = View.VISIBLE
                    binding.tvFetchLocation.setText(R.string.fetch_location)
                }
            }
        }
        viewModel.coordinatesResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    logEvent("search_map_coordinate_success")
                    // The data is expected to be a Pair of Numbers, for example (48.85, 2.35),
                    // which becomes LatLng(48.85, 2.35).
                    val coord = it.data!! as Pair<*, *>
                    val latLng = LatLng((coord.first as Number).toDouble(), (coord.second as Number).toDouble())
                    pendingTarget = latLng
                    runCatching {
                        addDialog?.dismiss()
                    }
                    if (::map.isInitialized) {
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
                        // About 100 ms after the jump, onMapLoaded is called by hand to create the
                        // pin if it is still missing and to geocode the new centre.
                        postDelayed(Runnable { onMapLoaded() }, 100L)
                    }
                }
                Status.ERROR -> {
                    logEvent("search_map_coordinate_error")
                    runCatching {
                        addDialog?.dismiss()
                    }
                }
                Status.LOADING -> {
                    logEvent("search_map_coordinate_loading")
                    // The dialog is kept in addDialog so that the SUCCESS or ERROR branch can
                    // dismiss it.
                    addDialog = DialogShower.show(
                        RequestLocationDialog::class.java,
                        supportFragmentManager
                    ) as RequestLocationDialog
                }
            }
        }
        viewModel.saveResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // runCatching drops any failure inside this block, including a data value that
                    // is not a LocationBean.
                    runCatching {
                        logEvent("search_map_add_success")
                        addDialog?.dismiss()
                        val location = it.data!! as LocationBean
                        viewModel.saveLocation(location)
                        Toast.makeText(this, R.string.successfully, Toast.LENGTH_SHORT).show()
                        val intent = Intent()
                        intent.putExtra("data", location.key)
                        // The caller receives RESULT_OK with the saved location's key under
                        // "data". The activity closes only when the interstitial helper invokes
                        // the callback.
                        setResult(RESULT_OK, intent)
                        InterstitialAds.showInterstitialWithDefaults(this, {
                            finish()
                        }, 2)
                    }
                }
                Status.ERROR -> {
                    runCatching {
                        logEvent("search_map_add_failed")
                        addDialog?.dismiss()
                        Toast.makeText(this, R.string.reqeust_error_retry, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                Status.LOADING -> {
                    logEvent("search_map_add_loading")
                    val dialog = DialogShower.show(
                        RequestLocationDialog::class.java,
                        supportFragmentManager
                    ) as RequestLocationDialog
                    // Cancelling the progress dialog closes it and shows the retry toast; the save
                    // request itself is not touched here.
                    dialog.onCancelCallback = {
                        dialog.dismiss()
                        Toast.makeText(this, R.string.reqeust_error_retry, Toast.LENGTH_SHORT)
                            .show()
                    }
                    addDialog = dialog
                }
            }
        }
        // Runs once per creation, after all observers are attached, so none of their results are
        // missed.
        viewModel.searchLocation(null)
    }

    // Moves the map's built-in my-location button (id 2, a sibling of the view with id 1) to the top end.
    @SuppressLint("ResourceType")
    fun positionLocationButton() {
        mapView?.let {
            if (it.findViewById<View>(1) != null) {
                val mapImageButton =
                    ((it.findViewById<View>(1)!!.parent as View).findViewById<View>(2)!!).layoutParams as RelativeLayout.LayoutParams
                // A subject of -1 is RelativeLayout.TRUE, which switches the rule on.
                mapImageButton.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1)
                mapImageButton.addRule(RelativeLayout.ALIGN_PARENT_END, -1)
                // Density-independent units are converted to pixels with rounding. At density 2.0,
                // the top margin is 100 * 2 + 0.5 = 200.5, which becomes 200 px, and the end
                // margin is 16 * 2 + 0.5, which becomes 32 px.
                mapImageButton.setMargins(
                    0,
                    (100 * Resources.getSystem().displayMetrics.density + 0.5f).toInt(),
                    (16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt(),
                    0
                )
            }
        }
    }

    override fun onCameraMove() {
        val position = map.cameraPosition.target
        // Keeps the pin on the camera centre during a drag, so it looks fixed on screen.
        cameraMarker?.position = position
    }

    override fun onCameraMoveStarted(p0: Int) {
        // The info window is hidden while moving and shown again in onCameraIdle.
        cameraMarker?.hideInfoWindow()
    }

    override fun onCameraIdle() {
        val position = map.cameraPosition.target
        // Each stop of the camera starts a new reverse-geocode; the name comes back through
        // nameResult.
        viewModel.reverseGeocode(position.latitude, position.longitude)
        cameraMarker?.showInfoWindow()
    }

    /**
     * The map calls this itself, and the coordinatesResult observer calls it again, so the marker
     * is built only when cameraMarker is null.
     */
    override fun onMapLoaded() {
        val position = map.cameraPosition.target
        if (cameraMarker == null) {
            val markerOptions = MarkerOptions()
            markerOptions.position(position)
            val icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_pin_location, null)
            // The drawable is rendered to a bitmap at its intrinsic size and tinted red. The
            // default marker is used when the drawable cannot be loaded.
            val bitmapDescriptor: BitmapDescriptor =
                if (icon == null) BitmapDescriptorFactory.defaultMarker()
                else {
                    val bitmap = Bitmap.createBitmap(
                        icon.intrinsicWidth,
                        icon.intrinsicHeight, Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    icon.setBounds(0, 0, canvas.width, canvas.height)
                    DrawableCompat.setTint(icon, Color.RED)
                    icon.draw(canvas)
                    BitmapDescriptorFactory.fromBitmap(bitmap)
                }
            markerOptions.icon(bitmapDescriptor)
            markerOptions.title(getString(R.string.add_this_place))
            cameraMarker = map.addMarker(markerOptions)
        }
        cameraMarker?.showInfoWindow()
        viewModel.reverseGeocode(position.latitude, position.longitude)
    }

    /**
     * The current name is passed under "data". On confirm, the name and its label are updated, and
     * with save set to true, the location is stored at the camera centre as it is at confirm time,
     * not when the dialog opened.
     */
    fun showNameDialog(save: Boolean) {
        val data = Bundle()
        data.putString("data", locationName)
        val dialog = DialogShower.show(
            RenameLocationDialog::class.java,
            supportFragmentManager,
            data = data
        ) as RenameLocationDialog
        dialog.onNameConfirmed = { customName ->
            locationName = customName
            binding.tvLocationName.text = locationName
            if (save) {
                val target = map.cameraPosition.target
                viewModel.saveCustomLocation(
                    target.latitude.toFloat(),
                    target.longitude.toFloat(),
                    customName
                )
            }
        }
    }

    /**
     * This no-op and the next one exist only to satisfy the interfaces this class implements.
     */
    override fun onCameraMoveCanceled() {}

    override fun onMyLocationChange(p0: Location) {}
}

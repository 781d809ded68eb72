/*
 * Shows the user's saved cities with their weather and lets them add cities through the search or
 * map screens, reorder or remove them in an edit list, and pick a city as the current or secondary
 * location. Observers on the view model's city, weather and time zone data, and on shared settings
 * LiveData, feed the list adapter. Location, background location and notification permissions go
 * through activity result launchers. Flags record that the user was sent to a permission prompt or
 * a system screen, and onResume reads and clears them. Edit mode swaps the two RecyclerViews and
 * saves the new order when it ends.
 */
package app.velrelix

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import com.weather.nold.api.locations.CityBean
import com.weather.nold.bean.TempWeatherData
import com.weather.nold.bean.WrapCityBean
import com.weather.nold.databinding.FragmentLocationManagerBinding
import com.weather.nold.forecast.R
import com.weather.nold.service.notification.WeatherNotificationService
import com.weather.nold.ui.velrelix.LocationViewModel
import com.weather.nold.ui.search.SearchCityActivity
import com.weather.nold.ui.search.SearchMapActivity
import app.dialog.BackgroundLocationDialog
import app.dialog.LocationTipDialog
import app.dialog.OtherBackgroundFragment
import spacing.SpacingDecoration
import dialogs.DialogShower
import app.events.EventBusProvider
import settings.AppSettings
import app.core.DefaultVersion
import app.core.WeatherStore
import app.util.NumberFormatter
import by.kirich1409.viewbindingdelegate.viewBinding
import utils.onClick
import app.widget.WidgetUpdateScheduler
import java.util.TimeZone

class LocationManagerFragment : BaseHiltFragment() {

    /**
     * Bound from the fragment's root view, so it can only be read while the view exists, from
     * onViewCreated onward.
     */
    private val binding: FragmentLocationManagerBinding by viewBinding { fragment: LocationManagerFragment ->
        FragmentLocationManagerBinding.bind(fragment.requireView())
    }

    private val viewModel by viewModels<LocationViewModel>()
    /**
     * Read from the "data" argument; when true, an empty city list does not open the search screen
     * by itself.
     */
    private var fromSearchBundle = false
    /**
     * Set when fine location was refused but a rationale can still be shown. onResume then locates
     * if permission was granted meanwhile, and showing the tip dialog clears it.
     */
    private var pendingLocationRefresh = false
    /**
     * Set once the background request flow has started on Q or later. After that, tapping the
     * located entry opens its options instead of asking again.
     */
    private var backgroundPermissionRequested = false
    /**
     * Set just before the system notification settings screen opens, so onResume can check the
     * result on return.
     */
    private var notificationSettingsPending = false
    private var openSearchOnStart = false
    /**
     * Marks that tapping the located entry started the request, so a fine location grant moves on
     * to asking for background access instead of locating at once.
     */
    private var permissionRequestedByCity = false
    private var editMode = false
    private lateinit var adapter: LocationListAdapter
    private lateinit var editAdapter: LocationEditAdapter

    /**
     * Whatever the answer, the tip dialog is shown again in the mode given by
     * backgroundPermissionRequested; in background mode its dismiss action asks once more.
     */
    private val backgroundLocationLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        showLocationPermissionDialog(backgroundPermissionRequested)
    }
    /**
     * The service is started and DefaultVersion posted on the bus only if notifications are
     * enabled after the prompt.
     */
    private val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (NumberFormatter.areNotificationsEnabled(this@LocationManagerFragment)) {
            WeatherNotificationService.startServiceIfNeeded(requireContext())
            EventBusProvider.bus.onNext(DefaultVersion())
        }
    }
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // A refusal while a rationale may still be shown marks a refresh for onResume.
        if (it[Manifest.permission.ACCESS_FINE_LOCATION] != true
            && shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            pendingLocationRefresh = true
        }
        if (it[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
            // The grant came from tapping the located entry and background access is missing, so
            // that is requested next.
            if (permissionRequestedByCity && !NumberFormatter.hasBackgroundLocationPermission(this@LocationManagerFragment)) {
                requestBackgroundLocation()
            } else {
                // Locating succeeds here: the current key becomes "-1", the secondary key is
                // cleared, widgets are refreshed and the list redrawn. The return skips the reset
                // at the end.
                viewModel.locateCurrent()
                AppSettings.currentLocationKey = "-1"
                AppSettings.secondaryLocationKey = ""
                WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, true, false, false, 6)
                adapter.notifyDataSetChanged()
                return@registerForActivityResult
            }
        } else {
            // Refused but still askable: the tip dialog's dismiss action repeats the foreground
            // request.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showLocationPermissionDialog(false)
            }
        }
        permissionRequestedByCity = false
    }
    private val searchResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Cancelled results, a missing intent and a missing "data" extra all end here without
        // changes.
        if (it.resultCode != Activity.RESULT_OK || it.data == null) return@registerForActivityResult
        val cityBean = CityBean(it.data!!.getStringExtra("data") ?: return@registerForActivityResult)
        viewModel.addCity(cityBean)
        // The search screens answer with the saved city's key; the city is offered once the list has reloaded it.
        viewModel.cityList.observe(viewLifecycleOwner, object : Observer<List<WrapCityBean>> {
            // Runs on every list change until the new key appears. It then scrolls to that index,
            // opens the options dialog and removes itself. If the key never appears, it stays
            // attached until the view lifecycle ends.
            override fun onChanged(value: List<WrapCityBean>) {
                (viewModel.cityList.value?.indexOfFirst { city -> city.cityModel.key == cityBean.key } ?: -1).takeIf { it >= 0 }
                    ?.let { index -> binding.recyclerView.scrollToPosition(index); showCityDialog(cityBean.key) }
                    ?.let { viewModel.cityList.removeObserver(this) }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before checking, so each return from a prompt is handled once.
        if (pendingLocationRefresh) {
            pendingLocationRefresh = false
            if (NumberFormatter.hasLocationPermission(this)) {
                viewModel.locateCurrent()
                AppSettings.currentLocationKey = "-1"
                AppSettings.secondaryLocationKey = ""
                WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, true, false, false, 6)
                adapter.notifyDataSetChanged()
            }
        }
        if (notificationSettingsPending) {
            notificationSettingsPending = false
            if (NumberFormatter.areNotificationsEnabled(this@LocationManagerFragment)) {
                WeatherNotificationService.startServiceIfNeeded(requireContext())
                EventBusProvider.bus.onNext(DefaultVersion())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "data" and "data1" are optional; a missing argument reads as false.
        fromSearchBundle = arguments?.getBoolean("data") ?: false
        openSearchOnStart = arguments?.getBoolean("data1") == true
        // With "data1" set, search opens at once and its result comes back through
        // searchResultLauncher.
        if (openSearchOnStart) SearchCityActivity.startFromFragment(this, launcher = searchResultLauncher)
        hostActivity?.setSupportActionBar(binding.toolbar)
        hostActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val context = requireActivity()
        // getIdentifier returns 0 when the resource does not exist. The test checks only that the
        // identifier exists, not the value of the bool.
        val hasNavigationBar = context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
        val navHeight = if (hasNavigationBar != 0) {
            context.resources.getDimensionPixelSize(context.resources.getIdentifier("navigation_bar_height", "dimen", "android"))
        } else 0
        // Extra bottom space so the lists and the edit button clear the navigation bar.
        val padding = (16f * Resources.getSystem().displayMetrics.density + 0.5f).toInt() +
            navHeight +
            (16f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        binding.recyclerView.setPadding(0, 0, 0, padding)
        binding.recyclerView2.setPadding(0, 0, 0, padding)
        val fabParams = binding.btnEdit.layoutParams as CoordinatorLayout.LayoutParams
        // The edit button is raised by the same bar height so it does not sit under the bar.
        fabParams.bottomMargin += navHeight
        binding.btnEdit.layoutParams = fabParams

        childFragmentManager.beginTransaction().replace(R.id.frame_bg, OtherBackgroundFragment()).commit()
        binding.btnEdit.onClick { toggleEditMode() }
        binding.btnCustom.onClick { SearchMapActivity.launch(this, searchResultLauncher) }
        adapter = LocationListAdapter()
        binding.recyclerView.addItemDecoration(
            SpacingDecoration.Builder(requireContext())
                .also { it.setOrientation(0) }
                .also { it.setSpacing((12f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()) }
                .let { SpacingDecoration(it) }
        )
        binding.recyclerView2.addItemDecoration(
            SpacingDecoration.Builder(requireContext())
                .also { it.setOrientation(0) }
                .also { it.setSpacing((12f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()) }
                .let { SpacingDecoration(it) }
        )
        binding.lyGoSearch.onClick { SearchCityActivity.startFromFragment(this, launcher = searchResultLauncher) }
        binding.btnComplete.onClick { toggleEditMode() }

        // A null city asks to locate, requesting permissions first if needed. Key "-1" is the
        // located entry, which needs location permission and, on first use, a background request
        // before its options open. Any other city opens its options directly.
        adapter.onCityClick = { city ->
            if (city == null) {
                if (NumberFormatter.hasLocationPermission(this)) {
                    viewModel.locateCurrent()
                } else {
                    requestLocationPermissions(this)
                }
            } else if (city.key == "-1") {
                if (NumberFormatter.hasLocationPermission(this)) {
                    if (backgroundPermissionRequested || NumberFormatter.hasBackgroundLocationPermission(this)) {
                        showCityDialog(city.key)
                    } else {
                        requestBackgroundLocation()
                    }
                } else if (NumberFormatter.shouldShowLocationRationale(this)) {
                    permissionRequestedByCity = true
                    requestLocationPermissions(this)
                } else {
                    showCityDialog(city.key)
                }
            } else {
                showCityDialog(city.key)
            }
        }
        binding.recyclerView.adapter = adapter
        // Removals and reorders in the edit list are saved through the view model as they happen.
        editAdapter = LocationEditAdapter().apply {
            isDragEnabled = true
            notifyDataSetChanged()
            onRemoveCity = { viewModel.removeCity(it) }
            onOrderChanged = { viewModel.saveCityList(it) }
        }
        binding.recyclerView2.adapter = editAdapter
        ItemTouchHelper(DragSwipeCallback(editAdapter)).attachToRecyclerView(binding.recyclerView2)

        val locationLive = AppSettings.locationLive
        // Seeds the shared key with the stored current location if nothing has set it yet, so the
        // first redraw has a value.
        if (!locationLive.isInitialized) locationLive.value = AppSettings.currentLocationKey
        locationLive.observe(viewLifecycleOwner, Observer { adapter.notifyDataSetChanged() })
        viewModel.cityList.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        WeatherStore.currentLocationLive.observe(viewLifecycleOwner, Observer { adapter.notifyDataSetChanged() })
        viewModel.weatherData.observe(viewLifecycleOwner, Observer<Pair<String, TempWeatherData>> { adapter.updateWeather(it) })
        if (!locationLive.isInitialized) locationLive.value = AppSettings.currentLocationKey
        locationLive.observe(viewLifecycleOwner, Observer { adapter.notifyDataSetChanged() })
        // An empty stored city list sends the user to search, unless the fragment was opened from
        // search.
        WeatherStore.cityListLive.observe(viewLifecycleOwner, Observer {
            if (it.isEmpty() && !fromSearchBundle) {
                SearchCityActivity.startFromFragment(this, launcher = searchResultLauncher)
            }
        })
        viewModel.cityNames.observe(viewLifecycleOwner, Observer {
            adapter.timeZoneList.clear()
            // Each city key is paired with its zone; TimeZone.getTimeZone gives GMT for an id it
            // does not recognise.
            it.forEach { (key, zoneId) -> adapter.timeZoneList.add(key to TimeZone.getTimeZone(zoneId)) }
            adapter.notifyDataSetChanged()
        })

        // Dark theme only: toolbar, collapsing title, scrim, search icon and hint take the dark
        // content colours.
        if (isDarkTheme()) {
            val contentColor = NumberFormatter.resolveColor(R.color.theme_content_dark, this)
            binding.toolbar.setTitleTextColor(contentColor)
            binding.toolbar.setNavigationIconTint(contentColor)
            binding.collapsingToolbarLayout.setCollapsedTitleTextColor(contentColor)
            binding.collapsingToolbarLayout.setExpandedTitleColor(contentColor)
            binding.collapsingToolbarLayout.setContentScrimColor(NumberFormatter.resolveColor(R.color.theme_content_toolbar_scrim, this))
            ImageViewCompat.setImageTintList(binding.imgSoso, ColorStateList.valueOf(contentColor))
            binding.tvSearch.setTextColor(NumberFormatter.resolveColor(R.color.theme_content_dark_light, this))
        }
    }

    private fun requestLocationPermissions(fragment: LocationManagerFragment) {
        // Only on Q is background location asked in the same prompt as foreground. On later
        // versions it is asked separately through requestBackgroundLocation.
        val permissions = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        fragment.locationPermissionLauncher.launch(permissions)
    }

    /**
     * Leaving edit mode copies the edited order into the display list and reapplies any weather
     * the edit items hold. It then empties the edit list and saves the order. Entering needs more
     * than one item; otherwise only a toast is shown.
     */
    private fun toggleEditMode() {
        if (editMode) {
            binding.recyclerView2.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.btnEdit.extend()
            binding.btnComplete.visibility = View.GONE
            adapter.updateCities(editAdapter.list.map { it.cityModel })
            adapter.updateCities(editAdapter.list.map { it.cityModel })
            for (bean in editAdapter.list) {
                if (bean.data != null) {
                    adapter.updateWeather(Pair(bean.locationKey, bean.data!!))
                }
            }
            editAdapter.list = emptyList()
            viewModel.saveCityList(adapter.list.map { it.cityModel })
            editMode = false
        } else if (adapter.itemCount <= 1) {
            Toast.makeText(requireContext(), R.string.at_mast_editor, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), R.string.st_long_press_drag_order, Toast.LENGTH_SHORT).show()
            // The edit list starts from the display adapter's current list; the display list is
            // not changed until editing ends.
            editAdapter.list = adapter.list
            binding.btnEdit.shrink()
            binding.btnComplete.visibility = View.VISIBLE
            binding.recyclerView2.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            editMode = true
        }
    }

    private fun requestBackgroundLocation() {
        // Below Q this does nothing and the flag stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            backgroundPermissionRequested = true
            // When a rationale may be shown, BackgroundLocationDialog's positive button starts the
            // request. Otherwise the tip dialog in background mode does it on dismiss.
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                if (!NumberFormatter.hasBackgroundLocationPermission(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Any exception from showing or casting the dialog is swallowed, so the tap
                    // simply has no effect.
                    runCatching {
                        DialogShower.show(BackgroundLocationDialog::class.java, parentFragmentManager).also {
                            (it as BackgroundLocationDialog).positiveCallback = {
                                backgroundLocationLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            }
                        }
                    }
                }
            } else {
                showLocationPermissionDialog(true)
            }
        }
    }

    private fun showLocationPermissionDialog(isBackgroundRequest: Boolean) {
        runCatching {
            // Cleared first so onResume does not locate while this dialog flow is still under way.
            pendingLocationRefresh = false
            val tipDialog = DialogShower.show(LocationTipDialog::class.java, parentFragmentManager) as LocationTipDialog
            // Dismissing the tip asks again, for background or foreground access depending on the
            // mode it was opened with.
            tipDialog.dismissAction = {
                if (isBackgroundRequest) {
                    backgroundLocationLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                } else {
                    requestLocationPermissions(this)
                }
                tipDialog.dismiss()
            }
        }
    }

    private fun showCityDialog(cityKey: String) {
        val dialog = DialogShower.show(LocationOptionsDialog::class.java, childFragmentManager) as LocationOptionsDialog
        // Index 0 makes the city current and leaves the screen. Any other index makes it the
        // secondary location, but only when notifications are enabled. If they are not, on API 33
        // and up the permission is requested when a rationale may be shown, else the settings
        // screen opens. API 26 to 32 always opens settings, and below 26 the dialog only closes.
        dialog.onOptionSelected = { index ->
            if (index == 0) {
                AppSettings.currentLocationKey = cityKey
                navigateBack()
            } else {
                if (NumberFormatter.areNotificationsEnabled(dialog)) {
                    AppSettings.secondaryLocationKey = cityKey
                    WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, true, false, false, 6)
                } else if (Build.VERSION.SDK_INT >= 33) {
                    val hostActivity = activity
                    if (hostActivity != null && ActivityCompat.shouldShowRequestPermissionRationale(hostActivity, Manifest.permission.POST_NOTIFICATIONS)) {
                        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        notificationSettingsPending = true
                        requireContext().startNotificationSettings()
                    }
                } else if (Build.VERSION.SDK_INT >= 26) {
                    notificationSettingsPending = true
                    requireContext().startNotificationSettings()
                }
                dialog.dismiss()
            }
        }
    }

    /**
     * Opens this app's notification settings on API 26 and up. A failure, such as no activity
     * handling the intent, is printed instead of thrown.
     */
    private fun Context.startNotificationSettings() {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

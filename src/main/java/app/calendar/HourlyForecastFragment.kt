/*
 * Shows the hourly forecast for one location taken from the fragment arguments, grouped into one
 * sticky-header section per local day. onCreate reads the location, and onViewCreated sets up the
 * insets, toolbar, buttons and observers before the first loadForecast call. loadForecast asks the
 * view model for data, and its observer passes any non-empty result to bindForecastList.
 * bindForecastList caches the list in hourlyForecasts and rebuilds the adapter in expanded or
 * collapsed form. That cache lets changes to the expanded flag or the theme colour rebuild the
 * list without another request.
 */
package app.calendar

import analytics.Analytics
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import app.dialog.OtherBackgroundFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.util.NumberFormatter.resolveColor
import com.evbebex.flexiableadapter.ui.common.SmoothScrollLinearLayoutManager
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.databinding.FragmentHourlyForecastBinding
import com.weather.nold.forecast.R
import com.weather.nold.ui.forecast.HourlyForecastViewModel
import com.weather.nold.ui.secondary_pager.IconExplainActivity
import com.weather.nold.ui.secondary_pager.PremiumActivity
import utils.onClick
import java.lang.ref.WeakReference
import java.util.TimeZone
import listeners.DailyMenuItemListener
import app.core.VipStatus
import app.core.WeatherStore
import app.util.DateFormatUtils
import app.support2.MathUtils as UiHelpers

class HourlyForecastFragment : HourlyForecastFragmentBase() {

    /**
     * Bound to the fragment's view, so it may only be used between onViewCreated and the view's
     * destruction.
     */
    private val binding: FragmentHourlyForecastBinding by viewBinding(FragmentHourlyForecastBinding::bind)

    private val viewModel: HourlyForecastViewModel by viewModels()

    @JvmField var location: LocationBean? = null
    /**
     * Last list passed to bindForecastList, reused when only the layout mode or colours change.
     */
    private var hourlyForecasts: List<HourlyForecastBean>? = null
    /**
     * Divider colour for section headers; while it is still null, headers get a transparent
     * divider.
     */
    private var itemColor: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no "args" location is present, the fragment navigates back and returns early,
        // leaving location null; onViewCreated checks for that before observing or loading.
        location = (arguments?.getParcelable<LocationBean>("args")) ?: run {
            navigateBack()
            return
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Converts 16 or 64 dp to pixels with the system density, rounding by adding 0.5 before
        // truncating. At density 2.75, 64 dp gives 176.5, which becomes 176 px, and 16 dp gives 44
        // px. The larger padding leaves room for the upgrade button shown to non-VIP users.
        binding.recyclerView.setPadding(
            0, 0, 0,
            ((if (VipStatus.isVip()) 16 else 64) * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        )
        binding.recyclerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Adds the navigation bar height on top of the margin from the layout so the list
            // clears the system bar.
            bottomMargin += UiHelpers.getNavigationBarHeight(requireActivity())
        }
        binding.btnGet120hour.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin += UiHelpers.getNavigationBarHeight(requireActivity())
        }
        childFragmentManager.beginTransaction().apply {
            add(R.id.frame_bg, OtherBackgroundFragment::class.java.newInstance())
            commit()
        }
        (activity as? AppCompatActivity)?.let { activity ->
            binding.toolbar.title = location?.locationName
            activity.setSupportActionBar(binding.toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding.btnRefresh.onClick {
            loadForecast()
        }
        binding.btnInfo.onClick {
            requireContext().run {
                startActivity(Intent(this, IconExplainActivity::class.java))
            }
        }
        binding.btnOpts.onClick {
            getString(R.string.expand_info)
            getString(R.string.collapse_info)
            requireContext().run {
                // The menu is anchored to the options button, and DailyMenuItemListener gets this
                // fragment and the menu to handle item clicks.
                val popupMenu = PopupMenu(this, this@HourlyForecastFragment.binding.btnOpts)
                popupMenu.menuInflater.inflate(R.menu.daily_forecast_menu, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener(
                    DailyMenuItemListener(
                        this@HourlyForecastFragment,
                        popupMenu
                    )
                )
                popupMenu.show()
            }
        }
        binding.btnGet120hour.onClick {
            // The event is logged before the premium screen opens.
            Analytics.logEvent("premium_start_hourly")
            PremiumActivity.start(requireContext())
        }
        if (location != null) {
            // Each result re-evaluates the upgrade button, since VIP status may have changed. The
            // loading view is hidden whether or not data arrived.
            viewModel.mutableHourlyData.observe(viewLifecycleOwner) {
                binding.btnGet120hour.isVisible = !VipStatus.isVip()
                // Only a non-empty list is bound. A null, empty or non-list payload shows the
                // refresh button instead.
                if ((it.data as? List<HourlyForecastBean?>)?.isNotEmpty() == true) {
                    bindForecastList(it.data as List<HourlyForecastBean>)
                } else {
                    binding.btnRefresh.isVisible = true
                }
                binding.loadingView.isGone = true
            }
            loadForecast()
        }
        // Reload with the longer forecast once the user becomes premium
        val lastVipState = VipStatus.isVip()
        // lastVipState is captured once per view, so the value delivered on observing is ignored
        // when it matches. Only a true value while the view began as non-VIP hides the upgrade
        // button, shrinks the padding to 16 dp and reloads.
        VipStatus.vipState.observe(viewLifecycleOwner) {
            if (it == true && it != lastVipState) {
                binding.btnGet120hour.isVisible = false
                binding.recyclerView.setPadding(
                    0, 0, 0, (16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                )
                loadForecast()
            }
        }
        // Rebuilds from the cached list without a request; before any data has arrived, a change
        // does nothing.
        viewModel.expanded.observe(viewLifecycleOwner) {
            hourlyForecasts?.let {
                bindForecastList(it)
            }
        }

        if (isBlackTheme()) {
            // The black theme uses a fixed surface colour and does not rebind here.
            itemColor = resolveColor(R.color.surface_variant_black, this)
        } else {
            // Otherwise the wallpaper's background colour is used, or a dark background colour
            // when there is no wallpaper. Any cached list is then rebound so headers pick up the
            // new divider colour, with exceptions from that rebind discarded.
            itemColor = WeatherStore.wallpaper?.backgroundColor
                ?: resolveColor(R.color.app_background_dark, this)
            hourlyForecasts?.let {
                runCatching {
                    bindForecastList(it)
                }
            }
        }

        if (isDarkTheme()) {
            // In dark theme the toolbar title, up icon and both icon buttons share one content
            // colour.
            val darkThemeTextColor = resolveColor(R.color.theme_content_dark, this)
            binding.toolbar.setTitleTextColor(darkThemeTextColor)
            binding.toolbar.setNavigationIconTint(darkThemeTextColor)
            ImageViewCompat.setImageTintList(binding.btnOpts, ColorStateList.valueOf(darkThemeTextColor))
            ImageViewCompat.setImageTintList(binding.btnInfo, ColorStateList.valueOf(darkThemeTextColor))
        }
    }

    private fun loadForecast() {
        binding.loadingView.isVisible = true
        binding.btnRefresh.isGone = true
        // Requires location to be set, because it is dereferenced with !!. The VIP flag is read at
        // call time, so a reload after upgrading requests with true.
        viewModel.getAllData(location!!.key, VipStatus.isVip(), false)
    }

    /**
     * Stores the list before branching so later rebinds reuse it. An expanded value of null or
     * false selects the collapsed layout.
     */
    private fun bindForecastList(hourlyForecasts: List<HourlyForecastBean>) {
        this.hourlyForecasts = hourlyForecasts
        if (viewModel.expanded.value == true && this.hourlyForecasts != null) {
            // Days are split in the location's time zone, falling back to the device zone, so
            // sections match local dates.
            val timeZone = location?.timeZone?.timeZone ?: TimeZone.getDefault()
            // Only the sticky container matching the active adapter is shown.
            binding.stickyContainer.visibility = View.GONE
            binding.stickyContainer1.visibility = View.VISIBLE
            val sectionItems = mutableListOf<Any>()
            var currentSectionItem: HourlyCompactSectionItem? = null
            var currentDate: String? = null
            this.hourlyForecasts!!.forEachIndexed { index, hourlyForecastBean ->
                hourlyForecastBean.apply {
                    // The section key joins the day name and short date. A new section starts
                    // whenever the key differs from the previous hour's, so hours must be in time
                    // order. For example, 22:00 and 23:00 Monday followed by 00:00 Tuesday give
                    // two sections with two rows and one row.
                    val date = "${
                        DateFormatUtils.getDayName(
                            hourlyForecastBean.epochDateMillies, timeZone, 2
                        )
                    }|${DateFormatUtils.formatShortDate(hourlyForecastBean.epochDateMillies, timeZone)}"
                    if (currentDate != date) {
                        // The first hour always starts a section, because currentDate is null
                        // until then. That is why the else branch always finds currentSectionItem
                        // set.
                        currentSectionItem = HourlyCompactSectionItem(date).apply {
                            highlighted = isDarkTheme()
                            dividerColor = itemColor ?: Color.TRANSPARENT
                        }
                        sectionItems.add(currentSectionItem!!)
                        currentDate = date
                        currentSectionItem!!.addSubItem(
                            DetailedHourlyItem(
                                date,
                                this,
                                location!!,
                            ).apply {
                                isDarkTheme = isDarkTheme()
                            },
                        )
                    } else {
                        currentSectionItem?.addSubItem(
                            DetailedHourlyItem(
                                date,
                                this,
                                location!!,
                            ).apply {
                                isDarkTheme = isDarkTheme()
                            },
                        )
                    }
                }
            }
            val detailedHourlySectionAdapter =
                HourlyCompactSectionAdapter(sectionItems)
            detailedHourlySectionAdapter.apply {
                // One listener gets the full list. Headers hold it strongly and rows hold it
                // through a WeakReference, so the headers are what keep it reachable.
                val hourlyItemListener = HourlyItemSelectListener(
                    this@HourlyForecastFragment,
                    this@HourlyForecastFragment.hourlyForecasts!!,
                )
                for (item in currentItems.filterIsInstance<HourlyCompactSectionItem>()) {
                    item.listener = hourlyItemListener
                    item.subItems?.forEach { subItem ->
                        subItem.listenerRef = WeakReference(hourlyItemListener)
                    }
                }
            }
            // Sections open already expanded. The sticky container is assigned before sticky
            // headers are enabled so the adapter has a view to draw headers into.
            detailedHourlySectionAdapter.expandItemsAtStartUp()
            val stickyContainer1 = binding.stickyContainer1
            detailedHourlySectionAdapter.stickyContainer = stickyContainer1
            detailedHourlySectionAdapter.setStickyHeaders(true)
            // Each rebind installs a new layout manager and adapter, replacing the previous ones.
            binding.recyclerView.apply {
                layoutManager =
                    SmoothScrollLinearLayoutManager(requireContext())
                adapter = detailedHourlySectionAdapter
                setHasFixedSize(true)
            }
        } else if (this.hourlyForecasts != null) {
            // The collapsed layout repeats the same day grouping but builds HourlySectionItem
            // headers with CompactHourlyItem rows.
            val timeZone = location?.timeZone?.timeZone ?: TimeZone.getDefault()
            // Swaps which sticky container is visible, the reverse of the expanded case.
            binding.stickyContainer.visibility = View.VISIBLE
            binding.stickyContainer1.visibility = View.GONE
            val sectionItems = mutableListOf<Any>()
            var currentSectionItem: HourlySectionItem? = null
            var currentDate: String? = null
            this.hourlyForecasts!!.forEachIndexed { index, hourlyForecastBean ->
                hourlyForecastBean.apply {
                    val date = "${
                        DateFormatUtils.getDayName(
                            hourlyForecastBean.epochDateMillies, timeZone, 2
                        )
                    }|${DateFormatUtils.formatShortDate(hourlyForecastBean.epochDateMillies, timeZone)}"
                    // As in the expanded branch, the first hour always opens a section and each
                    // change of day key opens another.
                    if (currentDate != date) {
                        currentSectionItem = HourlySectionItem(date).apply {
                            highlighted = isDarkTheme()
                            dividerColor = itemColor ?: Color.TRANSPARENT
                        }
                        sectionItems.add(currentSectionItem!!)
                        currentDate = date
                        currentSectionItem!!.addSubItem(
                            CompactHourlyItem(
                                date,
                                this,
                                location!!,
                            ).apply {
                                isDarkTheme = isDarkTheme()
                            },
                        )
                    } else {
                        currentSectionItem?.addSubItem(
                            CompactHourlyItem(
                                date,
                                this,
                                location!!,
                            ).apply {
                                isDarkTheme = isDarkTheme()
                            },
                        )
                    }
                }
            }
            val detailedHourlySectionAdapter = HourlySectionAdapter(sectionItems)
            detailedHourlySectionAdapter.apply {
                // The collapsed layout uses the same listener type and is wired the same
                // way: strong references from headers, weak references from rows.
                val hourlyItemListener = HourlyItemSelectListener(
                    this@HourlyForecastFragment,
                    this@HourlyForecastFragment.hourlyForecasts!!,
                )
                for (item in currentItems.filterIsInstance<HourlySectionItem>()) {
                    item.listener = hourlyItemListener
                    item.subItems?.forEach { subItem ->
                        subItem.listenerRef = WeakReference(hourlyItemListener)
                    }
                }
            }
            // Expands the sections and attaches the collapsed layout's own sticky container before
            // enabling sticky headers.
            detailedHourlySectionAdapter.expandItemsAtStartUp()
            val stickyContainer = binding.stickyContainer
            detailedHourlySectionAdapter.stickyContainer = stickyContainer
            detailedHourlySectionAdapter.setStickyHeaders(true)
            binding.recyclerView.apply {
                layoutManager =
                    SmoothScrollLinearLayoutManager(requireContext())
                adapter = detailedHourlySectionAdapter
                setHasFixedSize(true)
            }
        }
    }
}

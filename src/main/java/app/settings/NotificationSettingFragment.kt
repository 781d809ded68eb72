/*
 * Builds the notification settings screen: each switch row reads or writes its state through
 * SettingViewModel and AppSettings, then redraws its own switch and on/off label. onViewCreated
 * first widens the scroll view's bottom margin, then installs click handlers, then registers
 * LiveData observers, and calls loadLocations last. The location label follows a chain:
 * AppSettings.keyLiveData picks a city from citiesLiveData, that city is set on cityLiveData, and
 * cityLiveData's observer writes the text. fragmentRefresh, setAlertState and setNotifyState only
 * redraw views from a boolean; they never persist anything.
 */
package app.settings

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import app.widget.WidgetUpdateScheduler
import app.core.DefaultVersion
import app.dialog.CityChoiceListener
import app.events.EventBusProvider
import settings.AppSettings
import utils.ViewUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.WeatherApp
import com.weather.nold.databinding.FragmentNotificationSettingBinding
import com.weather.nold.forecast.R
import com.weather.nold.ui.setting.SettingViewModel
import androidx.work.WorkManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class NotificationSettingFragment : HiltNotificationSettingFragmentBase() {

    private val binding by viewBinding(FragmentNotificationSettingBinding::bind)
    private val viewModel: SettingViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires scrollView's parent to be a CoordinatorLayout, otherwise it throws
        // ClassCastException.
        val params = binding.scrollView.layoutParams as CoordinatorLayout.LayoutParams
        var padding = params.bottomMargin
        // Extend the bottom margin by the navigation bar height when the system defines one
        val context = requireActivity()
        // getIdentifier returns 0 when the named resource does not exist; for example a 16px
        // margin plus a 48px navigation bar height gives 64px.
        padding += if (context.resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            val identifier = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            context.resources.getDimensionPixelSize(identifier)
        } else {
            0
        }
        params.bottomMargin = padding
        // Assigning the params back makes the view apply the changed margin.
        binding.scrollView.layoutParams = params

        appCompatActivity?.setSupportActionBar(binding.toolbar)
        appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toggle is stored first, so fragmentRefresh reads the new state.
        ViewUtils.onClick(binding.lySwitchNotification) {
            viewModel.toggleNotification()
            fragmentRefresh()

        }
        ViewUtils.onClick(binding.lyNotificationExpand) {
            // setCategoryWeatherExpand returns the resulting state, which is then drawn; the
            // DefaultVersion event is posted to the bus before the redraw.
            val isEnable = viewModel.setCategoryWeatherExpand()
            EventBusProvider.bus.onNext(DefaultVersion())
            setNotifyState(isEnable)
        }
        setNotifyState(viewModel.isCategoryWeatherExpandable())
        ViewUtils.onClick(binding.lyNotificationLocation) {
            // Nothing happens until the cities are loaded; key "-1" is shown as the my_location
            // string instead of a localized name.
            viewModel.citiesLiveData.value?.let { it ->
                val names = it.map { if (it.key == "-1") getString(R.string.my_location) else it.getLocalizedName() }
                    .toTypedArray()
                val defaultIdx = it.indexOfFirst { it.key == AppSettings.secondaryLocationKey }
                // If the saved secondary key matches no loaded city, no dialog is shown.
                if (defaultIdx >= 0) {
                    val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyAlertDialogStyle)
                    builder.setTitle(R.string.st_locations)
                            .setSingleChoiceItems(names, defaultIdx, CityChoiceListener(it, 1))
                            .show()
                }
            }
        }
        ViewUtils.onClick(binding.lySwitchWeatherDaily) {
            val newDailyState = !AppSettings.isDailyWeatherEnabled()
            if (newDailyState != AppSettings.isDailyWeatherEnabled()) {
                AppSettings.setDailyWeatherEnabled(newDailyState)
            }
            // Turning daily weather off cancels the unique work with this name; turning it on
            // schedules nothing here.
            if (!newDailyState) {
                WorkManager.getInstance(WeatherApp.getAppContext()).cancelUniqueWork("WORK_UNIQUE_PERIODIC_BRIEF")
            }
            // Pushing the stored value lets the observer below update the switch.
            viewModel.isDailyLiveData.value = AppSettings.isDailyWeatherEnabled()
        }
        ViewUtils.onClick(binding.lySwitchAlert) {
            // The new state is computed before it is stored, so work is enqueued or cancelled by
            // tag first, then the state is persisted and drawn.
            val newIsOn = !viewModel.isAlertNotifiable()
            if (newIsOn) {
                WidgetUpdateScheduler.enqueueAlertCheck()
            } else {
                WorkManager.getInstance(WeatherApp.getAppContext()).cancelAllWorkByTag("WORK_TAG_PERDIC_TAST")
            }
            viewModel.setAlertNotify(newIsOn)
            setAlertState(newIsOn)
        }
        setAlertState(viewModel.isAlertNotifiable())

        viewModel.isDailyLiveData.observe(viewLifecycleOwner) {
            binding.switchWeatherDaily.isChecked = it
        }

        viewModel.notifyLiveData.run {
            // Seeding only when no value exists keeps a value the view model already holds across
            // view recreation.
            if (!isInitialized) {
                value = AppSettings.isNotificationEnabled()
            }
            observe(viewLifecycleOwner) {
                fragmentRefresh()
            }
        }

        AppSettings.keyLiveData.run {
            if (!isInitialized) {
                value = AppSettings.secondaryLocationKey
            }
            observe(viewLifecycleOwner) { key ->
                if (viewModel.citiesLiveData.value?.none { it.key == key } == true) return@observe
                viewModel.citiesLiveData.value?.let { cities -> viewModel.cityLiveData.setValue(cities.first { it.key == key }) }
            }
        }

        viewModel.cityLiveData.observe(viewLifecycleOwner) {
            binding.tvNotificationLocation.text = if (it.key == "-1") getString(R.string.my_location)
            else it.getLocalizedName()
        }

        // Called after all observers are registered, so results delivered through the LiveData
        // reach the views.
        viewModel.loadLocations()
    }

    private fun fragmentRefresh() {
        // Disabling the expand row while notifications are off blocks its click handler.
        if (viewModel.isNotificationEnabled()) {
            binding.switchNotification.isChecked = true
            binding.lyNotificationExpand.isEnabled = true
            binding.tvNotificationTurn.text = getString(R.string.turn_on)
        } else {
            binding.switchNotification.isChecked = false
            binding.lyNotificationExpand.isEnabled = false
            binding.tvNotificationTurn.text = getString(R.string.turn_off)
        }

    }

    /**
     * Only redraws; the caller persists the state.
     */
    private fun setAlertState(isOn: Boolean) {
        binding.switchAlert.isChecked = isOn
        binding.tvAlertTurn.text = if (isOn) getString(R.string.turn_on) else getString(R.string.turn_off)
    }

    /**
     * Draws the expand switch and its on/off label from the given state.
     */
    private fun setNotifyState(isOn: Boolean) {
        if (isOn) {
            binding.switchNotificationExpend.isChecked = true
            binding.tvExtendTurn.text = getString(R.string.turn_on)
        } else {
            binding.switchNotificationExpend.isChecked = false
            binding.tvExtendTurn.text = getString(R.string.turn_off)
        }
    }
}

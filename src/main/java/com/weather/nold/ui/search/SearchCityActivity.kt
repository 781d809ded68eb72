/*
 * Runs the city search screen: a list of top cities shows while the query field is empty, and
 * typing a non-blank query swaps in a search list and pushes the trimmed text to the view model's
 * queryInput. Two RxJava streams and one LiveData from SearchViewModel deliver city lists, which
 * onCreate hands to the result classes from adapters; those classes read the list adapters back
 * through the getters. A click in either list goes through handleCitySelected, which may first
 * show an interstitial and hand off to ShowCityDialogAction, whose confirmation comes back through
 * chooseCity. Otherwise it calls finishWithCity, which returns the key or stores the city and then
 * finishes. The launcher functions build the intent whose four boolean extras onCreate reads into
 * the flow flags, and onDestroy disposes the streams.
 */
package com.weather.nold.ui.search

import adapters.BaseSearchCityActivity
import adapters.HotCityResultsUpdater
import adapters.SearchCityAdapter
import adapters.SearchCityEditorListener
import adapters.SearchCityResultsRefresher
import adapters.SearchCityResultsUpdater
import adapters.ShowCityDialogAction
import adapters.TopCityAdapter
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.InterstitialAds
import app.core.WeatherStore
import app.decoration.FixedSpacing
import spacing.SpacingDecoration
import app.dialog.OtherBackgroundFragment
import utils.disposeSafely
import utils.onClick
import prefs.PreferenceStore
import app.util.KeyboardHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.AppSettings
import com.weather.nold.api.locations.CityBean
import com.weather.nold.databinding.ActivitySearchCityBinding
import com.weather.nold.forecast.R
import com.weather.nold.util.KeyboardUtils
import io.reactivex.disposables.Disposable
import java.lang.reflect.Field

class SearchCityActivity : BaseSearchCityActivity() {
    val binding: ActivitySearchCityBinding by viewBinding(ActivitySearchCityBinding::bind)
    val viewModel: SearchViewModel by viewModels()

    /**
     * Set from the "data" extra, which defaults to true. It selects the main flow, which shows the
     * background fragment, may show an ad and marks KEY_ADDED_CITY; outside it, up navigation
     * cancels the result and a selection caches the country id.
     */
    private var mainFlow: Boolean = true
    /**
     * Set from "data1", which defaults to true when the extra is absent; when set, finish fades
     * the screen out.
     */
    private var animated: Boolean = false
    /**
     * Set from "data3"; together with mainFlow it lets handleCitySelected show an interstitial.
     */
    private var showAd: Boolean = false
    /**
     * Set from "data2"; when set, a selection only returns the city key and touches no stored
     * state.
     */
    private var returnResult: Boolean = false

    /**
     * Held so onDestroy can dispose the two view model streams subscribed in onCreate.
     */
    private var cityRequestSubscription: Disposable? = null
    private var searchSubscription: Disposable? = null

    private lateinit var hotCityAdapter: TopCityAdapter
    private lateinit var searchAdapter: SearchCityAdapter

    /** The list adapters for the Java result callbacks in adapters/; null until onCreate has made them. */
    fun getSearchAdapter(): SearchCityAdapter? = if (::searchAdapter.isInitialized) searchAdapter else null
    fun getHotCityAdapter(): TopCityAdapter? = if (::hotCityAdapter.isInitialized) hotCityAdapter else null

    /**
     * Showing goes through KeyboardHelper, and hiding goes through KeyboardUtils plus clearFocus
     * so the field does not keep focus. Any Exception is caught and dropped, so onStop and
     * onDestroy still reach their super calls.
     */
    fun setKeyboardVisible(visible: Boolean) {
        try {
            if (visible) {
                KeyboardHelper.showKeyboard(binding.editQuery)
            } else {
                KeyboardUtils.hideSoftInput(binding.editQuery)
                binding.editQuery.clearFocus()
            }
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
            System.gc()
        }
    }

    /**
     * The transition override comes after super.finish, so the closing animation is a plain fade
     * out when the animated flag is set.
     */
    override fun finish() {
        super.finish()
        if (animated) overridePendingTransition(0, android.R.anim.fade_out)
    }

    /**
     * Outside the main flow the caller gets RESULT_CANCELED explicitly; in the main flow no result
     * is set here.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (!mainFlow) setResult(Activity.RESULT_CANCELED)
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The top bar keeps its margin from the layout, and the status bar height is added on top.
        // Example: with no resource id found and the reflection failing, a density of 2.0 gives 24
        // * 2.0 + 0.5 = 48.5, truncated to 48 px.
        val params = binding.lyTop.layoutParams as RelativeLayout.LayoutParams
        val topMargin = params.topMargin
        // Status bar height, falling back to the internal resource and then to 24dp
        val statusBarHeight = try {
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                try {
                    // The reflection path reads the status_bar_height field of the internal dimen
                    // class to get a resource id, then resolves it like the public lookup.
                    val dimenClass = Class.forName("com.android.internal.R\$dimen")
                    val dimen = dimenClass.newInstance()
                    val field: Field = dimenClass.getField("status_bar_height")
                    resources.getDimensionPixelSize(field.get(dimen) as Int)
                } catch (e: Exception) {
                    (24 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                }
            }
        } catch (e: Exception) {
            (24 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        }
        params.topMargin = topMargin + statusBarHeight
        binding.lyTop.layoutParams = params

        // The extra keys match what the launcher functions put. Defaults apply when a key is
        // absent, such as "data2" from startFromFragment.
        mainFlow = intent.getBooleanExtra("data", true)
        animated = intent.getBooleanExtra("data1", true)
        returnResult = intent.getBooleanExtra("data2", false)
        showAd = intent.getBooleanExtra("data3", false)

        // Hook up the RxJava chains
        cityRequestSubscription = viewModel.loadCityCompletions().subscribe { cities ->
            SearchCityResultsUpdater(this).invoke(cities)
        }
        // Completions and search results each get their own subscription. Both hand the activity
        // to the result classes so they can reach its adapters through the getters.
        searchSubscription = viewModel.loadCitySearchCities().subscribe { cities ->
            SearchCityResultsRefresher(this).invoke(cities)
        }
        // Subscribe to live data
        viewModel.results.observe(this) { HotCityResultsUpdater(this).invoke(it) }
        // Request the list of top cities
        viewModel.requestTopCities()

        // Add margin to bottom if we show software nav
        var navButtonsHeight = 0
        // When the identifier lookup is non-zero, the navigation bar height becomes the bottom
        // margin of both lists so their last rows are not covered.
        if (resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            navButtonsHeight = resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"))
        }
        val hotParams = binding.lyHotCities.layoutParams as RelativeLayout.LayoutParams
        hotParams.bottomMargin = navButtonsHeight
        binding.lyHotCities.layoutParams = hotParams
        val searchParams = binding.lySearchCity.layoutParams as RelativeLayout.LayoutParams
        searchParams.bottomMargin = navButtonsHeight
        binding.lySearchCity.layoutParams = searchParams

        // init adapters
        hotCityAdapter = TopCityAdapter().apply {
            // Hot-city clicks wrap the clicked item in a CityBean so both lists reach
            // handleCitySelected with the same type.
            onCityClick = { city -> handleCitySelected(CityBean(city)) }
        }
        searchAdapter = SearchCityAdapter().apply {
            onCityClick = { city -> handleCitySelected(city) }
        }

        binding.editQuery.setOnEditorActionListener(SearchCityEditorListener(this))
        binding.editQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The trimmed text picks the view. Non-empty text hides the top cities and shows the
            // search list with its loading view and the cancel button; empty text restores the top
            // cities and hides the rest.
            override fun afterTextChanged(s: Editable?) {
                val text = s?.trim()
                if (!text.isNullOrEmpty()) {
                    binding.lyHotCities.visibility = View.GONE
                    binding.lySearchCity.visibility = View.VISIBLE
                    binding.btnCancel.visibility = View.VISIBLE
                    binding.loadingView.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                } else {
                    binding.lyHotCities.visibility = View.VISIBLE
                    binding.lySearchCity.visibility = View.GONE
                    binding.btnCancel.visibility = View.GONE
                    binding.loadingView.visibility = View.GONE
                    binding.emptyView.visibility = View.GONE
                }
                val query = s?.trim().toString()
                // Only a non-blank query is stored and emitted, so clearing the field sends
                // nothing and viewModel.query keeps the last non-blank text.
                if (query.trim() != "") {
                    viewModel.query = query
                    viewModel.queryInput.onNext(query)
                }
            }
        })

        // Clearing the text runs the watcher above, which switches back to the top cities.
        binding.btnCancel onClick {
            binding.editQuery.setText("")
            binding.editQuery.setSelection(0)
            setKeyboardVisible(false)
        }

        binding.btnBack onClick {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.recyclerViewHot.apply {
            adapter = hotCityAdapter
        }

        binding.recyclerViewSearch.apply {
            adapter = searchAdapter
        }

        // The keyboard opens as soon as the screen is created.
        setKeyboardVisible(true)
        // The background fragment is only added in the main flow.
        if (mainFlow) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.frame_bg, OtherBackgroundFragment::class.java.newInstance())
                    .commit()
        }

        // divideColor first holds a color resource id and is then replaced by the resolved color
        // int.
        var divideColor: Int
        if (isDarkTheme()) {
            divideColor = R.color.theme_content_dark_dividing
            val contentColor = ContextCompat.getColor(this, R.color.theme_content_dark)
            ImageViewCompat.setImageTintList(binding.imgSoso, ColorStateList.valueOf(contentColor))
            ImageViewCompat.setImageTintList(binding.btnBack, ColorStateList.valueOf(contentColor))
            ImageViewCompat.setImageTintList(binding.btnCancel, ColorStateList.valueOf(contentColor))
            binding.editQuery.setTextColor(ContextCompat.getColor(this, R.color.theme_content_dark))
            binding.editQuery.setHintTextColor(ContextCompat.getColor(this, R.color.theme_content_dark_light))
            binding.tvPopular.setTextColor(contentColor)
            ImageViewCompat.setImageTintList(binding.emptyView, ColorStateList.valueOf(contentColor))
            binding.lyFrame.setBackgroundResource(R.drawable.bg_search_frame_dark)
            binding.line.setBackgroundResource(R.color.theme_content_dark_dividing)
            // Each adapter's darkTheme flag is set and the list redrawn only if the flag is not
            // already set, so a repeated pass does not redraw needlessly.
            if (!hotCityAdapter.darkTheme) {
                hotCityAdapter.darkTheme = true
                hotCityAdapter.notifyDataSetChanged()
            }
            if (!searchAdapter.darkTheme) {
                searchAdapter.darkTheme = true
                searchAdapter.notifyDataSetChanged()
            }
        } else {
            divideColor = R.color.theme_content_light_dividing
        }
        divideColor = ContextCompat.getColor(this, divideColor)
        // Both lists get a divider of size 1 in divideColor, with 16 dp spacing converted by hand.
        // For a density of 3.0 that is 16 * 3.0 + 0.5 = 48.5, so 48 px.
        binding.recyclerViewHot.addItemDecoration(
                SpacingDecoration(SpacingDecoration.Builder(this).apply {
                    setColor(divideColor)
                    spacing = FixedSpacing((Resources.getSystem().displayMetrics.density * 16 + 0.5f).toInt())
                    setSize(1)
                }))
        binding.recyclerViewSearch.addItemDecoration(
                SpacingDecoration(SpacingDecoration.Builder(this).apply {
                    setColor(divideColor)
                    spacing = FixedSpacing((16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt())
                    setSize(1)
                }))
    }

    /**
     * The subscriptions are disposed and cleared before super.onDestroy, so neither stream
     * delivers to a destroyed activity.
     */
    override fun onDestroy() {
        cityRequestSubscription?.disposeSafely()
        searchSubscription?.disposeSafely()
        cityRequestSubscription = null
        searchSubscription = null
        setKeyboardVisible(false)
        super.onDestroy()
    }

    override fun onStop() {
        setKeyboardVisible(false)
        super.onStop()
    }

    private fun handleCitySelected(city: CityBean) {
        // Only in the main flow with ads enabled, selections made while AppSettings.launchCount is
        // below 3 show an interstitial and go to ShowCityDialogAction instead of finishing.
        // Example: counts 0, 1 and 2 each show an ad and raise the count, ending at 3; from the
        // fourth such selection on, finishWithCity runs directly.
        if (mainFlow && showAd) {
            val launchCount = AppSettings.launchCount
            if (launchCount < 3) {
                AppSettings.launchCount = launchCount + 1
                InterstitialAds.showInterstitialWithDefaults(this, { ShowCityDialogAction(this, city).invoke() }, 6)
                return
            }
        }
        finishWithCity(city)
    }

    /** Takes city as the user's choice (confirmed in the add-location dialog); see finishWithCity. */
    fun chooseCity(city: CityBean) = finishWithCity(city)

    /**
     * With returnResult the caller gets only RESULT_OK with the key under "data". Otherwise a city
     * whose key is not yet in WeatherStore's list is cached and added through the repository,
     * while a known one becomes the current location and also the default if none is set. The flow
     * flags then choose between caching the country id and marking KEY_ADDED_CITY, and the same
     * key result is set before finishing.
     */
    private fun finishWithCity(city: CityBean) {
        if (returnResult) {
            val intent = Intent()
            intent.putExtra("data", city.key)
            setResult(Activity.RESULT_OK, intent)
        } else {
            val viewModel = viewModel
            if (!WeatherStore.getCityList().contains(city.key)) {
                AppSettings.cachedLocale = city.key
                viewModel.locateRepository.addCity(city, true)
            } else {
                // settings.AppSettings is named with its package and is a different object from
                // the imported AppSettings.
                if (settings.AppSettings.getDefaultKey() == null) settings.AppSettings.setDefaultCityKey(city.key)
                settings.AppSettings.currentLocationKey = city.key
            }
            if (!mainFlow) {
                AppSettings.cachedKey = city.country?.id
            } else {
                PreferenceStore.putBoolean(settings.AppSettings.store, "KEY_ADDED_CITY", true)
            }
            val intent = Intent()
            intent.putExtra("data", city.key)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    companion object Launcher {
        /** The launchers under the companion's default name, which the Java callers use. */
        @JvmField
        val Companion: Launcher = this

        /**
         * Nothing starts while an interstitial is showing. With a launcher, the result returns to
         * the caller's callback; without one, the screen starts with no result. When data1 is set,
         * the opening transition is also a fade.
         */
        fun startFromActivity(
            activity: FragmentActivity,
            data: Boolean = true,
            data1: Boolean = false,
            data2: Boolean = false,
            data3: Boolean = true,
            launcher: ActivityResultLauncher<Intent>? = null) {
            if (InterstitialAds.isShowing) return
            val intent = Intent(activity, SearchCityActivity::class.java).apply {
                putExtra("data", data)
                putExtra("data1", data1)
                putExtra("data2", data2)
                putExtra("data3", data3)
            }
            if (launcher != null) launcher.launch(intent)
            else activity.startActivity(intent)
            if (data1) {
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        /**
         * Works like startFromActivity but puts no "data2", so returnResult is false and a
         * selection always updates the stored cities.
         */
        fun startFromFragment(
            fragment: Fragment,
            data: Boolean = true,
            data1: Boolean = false,
            data3: Boolean = true,
            launcher: ActivityResultLauncher<Intent>? = null) {
            if (InterstitialAds.isShowing) return
            val intent = Intent(fragment.context, SearchCityActivity::class.java).apply {
                putExtra("data", data)
                putExtra("data1", data1)
                putExtra("data3", data3)
            }
            if (launcher != null) launcher.launch(intent)
            else fragment.startActivity(intent)
            if (data1) {
                fragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }
}

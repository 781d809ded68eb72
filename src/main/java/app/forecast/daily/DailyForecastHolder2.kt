/*
 * Shows a daily-forecast card in a RecyclerView: a horizontal adapter lists each day, and a
 * temperature chart below it is sized to the same number of days. observeData subscribes to the
 * view model's daily forecast and stores the latest bean, which updateData later trims to the
 * configured day count and the item-click handler passes on to the detail screen. Changes to
 * temperature unit, date format, locate flag, mode, expansion and theme redraw the adapter.
 * Observers are registered only if observeData runs with a non-null navigator to act as lifecycle
 * owner.
 */
package app.forecast.daily

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.weather.nold.api.forecast.DailyForecastBean
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.bean.HolderCardSetting
import com.weather.nold.databinding.HolderDaily1Binding
import com.weather.nold.forecast.R
import com.weather.nold.ui.home.main.WeatherViewModel
import app.core.InterstitialAds
import app.extensions.getHostActivity
import app.home.holder.BaseCardHolder
import app.home.holder.HolderInfo
import settings.AppSettings
import utils.DrawableUtils
import utils.ViewUtils
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty as ViewBindingProperty
import java.util.TimeZone

class DailyForecastHolder2(
    view: View,
    viewModel: WeatherViewModel
) : BaseCardHolder(view, viewModel) {
    /**
     * Bound lazily by Factory14 from the holder's itemView on first access.
     */
    val viewBinding: HolderDaily1Binding by ViewBindingProperty(Factory14())
    private val gs: DailyForecastHorizontalAdapter = DailyForecastHorizontalAdapter()
    /**
     * Latest non-null forecast; null until the first emission, and while it is null updateData and
     * the click handler do nothing.
     */
    private var view1: DailyForecastBean? = null
    private var frame: DailyForecastBean.Headline? = null
    /**
     * These keep the last values seen, so each observer below calls notifyDataSetChanged only when
     * its incoming value differs.
     */
    private var date = AppSettings.getDateFormat()
    private var port = 0
    private var step = AppSettings.isAnimationEnabled()

    init {
        ViewUtils.onClick(viewBinding.btnMore, MoreClickWithHolderAction(this))
        viewBinding.recyclerView.addOnScrollListener(
            TempChartScrollListener(
                viewBinding
            )
        )
        // A click needs both a stored forecast and a known location, otherwise it is ignored; pos
        // indexes the full stored list, not the trimmed one, and the detail opens through the
        // ad-or-premium gate.
        gs.onItemClickListener = { pos: Int, _: DailyForecastItemBean ->
            val list: List<DailyForecastItemBean>? = view1?.getDailyForecasts()
            if (list != null) {
                val favourite: LocationBean? = getViewModel().location
                if (favourite != null) {
                    InterstitialAds.showAdOrPremium(
                        getHostActivity(), OpenDetailWithHolderAction(
                            this,
                            favourite,
                            pos,
                            list
                        )
                    )
                }
            }
        }
    }

    override fun observeData() {
        super.observeData()
        viewBinding.recyclerView.setAdapter(gs)
        // Without a navigator the adapter is still attached but nothing is observed, so the card
        // stays empty.
        val lifecycleOwner: LifecycleOwner = viewModel.navigator ?: return
        getViewModel().dailyLive.observe(lifecycleOwner) { res ->
            val forecast: DailyForecastBean? = res.data
            if (forecast != null) {
                view1 = forecast
                port = AppSettings.getTempUnit()
                frame = forecast.getHeadline()
                // An empty or null headline text hides the summary line.
                if (!frame?.text.isNullOrEmpty()) {
                    viewBinding.tvFutureForecast.text = frame!!.text
                } else {
                    viewBinding.tvFutureForecast.visibility = View.GONE
                }
                val bean: DailyForecastBean = view1 ?: return@observe
                viewBinding.line2.visibility = View.VISIBLE
                // Falls back to the device zone when the view model has none; the comparison
                // avoids a redundant redraw when the zone is unchanged.
                var zone: TimeZone = getViewModel().timeZone?.timeZone ?: TimeZone.getDefault()
                if (!zone.equals(gs.timeZone)) {
                    gs.timeZone = zone
                    gs.notifyDataSetChanged()
                }
                val list: List<DailyForecastItemBean> = bean.getDailyForecasts()
                // Caps the shown days, e.g. 15 days with a limit of 10 shows the first 10, and 5
                // days with the same limit shows all 5.
                var max: Int = Math.min(bean.getDailyForecasts().size, AppSettings.getDailyMaxCount())
                gs.setDailyForecasts(list.subList(0, max))
                gs.notifyDataSetChanged()
                if (!zone.equals(gs.timeZone)) {
                    gs.timeZone = zone
                    gs.notifyDataSetChanged()
                }
                // The trimmed list is then replaced by the full list, so after each emission every
                // day is shown until updateData trims it again.
                gs.setDailyForecasts(bean.getDailyForecasts())
                gs.notifyDataSetChanged()
                gs.setDailyForecasts(bean.getDailyForecasts())
                gs.notifyDataSetChanged()
                // The chart is set to full progress before it receives the full day list.
                viewBinding.tempChartView.setProgressValue(100)
                viewBinding.tempChartView.setData(bean.getDailyForecasts())
                val layoutParams: ViewGroup.LayoutParams = viewBinding.tempChartView.layoutParams
                var count: Int = bean.getDailyForecasts().size
                // One day is 64dp converted to pixels and rounded, e.g. density 2.0 gives 128.5,
                // truncated to 128, so 7 days make the chart 896px wide; with no days the width is
                // 0.
                val unit: Float = 64f * Resources.getSystem().displayMetrics.density
                layoutParams.width = if ((count == 0)) 0 else (unit + 0.5f).toInt() * count
                viewBinding.tempChartView.layoutParams = layoutParams
            }
        }
        // The stored unit index is compared so only a real unit change redraws the list.
        AppSettings.tempUnitLive.observe(lifecycleOwner) { index ->
            if ((port != index)) {
                port = index
                gs.notifyDataSetChanged()
            }
        }
        getViewModel()
        val unitTypeLive = AppSettings.dateFormatLiveData
        // Seed the unit live data with the stored unit before the first observation
        if (!unitTypeLive.isInitialized) {
            unitTypeLive.value = AppSettings.getDateFormat()
        }
        // A new date format redraws the rows so dates are reformatted.
        unitTypeLive.observe(lifecycleOwner) { unitType ->
            if ((date != unitType)) {
                date = unitType
                gs.notifyDataSetChanged()
            }
        }
        // The locate flag is compared against step, which starts from the animation setting.
        getViewModel().locateEnabled.observe(lifecycleOwner) { locateEnabled ->
            if (step != locateEnabled) {
                step = locateEnabled
                gs.notifyDataSetChanged()
            }
        }
    }

    /** Same as [viewModel]; the Java-style call the code below is written with. */
    @JvmName("requireViewModel")
    private fun getViewModel(): WeatherViewModel = viewModel

    /**
     * Mode changes only trigger a redraw; the adapter itself decides how to render.
     */
    override fun onModeChanged() {
        gs.notifyDataSetChanged()
    }

    /**
     * Reaching the threshold has no effect on this card.
     */
    override fun onThresholdReached() {}
    override fun onExpandedChanged() {
        gs.notifyDataSetChanged()
    }

    /**
     * Rebuilds the header background from the card color with a corner argument of 6 each time the
     * setting changes.
     */
    override fun onSettingChanged(cardSetting: HolderCardSetting) {
        viewBinding.lyHeader.setBackground(
            DrawableUtils.createRoundedBackground(
                ViewUtils.getContext(this),
                cardSetting.getCardHolderColor(),
                6
            )
        )
    }

    /**
     * enabled selects the dark content palette for button, dividers, icon and texts, otherwise the
     * light one; the adapter's flag is flipped and redrawn only when it actually changes.
     */
    override fun onEnabledChanged(enabled: Boolean) {
        if ((enabled)) {
            ViewUtils.setTextColorRes(
                viewBinding.btnMore,
                R.color.theme_content_dark
            )
            viewBinding.btnMore.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    ViewUtils.getContext(this), R.color.theme_content_dark_container
                )
            )
            viewBinding.line1.setBackgroundResource(R.color.theme_content_dark_dividing)
            viewBinding.line2.setBackgroundResource(R.color.theme_content_dark_dividing)
            ViewUtils.setImageTintRes(viewBinding.imgTitleIcon, R.color.theme_content_dark)
            ViewUtils.setTextColorRes(viewBinding.tvTitle, R.color.theme_content_dark)
            ViewUtils.setTextColorRes(
                viewBinding.tvFutureForecast,
                R.color.theme_content_dark
            )
            if (!gs.isDarkTheme) {
                gs.isDarkTheme = true
                gs.notifyDataSetChanged()
            }
        } else {
            ViewUtils.setTextColorRes(viewBinding.btnMore, R.color.theme_content_light)
            viewBinding.btnMore.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    ViewUtils.getContext(this), R.color.theme_content_light_container
                )
            )
            viewBinding.line1.setBackgroundResource(R.color.theme_content_light_dividing)
            viewBinding.line2.setBackgroundResource(R.color.theme_content_light_dividing)
            ViewUtils.setImageTintRes(viewBinding.imgTitleIcon, R.color.theme_content_light)
            ViewUtils.setTextColorRes(viewBinding.tvTitle, R.color.theme_content_light)
            ViewUtils.setTextColorRes(
                viewBinding.tvFutureForecast,
                R.color.theme_content_light
            )
            if (gs.isDarkTheme) {
                gs.isDarkTheme = false
                gs.notifyDataSetChanged()
            }
        }
    }

    /**
     * Re-applies the day-count limit to the stored forecast, e.g. after the limit setting changes;
     * does nothing before the first forecast arrives.
     */
    override fun updateData(info: HolderInfo) {
        val bean: DailyForecastBean = view1 ?: return
        val list: List<DailyForecastItemBean> = bean.getDailyForecasts()
        val max: Int = Math.min(bean.getDailyForecasts().size, AppSettings.getDailyMaxCount())
        gs.setDailyForecasts(list.subList(0, max))
        gs.notifyDataSetChanged()
    }

    companion object {
        /**
         * Binds the already inflated itemView rather than inflating a new layout.
         */
        class Factory14 :
            Function1<RecyclerView.ViewHolder, HolderDaily1Binding> {
            override fun invoke(viewHolder: RecyclerView.ViewHolder): HolderDaily1Binding {
                return HolderDaily1Binding.bind(viewHolder.itemView)
            }
        }
    }
}

// Getter-style reads of the forecast bean's properties, as the holder above is written.
private fun DailyForecastBean.getDailyForecasts(): List<DailyForecastItemBean> = dailyForecasts

/**
 * The headline may be null, which the observer treats like an empty headline text.
 */
private fun DailyForecastBean.getHeadline(): DailyForecastBean.Headline? = headline

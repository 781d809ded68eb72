/*
 * Shows a large native ad, plus its own remove-ads button, in a home list row. It follows the same
 * flow as the banner holder: callbacks are set in init for non-VIP users, loadAd is gated by VIP
 * status and the current location page, and observeAdState hides the ad when VIP turns on and
 * adjusts margins from locateState. The extra button opens the premium screen and has its text
 * colour switched with the theme.
 */
package ad

import analytics.Analytics
import android.content.res.Resources
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.evbebex.ad.view.NativeView
import com.weather.nold.bean.HolderCardSetting
import com.weather.nold.databinding.HolderAdMainBigBinding
import com.weather.nold.forecast.R
import com.weather.nold.ui.home.main.WeatherViewModel
import com.weather.nold.ui.secondary_pager.PremiumActivity
import utils.changeTextColor
import utils.context
import utils.drawBackground
import utils.onClick
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import settings.AppSettings
import app.core.VipStatus
import app.extensions.getHostActivity

/**
 * Home list holder that shows a large native ad with a remove-ads button.
 */
class BigAdHolder(
    itemView: View,
    viewModel: WeatherViewModel
) : BaseAdHolder(itemView, viewModel) {

    private val viewBindingDelegate =
        LazyViewBindingProperty<RecyclerView.ViewHolder, HolderAdMainBigBinding> {
            HolderAdMainBigBinding.bind(it.itemView)
        }
    val viewBinding: HolderAdMainBigBinding by viewBindingDelegate

    init {
        if (!VipStatus.isVip()) {
            // The view gets a predicate that holds only while this holder's pager key is the
            // current location key.
            viewBinding.adBigView.setPredicate { viewModel.pagerKey == AppSettings.currentLocationKey }
            viewBinding.adBigView.setCallback(object : NativeView.Callback {
                override fun onAdLoaded() {
                    showAdContainer()
                }

                override fun onAdFailed() {

                }

                // This callback rechecks VIP before opening the premium screen.
                override fun onRemoveAdClick() {
                    if (!VipStatus.isVip()) {
                        PremiumActivity.start(this@BigAdHolder.getHostActivity())
                    }
                }
            })

            // The button's listener is only attached for users who are not VIP at construction,
            // and the click itself does not recheck VIP.
            viewBinding.btnRemoveAd.onClick {
                PremiumActivity.start(this@BigAdHolder.getHostActivity())
            }
        }
    }

    override fun loadAd() {
        super.loadAd()
        if (VipStatus.isVip()) {
            hideAdContainer()
            return
        }
        // A holder for any page other than the current location returns without loading or
        // changing visibility.
        if (viewModel.pagerKey != AppSettings.currentLocationKey) {
            return
        }
        // The load is posted through Analytics.postDelayed with a 100 ms delay rather than run at
        // once.
        Analytics.postDelayed({
            viewBinding.adBigView.load()
        }, 100L)
    }

    override fun observeAdState() {
        super.observeAdState()

        val lifecycleOwner = viewModel.navigator ?: return

        // Becoming VIP hides the container and drops its children; runCatching keeps a failure
        // here from propagating out of the observer.
        VipStatus.vipState.observe(lifecycleOwner, Observer { isVip ->
            if (isVip) {
                runCatching {
                    viewBinding.adContainer.visibility = View.GONE
                    viewBinding.adContainer.removeAllViews()

                    hideAdContainer()
                }
            }
        })

        viewModel.locateState.observe(lifecycleOwner, Observer { hasMargin ->
            val density = Resources.getSystem().displayMetrics.density
            // A true hasMargin gives 8 dp per side and false gives 16 dp, converted using the
            // system density. For example, at density 3, 16 × 3 + 0.5 = 48.5, which becomes 48 px.
            val horizontal = ((if (hasMargin) 8 else 16) * density + 0.5f).toInt()
            viewBinding.adBigView.layoutParams =
                (viewBinding.adBigView.layoutParams as LinearLayout.LayoutParams).apply {
                    marginStart = horizontal
                    marginEnd = horizontal
                }
        })
    }

    override fun hideAdContainer() {
        super.hideAdContainer()
        viewBinding.adContainer.visibility = View.GONE
    }

    override fun showAdContainer() {
        super.showAdContainer()
        viewBinding.adContainer.visibility = View.VISIBLE
    }

    override fun applyCardStyle(cardSetting: HolderCardSetting) {
        // A fixed corner radius of 6 is passed to drawBackground along with the card colour from
        // the settings.
        val cardRadius = 6
        viewBinding.adContainer.setBackground(
            context.drawBackground(
                cardSetting.cardHolderColor,
                cornerRadius = cardRadius
            )
        )
    }

    override fun applyLightTheme(isLightTheme: Boolean) {
        viewBinding.adBigView.setLightTheme(isLightTheme)
        // A light theme gets dark text on the button and a dark theme gets light text, which keeps
        // it readable against the background.
        if (isLightTheme) {
            viewBinding.btnRemoveAd.changeTextColor(R.color.theme_content_dark)
        } else {
            viewBinding.btnRemoveAd.changeTextColor(R.color.theme_content_light)
        }
    }

    override fun onDestroy() {
        // The ad view is destroyed before the base cleanup, and any exception is swallowed.
        runCatching {
            viewBinding.adBigView.destroy()
        }
        super.onDestroy()
    }
}

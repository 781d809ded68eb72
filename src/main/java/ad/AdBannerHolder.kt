/*
 * Shows a native banner ad in a home list row and keeps it in step with the user's VIP status and
 * the page currently shown. The init block wires the ad view's callbacks. loadAd schedules a load
 * only for a non-VIP user on the current location's page. observeAdState then reacts to later VIP
 * and margin changes, using the view model's navigator as the lifecycle owner.
 */
package ad

import analytics.Analytics
import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.evbebex.ad.view.NativeView
import com.weather.nold.bean.HolderCardSetting
import com.weather.nold.databinding.HolderAdBannerBinding
import com.weather.nold.ui.home.main.WeatherViewModel
import com.weather.nold.ui.secondary_pager.PremiumActivity
import utils.context
import utils.drawBackground
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import settings.AppSettings
import app.core.VipStatus
import app.extensions.getHostActivity

/**
 * Home list holder that shows a native banner ad.
 */
class AdBannerHolder(
    val itemView: View,
    viewModel: WeatherViewModel
) : BaseAdHolder(itemView, viewModel) {

    /**
     * The binding is created lazily from this holder's itemView, so the first access to
     * viewBinding inflates nothing; it only binds views that already exist.
     */
    private val viewBindingDelegate =
        LazyViewBindingProperty<RecyclerView.ViewHolder, HolderAdBannerBinding> {
            HolderAdBannerBinding.bind(it.itemView)
        }
    val viewBinding: HolderAdBannerBinding by viewBindingDelegate

    init {
        // Callbacks are registered only if the user is not VIP when the holder is built, so a
        // holder created for a VIP user never reacts to ad events.
        if (!VipStatus.isVip()) {
            // The predicate is true only while this holder's pager key equals the current location
            // key.
            viewBinding.adView.setPredicate { viewModel.pagerKey == AppSettings.currentLocationKey }
            viewBinding.adView.setCallback(object : NativeView.Callback {
                override fun onAdLoaded() {
                    showAdContainer()
                }

                override fun onAdFailed() {

                }

                override fun onRemoveAdClick() {
                    // VIP is checked again because the status may have changed since construction.
                    if (!VipStatus.isVip()) {
                        PremiumActivity.start(this@AdBannerHolder.getHostActivity())
                    }
                }
            })
        }
    }

    override fun loadAd() {
        super.loadAd()
        // A VIP user gets the container hidden, and nothing is loaded.
        if (VipStatus.isVip()) {
            hideAdContainer()
            return
        }
        // Pages other than the current location skip loading but leave the container as it is.
        if (viewModel.pagerKey != AppSettings.currentLocationKey) {
            return
        }
        Analytics.postDelayed({
            viewBinding.adView.load()
        }, 100L)
    }

    override fun observeAdState() {
        super.observeAdState()

        // Without a navigator, no observers are attached.
        val lifecycleOwner = viewModel.navigator ?: return

        VipStatus.vipState.observe(lifecycleOwner, Observer { isVip ->
            if (isVip) {
                runCatching {
                    viewBinding.adContainer.visibility = View.GONE
                    // Removing the children is not undone by showAdContainer, which only changes
                    // visibility.
                    viewBinding.adContainer.removeAllViews()

                    hideAdContainer()
                }
            }
        })

        viewModel.locateState.observe(lifecycleOwner, Observer { hasMargin ->
            val density = Resources.getSystem().displayMetrics.density
            // The margin is hasMargin 8 dp or 16 dp, converted with the system density and rounded
            // to the nearest pixel; at density 2.75, 8 × 2.75 + 0.5 = 22.5, which truncates to 22
            // px.
            val horizontal = ((if (hasMargin) 8 else 16) * density + 0.5f).toInt()
            viewBinding.adView.layoutParams =
                (viewBinding.adView.layoutParams as FrameLayout.LayoutParams).apply {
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
        val cardRadius = 6
        viewBinding.adContainer.setBackground(
            context.drawBackground(
                cardSetting.cardHolderColor,
                cornerRadius = cardRadius
            )
        )
    }

    override fun applyLightTheme(isLightTheme: Boolean) {
        viewBinding.adView.setLightTheme(isLightTheme)
    }

    override fun onDestroy() {
        runCatching {
            // A failure in destroy is swallowed so that super.onDestroy still runs.
            viewBinding.adView.destroy()
        }
        super.onDestroy()
    }
}

/*
 * Shows the premium upgrade screen, with a yearly-subscription plan and a one-time-purchase plan,
 * a highlighted title, a feature list and a continue button that stays disabled until prices come
 * in. onCreate builds the views and creates an IapConnector for the "one_time_payment" and
 * "year_vip" products, then registers listeners built from this activity. When showPrices gets a
 * non-empty map, it fills in the prices and enables the continue button, which calls subscribe or
 * purchase depending on planType. When opened with the "data" extra set to true, the close button
 * is hidden and a 50 ms timer drives the progress line until PremiumCloseRunnable runs. onDestroy
 * releases the connector and disposes that timer.
 */
package com.weather.nold.ui.secondary_pager

import analytics.Analytics.logEvent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.billing.IapConnector
import app.billing.PriceInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.AppSettings
import com.weather.nold.databinding.ActivityPremiumBinding
import com.weather.nold.forecast.R
import app.core.InterstitialAds
import app.core.VipStatus
import utils.onClick
import utils.disposeSafely
import app.home.callbacks.PremiumCloseClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import app.pager.BillingConnectionListener
import app.pager.PremiumActivityBase
import app.pager.PremiumBillingListener
import app.pager.PremiumCloseRunnable
import app.pager.PremiumItemAdapter
import app.pager.PremiumProgressFunction
import app.pager.PremiumPurchaseErrorListener
import app.pager.PremiumSubscriptionListener
import app.pager.ThrowableIgnoreFunction
import app.util.NetworkUtils
import prefs.PreferenceStore
import java.util.concurrent.TimeUnit

class PremiumActivity : PremiumActivityBase() {
    /**
     * Binds lazily to the already inflated activity layout, so it must not be read before the
     * content view exists.
     */
    private val binding by viewBinding(ActivityPremiumBinding::bind)

    // 2: yearly subscription, 0: one-time purchase
    private var planType: Int = 0
    private lateinit var iapConnector: IapConnector
    /**
     * Read from the boolean "data" extra. When true, the close button is hidden, the progress
     * timer runs, and back does not finish the screen.
     */
    private var fromIntent: Boolean = false

    /**
     * Holds the progress timer. While it is non-null, onCreate starts no second timer, and
     * onDestroy disposes it.
     */
    private var subscription: Disposable? = null
    /**
     * Set only by a non-empty showPrices call. The continue button checks it and shows a failure
     * toast while it is false.
     */
    private var pricesLoaded: Boolean = false

    /**
     * An empty map leaves the progress layout showing and the button disabled, but keys are still
     * looped over. Keys other than the two product ids are ignored.
     */
    fun showPrices(prices: Map<String, PriceInfo>) {
        if (prices.isNotEmpty()) {
            pricesLoaded = true
            binding.lyProgress.isVisible = false
            binding.btnContinue.isEnabled = true
            binding.lyBottom.isVisible = true
        }
        for ((key, value) in prices) {
            if (key == "one_time_payment") {
                binding.tvPermanentPrice.text = "${value.price}/${getString(R.string.vip_forever)}"
            } else if (key == "year_vip") {
                binding.tvMonth12Price.text = "${value.price}/${getString(R.string.vip_year)}"
            }
        }
    }

    /**
     * Returns true in both cases. When not opened with the "data" extra, it also finishes the
     * activity.
     */
    override fun keepOpenOnBack(): Boolean {
        if (!fromIntent) {
            finish()
        }
        return true
    }

    /**
     * Stores any value in planType, but only 2 selects the yearly row. Every other value,
     * including the default 0, selects the permanent row.
     */
    private fun selectPlan(type: Int) {
        planType = type
        if (type == 2) {
            binding.lyPremiumMonth12.isSelected = true
            binding.lyPremiumPermanent.isSelected = false
        } else {
            binding.lyPremiumMonth12.isSelected = false
            binding.lyPremiumPermanent.isSelected = true
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent("new_billing_show_premium")
        // Defaults to false when the extra is absent, which is the same value that start passes.
        fromIntent = intent.getBooleanExtra("data", false)
        // Records the time this screen was shown, in epoch milliseconds.
        PreferenceStore.getInstance().putLong("key_vip-time", System.currentTimeMillis())
        binding.run {
            val layoutParams = lyBottom.layoutParams as ConstraintLayout.LayoutParams
            // Keep the bottom bar above the navigation bar
            val navigationBarHeight =
                if (resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
                    resources.getDimensionPixelSize(
                        resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    )
                } else {
                    0
                }
            layoutParams.bottomMargin += navigationBarHeight
            lyBottom.layoutParams = layoutParams
            val titleString = getString(R.string.vip_premium_desc1)
            val highlighted = getString(R.string.vip_weather_pro)
            val highlightedLength = highlighted.length
            val color = resources.getColor(R.color.colorAccent)
            // Both placeholder tokens become the same highlighted text. For example, a
            // 10-character highlight found at index 4 makes the second search start at index 14,
            // so the two spans cover different occurrences.
            val newTitle = titleString.replace("ZXXXZ", highlighted).replace("ZXXXXZ", highlighted)
            val indexF = newTitle.indexOf(highlighted, 0, false)
            val indexH = newTitle.indexOf(highlighted, indexF + highlightedLength, false)

            val spannable = SpannableString(newTitle)
            spannable.setSpan(
                ForegroundColorSpan(color), indexF, indexF + highlightedLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(color), indexH, indexH + highlightedLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvSubscriptionDesc.text = spannable
            btnClose.setOnClickListener(PremiumCloseClickListener(this@PremiumActivity))
            // The adapter is given its five feature strings and refreshed once. Nothing changes
            // the list afterwards.
            recyclerView.adapter = PremiumItemAdapter().apply {
                items = mutableListOf<String>().apply {
                    add(getString(R.string.vip_free_ad))
                    add(getString(R.string.vip_120hours_forecast))
                    add(getString(R.string.vip_45daily_forecast))
                    add(getString(R.string.vip_widgets))
                    add(getString(R.string.vip_more_radar_type))
                }
                refresh()
            }
            lyPremiumMonth12.onClick { selectPlan(2) }
            lyPremiumPermanent.onClick { selectPlan(0) }
            btnContinue.onClick {
                if (!pricesLoaded) {
                    Toast.makeText(this@PremiumActivity, R.string.failed, Toast.LENGTH_SHORT)
                        .show()
                    return@onClick
                }

                // Uses the plan chosen by the last selectPlan call. Any value other than 2 goes to
                // the one-time purchase.
                if (planType == 2) {
                    logEvent("new_billing_subscription")
                    iapConnector.connector.subscribe(this@PremiumActivity)
                } else {
                    logEvent("new_billing_purchase")
                    iapConnector.connector.purchase(this@PremiumActivity)
                }
            }
            tvPrivacyPolicy.onClick {
                if (NetworkUtils.isNetworkAvailable(this@PremiumActivity)) {
                    CustomTabsIntent.Builder()
                        .setColorSchemeParams(
                            CustomTabsIntent.COLOR_SCHEME_LIGHT,
                            CustomTabColorSchemeParams.Builder()
                                .setToolbarColor(ContextCompat.getColor(this@PremiumActivity, R.color.colorPrimary))
                                .setSecondaryToolbarColor(ContextCompat.getColor(this@PremiumActivity, R.color.colorAccent))
                                .build()
                        )
                        .build()
                        .launchUrl(this@PremiumActivity, Uri.parse("https://policy.example/privacy"))
                } else {
                    NetworkUtils.showNetworkError(this@PremiumActivity)
                }
            }
            // Disabled until showPrices receives a non-empty map.
            btnContinue.isEnabled = false
        }
        iapConnector =
            IapConnector(this, listOf("one_time_payment"), listOf("year_vip"), getString(R.string.play_public_key))
        iapConnector.connector.connectionListeners.add(BillingConnectionListener())
        iapConnector.connector.purchaseErrorListeners.add(PremiumPurchaseErrorListener(this))
        iapConnector.connector.billingListeners.add(PremiumBillingListener(this))
        iapConnector.connector.subscriptionListeners.add(PremiumSubscriptionListener(this))
        if (fromIntent) {
            binding.btnClose.isVisible = false
            binding.lineProgress.isVisible = true
            if (subscription == null) {
                // Emits on the main thread every 50 ms and stops after
                // PremiumProgressFunction.TICKS ticks, so it runs for TICKS × 50 ms. Each tick
                // goes to the progress function, errors are ignored, and completion runs the close
                // runnable.
                subscription = Observable.interval(50L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .take(PremiumProgressFunction.TICKS.toLong())
                    .subscribe(
                        Consumer(PremiumProgressFunction(this)),
                        Consumer(ThrowableIgnoreFunction),
                        PremiumCloseRunnable(this)
                    )
            }
        } else {
            binding.btnClose.isVisible = true
            binding.lineProgress.isVisible = false
        }
        // Applies the default planType of 0 on first show, so the permanent plan starts out
        // selected.
        selectPlan(planType)
    }

    override fun onDestroy() {
        // Exceptions from release are swallowed, so the timer is still disposed and
        // super.onDestroy still runs.
        try {
            iapConnector.connector.release()
        } catch (e: Exception) {
        } catch (error: OutOfMemoryError) {
            System.gc()
        }

        disposeSafely(subscription)
        super.onDestroy()
    }

    companion object {
        /** The form the Java callers use, with the companion passed along: the same as [start]. */
        fun start(companion: Companion, context: Context) {
            companion.start(context)
        }

        fun start(context: Context) {
            // Launches only when location is granted, the user is not VIP and no interstitial is
            // showing. Otherwise the call does nothing.
            if (AppSettings.locationGranted && !VipStatus.isVip() && !InterstitialAds.isShowing) {
                val intent = Intent(context, PremiumActivity::class.java)
                intent.putExtra("data", false)
                context.startActivity(intent)
            }
        }
    }
}

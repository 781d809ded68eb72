/*
 * Persists the premium flag in the preference store and mirrors it in a LiveData for observers.
 */
package app.core

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import prefs.PreferenceStore

/**
 * Whether the user has bought premium (no ads, 120-hour and 45-day forecasts, more radar layers,
 * all widget styles). Kept in the settings file, so it survives restarts; false until a purchase.
 * Only the billing listeners (app.home.callbacks: ProductBillingListener,
 * SubscriptionBillingListener, PurchaseInfoListener) call [setVip].
 */
object VipStatus {

    private const val K_VIP = "K_VIP"

    /**
     * Created on first use from the stored value, so the first observer sees what was saved before
     * a restart.
     */
    private val state by lazy { MutableLiveData(isVip()) }

    @JvmStatic
    fun isVip(): Boolean = PreferenceStore.getInstance().getBoolean(K_VIP, false)

    @JvmStatic
    val vipState: LiveData<Boolean> get() = state

    @JvmStatic
    fun setVip(vip: Boolean) {
        PreferenceStore.putBoolean(PreferenceStore.getInstance(), K_VIP, vip)
        // The preference is written first, so isVip() is current at once. On the main thread
        // observers see the change immediately; from any other thread they see it once the main
        // looper runs the posted value.
        if (Looper.myLooper() == Looper.getMainLooper()) state.value = vip else state.postValue(vip)
    }
}

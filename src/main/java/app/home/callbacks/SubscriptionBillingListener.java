/*
 * Reacts to subscription billing events. A purchase or restore sets VIP status and logs its own
 * event. A non-empty price map records in preferences that billing is supported and sets
 * AppSettings.locationGranted.
 */
package app.home.callbacks;

import java.util.HashMap;
import java.util.Map;

import analytics.Analytics;
import app.core.VipStatus;
import com.weather.nold.AppSettings;
import prefs.PreferenceStore;

public final class SubscriptionBillingListener implements app.billing.PurchaseStateListener {

    @Override
    public final void onPricesUpdated(Map map) {
        // An empty price map leaves both the preference and AppSettings untouched.
        if (!map.isEmpty()) {
            HashMap<String, PreferenceStore> instances = PreferenceStore.instances;
            if (!PreferenceStore.Companion.getInstance().getBoolean("support_billing", false)) {
                // The preference is written only when it is not already true.
                PreferenceStore.putBoolean(PreferenceStore.Companion.getInstance(), "support_billing", true);
            }
            AppSettings.locationGranted = true;
        }
    }

    @Override
    public final void onSubscriptionPurchased(app.billing.PurchaseInfo purchaseInfo) {
        VipStatus.setVip(true);
        Analytics.logEvent("new_billing_SubscriptionPurchased");
    }

    @Override
    public final void onSubscriptionRestored(app.billing.PurchaseInfo purchaseInfo) {
        VipStatus.setVip(true);
        Analytics.logEvent("new_billing_SubscriptionRestored");
    }
}

/*
 * Reacts to one-time product billing events. A completed or restored purchase sets VIP status and
 * logs its own analytics event. A non-empty price map records in preferences that billing is
 * supported and sets AppSettings.locationGranted.
 */
package app.home.callbacks;

import java.util.HashMap;
import java.util.Map;

import analytics.Analytics;
import app.core.VipStatus;
import com.weather.nold.AppSettings;
import prefs.PreferenceStore;

public final class ProductBillingListener implements app.billing.PurchaseListener {

    @Override
    public final void onPurchaseCompleted(app.billing.PurchaseInfo purchaseInfo) {
        VipStatus.setVip(true);
        Analytics.logEvent("new_billing_ProductPurchased");
    }

    @Override
    public final void onPricesUpdated(Map map) {
        // An empty price map changes nothing.
        if (!map.isEmpty()) {
            HashMap<String, PreferenceStore> instances = PreferenceStore.instances;
            // The preference is written only when it is not already true, so repeated price
            // updates skip the write.
            if (!PreferenceStore.Companion.getInstance().getBoolean("support_billing", false)) {
                PreferenceStore.putBoolean(PreferenceStore.Companion.getInstance(), "support_billing", true);
            }
            AppSettings.locationGranted = true;
        }
    }

    @Override
    public final void onPurchaseRestored(app.billing.PurchaseInfo purchaseInfo) {
        VipStatus.setVip(true);
        Analytics.logEvent("new_billing_ProductRestored");
    }
}

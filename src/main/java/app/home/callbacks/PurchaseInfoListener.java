/*
 * On each purchase-info notice, reads whether the view model's IAP connector reports a purchase.
 * It copies that answer into VIP status and logs the value in the event name, e.g.
 * new_billing_onPurchaseInfoUpdated_true.
 */
package app.home.callbacks;

import analytics.Analytics;
import app.core.VipStatus;
import com.weather.nold.ui.home.main.MainViewModel;

public final class PurchaseInfoListener implements app.billing.NotifyCallback {
    public final MainViewModel viewModel;

    public PurchaseInfoListener(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final void onNotify() {
        app.billing.IapConnector iapConnector = this.viewModel.iapConnector;
        if (iapConnector != null) {
            Boolean bool = iapConnector.getConnector().isPurchased();
            // A null answer leaves VIP status unchanged and logs nothing.
            if (bool != null) {
                boolean booleanValue = bool;
                Analytics.logEvent("new_billing_onPurchaseInfoUpdated_" + booleanValue);
                VipStatus.setVip(booleanValue);
                return;
            }
            return;
        }
        // Reached only when iapConnector was never set; this throws
        // UninitializedPropertyAccessException.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("iapConnector");
        throw null;
    }

}

/*
 * Listens for the Google Mobile Ads SDK to finish initializing. It checks that the status is not
 * null and otherwise ignores it.
 */
package app.home.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initializationStatus, "it");
    }
}

/*
 * Reacts to a successful consent-info update. It marks consent as requested on the ConsentManager,
 * then either loads the consent form or, when no form is available, reports
 * host.isConsentResolved() to the callback. Loading goes through ConsentFormLoadListener on
 * success and ConsentFormErrorListener on failure, and both receive the same callback, so the
 * result reaches the caller through one of them.
 */
package app.core;

import android.app.Activity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import com.weather.nold.ConsentManager;

import analytics.Analytics;
import consent.ConsentFormErrorListener;

public final class ConsentInfoListener
    implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager host;
    public final boolean showWhenLoaded;
    public final kotlin.jvm.functions.Function1 callback;

    public ConsentInfoListener(
        ConsentManager consentManager, kotlin.jvm.functions.Function1 function1) {
        host = consentManager;
        // Fixed to true, so a form loaded through this listener is shown whenever the activity
        // allows it.
        showWhenLoaded = true;
        callback = function1;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentManager host = this.host;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        // Set before either branch, so host records the request even when no form follows.
        host.consentRequested = true;
        if (host.getConsentInfo().isConsentFormAvailable()) {
            Analytics.logEvent("consent_ConsentInfo_Available");
            Activity activity = host.activityRef.get();
            // If the activity reference is empty, no form is loaded and the callback is not called
            // on this path.
            if (activity != null) {
                ConsentFormLoadListener formListener = new ConsentFormLoadListener(host, showWhenLoaded,
                    callback);
                ConsentFormErrorListener errorListener = new ConsentFormErrorListener(callback, host);
                UserMessagingPlatform.loadConsentForm(activity, formListener, errorListener);
            }
        } else {
            kotlin.jvm.functions.Function1 function1 = callback;
            if (function1 != null) {
                function1.invoke(host.isConsentResolved());
            }
        }
    }
}

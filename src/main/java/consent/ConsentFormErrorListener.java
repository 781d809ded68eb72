/*
 * Failure listener for loading the consent form. It logs the error code, clears the host's
 * consentForm and passes isConsentResolved to the optional callback. Unlike the info failure
 * listener, it leaves consentRequested unchanged.
 */
package consent;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import com.weather.nold.ConsentManager;

import analytics.Analytics;

/**
 * Runs when the consent form fails to load; no form is kept, and the callback, when there is one,
 * gets the consent state as it stands.
 */
public final class ConsentFormErrorListener
    implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final kotlin.jvm.functions.Function1 callback;
    public final ConsentManager host;

    public ConsentFormErrorListener(kotlin.jvm.functions.Function1 function1,
                                    ConsentManager consentManager) {
        callback = function1;
        host = consentManager;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError error) {
        ConsentManager host = this.host;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        // The suffix is -1 when the error object is null.
        Analytics.logEvent("consent_loadConsentForm_error_" + (error != null ? error.getErrorCode() : -1));
        host.consentForm = null;
        kotlin.jvm.functions.Function1 function1 = callback;
        if (function1 != null) {
            function1.invoke(host.isConsentResolved());
        }
    }
}

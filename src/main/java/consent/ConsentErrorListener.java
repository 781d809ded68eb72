/*
 * Failure listener for the consent info request of the User Messaging Platform. It marks consent
 * as requested on the host ConsentManager, logs an event and reports isConsentResolved to an
 * optional Kotlin callback.
 */
package consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import com.weather.nold.ConsentManager;

import analytics.Analytics;

/**
 * Runs when the consent info update fails; it logs the error and hands the callback, when there is
 * one, the consent state as it stands.
 */
public final class ConsentErrorListener
    implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * May be null; it receives the Boolean from isConsentResolved, and its return value is
     * discarded.
     */
    public final kotlin.jvm.functions.Function1 callback;
    public final ConsentManager host;

    public ConsentErrorListener(kotlin.jvm.functions.Function1 function1,
                                ConsentManager consentManager) {
        callback = function1;
        host = consentManager;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        ConsentManager host = this.host;
        // Throws before any state changes if host is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        // The request was still made, so it counts as requested and is not repeated at once.
        host.consentRequested = true;
        // The event name ends with the error code, or with -1 when no error object arrives, e.g.
        // consent_info_error_-1.
        Analytics.logEvent("consent_info_error_" + (error != null ? error.getErrorCode() : -1));
        kotlin.jvm.functions.Function1 function1 = callback;
        if (function1 != null) {
            function1.invoke(host.isConsentResolved());
        }
    }
}

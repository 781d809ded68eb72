/*
 * Handles a consent form that the User Messaging Platform has loaded. When the host's consent
 * status equals 2, it stores the form on the ConsentManager. If it was asked to show the form and
 * the host's activity is still referenced and not destroyed, it shows the form with a
 * ConsentShowListener, which reports to the callback after dismissal. For any other status, the
 * callback is told right away whether consent is resolved.
 */
package app.core;

import android.app.Activity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import com.weather.nold.ConsentManager;

import analytics.Analytics;

public final class ConsentFormLoadListener
    implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final ConsentManager host;
    public final boolean showWhenLoaded;
    public final kotlin.jvm.functions.Function1 callback;

    public ConsentFormLoadListener(ConsentManager consentManager,
                                   boolean show, kotlin.jvm.functions.Function1 function1) {
        host = consentManager;
        showWhenLoaded = show;
        callback = function1;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ConsentManager host = this.host;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        // Only this status leads to storing and showing the form; every other status goes straight
        // to the callback.
        if (host.getConsentInfo().getConsentStatus() == 2) {
            Analytics.logEvent("consent_loadConsentForm");
            host.consentForm = consentForm;
            // If showWhenLoaded is false or the form is null, nothing below runs, the form stays
            // stored on host and the callback is not called here.
            if (showWhenLoaded && consentForm != null) {
                Activity activity = host.activityRef.get();
                if (activity != null) {
                    Analytics.logEvent("consent_showConsentForm");
                    if(!activity.isDestroyed()) {
                        try {
                            consentForm.show(activity,new ConsentShowListener(callback, host));
                        } catch (Exception e) {
                            // Any failure while showing is rethrown as NoWhenBranchMatchedException, so the callback is
                            // not called on that path.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    }
                    // Cleared whenever an activity was found, whether or not show ran. With a
                    // destroyed activity this drops the form and leaves the callback uncalled;
                    // after show, the callback is left to ConsentShowListener.
                    host.consentForm = null;
                }
            }
        } else {
            // callback may be null, and then the result is dropped.
            kotlin.jvm.functions.Function1 function1 = callback;
            if (function1 != null) {
                function1.invoke(host.isConsentResolved());
            }
        }
    }
}

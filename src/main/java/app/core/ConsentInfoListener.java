package app.core;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzc;
import com.weather.nold.ConsentManager;

import analytics.Analytics;
import consent.ConsentFormErrorListener;

/**
 * Runs after consent info has updated; it either loads the consent form or reports the current
 * consent state.
 */
public final class ConsentInfoListener
    implements m8.c_2.b_2 {
    public final ConsentManager host;
    public final boolean showWhenLoaded;
    public final jg.l_2 callback;

    public ConsentInfoListener(
        ConsentManager consentManager, jg.l_2 function1) {
        host = consentManager;
        // Always true here, so a form that loads from this path is shown straight away.
        showWhenLoaded = true;
        callback = function1;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentManager host = this.host;
        kg.j_2.f(host, "this$0");
        // Set before any branch so the host records that a request was made even when no form is
        // available.
        host.consentRequested = true;
        if (host.getConsentInfo().isConsentFormAvailable()) {
            Analytics.logEvent("consent_ConsentInfo_Available");
            Activity activity = host.activityRef.get();
            // The activity is held weakly; if it has already gone, no form is loaded and the
            // callback is not called.
            if (activity != null) {
                ConsentFormLoadListener formListener = new ConsentFormLoadListener(host, showWhenLoaded,
                    callback);
                ConsentFormErrorListener errorListener = new ConsentFormErrorListener(callback, host);
                zzc.zza(activity).zzc().zzb(formListener, errorListener);
            }
        } else {
            // With no form available, the callback (when present) gets the resolved state at once.
            jg.l_2 function1 = callback;
            if (function1 != null) {
                function1.invoke(host.isConsentResolved());
            }
        }
    }
}

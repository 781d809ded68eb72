/*
 * Runs after the consent form is dismissed. It logs the outcome, and when no error is reported it
 * stores the current time in milliseconds under PREF_LAST_CONSENT in the shared PreferenceStore.
 * On both paths the callback, when non-null, receives host.isConsentResolved(), so the caller
 * learns the state after dismissal either way.
 */
package app.core;

import java.util.Date;
import java.util.HashMap;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import com.weather.nold.ConsentManager;

import analytics.Analytics;
import prefs.PreferenceStore;

public final class ConsentShowListener
    implements ConsentForm.OnConsentFormDismissedListener {
    public final kotlin.jvm.functions.Function1 callback;
    public final ConsentManager host;

    public ConsentShowListener(kotlin.jvm.functions.Function1 function1,
                               ConsentManager consentManager) {
        callback = function1;
        host = consentManager;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        ConsentManager host = this.host;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        kotlin.jvm.functions.Function1 function1 = callback;
        if (error != null) {
            // The error's string form is appended, so each distinct error text gives its own event
            // name.
            Analytics.logEvent("consent_show_" + error);
            if (function1 != null) {
                function1.invoke(host.isConsentResolved());
            }
        } else {
            Analytics.logEvent("consent_show_true");
            HashMap<String, PreferenceStore> instances = PreferenceStore.instances;
            // The stored value is Date.getTime(), in milliseconds since the epoch, and any reader
            // of PREF_LAST_CONSENT must use the same unit.
            PreferenceStore.putLong(PreferenceStore.Companion
                .getInstance(), "PREF_LAST_CONSENT", new Date()
                .getTime());
            if (function1 != null) {
                function1.invoke(host.isConsentResolved());
            }
        }
    }
}

package app.core;

import android.app.Activity;

import com.weather.nold.ConsentManager;

import analytics.Analytics;

/**
 * Runs once the consent form has loaded; it keeps the form and shows it when the status calls for
 * it.
 */
public final class ConsentFormLoadListener
    implements m8.g_2 {
    public final ConsentManager host;
    public final boolean showWhenLoaded;
    public final jg.l_2 callback;

    public ConsentFormLoadListener(ConsentManager consentManager,
                                   boolean show, jg.l_2 function1) {
        host = consentManager;
        showWhenLoaded = show;
        callback = function1;
    }

    @Override
    public final void onConsentFormLoadSuccess(m8.b_2 consentForm) {
        ConsentManager host = this.host;
        kg.j_2.f(host, "this$0");
        // Status 2 is the only one that keeps or shows the form; any other status goes straight to
        // the callback.
        if (host.getConsentInfo().getConsentStatus() == 2) {
            Analytics.logEvent("consent_loadConsentForm");
            host.consentForm = consentForm;
            if (showWhenLoaded && consentForm != null) {
                Activity activity = host.activityRef.get();
                if (activity != null) {
                    Analytics.logEvent("consent_showConsentForm");
                    // Showing a form on a destroyed activity is skipped, but the stored form is
                    // still cleared below.
                    if(!activity.isDestroyed()) {
                        try {
                            consentForm.show(activity,new ConsentShowListener(callback, host));
                        } catch (Exception e) {
                            // Any failure while showing is rethrown as xf.f_2, so the callback is
                            // not called on that path.
                            throw new xf.f_2();
                        }
                    }
                    // Cleared once the show attempt is made, so the same form is not shown twice.
                    host.consentForm = null;
                }
            }
        } else {
            jg.l_2 function1 = callback;
            if (function1 != null) {
                function1.invoke(host.isConsentResolved());
            }
        }
    }
}

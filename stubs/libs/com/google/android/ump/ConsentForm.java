/*
 * Stand-in for com.google.android.ump:user-messaging-platform 2.0.0 (Google UMP consent), class
 * com.google.android.ump.ConsentForm (the library is not served by the registry here). Only the members the app
 * calls. Consent is never required here: status NOT_REQUIRED, no form available, forms never shown.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

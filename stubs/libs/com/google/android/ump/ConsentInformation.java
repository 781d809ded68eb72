/*
 * Stand-in for com.google.android.ump:user-messaging-platform 2.0.0 (Google UMP consent), class
 * com.google.android.ump.ConsentInformation (the library is not served by the registry here). Only the members the app
 * calls. Consent is never required here: status NOT_REQUIRED, no form available, forms never shown.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {

    /** Consent status values, as the library numbers them. */
    @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    int getConsentStatus();

    boolean isConsentFormAvailable();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
            OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    void reset();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}

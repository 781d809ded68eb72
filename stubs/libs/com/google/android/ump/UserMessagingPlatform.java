/*
 * Stand-in for com.google.android.ump:user-messaging-platform 2.0.0 (Google UMP consent), class
 * com.google.android.ump.UserMessagingPlatform (the library is not served by the registry here). Only the members the app
 * calls. Consent is never required here: status NOT_REQUIRED, no form available, forms never shown.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {

    /** Error code the library gives when there is no form to load (INVALID_OPERATION). */
    private static final int INVALID_OPERATION = 3;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** One consent state for the process: nothing is required, so there is nothing to store. */
    private static final ConsentInformation NOT_REQUIRED = new ConsentInformation() {
        @Override
        public int getConsentStatus() {
            return ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess,
                OnConsentInfoUpdateFailureListener onFailure) {
            // The library answers asynchronously on the main thread; so does this.
            MAIN.post(onSuccess::onConsentInfoUpdateSuccess);
        }

        // This does nothing here; in the library it clears the stored consent state.
        @Override
        public void reset() {
        }
    };

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return NOT_REQUIRED;
    }

    public static void loadConsentForm(Context context,
            OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener,
            OnConsentFormLoadFailureListener onConsentFormLoadFailureListener) {
        // The load always fails, as the library does when no form is available, so the success
        // listener is never called.
        MAIN.post(() -> onConsentFormLoadFailureListener.onConsentFormLoadFailure(
                new FormError(INVALID_OPERATION, "No available form can be built.")));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}

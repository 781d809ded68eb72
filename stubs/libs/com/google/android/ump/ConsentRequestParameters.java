/*
 * Stand-in for com.google.android.ump:user-messaging-platform 2.0.0 (Google UMP consent), class
 * com.google.android.ump.ConsentRequestParameters (the library is not served by the registry here). Only the members the app
 * calls. Consent is never required here: status NOT_REQUIRED, no form available, forms never shown.
 */
package com.google.android.ump;

public final class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static final class Builder {

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

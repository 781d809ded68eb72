/*
 * Stand-in for com.google.android.ump:user-messaging-platform 2.0.0 (Google UMP consent), class
 * com.google.android.ump.FormError (the library is not served by the registry here). Only the members the app
 * calls. Consent is never required here: status NOT_REQUIRED, no form available, forms never shown.
 */
package com.google.android.ump;

public final class FormError {

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.message = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}

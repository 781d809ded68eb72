/*
 * Holds the activity only through a weak reference and fetches User Messaging Platform consent
 * information lazily. The first getConsentInfo call runs getConsentInformation with the
 * constructor's activity, and later calls return that same object.
 */
package com.weather.nold;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentManager {

    /**
     * get() returns null once the activity has been collected, so readers must check it.
     */
    public final WeakReference<Activity> activityRef;
    public final Lazy consentInfoLazy;

    public boolean consentRequested = false;
    public ConsentManager(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        this.activityRef = new WeakReference<Activity>(activity);
        this.consentInfoLazy = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return UserMessagingPlatform.getConsentInformation(activity);
            }
        });

    }

    public final ConsentInformation getConsentInfo() {

        ConsentInformation consentInformation = (ConsentInformation) this.consentInfoLazy.getValue();
        return consentInformation;

    }

    public final boolean isConsentResolved() {

        // True only when the reported status is 1 or 3; any other value, for example 2, gives
        // false.
        return (this.getConsentInfo().getConsentStatus() == 3) || (this.getConsentInfo().getConsentStatus() == 1);

    }

    public ConsentForm consentForm;
}

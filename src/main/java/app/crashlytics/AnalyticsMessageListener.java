/*
 * Receives analytics connector messages, logs each one at verbose level under the
 * FirebaseCrashlytics tag, and passes the named event with its params bundle to one of two
 * receivers, picked by the params origin.
 */
package app.crashlytics;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

import java.util.Locale;

public final class AnalyticsMessageListener implements AnalyticsConnector.AnalyticsConnectorListener {

    /**
     * Both receivers start null and are set from outside; when the chosen receiver is null the
     * event is dropped.
     */
    public AnalyticsEventReceiver crashlyticsListener;

    public AnalyticsEventReceiver analyticsListener;

    @Override
    public final void onMessageTriggered(int id, Bundle bundle) {
        String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s",
                Integer.valueOf(id), bundle);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", format, null);
        }
        // A message without a name is logged but not delivered; a missing params bundle becomes an
        // empty one, which has no origin and so goes to the analytics receiver.
        String name = bundle.getString("name");
        if (name != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            AnalyticsEventReceiver listener;
            // events whose origin is "clx" go to the crashlytics listener
            if ("clx".equals(params.getString("_o"))) {
                listener = this.crashlyticsListener;
            } else {
                listener = this.analyticsListener;
            }
            if (listener != null) {
                listener.onEvent(name, params);
            }
        }
    }
}

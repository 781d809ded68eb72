package app.crashlytics;

import androidx.fragment.app.y0_2;

import f9.q_2;

import java.util.ArrayList;

/**
 * Starts with default providers so events arriving before the deferred connector resolves are not
 * lost; pendingMessages buffers them.
 */
public final class DeferredAnalytics {

    public volatile k9.b_2 analyticsProvider;

    public volatile j9.a_2 crashlyticsProvider;

    public final ArrayList pendingMessages;

    public DeferredAnalytics(ba.a_2<z8.a_2> deferredConnector) {
        k9.c_2 defaultProvider = new k9.c_2();
        ug.b0_2 defaultLogger = new ug.b0_2();
        this.analyticsProvider = defaultProvider;
        this.pendingMessages = new ArrayList();
        this.crashlyticsProvider = defaultLogger;
        ((q_2) deferredConnector).a(new y0_2(this, 2));
    }
}

/*
 * Called once the analytics connector is available, it switches the DeferredAnalytics proxy from
 * queueing to live mode. It creates a breadcrumb receiver, subscribes it to analytics events,
 * moves the queued breadcrumb handlers onto it and installs the event logger.
 */
package app.crashlytics;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Runs once the analytics connector of {@link DeferredAnalytics} is available: events are then
 * logged through it (origin "crash"), and the analytics events it reports ("clx" listener) become
 * breadcrumbs for the handlers that were waiting in pendingMessages and for later ones.
 */
public final class AnalyticsConnectorHandler implements Deferred.DeferredHandler<AnalyticsConnector> {
    public final DeferredAnalytics proxy;

    public AnalyticsConnectorHandler(DeferredAnalytics proxy) {
        this.proxy = proxy;
    }

    @Override
    public void handle(Provider<AnalyticsConnector> provider) {
        AnalyticsConnector connector = provider.get();
        final BreadcrumbAnalyticsEventReceiver breadcrumbs = new BreadcrumbAnalyticsEventReceiver();
        connector.registerAnalyticsConnectorListener("clx", new AnalyticsConnector.AnalyticsConnectorListener() {
            @Override
            public void onMessageTriggered(int id, Bundle extras) {
                // Events without a name are dropped; a missing params bundle becomes an empty one,
                // so the receiver always gets a Bundle.
                if (extras != null && extras.getString("name") != null) {
                    Bundle params = extras.getBundle("params");
                    breadcrumbs.onEvent(extras.getString("name"), params != null ? params : new Bundle());
                }
            }
        });
        // Draining, clearing and the switch of both providers happen under the proxy's monitor, so
        // code that also locks the proxy sees either the queue or the live providers, never a
        // half-done state.
        synchronized (proxy) {
            for (Object handler : proxy.pendingMessages) {
                breadcrumbs.registerBreadcrumbHandler((BreadcrumbHandler) handler);
            }
            // Cleared after registration, so each queued handler is registered exactly once.
            proxy.pendingMessages.clear();
            proxy.analyticsProvider = breadcrumbs;
            proxy.crashlyticsProvider = new CrashlyticsOriginAnalyticsEventLogger(connector);
        }
    }
}

/*
 * Holds a breadcrumb source and an event logger that start as disabled and unavailable
 * placeholders, plus a list of pending messages, and registers AnalyticsConnectorHandler to run
 * when the deferred analytics connector becomes available.
 */
package app.crashlytics;


import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.inject.Deferred;

import java.util.ArrayList;

public final class DeferredAnalytics {

    /**
     * Volatile so a replacement written on one thread is seen by readers on others.
     */
    public volatile BreadcrumbSource analyticsProvider;

    public volatile AnalyticsEventLogger crashlyticsProvider;

    public final ArrayList pendingMessages;

    public DeferredAnalytics(Deferred<AnalyticsConnector> deferredConnector) {
        DisabledBreadcrumbSource defaultProvider = new DisabledBreadcrumbSource();
        UnavailableAnalyticsEventLogger defaultLogger = new UnavailableAnalyticsEventLogger();
        this.analyticsProvider = defaultProvider;
        this.pendingMessages = new ArrayList();
        this.crashlyticsProvider = defaultLogger;
        // Registered last, after every field is set, so the handler is given this object only once
        // its defaults and list exist.
        deferredConnector.whenAvailable(new AnalyticsConnectorHandler(this));
    }
}

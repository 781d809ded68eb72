package app.widgetconfig;

import a7.h_2;

import app.analytics.Analytics;

import jg.l_2;

import kg.k_2;

/**
 * Success callback for the location settings check; it only records an analytics event and ignores
 * the response.
 */
public final class AppWidgetImageActivity$LocationCheckSuccess extends k_2 implements l_2 {

    public static final AppWidgetImageActivity$LocationCheckSuccess INSTANCE = new AppWidgetImageActivity$LocationCheckSuccess();

    public AppWidgetImageActivity$LocationCheckSuccess() {
        super(1);
    }

    @Override // jg.l_2
    public final Object invoke(Object obj) {
        h_2 response = (h_2) obj;
        Analytics.logEvent("widget_check_location_true");
        return xf.l_2.a;
    }
}

/*
 * Error hook for the location chain that logs a location_timeout analytics event when the error is
 * a TimeoutException, such as the one the RxJava timeout operator raises, and ignores any other
 * error.
 */
package app.location2;

import java.util.concurrent.TimeoutException;

import analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeoutLogger extends Lambda implements Function1 {

    public static final TimeoutLogger instance = new TimeoutLogger();

    public TimeoutLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (throwable instanceof TimeoutException)
            Analytics.logEvent("location_timeout");
        return Unit.INSTANCE;
    }
}

/*
 * Logs the "background_location_goto_cancel" analytics event when invoked and returns Unit; it
 * keeps no state, so the single shared INSTANCE serves every caller.
 */
package app.home.callbacks;

import analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackgroundLocationCancelAction extends Lambda implements Function0 {
    public static final BackgroundLocationCancelAction INSTANCE = new BackgroundLocationCancelAction();

    public BackgroundLocationCancelAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        Analytics.logEvent("background_location_goto_cancel");
        return Unit.INSTANCE;
    }
}

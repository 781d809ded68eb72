/*
 * One-argument callback for a successful settings check. It logs the success event and then runs
 * the optional Runnable given at construction, ignoring its own argument.
 */
package app.home.callbacks;

import analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingSuccessCallback extends Lambda implements Function1 {
    public final Runnable callback;

    public SettingSuccessCallback(Runnable runnable) {
        super(1);
        this.callback = runnable;
    }

    @Override
    public final Object invoke(Object obj) {
        Analytics.logEvent("weather_check_setting_success");
        Runnable runnable = this.callback;
        if (runnable != null) {
            // Exceptions and OutOfMemoryError thrown by the Runnable are swallowed, so a failing
            // follow-up still lets invoke return Unit after the event is logged.
            try {
                runnable.run();
            } catch (Exception unused) {
            } catch (OutOfMemoryError unused2) {
            }
        }
        return Unit.INSTANCE;
    }
}

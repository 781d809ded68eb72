/*
 * Dispatches IndexHolder events from the shared bus to the splash fragment. Index 1 starts the
 * request once and arms an 8 s timer, 2 and 3 complete the request, and 6 on a first launch sends
 * the user to city search; other indexes are ignored.
 */
package app.home.callbacks;

import java.util.concurrent.TimeUnit;

import app.callbacks.ForecastAdapter;
import app.callbacks.LocationAdapter;
import analytics.Analytics;
import app.core.IndexHolder;
import settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SplashEventHandler extends Lambda implements Function1 {
    public final SplashFragment fragment;

    public SplashEventHandler(SplashFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Example: index 3 calls completeRequest; index 8, posted by onResume, matches no branch
        // and does nothing.
        int i = ((IndexHolder) obj).index;
        SplashFragment splashFragment = this.fragment;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // Count 0 means no recorded main launch; the locateFailed check keeps
                    // goToSearch, which sets that flag, from running twice.
                    if (i == 6 && AppSettings.store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0) == 0 && !splashFragment.locateFailed) {
                        Analytics.logEvent("splash_locate_failed_goto_search");
                        splashFragment.goToSearch(com.weather.nold.forecast.R.string.locate_failed_tip);
                    }
                } else {
                    SplashFragment.completeRequest(splashFragment);
                }
            } else {
                SplashFragment.completeRequest(splashFragment);
            }
        } else if (!splashFragment.requestStarted) {
            Analytics.logEvent("splash_start_request");
            if (splashFragment.isFirstLaunch) {
                Analytics.logEvent("splash_first_start_request");
            }
            splashFragment.requestStarted = true;
            // The null check keeps a single timer; after 8000 ms on the main thread
            // ResumeLoadAction runs, timer errors go to IgnoreThrowable, and onDestroy disposes
            // it.
            if (splashFragment.timeoutSubscription == null) {
                io.reactivex.Observable timer = io.reactivex.Observable.timer(8000L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                ResumeLoadAction resumeAction = new ResumeLoadAction(splashFragment);
                splashFragment.timeoutSubscription = timer.subscribe(new ForecastAdapter(4, resumeAction), new LocationAdapter(4, IgnoreThrowable.INSTANCE));
            }
        }
        return Unit.INSTANCE;
    }
}

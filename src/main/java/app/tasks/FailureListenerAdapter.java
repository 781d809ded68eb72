/*
 * Handles a failed location-settings check for the splash screen. It first sets the splash's
 * settingsChecked flag, so whichever path gets there first starts the request and any later one
 * returns. If the failure is resolvable and the fragment still has an activity, it launches the
 * system dialog with request code 1001 and keeps the 8000 ms timer's subscription in locationKey.
 * Every other case, including a throw while doing so, ends in startRequest with requestKey.
 */
package app.tasks;

import android.app.Activity;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.TimeUnit;

import analytics.Analytics;
import app.callbacks.MultiInterfaceAdapter;
import app.callbacks.LambdaWrapper;
import app.home.callbacks.IgnoreError;
import app.home.callbacks.SplashFragment;
import app.home.callbacks.SplashLoadAction;

/**
 * The splash's location-settings check failed. When the system can fix the settings (location
 * off), its dialog is shown and the request waits: SplashFragment.onResume starts it when the user
 * comes back, and SplashLoadAction after 8000 ms if the user does not. Otherwise the request starts
 * at once with what there is.
 */
public final class FailureListenerAdapter implements OnFailureListener {
    public final SplashFragment fragment;
    public final String requestKey;

    public FailureListenerAdapter(SplashFragment fragment, String requestKey) {
        this.fragment = fragment;
        this.requestKey = requestKey;
    }

    @Override
    public final void onFailure(Exception e) {
        SplashFragment splash = this.fragment;
        // Another path (the 2000 ms fallback) already started the request.
        if (splash.settingsChecked) {
            return;
        }
        splash.settingsChecked = true;
        Analytics.logEvent("splash_check_location_false");
        Activity activity = splash.getActivity();
        if (e instanceof ResolvableApiException && activity != null) {
            try {
                // Raised before the dialog is launched and cleared again in the catch, so a failed
                // launch leaves the splash as if no check were pending.
                splash.needsLocationCheck = true;
                ((ResolvableApiException) e).startResolutionForResult(activity, 1001);
                splash.locationKey = io.reactivex.Observable.timer(8000L, TimeUnit.MILLISECONDS,
                        io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new MultiInterfaceAdapter(10, new SplashLoadAction(splash)),
                                new LambdaWrapper(6, IgnoreError.INSTANCE));
                return;
            } catch (Exception ignored) {
                splash.needsLocationCheck = false;
            }
        }
        splash.startRequest(this.requestKey);
    }
}

/*
 * Handles a failed location-settings check from Play services. It logs the failure and then
 * separates status code 6, RESOLUTION_REQUIRED, from every other status. For code 6, it runs
 * resolutionAction if one was given; otherwise it marks a pending settings check on the fragment
 * and starts the system resolution with request code 666. For any other status, it runs
 * onOtherFailure if given. Either runnable may be null.
 */
package app.home.callbacks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import analytics.Analytics;

public final class LocationSettingsFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final Runnable resolutionAction;
    public final WeatherFragment fragment;

    public final Runnable onOtherFailure;

    public LocationSettingsFailureListener(Runnable runnable, WeatherFragment fragmentWeatherBinding, Runnable runnable2) {
        this.resolutionAction = runnable;
        this.fragment = fragmentWeatherBinding;
        this.onOtherFailure = runnable2;
    }

    @Override
    public final void onFailure(Exception exception) {
        try{
            kotlin.reflect.KProperty<Object>[] bindingDelegates = WeatherFragment.bindingDelegates;
            WeatherFragment owner = this.fragment;
            Analytics.logEvent("weather_check_setting_failed");
            // The cast assumes an ApiException. Any other exception type throws
            // ClassCastException, which the outer catch rethrows.
            if (((ApiException) exception).getStatusCode() == 6) {
                if (resolutionAction != null) {
                    try {
                        Runnable runnable = resolutionAction;
                        // Exceptions and OutOfMemoryError from the action are swallowed. Other
                        // errors reach the outer rethrow.
                        runnable.run();
                    } catch (Exception | OutOfMemoryError unused) {
                    }
                }else{
                    Analytics.logEvent("weather_check_setting_handle");
                    // The flag is raised on the fragment before the resolution starts. Its answer
                    // comes back later through the activity, under request code 666.
                    owner.pendingSettingsCheck = true;
                    ((ResolvableApiException) exception).startResolutionForResult(owner.requireActivity(), 666);
                    return;
                }
            }else{
                if (onOtherFailure != null) {
                    try {
                        Runnable runnable2 = onOtherFailure;
                        runnable2.run();
                    } catch (Exception unused) {
                    } catch (OutOfMemoryError outOfMemoryError) {
                    }
                }
            }

        }catch (Throwable throwable){
            // Any throwable, including checked ones such as IntentSender.SendIntentException from
            // startResolutionForResult, leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.components;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.weather.nold.bean.ForecastDataSets;
import com.weather.nold.ui.appwidget.WidgetAddLocationActivity;
import com.weather.nold.ui.home.main.MainActivity;
import com.weather.nold.ui.home.main.MainViewModel;
import com.weather.nold.ui.velrelix.LocationViewModel;
import com.weather.nold.ui.search.SearchCityActivity;
import com.weather.nold.ui.search.SearchMapActivity;

import analytics.Analytics;
import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsRecorder;
import app.base.ComponentRegistry;
import dialogs.DialogShower;
import app.connection.ConnectionListener;
import app.core.IndexHolder;
import app.crashlytics.CrashlyticsNativeComponent;
import app.crashlytics.CrashlyticsRegistrar;
import app.dialog.BackgroundLocationDialog;
import app.dialog.LocationListFragment;
import utils.DrawableUtils;
import app.encoders.SessionEventEncoder;
import app.events.EventBusProvider;
import app.functions.QuadFunction;
import app.home.callbacks.BackgroundLocationPermissionAction2;
import app.home.callbacks.NoOpAction3;
import app.home.callbacks.SplashFragment;
import app.home.callbacks.WeatherFragment;
import app.listeners.TaskListener;
import app.velrelix.LocationManagerFragment;
import app.model.SessionEvent;
import app.model.SessionEvents;
import app.reactive.ValueListener;
import app.result.ResultCallback;
import settings.AppSettings;
import app.storage.EventDatabase;
import app.tasks.UiTask;
import app.transport.DroppedEvent;
import app.ui.roundselect.RoundWidgetConfigActivity;
import app.util.NumberFormatter;
import app.version.ComponentDependency;
import app.widget.WidgetUpdateScheduler;

import java.io.IOException;
import java.io.StringWriter;
import java.util.concurrent.Executor;

import kotlin.text.Charsets;

/**
 * One object serves several callback interfaces; kind picks the branch in apply, accept and
 * create, and target is cast to whatever that branch expects, so a mismatched pair fails with
 * ClassCastException.
 */
public final class DispatchHandler implements ComponentFactory, EventDatabase.Callback, Deferred.DeferredHandler, ConnectionListener, ResultCallback, TaskListener, ValueListener,
        androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final Object target;

    public DispatchHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Cursor cursor = (Cursor) value;
                EventDatabase eventDatabase = (EventDatabase) target;
                // Each row becomes one dropped-event record of type MESSAGE_TOO_OLD, reading
                // column 0 as an int and column 1 as a string; an empty cursor records nothing.
                while (cursor.moveToNext()) {
                    eventDatabase.recordDroppedEvent(cursor.getInt(0), DroppedEvent.MessageType.MESSAGE_TOO_OLD, cursor.getString(1));
                }
                return null;
            default:
                // Every kind other than 0 is treated as session-event encoding.
                SessionEvent sessionEvent = (SessionEvent) value;
                SessionEventEncoder sessionEventEncoder = SessionEvents.SESSION_EVENT_ENCODER;
                StringWriter stringWriter = new StringWriter();
                try {
                    sessionEventEncoder.encode(stringWriter, sessionEvent);
                } catch (IOException ignored) {
                    // encoding errors are ignored; whatever was written is used
                }
                String encoded = stringWriter.toString();
                Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
                // The bytes use Charsets.UTF_8, so readers must decode with the same
                // charset.
                byte[] bytes = encoded.getBytes(Charsets.UTF_8);
                return bytes;
        }
    }

    @Override
    public ForecastDataSets invoke(Object first, Object second, Object third, Object fourth) {
        // Ignores kind and passes all four arguments straight to the target function.
        QuadFunction function = (QuadFunction) this.target;
        return (ForecastDataSets) function.invoke(first, second, third, fourth);
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsRegistrar registrar = (CrashlyticsRegistrar) this.target;
        // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        CrashlyticsNativeComponent nativeComponent = (CrashlyticsNativeComponent) provider.get();
        // Stores the component in the registrar once it becomes available, which may be after
        // startup.
        registrar.nativeComponent.set(nativeComponent);
    }

    @Override
    public void onFailure(Exception exception) {
        try {
            RoundWidgetConfigActivity activity = (RoundWidgetConfigActivity) this.target;
            // This event is logged on every failure, before the code check.
            Analytics.logEvent("widget_check_location_false");
            // Only code 6 casts to ResolvableApiException; any other code just logs.
            if (((ApiException) exception).getStatusCode() == 6) {
                Analytics.logEvent("widget_check_can_handle");
                ((ResolvableApiException) exception).startResolutionForResult(activity, 100);
            } else {
                Analytics.logEvent("widget_check_no_handle");
            }
        } catch (Throwable thrown) {
            // Failures, including the cast and checked exceptions from starting the resolution,
            // are rethrown unchecked.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** As an Activity Result callback (the splash's city search, kind 7): same as accept. */
    @Override
    public void onActivityResult(Object result) {
        accept(result);
    }

    @Override
    public void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 3:
                WidgetAddLocationActivity addLocationActivity = (WidgetAddLocationActivity) target;
                // With location enabled, "-1" is returned as the result; otherwise the city search
                // opens.
                if (DrawableUtils.isLocationServiceEnabled(addLocationActivity)) {
                    addLocationActivity.returnResult("-1");
                    return;
                } else {
                    SearchCityActivity.Launcher.startFromActivity(SearchCityActivity.Companion, addLocationActivity, false, false, addLocationActivity.searchLauncher, 14);
                    return;
                }
            case 5:
                LocationListFragment locationListFragment = (LocationListFragment) target;
                // Nothing happens while O is set.
                if (!locationListFragment.isDetached()) {
                    if (NumberFormatter.hasLocationPermission(locationListFragment)) {
                        ((MainViewModel) locationListFragment.mainViewModel.getValue()).locateCurrent();
                        return;
                    } else {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(locationListFragment.requireContext(), com.weather.nold.forecast.R.string.allow_location_permission_error, 0).show();
                        return;
                    }
                }
                return;
            case 6:
                MainActivity mainActivity = (MainActivity) target;
                ActivityResult mainResult = (ActivityResult) value;
                // Proceeds only when o is -1, the value of Activity.RESULT_OK, and a "data" extra
                // is present.
                if (mainResult.getResultCode() == -1) {
                    Intent mainData = mainResult.getData();
                    String stringExtra = mainData != null ? mainData.getStringExtra("data") : null;
                    if (stringExtra != null) {
                        MainViewModel mainViewModel = (MainViewModel) mainActivity.viewModel.getValue();
                        AppSettings.setCurrentLocationKey(stringExtra);
                        // Widgets are refreshed after the new location is saved.
                        WidgetUpdateScheduler.updateWidgetsThrottled$default(WidgetUpdateScheduler.INSTANCE, false, false, false, 7);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                SplashFragment splashFragment = (SplashFragment) target;
                ActivityResult splashResult = (ActivityResult) value;
                if (!splashFragment.isDetached()) {
                    // On -1 the returned location, if any, is saved before startRequest runs.
                    if (splashResult.getResultCode() == -1) {
                        Intent splashData = splashResult.getData();
                        String string = splashData != null ? splashData.getStringExtra("data") : null;
                        if (string != null) {
                            AppSettings.setCurrentLocationKey(string);
                        }
                        View btnClose = splashFragment.getBinding().btnClose;
                        // Visibility 8 is View.GONE.
                        btnClose.setVisibility(8);
                        splashFragment.startRequest(null);
                        return;
                    } else if (splashFragment.isStartupDone) {
                        splashFragment.isStartupDone = false;
                        return;
                    } else {
                        View closeButton = splashFragment.getBinding().btnClose;
                        closeButton.setVisibility(8);
                        splashFragment.startRequest(null);
                        // Otherwise the request starts and the splash is dismissed as well.
                        splashFragment.dismissSplash();
                        return;
                    }
                }
                return;
            case 8:
                WeatherFragment weatherFragment = (WeatherFragment) target;
                if (!weatherFragment.isDetached() && NumberFormatter.hasLocationPermission(weatherFragment)) {
                    WeatherFragment.checkLocationSettings$default(weatherFragment, new UiTask(weatherFragment, 14), null, null, 6);
                    // Background location permission exists from API 29; below it only the
                    // settings check runs.
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(weatherFragment.requireActivity(), "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                            Analytics.logEvent("refresh_blocation_setup");
                            if (!NumberFormatter.hasBackgroundLocationPermission(weatherFragment) && Build.VERSION.SDK_INT >= 29) {
                                // The dialog is shown only when background permission is still
                                // missing.
                                BackgroundLocationDialog backgroundLocationDialog = (BackgroundLocationDialog) DialogShower.show(BackgroundLocationDialog.class, weatherFragment.getParentFragmentManager(), null, null, null, 28);
                                backgroundLocationDialog.positiveCallback = new BackgroundLocationPermissionAction2(weatherFragment);
                                backgroundLocationDialog.dismissCallback = NoOpAction3.instance;
                                return;
                            }
                            return;
                        }
                        // With no rationale to show, a settings action is registered instead.
                        weatherFragment.registerGotoSettingsAction();
                        return;
                    }
                    return;
                }
                return;
            case 9:
                LocationManagerFragment locationManagerFragment = (LocationManagerFragment) target;
                if (locationManagerFragment.permissionRequestedByCity) {
                    // The flag is cleared first so a later callback takes the permission path
                    // instead.
                    locationManagerFragment.permissionRequestedByCity = false;
                    locationManagerFragment.showCityDialog("-1");
                    LocationViewModel locationViewModel = locationManagerFragment.getViewModel();
                    locationViewModel.locate(locationViewModel.getLocation());
                    // Posts IndexHolder(7) on the shared event stream after locating.
                    EventBusProvider.events.onNext(new IndexHolder(7));
                    return;
                } else if (NumberFormatter.hasLocationPermission(locationManagerFragment)) {
                    locationManagerFragment.getViewModel().locateCurrent();
                    RecyclerView.Adapter adapter = locationManagerFragment.adapter;
                    adapter.notifyDataSetChanged();
                    // Foreground permission is granted here, so background permission is requested
                    // only if absent.
                    if (!NumberFormatter.hasBackgroundLocationPermission(locationManagerFragment)) {
                        locationManagerFragment.requestBackgroundLocation();
                        return;
                    }
                    return;
                } else if (!NumberFormatter.shouldShowLocationRationale(locationManagerFragment)) {
                    Analytics.logEvent("location_manager_locate_now_no_permission");
                    locationManagerFragment.showLocationPermissionDialog(false);
                    return;
                } else {
                    return;
                }
            default:
                // Every kind not handled above, including 0, lands here.
                SearchMapActivity searchMapActivity = (SearchMapActivity) target;
                ActivityResult searchResult = (ActivityResult) value;
                if (searchResult.getResultCode() == -1) {
                    Intent searchData = searchResult.getData();
                    String location = searchData != null ? searchData.getStringExtra("data") : null;
                    if (location != null) {
                        searchMapActivity.getViewModel().selectLocation(location);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public Object create(ComponentContainer componentContext) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns target itself, so each call yields the same instance.
                return this.target;
            default:
                Qualified componentKey = (Qualified) this.target;
                // Context and ComponentRegistry must be registered; target is the key used to look
                // up the executor.
                return new AnalyticsLogger(componentContext.get(Context.class), componentContext.get(ComponentRegistry.class).getKey(), componentContext.setOf(AnalyticsRecorder.class), componentContext.getProvider(ComponentDependency.class), (Executor) componentContext.get(componentKey));
        }
    }
}

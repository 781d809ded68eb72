/*
 * Adapts one object to several callback shapes: activity and permission results, Crashlytics
 * breadcrumb registration and a Play services Task continuation. The constructor stores a target
 * and a case number. onResult switches on that number and casts the target and the result to the
 * types that case expects, so a mismatched pairing fails with a ClassCastException. Cases 5 to 10
 * serve widget, main and home screens, and any other number falls through to the custom background
 * picker. The breadcrumb and continuation methods ignore the case number and cast the target
 * directly.
 */
package app.support;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.weather.nold.forecast.R;
import com.weather.nold.service.notification.WeatherNotificationService;
import com.weather.nold.ui.appwidget.LocationConfigActivity;
import com.weather.nold.ui.home.main.MainActivity;
import com.weather.nold.ui.search.SearchCityActivity;
import com.weather.nold.ui.style.theme.CustomBgSettingActivity;
import app.home.callbacks.HomeFragment;
import app.widgetconfig.AppWidgetImageActivity;
import app.ui.roundselect.RoundWidgetConfigActivity;
import app.util.NumberFormatter;
import app.core.DefaultVersion;
import app.events.EventBusProvider;
import app.crashlytics.DeferredAnalytics;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import utils.DrawableUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.Map;

public final class ResultCallback implements BreadcrumbSource, Continuation, androidx.activity.result.ActivityResultCallback {
    public final Object target;
    /**
     * Selects the branch in onResult. It is fixed at construction, so one instance serves one
     * screen and one result type.
     */
    public final int caseId;

    public ResultCallback(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /** As an Activity Result callback (permission or picker results, cases 5 to 10 and default): same as onResult. */
    @Override
    public final void onActivityResult(Object result) {
        onResult(result);
    }

    public final void onResult(Object obj) {
        switch (this.caseId) {
            case 5: {
                // The city search opened from the widget's location picker: a chosen city key is
                // handed back as the picker's result; a cancelled search changes nothing.
                com.weather.nold.ui.appwidget.WidgetAddLocationActivity addLocationActivity = (com.weather.nold.ui.appwidget.WidgetAddLocationActivity) this.target;
                ActivityResult searchResult = (ActivityResult) obj;
                Intent searchData = searchResult.getData();
                String key = searchData != null ? searchData.getStringExtra("data") : null;
                // Both a RESULT_OK code (-1) and a non-null data extra are needed before the key
                // is passed on.
                if (searchResult.getResultCode() == -1 && key != null) {
                    addLocationActivity.returnResult(key);
                }
                return;
            }
            case 6: {
                LocationConfigActivity locationConfigActivity = (LocationConfigActivity) this.target;
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(locationConfigActivity, "this$0");
                Intrinsics.checkNotNullParameter(map, "it");
                // The permission map is not read; the permission is checked again, so the branch
                // follows the current grant state. When location is denied, the user is sent to
                // manual city search, whose result comes back through citySearchLauncher.
                if (DrawableUtils.hasLocationPermission(locationConfigActivity)) {
                    locationConfigActivity.checkLocationSettings2();
                } else {
                    // 14 marks the defaulted arguments
                    SearchCityActivity.Companion.startFromActivity(locationConfigActivity, true, false, false, true, locationConfigActivity.citySearchLauncher);
                }
                return;
            }
            case 7: {
                AppWidgetImageActivity appWidgetImageActivity = (AppWidgetImageActivity) this.target;
                Map map = (Map) obj;
                KProperty[] delegatedProperties = AppWidgetImageActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(appWidgetImageActivity, "this$0");
                Intrinsics.checkNotNullParameter(map, "it");
                // Only a granted permission moves on; a denial leaves the screen as it was.
                if (DrawableUtils.hasLocationPermission(appWidgetImageActivity)) {
                    appWidgetImageActivity.checkLocationSettings3();
                }
                return;
            }
            case 8: {
                RoundWidgetConfigActivity roundWidgetConfigActivity = (RoundWidgetConfigActivity) this.target;
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(roundWidgetConfigActivity, "this$0");
                Intrinsics.checkNotNullParameter(map, "it");
                // Same rule as the previous case: nothing happens unless location permission is
                // now held.
                if (DrawableUtils.hasLocationPermission(roundWidgetConfigActivity)) {
                    roundWidgetConfigActivity.checkLocationSettings();
                }
                return;
            }
            case 9: {
                MainActivity mainActivity = (MainActivity) this.target;
                ((Boolean) obj).booleanValue();
                int defaultMode = MainActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (androidx.core.app.NotificationManagerCompat.from(mainActivity).areNotificationsEnabled()) {
                    WeatherNotificationService.Companion.getClass();
                    WeatherNotificationService.Companion.startServiceIfNeeded(mainActivity);
                    DefaultVersion event = new DefaultVersion();
                    // Once the notification service may run, a DefaultVersion event is pushed onto
                    // the shared event bus.
                    EventBusProvider.bus.onNext(event);
                }
                return;
            }
            case 10: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                Map map = (Map) obj;
                KProperty[] delegates = HomeFragment.delegates;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(map, "it");
                // Three outcomes are possible. A grant starts locating the current position. A
                // denial with a rationale to show gets a short toast. A denial with no rationale
                // opens the location dialog.
                if (NumberFormatter.hasLocationPermission(homeFragment)) {
                    homeFragment.getViewModel().locateCurrent();
                } else if (NumberFormatter.shouldShowLocationRationale(homeFragment)) {
                    Toast.makeText(homeFragment.getContext(), R.string.allow_location_permission_error, 0).show();
                } else if (!NumberFormatter.hasLocationPermission(homeFragment)) {
                    homeFragment.showLocationDialog(false);
                }
                return;
            }
            default: {
                CustomBgSettingActivity customBgSettingActivity = (CustomBgSettingActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                CustomBgSettingActivity.Companion companion = CustomBgSettingActivity.Companion;
                Intrinsics.checkNotNullParameter(customBgSettingActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // On RESULT_OK, the picked image URI is loaded, or null when the result has no
                // data Intent, and a confirmation toast is shown. Any other code only shows the
                // cancel toast.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    customBgSettingActivity.loadWallpaperUri(intent != null ? intent.getData() : null);
                    Toast.makeText(customBgSettingActivity, R.string.theme_applied, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(customBgSettingActivity, android.R.string.cancel, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        // Registration is serialised on the DeferredAnalytics instance. While its provider is
        // still the disabled breadcrumb source, the handler is also kept in pendingMessages. In
        // both cases the handler is passed to the current provider.
        DeferredAnalytics deferredAnalytics = (DeferredAnalytics) this.target;
        synchronized (deferredAnalytics) {
            if (deferredAnalytics.analyticsProvider instanceof DisabledBreadcrumbSource) {
                deferredAnalytics.pendingMessages.add(handler);
            }
            deferredAnalytics.analyticsProvider.registerBreadcrumbHandler(handler);
        }
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        // Copies a task's outcome into the completion source: a success sets its result, and a
        // failure with an exception sets that exception. A task that is neither, such as a
        // cancelled one, leaves the source untouched. The continuation itself always returns null.
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
            return null;
        } else if (task.getException() != null) {
            taskCompletionSource.setException(task.getException());
            return null;
        } else {
            return null;
        }
    }
}

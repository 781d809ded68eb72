package app.support;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.weather.nold.bean.CustomThemeModel;
import com.weather.nold.bean.WeatherWallpaperRes;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.appwidget.LocationConfigActivity;
import com.weather.nold.ui.style.theme.CustomBgSettingActivity;
import com.weather.nold.ui.style.theme.CustomWallpaperViewModel;

import java.util.HashMap;
import java.util.Map;

import widget.WidgetConfigActivity;
import app.home.callbacks.DrawerFragment;
import app.home.callbacks.SplashFragment;
import app.ui.style.StyleWidgetsFragment;
import tasks.PendingAction;
import app.core.VipStatus;
import dialogs.MaterialDialogBuilder;
import app.dialog.OptionChoiceListener;
import app.dialog.PickerChoiceListener;
import tokens.TokenResult;
import app.crashlytics.DeferredAnalytics;
import persistence.EventDatabase;
import encoding.Encoding;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import ads.AdGlobals;
import ads.NativeAdLoader;
import adtracking.AdTimeoutTracker;
import adevents.AdLoadedEvent;
import settings.AppSettings;
import timing.TimeProvider;
import analytics.Analytics;
import logging.EventLogger;
import app.util.NumberFormatter;
import results.ResultListener;
import viewcallbacks.ViewCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Same scheme as ResultCallback: the interface method that is called picks the target type, and
 * onResult branches further on caseId.
 */
public final class ResultCallbackAdapter implements EventDatabase.Callback, ViewCallback, EventLogger, SuccessContinuation, NativeAd.OnNativeAdLoadedListener, ResultListener, SwipeRefreshLayout.f_2,
        androidx.activity.result.ActivityResultCallback {
    public final Object target;
    public final int caseId;

    public ResultCallbackAdapter(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        EventDatabase eventDatabase = (EventDatabase) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Encoding encoding = EventDatabase.ENCODING;
        // Throws on a null target before the database is touched.
        eventDatabase.getClass();
        // Clears the dropped-event rows, then stamps the last upload time in wall-clock
        // milliseconds. The value is a long concatenated into the SQL, so it needs no quoting.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventDatabase.wallClock.getTime()).execute();
        return null;
    }

    /** As an Activity Result callback (e.g. the splash's location permissions, case 9): same as onResult. */
    @Override
    public final void onActivityResult(Object result) {
        onResult(result);
    }

    @Override
    public final void onResult(Object obj) {
        // caseId picks the target and result type. Unknown ids go to default, which expects a
        // StyleWidgetsFragment.
        switch (this.caseId) {
            case 6: {
                LocationConfigActivity locationConfigActivity = (LocationConfigActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                KProperty[] delegatedProperties = LocationConfigActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(locationConfigActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // Only RESULT_OK (-1) proceeds. A missing "data" extra still adds the widget and
                // finishes, with selectedCityKey set to null.
                if (activityResult.o == -1) {
                    Intent intent = activityResult.p;
                    String stringExtra = intent != null ? intent.getStringExtra("data") : null;
                    locationConfigActivity.selectedCityKey = stringExtra;
                    locationConfigActivity.addWidgetAndFinish();
                }
                return;
            }
            case 7: {
                WidgetConfigActivity widgetConfigActivity = (WidgetConfigActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                KProperty[] delegatedProperties = WidgetConfigActivity.BINDINGS;
                Intrinsics.checkNotNullParameter(widgetConfigActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                if (activityResult.o == -1) {
                    Intent intent = activityResult.p;
                    String stringExtra = intent != null ? intent.getStringExtra("data") : null;
                    widgetConfigActivity.selectedCityKey = stringExtra;
                    widgetConfigActivity.addWidgetAndFinish();
                }
                return;
            }
            case 8: {
                DrawerFragment drawerFragment = (DrawerFragment) this.target;
                ((Boolean) obj).booleanValue();
                KProperty[] delegatedProperties = DrawerFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(drawerFragment, "this$0");
                // When permission is still missing nothing changes. Locating starts only if it was
                // requested earlier.
                if (NumberFormatter.hasLocationPermission(drawerFragment)) {
                    drawerFragment.awaitingPermission = false;
                    drawerFragment.refreshLocationState();
                    if (drawerFragment.locateRequested) {
                        drawerFragment.locating = true;
                        drawerFragment.startLocating();
                    }
                }
                return;
            }
            case 9: {
                SplashFragment splashFragment = (SplashFragment) this.target;
                Map map = (Map) obj;
                KProperty[] delegatedProperties = SplashFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                Intrinsics.checkNotNullParameter(map, "it");
                if (!splashFragment.O) {
                    splashFragment.permissionRequested = true;
                    if (NumberFormatter.hasLocationPermission(splashFragment)) {
                        splashFragment.checkLocationSettings("-1");
                    } else if (splashFragment.retryCount == 0 && NumberFormatter.shouldShowLocationRationale(splashFragment)) {
                        splashFragment.retryCount = 1;
                        AlertDialog.Builder builder = new MaterialDialogBuilder(splashFragment.h0(), 0);
                        AlertController.AlertParams params = builder.a;
                        params.f = params.a.getText(R.string.st_gdpr_allow_personalized_experience);
                        params.k = false;
                        OptionChoiceListener positiveListener = new OptionChoiceListener(splashFragment, 1);
                        params.g = params.a.getText(R.string.st_allow);
                        params.h = positiveListener;
                        PickerChoiceListener negativeListener = new PickerChoiceListener(splashFragment, 1);
                        params.i = params.a.getText(R.string.st_dont_allow);
                        params.j = negativeListener;
                        // -7829368 is ARGB 0xFF888888, an opaque gray.
                        builder.b().t.l.setTextColor(-7829368);
                    } else {
                        splashFragment.goToSearch(R.string.st_add_location);
                    }
                }
                return;
            }
            case 11: {
                CustomBgSettingActivity customBgSettingActivity = (CustomBgSettingActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                CustomBgSettingActivity.Companion companion = CustomBgSettingActivity.Companion;
                Intrinsics.checkNotNullParameter(customBgSettingActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                WeatherWallpaperRes res = null;
                Intent intent = activityResult.p;
                if (intent != null) {
                    Parcelable parcelable;
                    // Before API 33 the "data" extra is read untyped, and anything that is not a
                    // WeatherWallpaperRes is dropped. A wrong-type extra therefore behaves like a
                    // cancel.
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = (Parcelable) androidx.appcompat.app.s_2.f(intent);
                    } else {
                        Parcelable parcelableExtra = intent.getParcelableExtra("data");
                        parcelable = parcelableExtra instanceof WeatherWallpaperRes ? (WeatherWallpaperRes) parcelableExtra : null;
                    }
                    res = (WeatherWallpaperRes) parcelable;
                }
                // A null result saves nothing and shows the cancel toast.
                if (res != null) {
                    CustomWallpaperViewModel viewModel = (CustomWallpaperViewModel) customBgSettingActivity.viewModel.getValue();
                    CustomThemeModel model = new CustomThemeModel(1, res, null, 4, null);
                    AppSettings.setCustomTheme(model);
                    AppSettings.setThemeType(2);
                    viewModel.customTheme.k(model);
                    AppSettings.setThemeUpdatedAt(TimeProvider.INSTANCE.now());
                    Toast.makeText(customBgSettingActivity, R.string.theme_applied, 0).show();
                } else {
                    Toast.makeText(customBgSettingActivity, android.R.string.cancel, 0).show();
                }
                return;
            }
            default: {
                Fragment fragment = (StyleWidgetsFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                KProperty[] delegatedProperties = StyleWidgetsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // Every condition must hold. Setting metricUnits to true before posting stops
                // later results in this process from posting again while it stays true. The action
                // runs after 200 ms.
                if (!fragment.O && activityResult.o == -1 && !com.weather.nold.AppSettings.firstRun && !com.weather.nold.AppSettings.metricUnits
                        && !AppSettings.store.getBoolean("KEY_RATE_FIVE_START", false) && !VipStatus.isVip()) {
                    com.weather.nold.AppSettings.metricUnits = true;
                    Analytics.postDelayed(new PendingAction(fragment, 12), 200L);
                }
                return;
            }
        }
    }

    @Override
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.b_2.a_2 fetchResponse = (com.google.firebase.remoteconfig.internal.b_2.a_2) this.target;
        TokenResult tokenResult = (TokenResult) obj;
        int[] backoffDurations = com.google.firebase.remoteconfig.internal.b_2.j;
        // The token result is ignored. The returned task is already complete and holds the target.
        return Tasks.forResult(fetchResponse);
    }

    @Override
    public final void logEvent(Bundle bundle) {
        ((DeferredAnalytics) this.target).crashlyticsProvider.logEvent(bundle);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
        HashMap<String, NativeAdLoader> loaderCache = NativeAdLoader.cache;
        Intrinsics.checkNotNullParameter(nativeAdLoader, "this$0");
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        // When AdGlobals.ready is set, the method returns without storing the ad. An exception
        // thrown inside this check is swallowed, and the ad is stored anyway.
        try {
            if (!AdGlobals.ready) {
                String str = nativeAdLoader.key;
                if (str != null) {
                    int length = str.length();
                    boolean z2 = true;
                    // Only a non-empty key triggers the cache check. A null or empty key always
                    // stores the ad.
                    if (length <= 0) {
                        z2 = false;
                    }
                    // a keyed loader that left the cache no longer wants the ad
                    if (z2 && NativeAdLoader.cache.get(str) == null) {
                        nativeAd.destroy();
                        return;
                    }
                }
            } else {
                return;
            }
        } catch (Exception ignored) {
        }
        nativeAdLoader.loading = false;
        nativeAdLoader.nativeAd = nativeAd;
        AdTimeoutTracker tracker = nativeAdLoader.timeout;
        String str2 = nativeAdLoader.admobId;
        // The load time is recorded under the tracker's lock, using uptime so wall-clock changes
        // do not affect it. A null admobId records no time, but the event is still posted.
        synchronized (tracker) {
            if (str2 != null) {
                tracker.loadTimes.put(str2, Long.valueOf(SystemClock.uptimeMillis()));
            }
        }
        nativeAdLoader.postUpdate(new AdLoadedEvent(nativeAdLoader.key, nativeAdLoader.admobId));
    }
}

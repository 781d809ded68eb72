package app.support;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.weather.nold.forecast.R;
import com.weather.nold.service.notification.WeatherNotificationService;
import com.weather.nold.ui.appwidget.LocationConfigActivity;
import com.weather.nold.ui.home.main.MainActivity;
import com.weather.nold.ui.search.SearchCityActivity;
import com.weather.nold.ui.style.theme.BuiltInBGActivity;
import com.weather.nold.ui.style.theme.CustomBgSettingActivity;
import app.widgetconfig.AppWidgetImageActivity;
import app.ui.roundselect.RoundWidgetConfigActivity;
import app.home.callbacks.HomeFragment;
import ui.theme.ThemePagerAdapter;
import inputmethod.InputContentInfoCompat;
import inputmethod.OnCommitContentListener;
import app.core.DefaultVersion;
import app.events.EventBusProvider;
import app.crashlytics.DeferredAnalytics;
import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.BreadcrumbSource;
import breadcrumbs.DisabledBreadcrumbSource;
import persistence.EventDatabase;
import persistence.StoreOperation;
import encoding.Encoding;
import synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import executors.BackgroundExecutors;
import app.util.NumberFormatter;
import utils.DrawableUtils;
import notifications.NotificationChecker;
import results.ResultListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * One class serves several callback interfaces. The method that is called decides how target is
 * cast, and onResult also branches on caseId. A target of the wrong type throws ClassCastException
 * on the first call.
 */
public final class ResultCallback implements OnCommitContentListener, SynchronizationGuard.CriticalSection, EventDatabase.Callback, BreadcrumbSource, Continuation, ResultListener, TabLayoutMediator.TabConfigurationStrategy {
    public final Object target;
    public final int caseId;

    public ResultCallback(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Groups cursor rows into the target map, keyed by the long in column 0, with a set of
        // Metadata built from columns 1 and 2. Duplicate rows collapse in the set. For example,
        // rows (5,a,b), (5,c,d), (7,a,b) give {5:{(a,b),(c,d)}, 7:{(a,b)}}. The map is filled in
        // place and null is returned.
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventDatabase.ENCODING;
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(j));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(j), set);
            }
            set.add(new EventDatabase.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * Returns true only when performReceiveContent returns null.
     */
    public final boolean commitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        View view = (View) this.target;
        // flag 1 asks for read permission on the content URI
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                inputContentInfoCompat.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // A failed permission request rejects the content instead of passing the URI on.
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContentInfoCompat.impl.getInputContentInfo();
            // The caller's bundle is copied before the extra is added, so the caller's bundle is
            // left unchanged. A null bundle gets a fresh one.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentInfoCompat.InputContentInfoCompatImpl inputContentInfoCompatImpl = inputContentInfoCompat.impl;
        ClipData clipData = new ClipData(inputContentInfoCompatImpl.getDescription(), new ClipData.Item(inputContentInfoCompatImpl.getContentUri()));
        // Both builders receive source 2. API 31 and later use the platform builder.
        ContentPayload.Builder b = Build.VERSION.SDK_INT >= 31 ? new ContentPayload.PlatformBuilder(clipData, 2) : new ContentPayload.LegacyBuilder(clipData, 2);
        b.setLinkUri(inputContentInfoCompatImpl.getLinkUri());
        b.setExtras(bundle);
        return ViewHelper.performReceiveContent(view, b.build()) == null;
    }

    @Override
    public final void onResult(Object obj) {
        // caseId picks the target type and the type of obj. Any id not listed falls to default,
        // which expects a CustomBgSettingActivity and an ActivityResult.
        switch (this.caseId) {
            case 6: {
                LocationConfigActivity locationConfigActivity = (LocationConfigActivity) this.target;
                Map map = (Map) obj;
                KProperty[] delegatedProperties = LocationConfigActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(locationConfigActivity, "this$0");
                Intrinsics.checkNotNullParameter(map, "it");
                if (DrawableUtils.hasLocationPermission(locationConfigActivity)) {
                    locationConfigActivity.checkLocationSettings();
                } else {
                    // 14 marks the defaulted arguments
                    SearchCityActivity.Companion.startFromActivity$default(SearchCityActivity.Companion, locationConfigActivity, false, false, locationConfigActivity.citySearchLauncher, 14);
                }
                return;
            }
            case 7: {
                AppWidgetImageActivity appWidgetImageActivity = (AppWidgetImageActivity) this.target;
                Map map = (Map) obj;
                KProperty[] delegatedProperties = AppWidgetImageActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(appWidgetImageActivity, "this$0");
                Intrinsics.checkNotNullParameter(map, "it");
                if (DrawableUtils.hasLocationPermission(appWidgetImageActivity)) {
                    appWidgetImageActivity.checkLocationSettings();
                }
                return;
            }
            case 8: {
                RoundWidgetConfigActivity roundWidgetConfigActivity = (RoundWidgetConfigActivity) this.target;
                Map map = (Map) obj;
                KProperty[] delegates = RoundWidgetConfigActivity.delegates;
                Intrinsics.checkNotNullParameter(roundWidgetConfigActivity, "this$0");
                Intrinsics.checkNotNullParameter(map, "it");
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
                // Starting the service and posting the event depend on notifications being
                // enabled, not on the permission result.
                if (new NotificationChecker(mainActivity).areNotificationsEnabled()) {
                    WeatherNotificationService.Companion.getClass();
                    WeatherNotificationService.Companion.startServiceIfNeeded(mainActivity);
                    DefaultVersion event = new DefaultVersion();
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
                // Granted refreshes the location, denied shows a toast, and any other state shows
                // the location dialog.
                if (NumberFormatter.hasLocationPermission(homeFragment)) {
                    homeFragment.getViewModel().refreshLocation();
                } else if (NumberFormatter.shouldShowLocationRationale(homeFragment)) {
                    Toast.makeText(homeFragment.r(), R.string.allow_location_permission_error, 0).show();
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
                // -1 is Activity.RESULT_OK, and any other code shows the cancel toast. A result
                // without an intent passes null to loadWallpaperUri.
                if (activityResult.o == -1) {
                    Intent intent = activityResult.p;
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
        DeferredAnalytics deferredAnalytics = (DeferredAnalytics) this.target;
        // Both steps run under the lock on deferredAnalytics. The handler is queued only while the
        // provider is a DisabledBreadcrumbSource, and it is registered with the current provider
        // either way.
        synchronized (deferredAnalytics) {
            if (deferredAnalytics.analyticsProvider instanceof DisabledBreadcrumbSource) {
                deferredAnalytics.pendingMessages.add(handler);
            }
            deferredAnalytics.analyticsProvider.registerBreadcrumbHandler(handler);
        }
    }

    @Override
    public final Object execute() {
        return ((StoreOperation) this.target).perform();
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        BuiltInBGActivity builtInBGActivity = (BuiltInBGActivity) this.target;
        BuiltInBGActivity.Companion companion = BuiltInBGActivity.Companion;
        Intrinsics.checkNotNullParameter(builtInBGActivity, "this$0");
        ThemePagerAdapter themePagerAdapter = builtInBGActivity.adapter;
        // The tab title comes from the adapter item at the same position. An unset adapter throws
        // Kotlin's uninitialized-property exception.
        if (themePagerAdapter != null) {
            tab.b(themePagerAdapter.items.get(i).title);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executor = BackgroundExecutors.executor;
        // A task that neither succeeded nor carries an exception leaves the completion source
        // unset.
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

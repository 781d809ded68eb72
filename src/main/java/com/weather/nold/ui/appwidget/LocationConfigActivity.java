/*
 * Widget configuration screen where the user picks which city a home-screen widget shows. It
 * starts in one of two ways: the system's widget-configure action, which supplies a widget id, or
 * a pin request carrying the widget's ComponentName. That start mode decides whether a pick saves
 * the key and closes, or asks the launcher to pin the widget. Cities flow from WidgetsViewModel's
 * LiveData through ObserverAdapter and CityListUpdater into cityAdapter. A tap sets
 * selectedCityKey, then calls addWidgetAndFinish. Three result launchers, registered at
 * construction, handle the permission requests and the city search.
 */
package com.weather.nold.ui.appwidget;

import com.google.android.gms.location.LocationSettingsResponse;

import app.callbacks.MultiInterfaceAdapter;

import analytics.Analytics;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.databinding.ActivityWgtLocationBinding;
import com.weather.nold.ui.search.SearchCityActivity;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.scheduling.TaskCallback;

import permission.CityPermissionCallback;

import fenratra.NotificationHelper;

import kotlin.reflect.KProperty;

import app.support.ResultCallbackAdapter;
import app.support.ResultCallback;

import city.BaseLocationActivity;
import city.CityListAdapter;
import screens.PinReceiver;

import settings.AppSettings;
import settings.PendingIntentFlags;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import utils.DrawableUtils;
import utils.ViewUtils;

import app.widget.WidgetUpdateScheduler;

import kotlin.Unit;

public final class LocationConfigActivity extends BaseLocationActivity {

    /**
     * Zero when no widget id was supplied, as in the pin flow; saveWidgetSelection then does
     * nothing.
     */
    public int appWidgetId;

    /**
     * Key of the tapped city, or "-1" when the top no-city entry is picked with location
     * permission held; addWidgetAndFinish reads it through saveWidgetSelection.
     */
    public String selectedCityKey;
    /**
     * Created and registered in onCreate only for pin requests, and unregistered in onDestroy;
     * null otherwise.
     */
    public PinReceiver pinReceiver;
    /**
     * Non-null only when started with ACTION_CONFIG_PIN and a ComponentName extra; it chooses the
     * pin branch in addWidgetAndFinish and keeps the toolbar's up button.
     */
    public ComponentName pinnedWidgetComponent;

    public final CityListAdapter cityAdapter;
    /**
     * Launched when the no-city entry is tapped without location permission.
     */
    public final ActivityResultLauncher cityPermissionLauncher;
    public final ViewModelLazy viewModel;
    /**
     * Launched on first-run setup in onCreate when location permission is missing.
     */
    public final ActivityResultLauncher locationPermissionLauncher;
    /**
     * Started by the add-city button to open city search.
     */
    public final ActivityResultLauncher citySearchLauncher;


    /**
     * Each getBinding call reads through this delegate, which uses ActivityBindingFactory to bind
     * to the activity's root view.
     */
    public final ViewBindingProperty bindingDelegate = ActivityViewBindings.viewBindingActivity(this, new ActivityBindingFactory());
    public static final KProperty<Object>[] BINDING_PROPERTIES;

    static {
        // One property entry, for "binding"; the delegate's getValue takes it as its second
        // argument.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(LocationConfigActivity.class, "binding", "getBinding()Lcom/weather/nold/databinding/ActivityWgtLocationBinding;", 0);
        properties[0] = Reflection.property1(bindingReference);
        BINDING_PROPERTIES = properties;
    }

    public LocationConfigActivity() {
        CityListAdapter cityListAdapter = new CityListAdapter();
        this.cityAdapter = cityListAdapter;
        // ViewModelLazy creates WidgetsViewModel on the first getValue from the store, factory and
        // extras providers, and returns that same instance afterwards.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WidgetsViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
        // Launchers are registered in the constructor because AndroidX requires registration
        // before the activity reaches STARTED and throws if it happens later.
        this.cityPermissionLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CityPermissionCallback(this, 4));
        this.locationPermissionLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultCallback(this, 6));
        this.citySearchLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbackAdapter(this, 6));
    }

    public final ActivityWgtLocationBinding getBinding() {
        return (ActivityWgtLocationBinding) this.bindingDelegate.getValue(this, BINDING_PROPERTIES[0]);
    }

    /**
     * Without a pinned component, it saves the selection and closes. With one on API 26+, it asks
     * the launcher to pin the widget. It passes a package-limited broadcast PendingIntent for
     * ACTION_APP_ADD_WIDGET, which the PinReceiver from onCreate listens for, and the activity
     * stays open. Below API 26, where widget pinning doesn't exist, it just closes.
     */
    public final void addWidgetAndFinish() {
        ComponentName componentName = this.pinnedWidgetComponent;
        if (componentName == null) {
            saveWidgetSelection();
            finish();
        } else if (Build.VERSION.SDK_INT >= 26) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            Intent intent = new Intent("ACTION_APP_ADD_WIDGET");
            Intrinsics.checkNotNull(componentName);
            NotificationHelper.requestPinWidget(appWidgetManager, componentName, PendingIntent.getBroadcast(this, 0, intent.setPackage(getPackageName()), PendingIntentFlags.mutableFlags()));
        } else {
            finish();
        }
    }

    /**
     * Asks Play services whether device location settings meet a balanced-power request with a 10
     * s interval and a 5 s fastest interval. Success only logs an event, and failure goes to
     * TaskCallback. Any exception thrown while building or sending the request is logged as an
     * error event and swallowed.
     */
    public final void checkLocationSettings2() {
        try {
            Analytics.logEvent("widget_check_location");
            ArrayList arrayList = new ArrayList();
            LocationRequest.Builder builder = new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10000L);
            builder.setWaitForAccurateLocation(false);
            builder.setMinUpdateIntervalMillis(5000L);
            arrayList.add(builder.build());
            LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).build();
            Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this).checkLocationSettings(locationSettingsRequest);
            task.addOnSuccessListener(new MultiInterfaceAdapter(6, LocationSettingsSuccessLogger.INSTANCE))
                    .addOnFailureListener(new TaskCallback(this, 6));
        } catch (Exception unused) {
            Analytics.logEvent("widget_check_location_error");
        }
    }

    public final void requestLocationPermissions(ActivityResultLauncher<String[]> launcher) {
        String[] strArr;
        Analytics.logEvent("widget_request_permission");
        // Background location is asked for together with foreground location only on API 29; from
        // API 30 the platform won't grant it in the same request, and older versions lack the
        // permission.
        if (Build.VERSION.SDK_INT == 29) {
            strArr = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"};
        } else {
            strArr = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        }
        launcher.launch(strArr);
    }

    /**
     * Does nothing when appWidgetId is 0. A null or empty key still returns RESULT_OK and
     * refreshes the widget, but stores no city for it.
     */
    public final void saveWidgetSelection() {
        if (this.appWidgetId != 0) {
            String str = this.selectedCityKey;
            if (str != null && str.length() != 0) {
                AppSettings.setWidgetKey(this.appWidgetId, this.selectedCityKey);
            }
            // RESULT_OK (-1) with the widget id tells the widget host that configuration
            // completed.
            setResult(-1, new Intent().putExtra("appWidgetId", this.appWidgetId));
            WidgetUpdateScheduler widgetUpdateScheduler = WidgetUpdateScheduler.INSTANCE;
            int i = this.appWidgetId;
            widgetUpdateScheduler.updateWidget(i);
        }
    }

    public final boolean getHasCustomTitleBar() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Parcelable parcelable;
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        } else {
            String action = intent.getAction();
            if (action != null) {
                int iHashCode = action.hashCode();
                // Any action other than the configure or pin action, or no action, leaves both
                // appWidgetId and pinnedWidgetComponent unset.
                if (iHashCode != -360255327) {
                    if (iHashCode == 299056860 && action.equals("android.appwidget.action.APPWIDGET_CONFIGURE")) {
                        this.appWidgetId = intent.getIntExtra("appWidgetId", 0);
                        // RESULT_OK is set at once, so the host gets success with this id even if
                        // the screen closes before a city is picked.
                        setResult(-1, new Intent().putExtra("appWidgetId", this.appWidgetId));
                    }
                } else if (action.equals("ACTION_CONFIG_PIN")) {
                    // API 33 adds the typed getParcelableExtra; older versions use the untyped
                    // call and keep the value only if it is a ComponentName.
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = intent.getParcelableExtra("data", ComponentName.class);
                    } else {
                        Object parcelableExtra = intent.getParcelableExtra("data");
                        parcelable = parcelableExtra instanceof ComponentName ? (ComponentName) parcelableExtra : null;
                    }
                    this.pinnedWidgetComponent = (ComponentName) parcelable;
                    this.pinReceiver = new PinReceiver(this);
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("ACTION_APP_ADD_WIDGET");
                    // Registration errors are swallowed, leaving pinReceiver set but not
                    // registered.
                    try {
                        PinReceiver pinReceiver = this.pinReceiver;
                        Intrinsics.checkNotNull(pinReceiver);
                        // 4 = RECEIVER_NOT_EXPORTED
                        ContextCompat.registerReceiver(this, pinReceiver, intentFilter, 4);
                    } catch (Exception unused) {
                    }
                }
            }
        }

        if (isDarkTheme()) {
            getBinding().coordinatorLayout.setBackgroundResource(com.weather.nold.forecast.R.color.surface_black);
        }
        setupToolbar(getBinding().toolbar);

        View coordinatorLayout = getBinding().coordinatorLayout;
        int navigationBarHeight;
        // Bottom padding equals the framework navigation bar height whenever a
        // config_showNavigationBar resource exists; otherwise it is 0.
        if (getResources().getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            int identifier = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            navigationBarHeight = getResources().getDimensionPixelSize(identifier);
        } else {
            navigationBarHeight = 0;
        }
        coordinatorLayout.setPadding(0, 0, 0, navigationBarHeight);
        // In the configure flow the toolbar shows no up navigation; only the pin flow keeps it.
        if (this.pinnedWidgetComponent == null) {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(false);
            }
            getBinding().toolbar.setNavigationIcon(null);
        }
        RecyclerView recyclerView = getBinding().recyclerView;
        Function1<CityBean, Unit> function1 = new Function1<CityBean, Unit>() {
            @Override
            public Unit invoke(CityBean cityBean) {
                LocationConfigActivity locationConfigActivity = LocationConfigActivity.this;
                // The no-city item needs location permission: with it the key becomes "-1" and the
                // flow completes; without it only a permission request is made and nothing is
                // saved yet.
                if (cityBean == null) {
                    if (DrawableUtils.hasLocationPermission(locationConfigActivity)) {
                        locationConfigActivity.selectedCityKey = "-1";
                        locationConfigActivity.addWidgetAndFinish();
                    } else {
                        locationConfigActivity.requestLocationPermissions((ActivityResultLauncher) locationConfigActivity.cityPermissionLauncher);
                    }
                } else {
                    locationConfigActivity.selectedCityKey = cityBean.getKey();
                    locationConfigActivity.addWidgetAndFinish();
                }
                return Unit.INSTANCE;
            }
        };
        CityListAdapter cityListAdapter = this.cityAdapter;
        cityListAdapter.setOnCityClick(function1);
        recyclerView.setAdapter(cityListAdapter);

        FloatingActionButton btnAddCity = getBinding().btnAddCity;
        Intrinsics.checkNotNullExpressionValue(btnAddCity, "binding.btnAddCity");
        ViewUtils.onClick(btnAddCity, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The picked city comes back through citySearchLauncher's callback.
                SearchCityActivity.Companion.startFromActivity(LocationConfigActivity.this, true, false, false, true, LocationConfigActivity.this.citySearchLauncher);
                return Unit.INSTANCE;
            }
        });

        LiveData cities = ((WidgetsViewModel) this.viewModel.getValue()).cities;
        // The observer is tied to this activity's lifecycle, so CityListUpdater runs only while
        // the activity is started and is removed on destroy.
        cities.observe(this, new ObserverAdapter(new CityListUpdater(this)));

        // A stored launcher count of 0, which is also the value when the key is absent, triggers
        // first-run setup. With permission held it checks location settings; without it, it
        // requests the permission.
        if (AppSettings.store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0) == 0) {
            Analytics.logEvent("widget_no_launcher_app");
            if (DrawableUtils.hasLocationPermission(this)) {
                checkLocationSettings2();
            } else {
                requestLocationPermissions((ActivityResultLauncher) this.locationPermissionLauncher);
            }
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Set only in the pin flow; unregister errors, such as when registration in onCreate
        // failed, are ignored.
        PinReceiver pinReceiver = this.pinReceiver;
        if (pinReceiver != null) {
            try {
                unregisterReceiver(pinReceiver);
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}

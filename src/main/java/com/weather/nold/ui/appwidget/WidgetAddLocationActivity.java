/*
 * Lets the user choose which city an app widget shows and returns that choice. Started with the
 * widget id in the "data" extra, it lists a current-location entry followed by the saved cities,
 * which WidgetsViewModel loads and ListHandler turns into adapter rows. Tapping a city, or the
 * current-location entry once location permission is held, calls returnResult, which stores the
 * key for that widget id, sets it as the "data" result and finishes. The add button opens city
 * search; the search result and the permission result come back to the two launchers registered in
 * the constructor.
 */
package com.weather.nold.ui.appwidget;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.databinding.ActivityWgtLocationBinding;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.search.SearchCityActivity;

import app.components.DispatchHandler;
import app.support.ResultCallback;

import permissions.PermissionUtils;
import utils.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import settings.AppSettings;

import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import city.BaseLocationActivity;
import city.CityListAdapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.extensions.BaseActivity;

import kotlin.Unit;

public final class WidgetAddLocationActivity extends BaseLocationActivity {
    /**
     * Property handle for the binding delegate; getBinding passes its single entry to getValue.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(WidgetAddLocationActivity.class, "binding", "getBinding()Lcom/weather/nold/databinding/ActivityWgtLocationBinding;", 0))};

    public static final Companion Companion = new Companion();

    /**
     * Each getBinding call goes through this delegate, which builds the binding with
     * BindingFactory from the activity's root view.
     */
    public final ViewBindingProperty bindingDelegate = ActivityViewBindings.viewBindingActivity(this, new BindingFactory());

    /**
     * Created with the activity and shared: onCreate wires clicks and the RecyclerView to it, and
     * ListHandler reads this field to push new rows.
     */
    public final CityListAdapter adapter = new CityListAdapter();

    public final ViewModelLazy viewModelDelegate;

    /**
     * Widget id to save the choice for; it starts at -1, onCreate replaces it with the "data"
     * extra (0 when absent), and returnResult skips saving for 0.
     */
    public int requestId;

    public final ActivityResultLauncher permissionLauncher;

    /**
     * Passed to SearchCityActivity so the search screen's result is delivered to the
     * ResultCallback registered in the constructor.
     */
    public final ActivityResultLauncher _searchLauncher;

    public static final class Companion {
        /**
         * Puts the widget id in the "data" extra that onCreate reads; with a launcher the caller
         * gets the result back, while plain startActivity delivers no result to it.
         */
        public static void start(BaseActivity activity, int appWidgetId, ActivityResultLauncher launcher) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intent intent = new Intent(activity, WidgetAddLocationActivity.class);
            intent.putExtra("data", appWidgetId);
            if (launcher != null) {
                launcher.launch(intent);
            } else {
                activity.startActivity(intent);
            }
        }
    }

    public WidgetAddLocationActivity() {
        StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(this);
        // The view model is created on the first getValue in onCreate; the three providers supply,
        // in ViewModelLazy's order, the store, the default factory and the creation extras.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WidgetsViewModel.class), new ViewModelStoreProvider(this), storeOwnerProvider, new CreationExtrasProvider(this));
        this.requestId = -1;
        // Both launchers are registered in the constructor because AndroidX only allows
        // registering result launchers before the activity reaches STARTED.
        ActivityResultContracts.RequestMultiplePermissions permissionsContract = new ActivityResultContracts.RequestMultiplePermissions();
        this.permissionLauncher = (ActivityResultLauncher) registerForActivityResult(permissionsContract, new DispatchHandler(this, 3));
        ActivityResultContracts.StartActivityForResult activityResultContract = new ActivityResultContracts.StartActivityForResult();
        this._searchLauncher = (ActivityResultLauncher) registerForActivityResult(activityResultContract, new ResultCallback(this, 5));
    }

    public final ActivityWgtLocationBinding getBinding() {
        return (ActivityWgtLocationBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final boolean isLegacyMode() {
        return false;
    }

    public final void returnResult(String data) {
        int currentId = this.requestId;
        if (currentId != 0) {
            AppSettings.setWidgetKey(currentId, data);
        }
        // -1 is Activity.RESULT_OK; the chosen key is returned under the same "data" extra name
        // that carried the widget id in.
        setResult(-1, new Intent().putExtra("data", data));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getBinding().coordinatorLayout;
        // Keep the content clear of the navigation bar when the device shows one
        Resources resources = getResources();
        int navigationBarHeight = 0;
        // getIdentifier returns 0 when the platform has no such resource, which leaves the bottom
        // padding at 0.
        if (resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            Resources resources2 = getResources();
            int resourceId = resources2.getIdentifier("navigation_bar_height", "dimen", "android");
            Resources resources3 = getResources();
            // The height is read in pixels, which is what setPadding expects.
            navigationBarHeight = resources3.getDimensionPixelSize(resourceId);
        }
        view.setPadding(0, 0, 0, navigationBarHeight);
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // In dark mode the layout background is switched to the black surface color.
        if (isDarkMode()) {
            getBinding().coordinatorLayout.setBackgroundResource(R.color.surface_black);
        }
        // Read here rather than in the constructor because the intent is only attached once the
        // activity is created; a missing extra gives 0.
        this.requestId = getIntent().getIntExtra("data", 0);
        FloatingActionButton floatingActionButton = getBinding().btnAddCity;
        Intrinsics.checkNotNullExpressionValue(floatingActionButton, "binding.btnAddCity");
        final class OpenSearchAction extends Lambda implements Function0 {
            public OpenSearchAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                WidgetAddLocationActivity activity = WidgetAddLocationActivity.this;
                // The launcher is passed so the picked city comes back through _searchLauncher;
                // the four flags are handed to SearchCityActivity as they are.
                SearchCityActivity.Companion.startFromActivity(activity, true, false, false, true, activity._searchLauncher);
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(floatingActionButton, new OpenSearchAction());
        RecyclerView recyclerView = getBinding().recyclerView;
        // A null city stands for the current location entry
        final class CityClickHandler extends Lambda implements Function1 {
            public CityClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                CityBean bean = (CityBean) obj;
                WidgetAddLocationActivity activity = WidgetAddLocationActivity.this;
                if (bean == null) {
                    if (PermissionUtils.hasLocationPermission(activity)) {
                        activity.returnResult("-1");
                    } else {
                        // Without permission nothing is returned here; the request's result goes
                        // to the callback registered on permissionLauncher. API 29 also asks for
                        // background location, other versions for fine and coarse only.
                        activity.permissionLauncher.launch(Build.VERSION.SDK_INT == 29
                                ? new String[]{"android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_BACKGROUND_LOCATION"}
                                : new String[]{"android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION"});
                    }
                } else {
                    // Any other row returns its own city key, which is what gets stored for the
                    // widget.
                    String key = bean.getKey();
                    activity.returnResult(key);
                }
                return Unit.INSTANCE;
            }
        }
        CityClickHandler cityClickHandler = new CityClickHandler();
        CityListAdapter cityListAdapter = this.adapter;
        cityListAdapter.setOnCityClick(cityClickHandler);
        recyclerView.setAdapter(cityListAdapter);
        // The first getValue creates or fetches the WidgetsViewModel, whose constructor starts
        // loading the city list.
        LiveData liveData = ((WidgetsViewModel) this.viewModelDelegate.getValue()).cities;
        ListHandler listHandler = new ListHandler(this);
        // With this activity as lifecycle owner, updates reach ListHandler only while it is
        // started, and the observer is removed when it is destroyed.
        liveData.observe(this, new ObserverWrapper(listHandler));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

}

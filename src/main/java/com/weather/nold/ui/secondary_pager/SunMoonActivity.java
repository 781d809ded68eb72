/*
 * Shows sun and moon details from a daily forecast for the location passed in the launching
 * intent. onCreate reads a LocationBean from the "data" extra, pads the list above the navigation
 * bar, puts OtherBackgroundFragment into frame_bg, and sets up the toolbar and adapter. It then
 * observes SunMoonViewModel.forecastState through CallbackAdapter and UiStateObserver, and only
 * after that asks the view model to load the forecast for the location key. The refresh button
 * repeats that load, and UiStateObserver switches between the loading view, the refresh button and
 * the list as results arrive. When useDarkContent is true, the toolbar colors and the adapter
 * switch to dark content.
 */
package com.weather.nold.ui.secondary_pager;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.OtherBackgroundFragment;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.databinding.ActivitySunMoonBinding;
import com.weather.nold.forecast.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.pager.SunMoonAdapter;
import app.pager.SunMoonHiltActivity;

import utils.ViewUtils;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class SunMoonActivity extends SunMoonHiltActivity {

    /**
     * View-binding delegate built with SunMoonBindingFactory; it is read only through getBinding,
     * which passes delegates[0].
     */
    public final ViewBindingProperty bindingDelegate;
    public final SunMoonAdapter adapter;
    /**
     * Lazily created view model; the three providers supply this activity's store, default factory
     * and default creation extras, so the instance lives in the activity's store across
     * configuration changes.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set once in onCreate from the intent; the first load and the click handler both throw if it
     * is still unset.
     */
    public LocationBean location;

    public static final Launcher launcher;
    public static final KProperty<Object>[] delegates;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = Reflection.property1(new PropertyReference1Impl(SunMoonActivity.class, "binding", "getBinding()Lcom/weather/nold/databinding/ActivitySunMoonBinding;", 0));
        delegates = kPropertyArr;
        launcher = new Launcher();
    }

    public SunMoonActivity() {
        this.bindingDelegate = ActivityViewBindings.viewBindingActivity(this, new SunMoonBindingFactory());
        this.adapter = new SunMoonAdapter();
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SunMoonViewModel.class), new ViewModelStoreProvider(this), (Function0) factoryProvider, (Function0) new CreationExtrasProvider(this));
    }

    public static final class Launcher {
    }

    /**
     * UiStateObserver also updates views through this accessor.
     */
    public final ActivitySunMoonBinding getBinding() {
        KProperty<Object> property = delegates[0];
        return (ActivitySunMoonBinding) bindingDelegate.getValue(this, property);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Parcelable parcelableExtra;
        Object obj;
        // From API 33 the typed getParcelableExtra is used; older releases use the untyped form
        // and turn a value of another type into null.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = intent.getParcelableExtra("data", LocationBean.class);
            obj = parcelableExtra;
        } else {
            parcelableExtra = intent.getParcelableExtra("data");
            if (!(parcelableExtra instanceof LocationBean)) {
                parcelableExtra = null;
            }
            obj = parcelableExtra;
        }
        // A missing or wrongly typed "data" extra fails here with an exception, so callers must
        // start the activity with a LocationBean under that key.
        Intrinsics.checkNotNull((LocationBean) obj);
        this.location = (LocationBean) obj;

        // keep the list clear of the navigation bar
        int showNavBarId = getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        int navBarHeight = 0;
        // getIdentifier returns 0 when the platform defines no config_showNavigationBar resource,
        // and then no navigation bar height is added.
        if (showNavBarId != 0) {
            navBarHeight = getResources().getDimensionPixelSize(getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
        }
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // Bottom padding is the navigation bar height plus 36 dp rounded to pixels: at density 2.0
        // that is 36 × 2.0 + 0.5 = 72.5, truncated to 72, and with a 96 px bar the padding is 168.
        // The density comes from the system display metrics, not this activity's resources.
        int dp2px = navBarHeight + ((int) (36 * Resources.getSystem().getDisplayMetrics().density + 0.5f));
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), dp2px);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Fragment backgroundFragment;
        try {
            // Reflective creation needs OtherBackgroundFragment to have a public no-argument
            // constructor; a failure is rethrown as is, without being wrapped.
            backgroundFragment = OtherBackgroundFragment.class.newInstance();
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
        Intrinsics.checkNotNullExpressionValue(backgroundFragment, "tClass.newInstance()");
        // replace swaps out any fragment already in frame_bg rather than adding another one on
        // top.
        transaction.replace(R.id.frame_bg, backgroundFragment);
        transaction.commit();


        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        getBinding().recyclerView.setAdapter(this.adapter);

        ViewModelLazy viewModel2 = this.viewModel;
        // getValue creates the view model on first access.
        LiveData forecastState = ((SunMoonViewModel) viewModel2.getValue()).forecastState;
        UiStateObserver observer = new UiStateObserver(this);
        // The observation is tied to this activity's lifecycle, so values arrive only while it is
        // at least started and the observer is removed on destroy; it is registered before the
        // first loadForecast call.
        forecastState.observe(this, new CallbackAdapter(observer));

        MaterialButton materialButton = getBinding().btnRefresh;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnRefresh");
        // Refresh-button handler; it reloads the forecast for the same location key.
        final class ReloadClickHandler extends Lambda implements Function0 {
            public ReloadClickHandler() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Launcher launcher2 = launcher;
                SunMoonViewModel value = (SunMoonViewModel) viewModel.getValue();
                LocationBean locationBean = SunMoonActivity.this.location;
                if (locationBean == null) {
                    // throwUninitializedPropertyAccessException always throws; the throw null
                    // after it only ends the branch for Java's flow rules.
                    Intrinsics.throwUninitializedPropertyAccessException("location");
                    throw null;
                }
                value.loadForecast(locationBean.getKey());
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(materialButton, new ReloadClickHandler());

        // Initial load; it runs on every onCreate, including after recreation when the view model
        // already holds a result.
        SunMoonViewModel value = (SunMoonViewModel) viewModel2.getValue();
        LocationBean locationBean = this.location;
        if (locationBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("location");
            throw null;
        }
        value.loadForecast(locationBean.getKey());

        // Dark-content colors are applied only when useDarkContent is true; otherwise the layout's
        // own colors stay.
        if (useDarkContent()) {
            ActivitySunMoonBinding binding2 = getBinding();
            int color = ContextCompat.getColor(this, R.color.theme_content_dark);
            binding2.toolbar.setTitleTextColor(color);
            binding2.toolbar.setNavigationIconTint(color);
            binding2.collapsingToolbarLayout.setCollapsedTitleTextColor(color);
            binding2.collapsingToolbarLayout.setExpandedTitleColor(color);
            binding2.collapsingToolbarLayout.setContentScrimColor(ContextCompat.getColor(this, R.color.theme_content_toolbar_scrim));
            SunMoonAdapter sunMoonAdapter = this.adapter;
            sunMoonAdapter.setDarkMode(useDarkContent());
            // notifyDataSetChanged rebinds the rows already shown so the new dark-mode flag takes
            // effect on them.
            sunMoonAdapter.notifyDataSetChanged();
        }
    }

    // rethrows a checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception leaves without a throws clause; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e), and no value
        // is ever returned.
        throw (T) thrown;
    }
}

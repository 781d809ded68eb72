/*
 * Shows a radar screen for one location passed in the launching intent, choosing between a VIP
 * radar fragment and a rain radar fragment. onCreate reads the location, sets up the toolbar and a
 * premium button, then places one fragment in the container. A VIP-state observer later swaps in
 * the VIP radar if the user upgrades while the screen is open. View binding and the view model are
 * created lazily through delegates built in the constructor and read through getBinding and
 * viewModelDelegate.getValue. Launcher.start is the entry point that packs the location under the
 * same "data" key onCreate reads.
 */
package com.weather.nold.ui.map;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.activity.ComponentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.databinding.ActivityWeatherRadarBinding;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.secondary_pager.PremiumActivity;

import analytics.Analytics;

import app.core.InterstitialAds;
import app.core.VipStatus;

import utils.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.lifecycle.ViewModelLazy;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import app.radar.RadarActivityBase;
import app.radar.RainRadarFragment;
import app.radar.VipRadarFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RadarActivity extends RadarActivityBase {
    /**
     * Holds the property reference for "binding"; getBinding passes it to the binding delegate, so
     * the array must be filled before any instance reads its binding.
     */
    public static final KProperty<Object>[] delegates;
    public static final Launcher launcher;
    public LocationBean bean;
    /**
     * Builds the binding on first access by binding the activity's root view through
     * BindingFactory.
     */
    public final ViewBindingProperty bindingDelegate;
    /**
     * Creates RadarViewModel on first getValue and keeps it in this activity's ViewModelStore, so
     * later reads return the same instance.
     */
    public final ViewModelLazy viewModelDelegate;

    static {
        KProperty[] array = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(RadarActivity.class, "binding",
                "getBinding()Lcom/weather/nold/databinding/ActivityWeatherRadarBinding;", 0);
        array[0] = Reflection.property1(reference);
        delegates = array;
        launcher = new Launcher();
    }

    public RadarActivity() {
        bindingDelegate = ActivityViewBindings.viewBindingActivity(this, new BindingFactory());
        DefaultFactoryProducer factoryProducer = new DefaultFactoryProducer(this);
        viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RadarViewModel.class), new ViewModelStoreProducer(this),
                factoryProducer, new CreationExtrasProducer(this));
    }

    public final ActivityWeatherRadarBinding getBinding() {
        KProperty<Object> property = delegates[0];
        // The delegate binds views only on the first call; later calls return the cached binding.
        return (ActivityWeatherRadarBinding) bindingDelegate.getValue(this, property);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Parcelable bean1;

        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // From API 33 the typed getParcelableExtra is used; older versions read the untyped extra
        // and keep it only if it is a LocationBean, otherwise null.
        if (Build.VERSION.SDK_INT >= 33) {
            bean1 = intent.getParcelableExtra("data", LocationBean.class);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra("data");
            bean1 = parcelableExtra instanceof LocationBean ? (LocationBean) parcelableExtra : null;
        }
        // A missing or wrongly typed "data" extra makes this throw, so the screen needs a launch
        // such as Launcher.start.
        Intrinsics.checkNotNull(bean1);
        this.bean = (LocationBean) bean1;
        getBinding().toolbar.setTitle("");
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        boolean isVip = VipStatus.isVip();
        final LottieAnimationView vipView = getBinding().vipAnimationView;
        Intrinsics.checkNotNullExpressionValue(vipView, "binding.vipAnimationView");
        boolean visible = false;
        RadarViewModel radarViewModel = (RadarViewModel) this.viewModelDelegate.getValue();
        // The premium entry is offered only to non-VIP users while the VIP radar is configured
        if (!isVip && radarViewModel.remoteConfig.config.getString("v_radar_base").length() > 0) {
            visible = true;
        }
        // 0 and 8 are View.VISIBLE and View.GONE; onStart relies on this visibility to decide
        // whether to play the animation.
        vipView.setVisibility(visible ? 0 : 8);
        LottieAnimationView vipAnimationView = getBinding().vipAnimationView;
        Intrinsics.checkNotNullExpressionValue(vipAnimationView, "binding.vipAnimationView");
        // Tapping the animation runs PremiumLauncher, which logs the event and opens the premium
        // screen.
        ViewUtils.onClick(vipAnimationView, new PremiumLauncher(this));

        // isVip is captured now, so the listener reacts only to a change from non-VIP to VIP; the
        // observer is tied to this activity's lifecycle.
        VipStatus.getVipState().observe(this, new CallbackObserver(new VipStateListener(isVip, this)));

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        RadarActivity context = this;
        // isRadarAvailable is true only for a VIP user with "v_radar_base" set; for example a VIP
        // user with that value empty still gets RainRadarFragment.
        if (((RadarViewModel) context.viewModelDelegate.getValue()).isRadarAvailable()) {
            LocationBean locationBean = context.bean;
            if (locationBean == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bean");
                throw null;
            }
            Fragment fragment = null;
            try {
                // The fragment receives the location under "args"; if instantiation fails the
                // trace is printed and checkNotNull then throws, so no empty container is
                // committed.
                fragment = (Fragment) VipRadarFragment.class.newInstance();
                Bundle bundle = new Bundle();
                bundle.putParcelable("args", locationBean);
                fragment.setArguments(bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intrinsics.checkNotNull(fragment);
            transaction.replace(R.id.container, fragment);
        } else {
            LocationBean locationBean2 = context.bean;
            if (locationBean2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bean");
                throw null;
            }
            Fragment fragment = null;
            try {
                fragment = (Fragment) RainRadarFragment.class.newInstance();
                Bundle bundle = new Bundle();
                bundle.putParcelable("args", locationBean2);
                fragment.setArguments(bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intrinsics.checkNotNull(fragment);
            transaction.replace(R.id.container, fragment);
        }
        // One commit replaces whatever fragment the container held, including one restored from a
        // previous instance.
        transaction.commit();
    }

    @Override
    public final void onDestroy() {
        // Cancels the animation while the binding still exists, before the superclass tears the
        // activity down.
        getBinding().vipAnimationView.cancelAnimation();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        ActivityWeatherRadarBinding binding = getBinding();
        LottieAnimationView vipAnimationView = binding.vipAnimationView;
        Intrinsics.checkNotNullExpressionValue(vipAnimationView, "binding.vipAnimationView");
        // Only a visible button is animated, so non-VIP users without a configured VIP radar play
        // no animation.
        boolean visible = vipAnimationView.getVisibility() == 0;
        if (visible) {
            binding.vipAnimationView.playAnimation();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        ActivityWeatherRadarBinding binding = getBinding();
        LottieAnimationView vipAnimationView = binding.vipAnimationView;
        // Pausing in onStop pairs with playAnimation in onStart, so the animation runs only while
        // the screen is started.
        vipAnimationView.pauseAnimation();
    }

    /** Swaps in the VIP radar once the user becomes VIP on this screen. */
    public static final class VipStateListener extends Lambda implements Function1 {
        /**
         * VIP state when the activity was created; a true value makes every later emission a
         * no-op.
         */
        public final boolean wasVip;
        public final RadarActivity activity;

        public VipStateListener(boolean wasVip, RadarActivity activity) {
            super(1);
            this.wasVip = wasVip;
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object obj) {
            // Acts only on a TRUE emission for a screen opened as non-VIP; null or FALSE values do
            // nothing.
            if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE) && !wasVip) {
                RadarActivity.Launcher launcher = RadarActivity.launcher;
                RadarActivity context = activity;
                LottieAnimationView lottieAnimationView = context.getBinding().vipAnimationView;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.vipAnimationView");
                // The premium button is hidden first, even when the VIP radar is not configured
                // and the rain radar stays in place.
                lottieAnimationView.setVisibility(8);
                RadarViewModel radarViewModel = (RadarViewModel) context.viewModelDelegate.getValue();
                // The same availability check as onCreate, now true because the user is VIP,
                // provided "v_radar_base" is non-empty.
                if (radarViewModel.isRadarAvailable()) {
                    FragmentManager fragmentManager = context.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");

                    FragmentTransaction transaction = fragmentManager.beginTransaction();

                    LocationBean locationBean = context.bean;
                    if (locationBean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bean");
                        throw null;
                    }
                    Fragment fragment = null;
                    try {
                        fragment = (Fragment) VipRadarFragment.class.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("args", locationBean);
                        fragment.setArguments(bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intrinsics.checkNotNull(fragment);

                    transaction.replace(R.id.container, fragment);
                    transaction.commit();
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for the premium animation, holding the activity as the context for starting
     * the premium screen.
     */
    private static final class PremiumLauncher extends Lambda implements Function0 {
        final RadarActivity activity;

        PremiumLauncher(RadarActivity radarActivity) {
            super(0);
            this.activity = radarActivity;
        }

        @Override
        public final Object invoke() {
            // The analytics event is logged before the premium screen opens, so each tap is
            // counted even if starting fails.
            Analytics.logEvent("premium_start_map");
            PremiumActivity.Companion.start(activity);
            return Unit.INSTANCE;
        }
    }

    /**
     * Turns the activity passed by the binding delegate into a binding over its root content view.
     */
    public static final class BindingFactory extends Lambda implements Function1 {
        public BindingFactory() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            ComponentActivity activity = (ComponentActivity) o;
            Intrinsics.checkNotNullParameter(activity, "activity");
            return ActivityWeatherRadarBinding.bind(UtilsKt.findRootView(activity));
        }
    }

    /**
     * Supplies the activity's default ViewModelProvider factory to ViewModelLazy when the view
     * model is first created.
     */
    public static final class DefaultFactoryProducer extends Lambda implements Function0 {
        public final ComponentActivity activity;

        public DefaultFactoryProducer(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            return activity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Supplies the ViewModelStore that scopes RadarViewModel to this activity.
     */
    public static final class ViewModelStoreProducer extends Lambda implements Function0 {
        public final ComponentActivity activity;

        public ViewModelStoreProducer(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            return activity.getViewModelStore();
        }
    }

    /**
     * Supplies the default creation extras, which the default factory uses to pass the Application
     * to AndroidViewModel subclasses.
     */
    public static final class CreationExtrasProducer extends Lambda implements Function0 {
        public final ComponentActivity activity;

        public CreationExtrasProducer(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            return activity.getDefaultViewModelCreationExtras();
        }
    }

    public static final class Launcher {
        /**
         * Starts the radar screen for a location, returning without doing anything while an
         * interstitial ad is showing or when bean is null.
         */
        public static void start(AppCompatActivity context, LocationBean bean) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (InterstitialAds.isShowing) {
                return;
            }
            if (bean == null) {
                return;
            }
            Intent intent = new Intent(context, RadarActivity.class);
            // The "data" key must match the one onCreate reads, or that read yields null and
            // onCreate throws.
            intent.putExtra("data", bean);
            context.startActivity(intent);
        }
    }
}

/*
 * Shows a weather wallpaper behind the main screen using two stacked layers, each a Lottie view
 * inside a container. The first condition result is drawn straight onto the first layer, and later
 * results with a different drawable are loaded into the second layer and faded in. Condition
 * results, title alpha and scroll offset come from the activity-scoped MainViewModel, and night
 * mode and the animation setting are observed as well; condition results are debounced by 100 ms.
 * The alpha values drive a shadow overlay whose alpha is the complement of the wallpaper layers.
 * The applied wallpaper is stored in WeatherStore.wallpaper, which refreshBackground reads back to
 * redraw the first layer.
 */
package valnenix;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.bean.WeatherWallpaperRes;
import com.weather.nold.databinding.FragmentAnimTheme1Binding;
import com.weather.nold.ui.home.main.MainViewModel;

import app.core.Resource;
import app.core.WeatherStore;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import settings.AppSettings;

import util.FlowUtils;
import app.util.NetworkUtils;
import app.tasks.UiTask;

import weather.icon.WeatherIconMapper;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class AnimThemeFragment extends HiltInjectedFragment {
    /**
     * Holds the property reference for the binding delegate; getBinding passes its only element to
     * bindingProperty.getValue.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public View secondContainer;
    /**
     * Last scroll-offset value, capped at 1; the theme handler reapplies it to the layers.
     */
    public float scrollAlpha;
    /**
     * Delayed condition update posted on rootLayout, kept so that a newer result can cancel it
     * before it runs.
     */
    public Runnable pendingUpdate;
    /**
     * Drawable id of the wallpaper last applied; while it is null, updateBackground takes the
     * direct path instead of the fade.
     */
    public Integer currentDrawableRes;
    public LottieAnimationView firstBgView;
    public View firstContainer;
    public LottieAnimationView secondBgView;
    /**
     * The store and creation extras come from the host activity, so this MainViewModel is scoped
     * to the activity rather than to this fragment.
     */
    public final Lazy<MainViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new ViewModelExtrasProvider(this), new MainViewModelDefaultFactory(this));
    public final ViewBindingProperty bindingProperty;
    /**
     * Title-driven alpha, capped at 1; it is the lower bound for scroll alpha and is reapplied
     * before each fade.
     */
    public float baseAlpha;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = Reflection.property1(new PropertyReference1Impl(AnimThemeFragment.class, "binding",
                "getBinding()Lcom/weather/nold/databinding/FragmentAnimTheme1Binding;", 0));
        delegatedProperties = properties;
    }

    public AnimThemeFragment() {
        this.bindingProperty = FragmentViewBindings.viewBindingFragment(this, new AnimThemeBindingFactory());
        // Starts at 1, so a fade that begins before titleAlpha emits makes the shadow fully opaque
        // and gives both wallpaper layers 0 alpha.
        this.baseAlpha = 1f;
    }

    /**
     * Picks the wallpaper for the condition's icon and day flag and applies it; a result whose
     * drawable equals currentDrawableRes changes nothing. When animate is false, or the wallpaper
     * has no path, the Lottie animation is cancelled and the static drawable is shown instead.
     */
    public static final void updateBackground(AnimThemeFragment animThemeFragment, CurrentConditionBean bean, boolean loading, boolean force, boolean animate) {
        WeatherWallpaperRes wallpaperBean = WeatherIconMapper.getWallpaperBean(bean.getIconId(), bean.isDayTime());
        // First result: draw straight onto the first layer with no fade.
        if (animThemeFragment.currentDrawableRes == null) {
            animThemeFragment.currentDrawableRes = Integer.valueOf(wallpaperBean.getDrawableRes());
            String path = animate ? wallpaperBean.getPath() : null;
            if (path != null && path.length() != 0) {
                animThemeFragment.firstBgView.setAnimation(path);
                animThemeFragment.firstBgView.playAnimation();
            } else {
                animThemeFragment.firstBgView.cancelAnimation();
                animThemeFragment.firstBgView.setImageResource(wallpaperBean.getDrawableRes());
            }
            animThemeFragment.firstBgView.setBackground(wallpaperBean.getRequireColorDrawable());
            animThemeFragment.firstContainer.setBackground(wallpaperBean.getRequireColorDrawable());
            WeatherStore.wallpaper = wallpaperBean;
        } else {
            int drawableRes = wallpaperBean.getDrawableRes();
            Integer num = animThemeFragment.currentDrawableRes;
            if (num == null || drawableRes != num.intValue()) {
                // A changed wallpaper is skipped only when the network is up, the result is still
                // loading and the update is not forced; offline with loading true and force false,
                // it is still applied.
                if (!NetworkUtils.isNetworkAvailable(animThemeFragment.requireContext()) || !loading || force) {
                    // Resets the layers to the title alpha before the second layer starts from 0.
                    animThemeFragment.setLayerAlpha(animThemeFragment.baseAlpha);
                    animThemeFragment.currentDrawableRes = Integer.valueOf(wallpaperBean.getDrawableRes());
                    String path = animate ? wallpaperBean.getPath() : null;
                    if (path != null && path.length() != 0) {
                        animThemeFragment.secondBgView.setAnimation(path);
                        animThemeFragment.secondBgView.playAnimation();
                    } else {
                        animThemeFragment.secondBgView.cancelAnimation();
                        animThemeFragment.secondBgView.setImageResource(wallpaperBean.getDrawableRes());
                    }
                    animThemeFragment.secondBgView.setBackground(wallpaperBean.getRequireColorDrawable());
                    animThemeFragment.secondContainer.setVisibility(View.VISIBLE);
                    // The container becomes visible but transparent so the animator below can
                    // raise it from 0 to 1 over 800 ms.
                    animThemeFragment.secondContainer.setAlpha(0f);
                    animThemeFragment.secondContainer.setBackground(wallpaperBean.getRequireColorDrawable());
                    WeatherStore.wallpaper = wallpaperBean;
                    // the new wallpaper fades in on the second layer
                    ViewPropertyAnimatorCompat animator = ViewCompat.animate(animThemeFragment.secondContainer);
                    animator.alpha(1f);
                    animator.setDuration(800L);
                    // Runs only after the 800 ms fade has finished.
                    animator.withEndAction(new UiTask(animThemeFragment, 16));
                    animator.start();
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Clears both layers before the view goes away so that neither keeps playing or holding
        // its drawable.
        try {
            firstBgView.cancelAnimation();
            firstBgView.setImageDrawable(null);
            secondBgView.cancelAnimation();
            secondBgView.setImageDrawable(null);
        } catch (Throwable e) {
            // failures while releasing the animations are ignored
            ResultKt.createFailure(e);
        }
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Only the first layer is resumed here and paused in onPause; the second layer is left
            // as it is.
            firstBgView.playAnimation();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            firstBgView.pauseAnimation();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The four view fields must be set before refreshBackground and the observers below,
        // because they all dereference them.
        this.firstBgView = getBinding().lottieView;
        this.secondBgView = getBinding().lottieView1;
        this.firstContainer = getBinding().lyImage;
        this.secondContainer = getBinding().lyImage1;
        // Redraws the wallpaper already held in WeatherStore, if any, before new results arrive.
        refreshBackground();
        Lazy<MainViewModel> viewModel = this.viewModel;
        LiveData currentConditionResult = viewModel.getValue().currentConditionResult;
        LifecycleOwner owner = getViewLifecycleOwner();
        final class CurrentConditionHandler extends Lambda implements Function1 {
            public CurrentConditionHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Pair pair = (Pair) o;
                boolean force = (Boolean) pair.getFirst();
                Resource result = (Resource) pair.getSecond();
                // Results without data are ignored and leave any pending update in place.
                if (result.data != null) {
                    AnimThemeFragment fragment = AnimThemeFragment.this;
                    // only the last result within 100 ms changes the background
                    Runnable runnable = fragment.pendingUpdate;
                    if (runnable != null) {
                        fragment.getBinding().rootLayout.removeCallbacks(runnable);
                    }
                    // The task receives the result together with the force flag paired with it in
                    // the LiveData value.
                    fragment.pendingUpdate = new ConditionUpdateTask(fragment, result, force);
                    fragment.getBinding().rootLayout.postDelayed(fragment.pendingUpdate, 100L);
                }
                return Unit.INSTANCE;
            }
        }
        currentConditionResult.observe(owner, new LambdaObserver(new CurrentConditionHandler()));
        LiveData titleAlpha = viewModel.getValue().titleAlpha;
        LifecycleOwner owner1 = getViewLifecycleOwner();
        final class TitleAlphaHandler extends Lambda implements Function1 {
            public TitleAlphaHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Float value = (Float) o;
                float floatValue = value;
                // Capped at 1 and stored as baseAlpha, the floor that the scroll handler uses.
                if (floatValue > 1f) {
                    floatValue = 1f;
                }
                AnimThemeFragment fragment = AnimThemeFragment.this;
                fragment.baseAlpha = floatValue;
                fragment.setLayerAlpha(floatValue);
                return Unit.INSTANCE;
            }
        }
        titleAlpha.observe(owner1, new LambdaObserver(new TitleAlphaHandler()));
        LiveData scrollOffset = viewModel.getValue().scrollOffset;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        final class ScrollOffsetHandler extends Lambda implements Function1 {
            public ScrollOffsetHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Float value = (Float) o;
                float floatValue = value;
                if (floatValue > 1f) {
                    floatValue = 1f;
                }
                AnimThemeFragment fragment = AnimThemeFragment.this;
                fragment.scrollAlpha = floatValue;
                float base = fragment.baseAlpha;
                // Applies the larger of the scroll value and baseAlpha: with a base of 0.4, a
                // scroll value of 0.2 gives 0.4 and 0.7 gives 0.7.
                fragment.setLayerAlpha(floatValue < base ? base : floatValue);
                return Unit.INSTANCE;
            }
        }
        scrollOffset.observe(owner2, new LambdaObserver(new ScrollOffsetHandler()));
        LiveData themeLive = this.nightModeLiveData;
        LifecycleOwner owner3 = getViewLifecycleOwner();
        final class ThemeHandler extends Lambda implements Function1 {
            public ThemeHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                AnimThemeFragment fragment = AnimThemeFragment.this;
                // Picks one of two shadow colors by theme, then reapplies scrollAlpha alone,
                // without the baseAlpha floor.
                if (fragment.isDarkTheme()) {
                    fragment.getBinding().bgShadow.setBackgroundColor(Color.parseColor("#6784c2ec"));
                } else {
                    fragment.getBinding().bgShadow.setBackgroundColor(Color.parseColor("#4384c2ec"));
                }
                fragment.setLayerAlpha(fragment.scrollAlpha);
                return Unit.INSTANCE;
            }
        }
        themeLive.observe(owner3, new LambdaObserver(new ThemeHandler()));
        LiveData animationEnabledLive = AppSettings.animationEffectLive;
        LifecycleOwner owner4 = getViewLifecycleOwner();
        final class AnimationSettingHandler extends Lambda implements Function1 {
            public AnimationSettingHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // A change to the animation setting redraws the first layer from WeatherStore.
                AnimThemeFragment.this.refreshBackground();
                return Unit.INSTANCE;
            }
        }
        animationEnabledLive.observe(owner4, new LambdaObserver(new AnimationSettingHandler()));
    }

    public final FragmentAnimTheme1Binding getBinding() {
        KProperty<Object> property = delegatedProperties[0];
        // Resolved through the view-binding delegate on each call.
        return (FragmentAnimTheme1Binding) bindingProperty.getValue(this, property);
    }

    /**
     * Redraws the first layer from the shared WeatherStore.wallpaper and does nothing when none is
     * stored.
     */
    public final void refreshBackground() {
        WeatherWallpaperRes wallpaper = WeatherStore.wallpaper;
        if (wallpaper == null) {
            return;
        }
        // Skips a wallpaper whose theme id differs from the current one, unless the current theme
        // id is 2.
        if (wallpaper.getThemeID() != AppSettings.getThemeId() && AppSettings.getThemeId() != 2) {
            return;
        }
        String path = AppSettings.isAnimationEnabled() ? wallpaper.getPath() : null;
        if (path != null && path.length() != 0) {
            firstBgView.setAnimation(path);
            firstBgView.playAnimation();
        } else {
            firstBgView.cancelAnimation();
            firstBgView.setImageResource(wallpaper.getDrawableRes());
        }
        // Here the layer background is the drawable itself, not the color drawable that
        // updateBackground uses.
        firstBgView.setBackgroundResource(wallpaper.getDrawableRes());
        // The container color is replaced only when the wallpaper has a color item.
        if (wallpaper.getColorItem() != null) {
            firstContainer.setBackground(wallpaper.getRequireColorDrawable());
        }
    }

    /**
     * Shadow and wallpaper layers are complementary: f = 0.3 gives the shadow an alpha of 0.3 and
     * both layers 0.7.
     */
    public final void setLayerAlpha(float f) {
        getBinding().bgShadow.setAlpha(f);
        float layerAlpha = 1 - f;
        firstBgView.setAlpha(layerAlpha);
        secondBgView.setAlpha(layerAlpha);
    }
}

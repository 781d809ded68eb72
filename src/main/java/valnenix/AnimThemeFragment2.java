/*
 * Shows a weather wallpaper behind a page as two stacked layers, each a Lottie view inside a
 * container, and cross-fades to the second layer when the wallpaper changes. onViewCreated binds
 * the four views, restores the last wallpaper kept in WeatherStore, then observes the shared
 * MainViewModel. Condition results are debounced into a delayed WeatherUpdateTask, while title
 * alpha, scroll offset and night mode dim the layers through applyAlpha. updateBackground maps a
 * condition to a wallpaper and records its drawable in currentDrawableRes so repeats are ignored.
 * onResume and onPause play and pause the first layer's animation, and onDestroyView stops and
 * clears both layers.
 */
package valnenix;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.core.Resource;
import app.core.WeatherStore;
import settings.AppSettings;
import app.util.FlowLiveDataKt;
import app.util.NetworkUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.bean.WeatherWallpaperRes;
import com.weather.nold.customview.RatioLottieView;
import com.weather.nold.databinding.FragmentAnimTheme1Binding;
import com.weather.nold.ui.home.main.MainViewModel;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import weather.icon.WeatherIconMapper;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

public final class AnimThemeFragment2 extends HiltInjectedPageFragment {
    /**
     * Resolved on the first getValue call and backed by the hosting activity's ViewModelStore, so
     * this MainViewModel is the instance the activity holds.
     */
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new AnimThemeBindingFactory());
    /**
     * Latest clamped title alpha. It starts at 1, so a cross-fade started before any title value
     * arrives calls applyAlpha(1) and leaves both layers at alpha 0.
     */
    public float coverAlpha = 1.0f;
    /**
     * Latest clamped scroll value, kept so a night-mode change can reapply it.
     */
    public float scrollAlpha;
    /**
     * Last WeatherUpdateTask posted on rootContainer, kept so a newer condition result can cancel
     * it before it runs.
     */
    public Runnable pendingUpdate;
    /**
     * The four view fields are set in onViewCreated. Every access checks for null and throws
     * UninitializedPropertyAccessException if it runs earlier.
     */
    public LottieAnimationView firstBgView;
    public LottieAnimationView secondBgView;
    public View firstContainer;
    public View secondContainer;
    /**
     * Drawable resource of the wallpaper last applied by updateBackground. It is null until the
     * first call, which takes the no-fade path.
     */
    public Integer currentDrawableRes;
    /**
     * Property handle passed to the binding delegate's getValue in getBinding.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(AnimThemeFragment2.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentAnimTheme1Binding;", 0))};

    public AnimThemeFragment2() {
        // The store, the creation extras and the factory all come from requireActivity through the
        // three providers. Nothing is resolved until viewModel.getValue is first called, so the
        // fragment must be attached by then.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new StoreOwnerProvider(this), new StoreProvider(this), new FactoryProvider(this));
    }

    public final FragmentAnimTheme1Binding getBinding() {
        ViewBindingProperty bindingProperty = this.bindingDelegate;
        KProperty<Object> property = delegatedProperties[0];
        return (FragmentAnimTheme1Binding) bindingProperty.getValue(this, property);
    }
    /**
     * Maps the condition's icon id and day flag to a wallpaper. The first call paints the first
     * layer directly with no fade. Later calls act only when the drawable differs and either the
     * network is down, the result is not cached, or force is set. animate chooses the Lottie path
     * over the still drawable, but only when that path is non-empty.
     */
    public static final void updateBackground(AnimThemeFragment2 fragment, CurrentConditionBean currentConditionBean, boolean cached, boolean force, boolean animate) {
        WeatherWallpaperRes wallpaperBean = WeatherIconMapper.getWallpaperBean(currentConditionBean.getIconId(), currentConditionBean.isDayTime());
        if (fragment.currentDrawableRes == null) {
            fragment.currentDrawableRes = Integer.valueOf(wallpaperBean.getDrawableRes());
            if (animate && !TextUtils.isEmpty(wallpaperBean.getPath())) {
                LottieAnimationView firstBg = fragment.firstBgView;
                if (firstBg == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstBgView");
                    throw null;
                }
                firstBg.setAnimation(wallpaperBean.getPath());
                LottieAnimationView firstBgAgain = fragment.firstBgView;
                if (firstBgAgain == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstBgView");
                    throw null;
                }
                firstBgAgain.playAnimation();
            } else {
                // An empty path falls back to the still image even when animate is set.
                // cancelAnimation stops any running animation before the static drawable is set.
                LottieAnimationView firstBg = fragment.firstBgView;
                if (firstBg == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstBgView");
                    throw null;
                }
                firstBg.cancelAnimation();
                LottieAnimationView firstBgAgain = fragment.firstBgView;
                if (firstBgAgain == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstBgView");
                    throw null;
                }
                firstBgAgain.setImageResource(wallpaperBean.getDrawableRes());
            }
            LottieAnimationView firstBg = fragment.firstBgView;
            if (firstBg == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firstBgView");
                throw null;
            }
            // Both the layer and its container take the wallpaper's color drawable as background.
            firstBg.setBackground(wallpaperBean.getRequireColorDrawable());
            View view = fragment.firstContainer;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firstContainer");
                throw null;
            }
            view.setBackground(wallpaperBean.getRequireColorDrawable());
            // Stored so reloadWallpaper can restore this wallpaper when the view is created again.
            WeatherStore.wallpaper = wallpaperBean;
            return;
        }
        int drawableRes = wallpaperBean.getDrawableRes();
        Integer num = fragment.currentDrawableRes;
        if (num == null || drawableRes != num.intValue()) {
            Context context = fragment.requireContext();
            // Example: a new drawable that arrives cached while the network is up and force is
            // false is dropped, and currentDrawableRes keeps its old value.
            if (!NetworkUtils.isNetworkAvailable(context) || !cached || force) {
                // Reapplies the current cover alpha to both layers before the second one is shown.
                fragment.applyAlpha(fragment.coverAlpha);
                fragment.currentDrawableRes = Integer.valueOf(wallpaperBean.getDrawableRes());
                if (animate && !TextUtils.isEmpty(wallpaperBean.getPath())) {
                    LottieAnimationView secondBg = fragment.secondBgView;
                    if (secondBg == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("secondBgView");
                        throw null;
                    }
                    secondBg.setAnimation(wallpaperBean.getPath());
                    LottieAnimationView secondBgAgain = fragment.secondBgView;
                    if (secondBgAgain == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("secondBgView");
                        throw null;
                    }
                    secondBgAgain.playAnimation();
                } else {
                    LottieAnimationView secondBg = fragment.secondBgView;
                    if (secondBg == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("secondBgView");
                        throw null;
                    }
                    secondBg.cancelAnimation();
                    LottieAnimationView secondBgAgain = fragment.secondBgView;
                    if (secondBgAgain == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("secondBgView");
                        throw null;
                    }
                    secondBgAgain.setImageResource(wallpaperBean.getDrawableRes());
                }
                LottieAnimationView secondBg = fragment.secondBgView;
                if (secondBg == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("secondBgView");
                    throw null;
                }
                secondBg.setBackground(wallpaperBean.getRequireColorDrawable());
                View view2 = fragment.secondContainer;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("secondContainer");
                    throw null;
                }
                // The second container is made visible but fully transparent, so the fade below
                // starts from nothing and covers the first layer only gradually.
                view2.setVisibility(View.VISIBLE);
                View view3 = fragment.secondContainer;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("secondContainer");
                    throw null;
                }
                view3.setAlpha(0.0f);
                View view4 = fragment.secondContainer;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("secondContainer");
                    throw null;
                }
                view4.setBackground(wallpaperBean.getRequireColorDrawable());
                // Recorded before the fade starts, so a reload during the animation already uses
                // the new wallpaper.
                WeatherStore.wallpaper = wallpaperBean;
                View view5 = fragment.secondContainer;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("secondContainer");
                    throw null;
                }
                // Animate the second container in over 800 ms
                ViewPropertyAnimatorCompat animator = ViewCompat.animate(view5);
                animator.alpha(1.0f);
                animator.setDuration(800L);
                // Runs once when the 800 ms fade completes.
                Runnable onEnd = new AnimThemePageFadeEndAction(fragment);
                animator.withEndAction(onEnd);
                animator.start();
            }
        }
    }
    @Override
    public final void onDestroyView() {
        // Each step throws if onViewCreated never assigned the views. The catch wraps and drops
        // the failure, so super.onDestroyView still runs.
        try {
            LottieAnimationView firstBg = this.firstBgView;
            if (firstBg == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firstBgView");
                throw null;
            }
            firstBg.cancelAnimation();
            LottieAnimationView firstBgAgain = this.firstBgView;
            if (firstBgAgain == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firstBgView");
                throw null;
            }
            // Clearing the drawables drops the views' references to the current images after their
            // animations are stopped.
            firstBgAgain.setImageDrawable(null);
            LottieAnimationView secondBg = this.secondBgView;
            if (secondBg == null) {
                Intrinsics.throwUninitializedPropertyAccessException("secondBgView");
                throw null;
            }
            secondBg.cancelAnimation();
            LottieAnimationView secondBgAgain = this.secondBgView;
            if (secondBgAgain == null) {
                Intrinsics.throwUninitializedPropertyAccessException("secondBgView");
                throw null;
            }
            secondBgAgain.setImageDrawable(null);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        super.onDestroyView();
    }
    @Override
    public final void onResume() {
        // Resumes only the first layer's animation. Failures, such as views not yet assigned, are
        // wrapped and discarded.
        super.onResume();
        try {
            LottieAnimationView firstBg = this.firstBgView;
            if (firstBg != null) {
                firstBg.playAnimation();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firstBgView");
                throw null;
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
    @Override
    public final void onPause() {
        // Uses the same failure handling as onResume.
        super.onPause();
        try {
            LottieAnimationView firstBg = this.firstBgView;
            if (firstBg == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firstBgView");
                throw null;
            }
            // Pause the running animation of the first background
            firstBg.pauseAnimation();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Views are captured before reloadWallpaper, which reads firstBgView and firstContainer.
        RatioLottieView ratioLottieView = getBinding().lottieView;
        Intrinsics.checkNotNullExpressionValue(ratioLottieView, "binding.lottieView");
        this.firstBgView = ratioLottieView;
        RatioLottieView ratioLottieView2 = getBinding().lottieView1;
        Intrinsics.checkNotNullExpressionValue(ratioLottieView2, "binding.lottieView1");
        this.secondBgView = ratioLottieView2;
        FrameLayout frameLayout = getBinding().lyImage;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.lyImage");
        this.firstContainer = frameLayout;
        FrameLayout frameLayout2 = getBinding().lyImage1;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.lyImage1");
        this.secondContainer = frameLayout2;
        // Restores the wallpaper kept in WeatherStore, if one exists, before any condition result
        // arrives.
        reloadWallpaper();
        ViewModelLazy viewModel = this.viewModel;
        LiveData currentConditionResult = ((MainViewModel) viewModel.getValue()).currentConditionResult;
        LifecycleOwner conditionOwner = getViewLifecycleOwner();
        // Receives pairs of a cached flag and a Resource and debounces them. Each result with data
        // cancels the pending task and posts a new one 100 ms later on rootContainer, so when
        // results arrive 40 ms apart only the last one runs. Results without data are ignored.
        final class SetCallbackLocal extends Lambda implements Function1 {
            public SetCallbackLocal() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Pair pair = (Pair) o;
                boolean cached = (Boolean) pair.getFirst();
                Resource resource = (Resource) pair.getSecond();
                if (resource.data != null) {
                    AnimThemeFragment2 fragment = AnimThemeFragment2.this;
                    Runnable runnable = fragment.pendingUpdate;
                    if (runnable != null) {
                        fragment.getBinding().rootContainer.removeCallbacks(runnable);
                    }
                    fragment.pendingUpdate = new WeatherUpdateTask(fragment, resource, cached);
                    fragment.getBinding().rootContainer.postDelayed(fragment.pendingUpdate, 100L);
                }
                return Unit.INSTANCE;
            }
        }
        final SetCallbackLocal setCallbackLocal = new SetCallbackLocal();
        // Every observer is bound to the view lifecycle owner, so it stops when the view is
        // destroyed and is registered again with each new view.
        currentConditionResult.observe(conditionOwner, new LambdaObserver(setCallbackLocal));
        LiveData titleAlpha = ((MainViewModel) viewModel.getValue()).titleAlpha;
        LifecycleOwner titleOwner = getViewLifecycleOwner();
        // Clamps the title alpha to at most 1 (for example 1.4 becomes 1), stores it as coverAlpha
        // and applies it at once. Values below 0 pass through unchanged.
        final class BrightnessCallback extends Lambda implements Function1 {
            public BrightnessCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Float value = (Float) o;
                Intrinsics.checkNotNullExpressionValue(value, "it");
                float alpha = value;
                if (alpha > 1.0f) {
                    alpha = 1.0f;
                }
                AnimThemeFragment2 fragment = AnimThemeFragment2.this;
                fragment.coverAlpha = alpha;
                fragment.applyAlpha(alpha);
                return Unit.INSTANCE;
            }
        }
        final BrightnessCallback brightnessCallback = new BrightnessCallback();
        titleAlpha.observe(titleOwner, new LambdaObserver(brightnessCallback));
        LiveData scrollOffset = ((MainViewModel) viewModel.getValue()).scrollOffset;
        LifecycleOwner scrollOwner = getViewLifecycleOwner();
        // Clamps the scroll value to at most 1 and stores it, then applies the larger of it and
        // coverAlpha, so scrolling never lightens the layers below what the title alpha sets.
        // Example: cover 0.4 with scroll 0.2 applies 0.4, and the layers get alpha 0.6.
        final class AlphaCallback extends Lambda implements Function1 {
            public AlphaCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Float value = (Float) o;
                Intrinsics.checkNotNullExpressionValue(value, "it");
                float alpha = value;
                if (alpha > 1.0f) {
                    alpha = 1.0f;
                }
                AnimThemeFragment2 fragment = AnimThemeFragment2.this;
                fragment.scrollAlpha = alpha;
                float cover = fragment.coverAlpha;
                fragment.applyAlpha(alpha < cover ? cover : alpha);
                return Unit.INSTANCE;
            }
        }
        final AlphaCallback alphaCallback = new AlphaCallback();
        scrollOffset.observe(scrollOwner, new LambdaObserver(alphaCallback));
        LiveData coverStyle = this.nightModeLiveData;
        LifecycleOwner coverOwner = getViewLifecycleOwner();
        // On a night-mode change, sets the cover overlay to transparent_black_60 in dark mode and
        // transparent_black_30 otherwise, then reapplies scrollAlpha alone, without the coverAlpha
        // floor.
        final class BackgroundCallback extends Lambda implements Function1 {
            public BackgroundCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                AnimThemeFragment2 fragment = AnimThemeFragment2.this;
                if (fragment.isDarkMode()) {
                    fragment.getBinding().coverView.setBackgroundResource(com.weather.nold.forecast.R.color.transparent_black_60);
                } else {
                    fragment.getBinding().coverView.setBackgroundResource(com.weather.nold.forecast.R.color.transparent_black_30);
                }
                fragment.applyAlpha(fragment.scrollAlpha);
                return Unit.INSTANCE;
            }
        }
        final BackgroundCallback backgroundCallback = new BackgroundCallback();
        coverStyle.observe(coverOwner, new LambdaObserver(backgroundCallback));
        // Makes sure the view model is created
        viewModel.getValue();
        // The animation-effect setting flow is turned into LiveData and, like the other sources,
        // observed with the view lifecycle.
        LiveData liveData = FlowLiveDataKt.asLiveData(AppSettings.animationEffectLive);
        LifecycleOwner settingsOwner = getViewLifecycleOwner();
        final class ThemeChangeCallback extends Lambda implements Function1 {
            public ThemeChangeCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // A change of the animation setting reloads the wallpaper, animated or still.
                AnimThemeFragment2.this.reloadWallpaper();
                return Unit.INSTANCE;
            }
        }
        final ThemeChangeCallback themeChangeCallback = new ThemeChangeCallback();
        liveData.observe(settingsOwner, new LambdaObserver(themeChangeCallback));
    }
    /**
     * Repaints the first layer from the wallpaper held in WeatherStore. It does nothing when none
     * is stored, or when the stored theme id differs from the current one unless the current theme
     * id is 2. The Lottie path is used only when animations are enabled and the path is non-empty;
     * otherwise the still drawable is used.
     */
    public final void reloadWallpaper() {
        WeatherWallpaperRes weatherWallpaperRes = WeatherStore.wallpaper;
        if (weatherWallpaperRes == null) {
            return;
        }
        int themeId = AppSettings.getThemeId();
        if (weatherWallpaperRes.getThemeID() == themeId || AppSettings.getThemeId() == 2) {
            if (!AppSettings.isAnimationEnabled() || TextUtils.isEmpty(weatherWallpaperRes.getPath())) {
                LottieAnimationView firstBg = this.firstBgView;
                if (firstBg == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstBgView");
                    throw null;
                }
                firstBg.cancelAnimation();
                LottieAnimationView firstBgAgain = this.firstBgView;
                if (firstBgAgain == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstBgView");
                    throw null;
                }
                firstBgAgain.setImageResource(weatherWallpaperRes.getDrawableRes());
            } else {
                LottieAnimationView firstBg = this.firstBgView;
                if (firstBg == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstBgView");
                    throw null;
                }
                firstBg.setAnimation(weatherWallpaperRes.getPath());
                LottieAnimationView firstBgAgain = this.firstBgView;
                if (firstBgAgain == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstBgView");
                    throw null;
                }
                firstBgAgain.playAnimation();
            }
            AppCompatImageView appCompatImageView = this.firstBgView;
            if (appCompatImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firstBgView");
                throw null;
            }
            // The drawable is also set as the layer's background. The container takes the color
            // drawable only when the wallpaper has a color item.
            appCompatImageView.setBackgroundResource(weatherWallpaperRes.getDrawableRes());
            if (weatherWallpaperRes.getColorItem() != null) {
                View view = this.firstContainer;
                if (view != null) {
                    view.setBackground(weatherWallpaperRes.getRequireColorDrawable());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firstContainer");
                    throw null;
                }
            }
        }
    }
    /**
     * Sets both layers to 1 minus alpha, so a larger value dims the wallpaper more: 0.3 gives 0.7,
     * and 1 hides the layers. Throws if it is called before onViewCreated assigns the views.
     */
    public final void applyAlpha(float alpha) {
        LottieAnimationView firstBg = this.firstBgView;
        if (firstBg == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstBgView");
            throw null;
        }
        firstBg.setAlpha(1 - alpha);
        LottieAnimationView secondBg = this.secondBgView;
        if (secondBg != null) {
            secondBg.setAlpha(1 - alpha);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("secondBgView");
            throw null;
        }
    }
}

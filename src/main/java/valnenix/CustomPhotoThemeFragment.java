/*
 * Shows a photo wallpaper whose overlay alpha follows values from the activity's MainViewModel. On
 * view creation it loads the wallpaper path twice with Glide, once plain and once center-cropped
 * and blurred, and records the wallpaper in WeatherStore. It then observes titleAlpha,
 * scrollOffset and night mode. Every observer funnels into applyAlpha, and primaryAlpha and
 * secondaryAlpha keep the last values from the first two streams.
 */
package valnenix;

import jp.wasabeef.glide.transformations.BlurTransformation;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.core.WeatherStore;

import com.weather.nold.bean.WeatherWallpaperRes;
import com.weather.nold.databinding.FragmentCustomPhotoThemeBinding;
import com.weather.nold.ui.home.main.MainViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import weather.icon.WeatherIconMapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class CustomPhotoThemeFragment extends BaseCustomPhotoThemeFragment {
    /**
     * Last clamped titleAlpha value, starting at 1. The scrollOffset observer never applies less
     * than this.
     */
    public float primaryAlpha = 1.0f;
    /**
     * Last clamped scrollOffset value, 0 until the first emission. The night-mode observer
     * reapplies it.
     */
    public float secondaryAlpha;
    public final ViewBindingProperty binding$delegate = FragmentViewBindings.viewBindingFragment(this, new CustomPhotoBindingFactory());
    /**
     * The store, creation extras and default factory all come from requireActivity(), so this
     * fragment shares the activity's MainViewModel.
     */
    public final Lazy mainViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new MainViewModelStoreOwner(this), new MainViewModelFactoryOwner(this), new MainViewModelDefaultFactory(this));

    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(CustomPhotoThemeFragment.class, "binding",
                    "getBinding()Lcom/weather/nold/databinding/FragmentCustomPhotoThemeBinding;", 0))};

    /**
     * Dark mode pins the shadow fully opaque; light mode uses alpha raised to at least 0.2. The
     * blurred image always takes alpha as given. For example, alpha 0.1 in light mode gives shadow
     * 0.2 and blur 0.1.
     */
    public static final void applyAlpha(CustomPhotoThemeFragment fragment, float alpha) {
        if (fragment.isDarkMode()) {
            fragment.getBinding().bgShadow.setAlpha(1.0f);
        } else {
            // the shadow never gets lighter than 0.2
            fragment.getBinding().bgShadow.setAlpha(alpha < 0.2f ? 0.2f : alpha);
        }
        fragment.getBinding().imageBgBlur.setAlpha(alpha);
    }

    public final FragmentCustomPhotoThemeBinding getBinding() {
        return (FragmentCustomPhotoThemeBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The same path feeds both image views. Only the blurred copy's alpha is changed
        // afterwards.
        WeatherWallpaperRes wallpaperBean = WeatherIconMapper.getWallpaperBean("", true);
        Glide.with(this).load(wallpaperBean.getPath()).into(getBinding().imageBg);
        Glide.with(this).load(wallpaperBean.getPath()).apply(RequestOptions.centerCropTransform()).transform(new BlurTransformation()).into(getBinding().imageBgBlur);
        WeatherStore.wallpaper = wallpaperBean;

        final class PrimaryAlphaObserver extends Lambda implements Function1 {
            public PrimaryAlphaObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Float value = (Float) obj;
                Intrinsics.checkNotNullExpressionValue(value, "it");
                float floatValue = value;
                // Values above 1 clamp to 1, and values below 0 pass through. The result is
                // applied directly, without comparing against secondaryAlpha.
                if (floatValue > 1.0f) {
                    floatValue = 1.0f;
                }
                CustomPhotoThemeFragment fragment = CustomPhotoThemeFragment.this;
                fragment.primaryAlpha = floatValue;
                CustomPhotoThemeFragment.applyAlpha(fragment, floatValue);
                return Unit.INSTANCE;
            }
        }
        ((MainViewModel) this.mainViewModel$delegate.getValue()).titleAlpha.observe(getViewLifecycleOwner(), new CustomPhotoObserverWrapper(new PrimaryAlphaObserver()));

        final class SecondaryAlphaObserver extends Lambda implements Function1 {
            public SecondaryAlphaObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Float value = (Float) obj;
                Intrinsics.checkNotNullExpressionValue(value, "it");
                float floatValue = value;
                if (floatValue > 1.0f) {
                    floatValue = 1.0f;
                }
                CustomPhotoThemeFragment fragment = CustomPhotoThemeFragment.this;
                fragment.secondaryAlpha = floatValue;
                float primaryAlpha = fragment.primaryAlpha;
                // Applies the larger of the two values. Primary 0.6 with offset 0.3 applies 0.6;
                // offset 1.4 clamps to 1 and applies 1.
                CustomPhotoThemeFragment.applyAlpha(fragment, floatValue < primaryAlpha ? primaryAlpha : floatValue);
                return Unit.INSTANCE;
            }
        }
        ((MainViewModel) this.mainViewModel$delegate.getValue()).scrollOffset.observe(getViewLifecycleOwner(), new CustomPhotoObserverWrapper(new SecondaryAlphaObserver()));

        final class BackgroundObserver extends Lambda implements Function1 {
            public BackgroundObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Integer num = (Integer) obj;
                CustomPhotoThemeFragment fragment = CustomPhotoThemeFragment.this;
                // Swaps the shadow background to black_60 in dark mode or black_30 in light mode,
                // then reapplies the stored secondaryAlpha. The emitted Integer is unused.
                if (fragment.isDarkMode()) {
                    fragment.getBinding().bgShadow.setBackgroundResource(com.weather.nold.forecast.R.color.transparent_black_60);
                } else {
                    fragment.getBinding().bgShadow.setBackgroundResource(com.weather.nold.forecast.R.color.transparent_black_30);
                }
                CustomPhotoThemeFragment.applyAlpha(fragment, fragment.secondaryAlpha);
                return Unit.INSTANCE;
            }
        }
        // nightModeLiveData is inherited. Like the two observers above, it is tied to the view
        // lifecycle owner.
        this.nightModeLiveData.observe(getViewLifecycleOwner(), new CustomPhotoObserverWrapper(new BackgroundObserver()));
    }
}

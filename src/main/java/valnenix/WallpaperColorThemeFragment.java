/*
 * Shows the default custom-theme color as a plain background. On view creation it paints the bg
 * view with the default wallpaper's color drawable and records that wallpaper in WeatherStore. It
 * then keeps the shadow layer in step with night mode through ColorThemeBackgroundUpdater.
 */
package valnenix;

import android.os.Bundle;
import android.view.View;

import app.core.WeatherStore;
import app.extensions.BaseFragment2;
import app.wallpaper.CustomThemeWallpaperSource;

import com.weather.nold.bean.WeatherWallpaperRes;
import com.weather.nold.databinding.FragmentColorThemeBgBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class WallpaperColorThemeFragment extends BaseFragment2 {
    /**
     * Resolves the binding through FragmentBindingFactory from the root view, so getBinding()
     * needs the view to exist.
     */
    public final ViewBindingProperty binding$delegate;

    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(WallpaperColorThemeFragment.class, "binding",
                    "getBinding()Lcom/weather/nold/databinding/FragmentColorThemeBgBinding;", 0))};

    public WallpaperColorThemeFragment() {
        super(com.weather.nold.forecast.R.layout.fragment_color_theme_bg);
        binding$delegate = FragmentViewBindings.viewBindingFragment(this, new FragmentBindingFactory());
    }

    public final FragmentColorThemeBgBinding getBinding() {
        return (FragmentColorThemeBgBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        WeatherWallpaperRes weatherWallpaperResDefault = CustomThemeWallpaperSource.INSTANCE.getDefault();
        getBinding().bg.setBackground(weatherWallpaperResDefault.getRequireColorDrawable());
        // The wallpaper goes into WeatherStore before the observer is registered. The shadow
        // background is set only when night mode emits.
        WeatherStore.wallpaper = weatherWallpaperResDefault;
        // The observer is tied to the view lifecycle owner returned by getViewLifecycleOwner(), so it
        // stops once the view is gone.
        this.nightModeLiveData.observe(getViewLifecycleOwner(), new ColorThemeObserverWrapper(new ColorThemeBackgroundUpdater(this)));
    }
}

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
import kotlin.reflect.KProperty;

/**
 * Background fragment for the color theme: shows the default custom-theme color and retints its
 * shadow whenever the theme changes.
 */
public final class WallpaperColorThemeFragment extends BaseFragment2 {
    public final k3.e_2 binding$delegate;

    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            new PropertyReference1Impl(WallpaperColorThemeFragment.class, "binding",
                    "getBinding()Lcom/weather/nold/databinding/FragmentColorThemeBgBinding;")};

    public WallpaperColorThemeFragment() {
        super(com.weather.nold.forecast.R.layout.fragment_color_theme_bg);
        // The binding is created lazily from the fragment's root view by FragmentBindingFactory.
        binding$delegate = x2.p0_2.J(this, new FragmentBindingFactory());
    }

    public final FragmentColorThemeBgBinding getBinding() {
        return (FragmentColorThemeBgBinding) this.binding$delegate.a(this, $$delegatedProperties[0]);
    }

    @Override
    public final void Z() {
        this.R = true;
    }

    @Override
    public final void b0(View view, Bundle bundle) {
        Intrinsics.f(view, "view");
        super.b0(view, bundle);
        WeatherWallpaperRes weatherWallpaperResDefault = CustomThemeWallpaperSource.INSTANCE.getDefault();
        // The background is set before observing so the default color shows even before any theme
        // value arrives.
        getBinding().bg.setBackground(weatherWallpaperResDefault.getRequireColorDrawable());
        // The shared wallpaper is set to the default resource shown here.
        WeatherStore.wallpaper = weatherWallpaperResDefault;
        // The observer is tied to the view lifecycle owner returned by A(), so it stops once the
        // view is gone.
        this.themeLiveData.f(A(), new ColorThemeObserverWrapper(new ColorThemeBackgroundUpdater(this)));
    }
}

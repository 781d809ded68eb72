/*
 * Holds the wallpaper chosen on the background grid together with a theme options provider;
 * StyleBackgroundFragment takes this model from its activity's store, so fragments in one activity
 * share selectedWallpaper.
 */
package com.weather.nold.ui.style.theme;

import android.app.Application;

import com.weather.nold.bean.WeatherWallpaperRes;

import app.location3.ThemeOptionsProvider;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class CustomBGViewModel extends AndroidViewModel {

    public final MutableLiveData<WeatherWallpaperRes> selectedWallpaper = new MutableLiveData<>();

    public final ThemeOptionsProvider themeRepository;

    public CustomBGViewModel(Application application, ThemeOptionsProvider themeRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(themeRepository, "themeRepository");
        this.themeRepository = themeRepository;
    }
}

/*
 * Keeps the custom-wallpaper theme state. On creation it loads any saved custom theme into
 * themeModel; saveWallpaperAsync records a picked photo in the wallpaper history off the main
 * thread; applyWallpaper turns a photo into the active custom theme and card setting. The history
 * uses the same list storage as the colour history, under HISTORY_KEY.
 */
package com.weather.nold.ui.style.theme;

import textformat.TextFormatter;

import app.ads.UiHelpers;

import android.app.Application;

import com.weather.nold.bean.CustomThemeModel;
import com.weather.nold.bean.SavedableWallpaper;
import com.weather.nold.bean.WeatherWallpaperRes;

import prefs.PreferenceStore;

import app.location3.ThemeOptionsProvider;

import app.wallpaper.CustomThemeWallpaperSource;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.util.ListPreferences;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.Scheduler;

public final class CustomWallpaperViewModel extends AndroidViewModel {

    public final MutableLiveData<CustomThemeModel> themeModel = new MutableLiveData<>();

    /**
     * Set to 1 in the constructor and nowhere else in this class.
     */
    public final int sourceType;

    public CustomWallpaperViewModel(Application application, ThemeOptionsProvider themeRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(themeRepository, "themeRepository");
        this.sourceType = 1;
        // themeModel stays unset when no custom theme is saved.
        if (AppSettings.getCustomTheme() != null) {
            themeModel.setValue(AppSettings.getCustomTheme());
        }
    }

    /**
     * saveToHistory runs inside Observable.create, with the computation scheduler passed to
     * TextFormatter.applySchedulers; subscribe is called without callbacks, so the caller gets no
     * signal when the save finishes.
     */
    public static final void saveWallpaperAsync(final CustomWallpaperViewModel customWallpaperViewModel, final SavedableWallpaper savedableWallpaper) {
        customWallpaperViewModel.getClass();
        Observable create = Observable.create(emitter -> customWallpaperViewModel.saveToHistory(savedableWallpaper, emitter));
        Scheduler computation = Schedulers.computation();
        TextFormatter.applySchedulers(computation, "computation()", computation, create).compose(new UiHelpers()).subscribe();
    }

    /** Key of the picked photos, oldest first, as the colour screen keeps its colour history. */
    public static final String HISTORY_KEY = "key_history_wallpaper";

    /**
     * Records a picked photo in the saved history: an earlier entry with the same id (the same
     * source photo) is replaced, and the newest entry goes last.
     */
    public final void saveToHistory(SavedableWallpaper wallpaper, io.reactivex.ObservableEmitter<Object> emitter) {
        List<SavedableWallpaper> stored = (List<SavedableWallpaper>) ListPreferences.loadList(SavedableWallpaper[].class, HISTORY_KEY);
        ArrayList<SavedableWallpaper> history = new ArrayList<>();
        if (stored != null) {
            for (SavedableWallpaper item : stored) {
                // Every stored entry whose id matches the new wallpaper is dropped, so picking the
                // same photo again leaves one entry, moved to the end.
                if (item.getId() != wallpaper.getId()) {
                    history.add(item);
                }
            }
        }
        history.add(wallpaper);
        ListPreferences.saveList(HISTORY_KEY, history);
        // Completes without emitting any item, so nothing downstream receives a value.
        emitter.onComplete();
    }

    /**
     * Uses the saved file path and falls back to the photo URI when no file was saved; the chosen
     * string's hashCode becomes the wallpaper id, so one path always maps to the same id.
     */
    public static final void applyWallpaper(CustomWallpaperViewModel customWallpaperViewModel, SavedableWallpaper savedableWallpaper) {
        customWallpaperViewModel.getClass();
        String saveFilePath = savedableWallpaper.getSaveFilePath();
        if (saveFilePath == null) {
            saveFilePath = savedableWallpaper.getPhotoUri();
        }
        PreferenceStore preferenceStore = AppSettings.store;
        WeatherWallpaperRes weatherWallpaperRes = new WeatherWallpaperRes(saveFilePath.hashCode(), 3, 2, 0, null, saveFilePath, 0.5625f, null, null, 408, null);
        // The custom theme is stored before the theme type switches to 2, and themeModel is then
        // refreshed by reading the theme back from AppSettings.
        AppSettings.setCustomTheme(new CustomThemeModel(2, weatherWallpaperRes, null));
        AppSettings.setThemeType(2);
        customWallpaperViewModel.themeModel.setValue(AppSettings.getCustomTheme());
        AppSettings.setCardSetting(CustomThemeWallpaperSource.INSTANCE.getCardSetting());
    }
}

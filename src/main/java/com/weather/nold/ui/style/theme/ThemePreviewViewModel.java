/*
 * Holds an Integer preview value as LiveData for a theme preview; the constructor null-checks the
 * repository but keeps no reference to it, and onCleared releases nothing.
 */
package com.weather.nold.ui.style.theme;

import android.app.Application;

import app.location3.ThemeOptionsProvider;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ThemePreviewViewModel extends AndroidViewModel {

    public final MutableLiveData<Integer> previewValue = new MutableLiveData<>();

    public ThemePreviewViewModel(Application application, ThemeOptionsProvider repository) {
        super(application);
        Intrinsics.checkNotNullParameter(repository, "repository");
        new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
    }
}

package com.weather.nold.ui.style.theme;

import android.app.Application;

import app.location3.ThemeOptionsProvider;

import kg.Intrinsics;

import t1.AndroidViewModel;
import t1.MutableLiveData;

/**
 * The repository is only null-checked and never kept; the extra live data built in the constructor
 * is discarded.
 */
public final class ThemePreviewViewModel extends AndroidViewModel {

    public final MutableLiveData<Integer> previewValue = new MutableLiveData<>();

    public ThemePreviewViewModel(Application application, ThemeOptionsProvider repository) {
        super(application);
        Intrinsics.checkNotNullParameter(repository, "repository");
        new MutableLiveData<>();
    }

    @Override
    public final void b() {
    }
}

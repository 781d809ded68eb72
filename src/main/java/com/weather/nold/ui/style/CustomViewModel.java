/*
 * A view model that only holds the ThemeOptionsProvider given at construction. IconsFragment
 * obtains it from the host activity's store, so fragments of one activity share the same instance.
 */
package com.weather.nold.ui.style;

import android.app.Application;

import app.location3.ThemeOptionsProvider;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.AndroidViewModel;

public final class CustomViewModel extends AndroidViewModel {
    public final ThemeOptionsProvider themeRepository;

    public CustomViewModel(Application application, ThemeOptionsProvider themeRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(themeRepository, "themeRepository");
        this.themeRepository = themeRepository;
    }
}

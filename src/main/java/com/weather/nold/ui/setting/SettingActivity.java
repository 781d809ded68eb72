package com.weather.nold.ui.setting;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.settings.SettingActivityBase;
import app.settings.SettingFragment;

import app.extensions.BaseFragment2;

/**
 * Hosts the main settings screen without a toolbar. It builds SettingFragment by reflection in
 * onCreate and shows it through SettingActivityBase. Any throwable raised during creation, checked
 * ones included, is rethrown unchanged.
 */
public final class SettingActivity extends SettingActivityBase {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            // The base onCreate must finish before showFragment is called. It is inside the try,
            // so its own failures are rethrown untouched too.
            super.onCreate(bundle);
            // Reflection needs SettingFragment to have a public no-argument constructor. The cast
            // to BaseFragment2 fails if the class is not one.
            Object newInstance = SettingFragment.class.newInstance();
            Intrinsics.checkNotNullExpressionValue(newInstance, "tClass.newInstance()");
            showFragment((BaseFragment2) ((Fragment) newInstance));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Hosts the notification settings screen without a toolbar. On creation it builds
 * NotificationSettingFragment by reflection and shows it through the base class. Any failure,
 * checked or not, is rethrown unchanged.
 */
package com.weather.nold.ui.setting;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.settings.HiltActivityBase;
import app.settings.NotificationSettingFragment;

import app.extensions.BaseFragment2;

public final class NotificationSettingActivity extends HiltActivityBase {
    @Override
    public final boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            // super.onCreate runs first so the base class is ready before showFragment. It sits
            // inside the try, so its failures are rethrown the same way.
            super.onCreate(bundle);
            // Class.newInstance needs a public no-argument constructor. Any exception it raises,
            // checked ones included, reaches sneakyThrow and propagates as is.
            Object newInstance = NotificationSettingFragment.class.newInstance();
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

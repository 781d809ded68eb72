/*
 * Opens the customize screen. It logs an "open_customize" event and builds CustomizeFragment by
 * reflection. The int "data" extra, defaulting to 0, is forwarded to the fragment as the "args"
 * argument.
 */
package com.weather.nold.ui.style;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseActivity;
import app.base.CustomizeFragment;

import app.extensions.BaseFragment2;

public final class CustomActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Analytics.logEvent("open_customize");
        int intExtra = getIntent().getIntExtra("data", 0);
        Fragment fragment = null;
        // If reflection fails, the stack trace is printed and fragment stays null. The check below
        // then throws, so creation still fails.
        try {
            Object newInstance = CustomizeFragment.class.newInstance();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("args", intExtra);
            Fragment fragment2 = (Fragment) newInstance;
            fragment2.setArguments(bundle2);
            fragment = fragment2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intrinsics.checkNotNull(fragment);
        showFragment((BaseFragment2) fragment);
    }
}

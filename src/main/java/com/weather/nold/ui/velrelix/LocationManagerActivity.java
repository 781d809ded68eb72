/*
 * Hosts LocationManagerFragment with fade transitions. Launcher.start passes two booleans as the
 * "data" and "data1" extras. onCreate copies them into the fragment's arguments, defaulting to
 * false, and places the fragment in R.id.container. finish fades this screen out.
 */
package com.weather.nold.ui.velrelix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.weather.nold.forecast.R;

import app.velrelix.BaseHiltActivity;
import app.velrelix.LocationManagerFragment;

import kotlin.jvm.internal.Intrinsics;

import app.core.InterstitialAds;

import kotlin.ResultKt;

public final class LocationManagerActivity extends BaseHiltActivity {

    /**
     * The value 0 means no animation for the activity that comes back into view when this one
     * finishes.
     */
    public static final int exitAnimFlag = 0;

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(exitAnimFlag, android.R.anim.fade_out);
    }

    public static final class Launcher {

        public static void start(Context context, boolean data, boolean data1) {
            // While InterstitialAds.isShowing is set, nothing is started at all.
            if (!InterstitialAds.isShowing) {
                Intent i = new Intent(context, LocationManagerActivity.class);
                i.putExtra("data", data);
                i.putExtra("data1", data1);
                context.startActivity(i);
                // Only an Activity can override the transition; any other Context starts the
                // screen with the default animation.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle args = new Bundle();
        args.putBoolean("data", getIntent().getBooleanExtra("data", false));
        args.putBoolean("data1", getIntent().getBooleanExtra("data1", false));
        Object fragment = null;

        // A failed reflective creation is swallowed here and leaves fragment null, so the
        // checkNotNull below throws a NullPointerException instead of committing an empty
        // transaction.
        try {
            fragment = LocationManagerFragment.class.newInstance();
            Intrinsics.checkNotNull(fragment);
            ((Fragment) fragment).setArguments(args);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        Intrinsics.checkNotNull(fragment);
        transaction.replace(R.id.container, (Fragment) fragment);
        transaction.commit();
    }
}

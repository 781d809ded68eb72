/*
 * Hosts the hourly forecast screen as a single HourlyForecastFragment.
 * HourlyForecastNavigator.start puts the location into the "data" extra. onCreate reads it back
 * and passes it to the fragment under the "args" key, or shows the fragment with no arguments when
 * the extra is absent.
 */
package com.weather.nold.ui.forecast;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.extensions.BaseFragment2;

import com.weather.nold.api.locations.LocationBean;

import app.core.InterstitialAds;

import app.calendar.HourlyForecastActivityBase;
import app.calendar.HourlyForecastFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HourlyForecastActivity extends HourlyForecastActivityBase {

    public static final int navigator;

    static {
        navigator = 0;
    }

    public static final class HourlyForecastNavigator {
        /**
         * Does nothing while an interstitial ad is showing; otherwise it starts the screen from
         * the given activity.
         */
        public static void start(AppCompatActivity activity, LocationBean locationBean) {
            Intrinsics.checkNotNullParameter(locationBean, "locationBean");
            if (InterstitialAds.isShowing) {
                return;
            }
            Intent intent = new Intent(activity, HourlyForecastActivity.class);
            intent.putExtra("data", locationBean);
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            int sdkVersion = Build.VERSION.SDK_INT;
            Fragment fragment = null;
            Parcelable parcelable;
            // API 33 and later use the typed extra lookup; older releases check the type by hand,
            // so a value of the wrong type reads as null.
            if (sdkVersion >= 33) {
                parcelable = intent.getParcelableExtra("data", LocationBean.class);
            } else {
                Parcelable parcelableExtra = intent.getParcelableExtra("data");
                parcelable = (LocationBean) (!(parcelableExtra instanceof LocationBean) ? null : parcelableExtra);
            }
            // Without a location the fragment gets no arguments, and a failing newInstance
            // propagates to the outer catch.
            if (parcelable == null) {
                Object newInstance = HourlyForecastFragment.class.newInstance();
                Intrinsics.checkNotNullExpressionValue(newInstance, "tClass.newInstance()");
                fragment = (Fragment) newInstance;
            } else {
                // With a location, a failing newInstance is only printed, which leaves fragment
                // null so that checkNotNull below throws NullPointerException.
                try {
                    fragment = (Fragment) HourlyForecastFragment.class.newInstance();
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("args", parcelable);
                    fragment.setArguments(bundle2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intrinsics.checkNotNull(fragment);
            }
            // The cast requires HourlyForecastFragment to be a BaseFragment2; showFragment is
            // inherited from the base activity.
            showFragment((BaseFragment2) fragment);
        } catch (Throwable throwable) {
            // Any Throwable, including the checked exceptions of newInstance, is rethrown
            // unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from newInstance() without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

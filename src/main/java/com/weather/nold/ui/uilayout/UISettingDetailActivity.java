/*
 * Hosts one settings fragment, chosen by the int extra "data" that Launcher.start writes. onCreate
 * always shows UiStyleSettingFragment first. It then maps the extra to a fragment class,
 * instantiates that class by reflection and shows it through showFragment. A type outside 1 to 5
 * closes the activity.
 */
package com.weather.nold.ui.uilayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.style2.BaseActivity;

import app.extensions.BaseFragment2;

import app.ui.detail.DetailOptFragment;

import settings.hourlystyle.HourlyStyleFragment;

import kotlin.jvm.internal.Intrinsics;

import settings.UiSettingFragment;

import app.uistyle.UiStyleSettingFragment;

import settings.ui.DailyCountFragment;

public final class UISettingDetailActivity extends BaseActivity {
    public static final int DEFAULT_TYPE;

    public UISettingDetailActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            Class tClass = UiStyleSettingFragment.class;
            // newInstance needs a public no-argument constructor; its checked exceptions escape
            // through rethrow in the catch below.
            Object fragment = UiStyleSettingFragment.class.newInstance();
            Intrinsics.checkNotNullExpressionValue(fragment, "tClass.newInstance()");
            this.showFragment((BaseFragment2) (Fragment) fragment);
            // A missing extra reads as 1. Example: start(context, 3) stores 3, which selects
            // DailyCountFragment.
            int typeData = this.getIntent().getIntExtra("data", 1);
            switch (typeData) {
                // Type 1 leaves tClass as UiStyleSettingFragment.
                case 1:
                    break;
                case 2:
                    tClass = HourlyStyleFragment.class;
                    break;
                case 3:
                    tClass = DailyCountFragment.class;
                    break;
                case 4:
                    tClass = DetailOptFragment.class;
                    break;
                case 5:
                    tClass = UiSettingFragment.class;
                    break;
                default:
                    // Any other value, such as 0 or 6, sends control to finish() below, after the
                    // first fragment was already shown.
                    tClass = null;
            }

            if (tClass != null) {
                fragment = tClass.newInstance();
                Intrinsics.checkNotNullExpressionValue(fragment, "tClass.newInstance()");
                this.showFragment((BaseFragment2) (Fragment) fragment);
            } else {
                this.finish();
            }
        } catch (Throwable throwable) {
            // Any failure, including one from super.onCreate, propagates unchanged instead of
            // being swallowed or wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from newInstance() without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        DEFAULT_TYPE = 0;
    }

    public static final class Launcher {
        public static void start(Context context, int type) {
            // The key must match the "data" extra read in onCreate.
            Intent intent = new Intent(context, UISettingDetailActivity.class).putExtra("data", type);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, UISettin\u2026.putExtra(KEY_DATA, type)");
            context.startActivity(intent);
        }
    }
}

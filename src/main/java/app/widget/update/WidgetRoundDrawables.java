/*
 * Maps a widget's stored rounded-background choice to a drawable resource id. roundBackgroundRes
 * reads the int under "rounded_" plus the widget id from the private APP_WIDGET_SETTING
 * preferences on every call, with no caching, and returns the matching widget_roundbg drawable.
 */
package app.widget.update;

import android.content.SharedPreferences;

import com.weather.nold.WeatherApp;
import com.weather.nold.forecast.R;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetRoundDrawables {
    public static int roundBackgroundRes(int i) {
        int i2;
        boolean z = WeatherApp.initialized;
        SharedPreferences sharedPreferences = WeatherApp.InstanceHolder.getInstance2().getSharedPreferences("APP_WIDGET_SETTING", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "WeatherApp.instance.getS…NG, Context.MODE_PRIVATE)");
        // A missing key reads as 0. Choices 1 to 13 pick widget_roundbg_1 to widget_roundbg_13,
        // and 0, negatives and anything above 13 fall back to widget_roundbg_0. Example: widget 4
        // with rounded_4 set to 5 gets widget_roundbg_5; set to 20 it gets widget_roundbg_0.
        switch (sharedPreferences.getInt("rounded_" + i, 0)) {
            case 1:
                i2 = R.drawable.widget_roundbg_1;
                break;
            case 2:
                i2 = R.drawable.widget_roundbg_2;
                break;
            case 3:
                i2 = R.drawable.widget_roundbg_3;
                break;
            case 4:
                i2 = R.drawable.widget_roundbg_4;
                break;
            case 5:
                i2 = R.drawable.widget_roundbg_5;
                break;
            case 6:
                i2 = R.drawable.widget_roundbg_6;
                break;
            case 7:
                i2 = R.drawable.widget_roundbg_7;
                break;
            case 8:
                i2 = R.drawable.widget_roundbg_8;
                break;
            case 9:
                i2 = R.drawable.widget_roundbg_9;
                break;
            case 10:
                i2 = R.drawable.widget_roundbg_10;
                break;
            case 11:
                i2 = R.drawable.widget_roundbg_11;
                break;
            case 12:
                i2 = R.drawable.widget_roundbg_12;
                break;
            case 13:
                i2 = R.drawable.widget_roundbg_13;
                break;
            default:
                i2 = R.drawable.widget_roundbg_0;
                break;
        }
        return i2;
    }
}

/*
 * A click listener that works only while the fragment is attached. It flags the WeatherFragment,
 * logs an event, and starts the system app details screen from the fragment's context.
 */
package app.home.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.Analytics;

/**
 * Snackbar action of a weather page whose location permission was denied for good: opens this
 * app's page in the system settings and marks the page, so it reloads when the user comes back.
 */
public final class OpenAppSettingsClick implements View.OnClickListener {
    public final WeatherFragment fragment;

    public OpenAppSettingsClick(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Context context = fragment.getContext();
        // A detached fragment has no context, so the click does nothing and the flag stays unset.
        if (context == null) {
            return;
        }
        fragment.returnedFromSettings = true;
        Analytics.logEvent("weather_location_goto_setting");
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            // NEW_TASK lets a plain Context start the activity. NO_HISTORY and
            // EXCLUDE_FROM_RECENTS stop the settings screen from staying in the back stack or the
            // recents list after the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Builds an alert dialog from a LocationBean read out of the arguments. The title is the place
 * name, and the message stacks optional lines for region and country, coordinates, time zone and
 * the network-address note. joinNonEmpty and appendLine keep absent parts from leaving stray
 * separators or blank lines. With no location the dialog is still created, but it is closed at
 * once.
 */
package ui.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.forecast.R;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Tells the user which place the weather is shown for when the device could not be located: the
 * place's name, region and country, coordinates and time zone, and whether it was only guessed
 * from the network address. The location comes as the "args" argument.
 */
public final class LocationInfoDialog extends AppCompatDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        LocationBean location = null;
        if (arguments != null) {
            // The class-typed getParcelable exists only from API 33; older releases have just the
            // untyped call, hence the cast.
            location = Build.VERSION.SDK_INT >= 33
                    ? arguments.getParcelable("args", LocationBean.class)
                    : (LocationBean) arguments.getParcelable("args");
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss());
        if (location == null) {
            // Nothing to describe: the dialog closes as soon as it is shown.
            dismissAllowingStateLoss();
            return builder.create();
        }
        StringBuilder message = new StringBuilder();
        // For example, region "A" with an empty country gives the line "A"; when both are empty
        // the result is "", which appendLine skips.
        appendLine(message, joinNonEmpty(location.getAdminName(), location.getCountryName()));
        appendLine(message, getString(R.string.location_info_coordinates, location.getLatitude(), location.getLongitude()));
        TimeZoneBean timeZoneBean = location.getTimeZone();
        TimeZone timeZone = timeZoneBean != null ? timeZoneBean.getTimeZone() : null;
        if (timeZone != null) {
            // Shows the zone's display name in the default locale, then its ID in brackets.
            appendLine(message, timeZone.getDisplayName(Locale.getDefault()) + " (" + timeZone.getID() + ")");
        }
        if (location.isIpLocation()) {
            // The extra newline leaves a blank line before the note, setting it apart from the
            // place details.
            message.append('\n');
            appendLine(message, getString(R.string.location_info_ip));
        }
        // trim() drops the newline that appendLine left after the last line.
        return builder.setTitle(location.getLocationName()).setMessage(message.toString().trim()).create();
    }

    /**
     * Joins with ", " only when both parts are non-null and non-empty; otherwise it returns the
     * one present, or "" when neither is.
     */
    private static String joinNonEmpty(String first, String second) {
        boolean hasFirst = first != null && !first.isEmpty();
        boolean hasSecond = second != null && !second.isEmpty();
        if (hasFirst && hasSecond) {
            return first + ", " + second;
        }
        return hasFirst ? first : (hasSecond ? second : "");
    }

    private static void appendLine(StringBuilder builder, String line) {
        if (line != null && !line.isEmpty()) {
            builder.append(line).append('\n');
        }
    }
}

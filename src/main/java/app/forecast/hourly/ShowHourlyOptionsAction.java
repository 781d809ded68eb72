/*
 * Opens HourlyOptionsDialog from the holder's host activity. The dialog is seeded with the
 * holder's current display mode and wired to a FilterSelectedHandler that applies whichever mode
 * is picked.
 */
package app.forecast.hourly;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.extensions.ViewExtensionsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowHourlyOptionsAction extends Lambda implements Function0 {
    public final HourlyForecastHolder2 owner;

    public ShowHourlyOptionsAction(HourlyForecastHolder2 hourlyForecastHolder2) {
        super(0);
        this.owner = hourlyForecastHolder2;
    }

    @Override
    public final Object invoke() {
        HourlyOptionsDialog.COMPANION.getClass();
        AppCompatActivity hostActivity = ViewExtensionsKt.getHostActivity(this.owner);
        HourlyForecastHolder2 hourlyForecastHolder2 = this.owner;
        FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "requestActivity.supportFragmentManager");
        // Sent as the "data" argument, which the dialog reads to preselect this mode.
        int displayMode = hourlyForecastHolder2.getDisplayMode();
        FilterSelectedHandler filterSelectedHandler = new FilterSelectedHandler(hourlyForecastHolder2);
        try {
            HourlyOptionsDialog hourlyOptionsDialog = new HourlyOptionsDialog();
            // Set before show so the dialog has its listener when an option is tapped; it is a
            // plain field, not part of the Bundle.
            hourlyOptionsDialog.onOptionSelected = filterSelectedHandler;
            Bundle bundle = new Bundle();
            bundle.putInt("data", displayMode);
            hourlyOptionsDialog.setArguments(bundle);
            // Shown under an empty tag.
            hourlyOptionsDialog.show(fragmentManager, "");
        } catch (Throwable error) {
            // Any Throwable from building or showing the dialog is caught and discarded, so the
            // action then returns without a dialog.
            ResultKt.createFailure(error);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Opens DewpointDialog from the activity hosting the given holder. It works the same way as the
 * humidity opener: the location goes under "data" and the hourly forecasts under "data1", the
 * bundle then goes to DialogShower with the activity's support fragment manager, and the dialog
 * reads those two keys back.
 */
package app.weather.detail;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import dialogs.DialogShower;
import app.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryDialogOpener extends Lambda implements Function0 {
    public final CurrentDetailHolder activity;
    public final List<HourlyForecastBean> hourlyForecasts;
    public final LocationBean location;

    public SecondaryDialogOpener(CurrentDetailHolder currentDetailHolder, LocationBean locationBean, List<HourlyForecastBean> list) {
        super(0);
        this.activity = currentDetailHolder;
        this.location = locationBean;
        this.hourlyForecasts = list;
    }

    @Override
    public final Object invoke() {
        FragmentManager fragmentManager = ViewExtensionsKt.getHostActivity(this.activity).getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "requestActivity.supportFragmentManager");
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", this.location);
        // Copies the hourly list into an ArrayList because the bundle accepts only that type for
        // parcelable lists; the dialog gets this copy, not the stored list.
        bundle.putParcelableArrayList("data1", new ArrayList(this.hourlyForecasts));
        Unit unit = Unit.INSTANCE;
        DialogShower.show(DewpointDialog.class, fragmentManager, null, null, bundle, 12);
        return Unit.INSTANCE;
    }
}

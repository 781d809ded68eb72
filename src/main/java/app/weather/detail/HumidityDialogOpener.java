/*
 * Opens HumidityDialogFragment from the activity that hosts the given holder. On invoke it packs
 * the location under "data" and the hourly forecasts under "data1", the keys the fragment reads
 * back, and passes the bundle to DialogShower together with that activity's support fragment
 * manager.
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

public final class HumidityDialogOpener extends Lambda implements Function0 {
    public final CurrentDetailHolder activity;
    public final List<HourlyForecastBean> hourlyForecasts;
    public final LocationBean location;

    public HumidityDialogOpener(CurrentDetailHolder currentDetailHolder, LocationBean locationBean, List<HourlyForecastBean> list) {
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
        // putParcelableArrayList takes an ArrayList, so the stored list is copied into one; each
        // forecast must be Parcelable to be written into the bundle.
        bundle.putParcelableArrayList("data1", new ArrayList(this.hourlyForecasts));
        Unit unit = Unit.INSTANCE;
        // The dialog is named by its class, and the arguments reach it only through this bundle.
        DialogShower.show(HumidityDialogFragment.class, fragmentManager, null, null, bundle, 12);
        return Unit.INSTANCE;
    }
}

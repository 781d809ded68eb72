/*
 * Opens the AQI details screen for an AqiCompactCardHolder, launching from the activity that hosts
 * that holder with the model and location given at construction.
 */
package app.aqi;

import androidx.appcompat.app.AppCompatActivity;

import com.weather.nold.api.aqi.AqiModel;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.secondary_pager.AQIDetailsActivity;

import app.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAqiDetailsAction2 extends Lambda implements Function0 {
    public final AqiCompactCardHolder host;
    public final AqiModel model;
    public final LocationBean location;

    public OpenAqiDetailsAction2(AqiCompactCardHolder aqiCompactCardHolder, AqiModel aqiModel, LocationBean locationBean) {
        super(0);
        this.host = aqiCompactCardHolder;
        this.model = aqiModel;
        this.location = locationBean;
    }

    /**
     * The model and location are fixed when the action is built, so later updates to the holder do
     * not change what this launch shows.
     */
    @Override
    public final Object invoke() {
        AQIDetailsActivity.Companion companion = AQIDetailsActivity.Companion;
        AppCompatActivity hostActivity = ViewExtensionsKt.getHostActivity(this.host);
        companion.getClass();
        AQIDetailsActivity.Companion.launch(hostActivity, this.model, this.location);
        return Unit.INSTANCE;
    }
}

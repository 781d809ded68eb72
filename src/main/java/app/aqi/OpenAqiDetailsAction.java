/*
 * Runs the launch of the AQI details screen when invoked. It keeps the card holder, AqiModel and
 * location captured at click time, and opens AQIDetailsActivity from the holder's host activity
 * with that model and location.
 */
package app.aqi;

import com.weather.nold.api.aqi.AqiModel;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.secondary_pager.AQIDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.extensions.ViewExtensionsKt;

public final class OpenAqiDetailsAction extends Lambda implements Function0 {
    /**
     * Values are fixed at construction, so later changes to the holder's aqiModel do not change
     * what is launched.
     */
    public final AqiCardHolder aqiHolder;
    public final AqiModel aqiModel;
    public final LocationBean locationBean;

    public OpenAqiDetailsAction(AqiCardHolder aqiCardHolder, AqiModel aqiModel, LocationBean locationBean) {
        super(0);
        this.aqiHolder = aqiCardHolder;
        this.aqiModel = aqiModel;
        this.locationBean = locationBean;
    }

    @Override
    public final Object invoke() {
        AQIDetailsActivity.Companion.launch(ViewExtensionsKt.getHostActivity(this.aqiHolder), this.aqiModel, this.locationBean);
        return Unit.INSTANCE;
    }
}

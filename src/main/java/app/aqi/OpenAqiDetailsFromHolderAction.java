/*
 * Opens the AQI details screen for an AqiCardHolder2; its details click builds one per click and
 * passes it to InterstitialAds.showAdOrPremium.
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

public final class OpenAqiDetailsFromHolderAction extends Lambda implements Function0 {
    public final AqiCardHolder2 host;
    public final AqiModel model;
    public final LocationBean location;

    public OpenAqiDetailsFromHolderAction(AqiCardHolder2 aqiCardHolder2, AqiModel aqiModel, LocationBean locationBean) {
        super(0);
        this.host = aqiCardHolder2;
        this.model = aqiModel;
        this.location = locationBean;
    }

    /**
     * Launches from the host holder's activity with the model and location captured at click time,
     * not the holder's current aqiModel.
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

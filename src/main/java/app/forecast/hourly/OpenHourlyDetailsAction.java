/*
 * Opens HourlyDetailsActivity for one hour of a forecast from the holder's host activity. It
 * passes the location, the full hourly list and the index of the chosen hour within it.
 */
package app.forecast.hourly;

import androidx.appcompat.app.AppCompatActivity;

import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.detail.HourlyDetailsActivity;

import java.util.List;

import app.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenHourlyDetailsAction extends Lambda<Unit> implements Function0<Unit> {
    public final LocationBean location;
    public final HourlyForecastBean item;
    /**
     * The whole list goes to the activity, and the item's index is looked up in it.
     */
    public final List<HourlyForecastBean> hourlyForecasts;
    public final HourlyForecastHolder owner;

    public OpenHourlyDetailsAction(HourlyForecastHolder hourlyForecastHolder, LocationBean locationBean, List<HourlyForecastBean> list, HourlyForecastBean hourlyForecastBean) {
        super(0);
        this.owner = hourlyForecastHolder;
        this.location = locationBean;
        this.hourlyForecasts = list;
        this.item = hourlyForecastBean;
    }

    @Override
    public final Unit invoke() {
        HourlyDetailsActivity.Companion companion = HourlyDetailsActivity.Companion;
        AppCompatActivity hostActivity = ViewExtensionsKt.getHostActivity(this.owner);
        List<HourlyForecastBean> list = this.hourlyForecasts;
        // indexOf matches by equals and returns the first match. For a 24-entry list whose third
        // element is the item, the activity starts at index 2; an item not in the list yields -1.
        companion.start(list.indexOf(this.item), hostActivity, this.location, list);
        return Unit.INSTANCE;
    }
}

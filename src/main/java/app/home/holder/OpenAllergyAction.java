/*
 * Starts the allergy detail activity from an AllergyHolder's host activity, passing the daily
 * forecasts and location captured when the action was built.
 */
package app.home.holder;

import android.content.Context;
import android.content.Intent;

import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.secondary_pager.AllergyActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.extensions.ViewExtensionsKt;

import kotlin.Unit;

public final class OpenAllergyAction extends Lambda implements Function0 {
    public final DailyForecastBean dailyForecast;
    public final LocationBean location;
    public final AllergyHolder holder;

    public OpenAllergyAction(AllergyHolder allergyHolder, DailyForecastBean dailyForecastBean, LocationBean locationBean) {
        super(0);
        this.holder = allergyHolder;
        this.dailyForecast = dailyForecastBean;
        this.location = locationBean;
    }

    @Override
    public final Object invoke() {
        // The host activity serves as the context that starts the intent.
        Context context = ViewExtensionsKt.getHostActivity(this.holder);
        List list = this.dailyForecast.getDailyForecasts();
        LocationBean locationBean = this.location;
        Intent intent = new Intent(context, AllergyActivity.class);
        // putParcelableArrayListExtra needs an ArrayList, so the forecast list is copied, and a
        // null list would make the copy throw; forecasts go under "data" and the location under
        // "data1".
        intent.putParcelableArrayListExtra("data", new ArrayList(list));
        intent.putExtra("data1", locationBean);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}

/*
 * Carries a ready TortaTor launch and runs it when invoked with no arguments. The constructor
 * stores the bean, a start and end in epoch millis, the location and the hourly list, and invoke
 * adds the host's context and the result of getCurrentCondition() before calling
 * TortaTorActivity.Launcher.launch. The condition comes from the host at invocation time, not when
 * the object is built.
 */
package app.tortator;

import android.content.Context;

import utils.ViewUtils;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.forecast.TortaTorBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.secondary_pager.TortaTorActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TortaTorLaunchOne extends Lambda implements Function0 {
    public final CurrentWeatherHolder2 host;
    public final TortaTorBean tortaTor;
    /**
     * Fills the launch argument that DailyTortaTorLaunch sets to the sunrise epoch millis;
     * endMillis fills the sunset one.
     */
    public final long startMillis;
    public final long endMillis;
    public final LocationBean location;
    public final List<HourlyForecastBean> hourlyForecasts;

    public TortaTorLaunchOne(CurrentWeatherHolder2 currentWeatherHolder2, TortaTorBean tortaTorBean, long j, long j2, LocationBean locationBean, List<HourlyForecastBean> list) {
        super(0);
        this.host = currentWeatherHolder2;
        this.tortaTor = tortaTorBean;
        this.startMillis = j;
        this.endMillis = j2;
        this.location = locationBean;
        this.hourlyForecasts = list;
    }

    @Override // Function0
    public final Object invoke() {
        TortaTorActivity.Launcher launcher = TortaTorActivity.Companion;
        Context context = ViewUtils.getContext(this.host);
        TortaTorBean tortaTorBean = this.tortaTor;
        long j = this.startMillis;
        long j2 = this.endMillis;
        LocationBean locationBean = this.location;
        CurrentConditionBean currentConditionBean = this.host.getCurrentCondition();
        // Forwarded unchanged; unlike DailyTortaTorLaunch, nothing here limits it to four entries.
        List<HourlyForecastBean> list = this.hourlyForecasts;
        launcher.getClass();
        TortaTorActivity.Launcher.launch(context, tortaTorBean, j, j2, locationBean, currentConditionBean, list);
        return Unit.INSTANCE;
    }
}

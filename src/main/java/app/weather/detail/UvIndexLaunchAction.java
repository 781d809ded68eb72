/*
 * A zero-argument Kotlin function object that captures a detail holder together with current
 * conditions, hourly and daily forecasts and a location, and when invoked opens the UV index
 * screen from the activity hosting that holder, handing it all four captured values.
 */
package app.weather.detail;

import androidx.appcompat.app.AppCompatActivity;

import app.extensions.ViewExtensionsKt;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.secondary_pager.UvIndexActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UvIndexLaunchAction extends Lambda implements Function0 {

	public final WeatherDetailHolder fragment;
	public final CurrentConditionBean currentCondition;
	public final List<HourlyForecastBean> hourlyForecasts;
	public final List<DailyForecastItemBean> dailyForecasts;
	public final LocationBean location;

	public UvIndexLaunchAction(
		WeatherDetailHolder fragment,
		CurrentConditionBean currentCondition, List<HourlyForecastBean> hourlyForecasts, List<DailyForecastItemBean> dailyForecasts,
		 LocationBean location) {
		// Arity 0 matches Function0, since invoke takes no arguments.
		super(0);
		this.fragment = fragment;
		this.currentCondition = currentCondition;
		this.hourlyForecasts = hourlyForecasts;
		this.dailyForecasts = dailyForecasts;
		this.location = location;
	}

	@Override
	public final Object invoke() {
		UvIndexActivity.Companion companion = UvIndexActivity.Companion;
		// The host activity is looked up at each invocation, not at construction, so it reflects
		// the holder's state when the action actually runs.
		AppCompatActivity hostActivity = ViewExtensionsKt.getHostActivity(this.fragment);
		companion.getClass();
		UvIndexActivity.Companion.start(hostActivity, this.currentCondition, this.hourlyForecasts, this.dailyForecasts, this.location);
		// Function0 returns Object, so Unit.INSTANCE is the Kotlin unit result.
		return Unit.INSTANCE;
	}
}

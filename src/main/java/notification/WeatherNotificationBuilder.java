/*
 * Builds an ongoing weather notification by filling a compact custom layout and, optionally, an
 * expanded one from current conditions, the first daily forecast, hourly forecasts and a location.
 * The temperature unit setting picks Celsius or Fahrenheit readings throughout. A stored boolean
 * decides whether the expanded layout gets its own content, including a row of hourly items, or
 * simply reuses the compact view. rebuildNotification delegates to buildNotification, so both
 * produce a freshly built Notification.
 */
package notification;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.notification.WeatherNotification;
import app.util.DateFormatUtils;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.forecast.R;

import statusbar.NotificationIcons;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import app.support2.MathUtils;

import notify.NotifyColorBackgroundMapper;

import settings.AppSettings;

import textformat.TextFormatter;

import weather.icon.WeatherIconMapper;

public final class WeatherNotificationBuilder extends WeatherNotification {

	/**
	 * The int is forwarded unchanged to the base class; the context null check throws only after
	 * the superclass constructor has run.
	 */
	public WeatherNotificationBuilder(Context context, int i) {
		super(context, i);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	@Override
	public final Notification buildNotification(CurrentConditionBean currentBean, List<HourlyForecastBean> hourlyBeans, DailyForecastBean dailyBean, LocationBean locationBean) {
		NotifyColorBackgroundMapper notifyColorBackgroundMapper = new NotifyColorBackgroundMapper();
		// first throws NoSuchElementException on an empty daily list; this first entry supplies
		// the max and min shown.
		DailyForecastItemBean dailyForecastItemBean = CollectionsKt.first(dailyBean.getDailyForecasts());
		RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_color_weather);
		RemoteViews bigRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_color_weather_big);
		getBuilder().setCustomContentView(remoteViews);
		int round;
		int tempMaxC;
		int tempMinC;
		// Unit value 0 selects Celsius and any other value selects Fahrenheit, so despite their
		// names tempMaxC and tempMinC hold Fahrenheit values in the else branch.
		if (AppSettings.getTempUnit() == 0) {
			round = MathUtils.roundFloat(currentBean.getTempC());
			tempMaxC = dailyForecastItemBean.getTempMaxC();
			tempMinC = dailyForecastItemBean.getTempMinC();
		} else {
			round = MathUtils.roundFloat(currentBean.getTempF());
			tempMaxC = dailyForecastItemBean.getTempMaxF();
			tempMinC = dailyForecastItemBean.getTempMinF();
		}
		// The current temperature is rounded to an int before formatting, so 21 becomes "21°",
		// with digits in the default locale.
		String tempText = String.format(Locale.getDefault(), "%d°", Arrays.copyOf(new Object[]{Integer.valueOf(round)}, 1));
		Intrinsics.checkNotNullExpressionValue(tempText, "format(...)");
		remoteViews.setTextViewText(R.id.tv_temp, tempText);
		// Max comes before min, e.g. 25 and 14 give "25°/14°".
		String maxMinText = String.format(Locale.getDefault(), "%d°/%d°", Arrays.copyOf(new Object[]{Integer.valueOf(tempMaxC), Integer.valueOf(tempMinC)}, 2));
		Intrinsics.checkNotNullExpressionValue(maxMinText, "format(...)");
		remoteViews.setTextViewText(R.id.tv_max_min_temp, maxMinText);
		String contentText = String.format(Locale.getDefault(), "%d°", Arrays.copyOf(new Object[]{Integer.valueOf(round)}, 1));
		Intrinsics.checkNotNullExpressionValue(contentText, "format(...)");
		getBuilder().setContentText(contentText);
		NotificationCompat.Builder builder = getBuilder();
		helper.getClass();
		// The small status bar icon is chosen from the rounded current temperature in whichever
		// unit is selected.
		int smallIcon = NotificationIcons.getSmallIcon(round);
		builder.setSmallIcon(smallIcon);
		remoteViews.setTextViewText(R.id.tv_location, locationBean.getLocationName());
		remoteViews.setTextViewText(R.id.tv_weather_text, currentBean.getWeatherDesc());
		remoteViews.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getIconResId(currentBean.getIconId(), currentBean.isDayTime()));
		remoteViews.setImageViewResource(R.id.img_bg, notifyColorBackgroundMapper.getColorBackgroundRes(currentBean.getIconId(), currentBean.isDayTime()));
		// The key defaults to true, so the expanded layout is used unless it has been explicitly
		// stored as false.
		if (AppSettings.store.getBoolean("K_NOFITY_EXPEAND", true)) {
			getBuilder().setCustomBigContentView(bigRemoteViews);
			String bigTempText = String.format(Locale.getDefault(), "%d°", Arrays.copyOf(new Object[]{Integer.valueOf(round)}, 1));
			Intrinsics.checkNotNullExpressionValue(bigTempText, "format(...)");
			bigRemoteViews.setTextViewText(R.id.tv_temp, bigTempText);
			String bigMaxMinText = String.format(Locale.getDefault(), "%d°/%d°", Arrays.copyOf(new Object[]{Integer.valueOf(tempMaxC), Integer.valueOf(tempMinC)}, 2));
			Intrinsics.checkNotNullExpressionValue(bigMaxMinText, "format(...)");
			bigRemoteViews.setTextViewText(R.id.tv_max_min_temp, bigMaxMinText);
			bigRemoteViews.setTextViewText(R.id.tv_location, locationBean.getLocationName());
			bigRemoteViews.setTextViewText(R.id.tv_weather_text, currentBean.getWeatherDesc());
			bigRemoteViews.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getIconResId(currentBean.getIconId(), currentBean.isDayTime()));
			bigRemoteViews.setImageViewResource(R.id.img_bg, notifyColorBackgroundMapper.getColorBackgroundRes(currentBean.getIconId(), currentBean.isDayTime()));
			// Clears the container's existing children first so that only the hourly items added
			// below appear in it.
			bigRemoteViews.removeAllViews(R.id.notification_linear);
			// Item cap: on API 31 and above indices 0,2,4,6,8 qualify (5 items); below 31 index 10
			// also qualifies (6 items), provided the hourly list is that long.
			final int max = Build.VERSION.SDK_INT >= 31 ? 10 : 12;
			int index = 0;
			for (Object obj : hourlyBeans) {
				final int nextIndex = index + 1;
				// A negative index can only mean the int counter wrapped, which is reported as an
				// index overflow.
				if (index < 0) {
					CollectionsKt.throwIndexOverflow();
					throw null;
				}
				final HourlyForecastBean hourlyForecastBean = (HourlyForecastBean) obj;
				final int stepSize = 2;
				// only every second hour within the limit gets an item
				if (CollectionsKt.contains(RangesKt.step(RangesKt.until(0, max), stepSize), index)) {
					final RemoteViews itemRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_color_item);
					if (AppSettings.getTempUnit() == 0) {
						itemRemoteViews.setTextViewText(R.id.tv_hourly_temp, String.format(Locale.getDefault(), "%d°", Arrays.copyOf(new Object[]{Integer.valueOf(MathUtils.roundFloat(hourlyForecastBean.getTempC()))}, 1)));
					} else {
						itemRemoteViews.setTextViewText(R.id.tv_hourly_temp, String.format(Locale.getDefault(), "%d°", Arrays.copyOf(new Object[]{Integer.valueOf(MathUtils.roundFloat(hourlyForecastBean.getTempF()))}, 1)));
					}
					// When isMetric is true the 12-hour pattern "h a" is used, otherwise the
					// 24-hour "H:mm"; a location without a time zone passes null to formatDate.
					final String timePattern = DateFormatUtils.isMetric() ? "h a" : "H:mm";
					long epochDateMillies = hourlyForecastBean.getEpochDateMillies();
					TimeZoneBean timeZone = locationBean.getTimeZone();
					itemRemoteViews.setTextViewText(R.id.tv_hourly_time, DateFormatUtils.formatDate(epochDateMillies, timePattern, timeZone != null ? timeZone.getTimeZone() : null));
					// 8 is View.GONE, so the separate am/pm view is hidden in every item.
					itemRemoteViews.setViewVisibility(R.id.tv_hourly_am, 8);
					bigRemoteViews.addView(R.id.notification_linear, itemRemoteViews);
					itemRemoteViews.setImageViewResource(R.id.img_hourly_icon, WeatherIconMapper.getIconResId(currentBean.getIconId(), currentBean.isDayTime()));
					// Precipitation probability is shown with a "%" suffix in the item's
					// precipitation view.
					TextFormatter.setTextWithSuffix(hourlyForecastBean.getPrecipitationProbability(), "%", itemRemoteViews, R.id.tv_precip);
				}
				index = nextIndex;
			}
		} else {
			// With expansion off, the compact view also serves as the big content view, so
			// expanding shows the same layout.
			getBuilder().setCustomBigContentView(remoteViews);
		}
		Notification notification = getBuilder().build();
		Intrinsics.checkNotNullExpressionValue(notification, "builder.build()");
		// 32 is Notification.FLAG_NO_CLEAR; OR-ing it keeps the builder's other flags while
		// preventing the notification from being cleared.
		notification.flags |= 32;
		return notification;
	}

	@Override
	public final Notification rebuildNotification(CurrentConditionBean currentBean, List<HourlyForecastBean> hourlyBeans, DailyForecastBean dailyBean, LocationBean locationBean) {
		// Rebuilding repeats the full build using the current settings.
		return buildNotification(currentBean, hourlyBeans, dailyBean, locationBean);
	}
}

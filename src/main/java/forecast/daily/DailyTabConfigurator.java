/*
 * Fills in the custom view of each daily tab that TabLayoutMediator asks for, using the activity's
 * forecast adapter for data and the activity's time zone for the date. For the item at the tab's
 * position it reuses or inflates a CustomTabDailyBinding, then sets the date text, the day icon
 * and the maximum temperature. The user settings pick the date pattern and the unit. The
 * activity's adapter and timeZone must both be initialized before the mediator configures tabs;
 * either one missing throws UninitializedPropertyAccessException.
 */
package forecast.daily;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.bean.AppResourceKt;
import com.weather.nold.bean.WeatherIconRes;
import com.weather.nold.databinding.CustomTabDailyBinding;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.detail.WeatherDetailsActivity;

import app.util.DateFormatUtils;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;
import weather.icon.WeatherIconMapper;
import app.support2.MathUtils;

import java.util.List;
import java.util.TimeZone;

public final class DailyTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

	/**
	 * Source of the adapter, time zone, theme and context used for every tab.
	 */
	public final WeatherDetailsActivity activity;
	/**
	 * Color applied to both text views, only when the activity is in dark theme.
	 */
	public final int textColor;

	public DailyTabConfigurator(WeatherDetailsActivity weatherDetailsActivity, int textColor) {
		this.activity = weatherDetailsActivity;
		this.textColor = textColor;
	}

	@Override
	public final void onConfigureTab(TabLayout.Tab tab, int position) {
		CustomTabDailyBinding customTabDailyBinding;
		WeatherDetailsActivity.WeatherDetailsNavigator weatherDetailsNavigator = WeatherDetailsActivity.navigator;
		WeatherDetailsActivity weatherDetailsActivity = this.activity;
		Intrinsics.checkNotNullParameter(weatherDetailsActivity, "this$0");
		ForecastPagerAdapter forecastPagerAdapter = weatherDetailsActivity.adapter;
		if (forecastPagerAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		List<DailyForecastItemBean> list = forecastPagerAdapter.forecastItems;
		Intrinsics.checkNotNull(list);
		// The position must be within forecastItems, or list.get throws IndexOutOfBoundsException.
		DailyForecastItemBean dailyForecastItemBean = list.get(position);
		View view = tab.getCustomView();
		// A tab that already has a custom view is re-bound rather than inflated again, so repeated
		// configuration keeps one view per tab.
		if (view == null) {
			customTabDailyBinding = CustomTabDailyBinding.inflate(LayoutInflater.from(weatherDetailsActivity), null, false);
			Intrinsics.checkNotNullExpressionValue(customTabDailyBinding, "inflate(LayoutInflater.from(this), null, false)");
			tab.setCustomView(customTabDailyBinding.rootView);
		} else {
			customTabDailyBinding = CustomTabDailyBinding.bind(view);
			Intrinsics.checkNotNullExpressionValue(customTabDailyBinding, "bind(customView)");
		}

		// Date setting 0 selects "dd/MM" and any other value keeps "MM/dd". For example, 5 March
		// shows as "05/03" or "03/05", formatted in the activity's time zone.
		String str = "MM/dd";
		if (AppSettings.getDateFormat() == 0) {
			Lazy dateFormatHolder = DateFormatUtils.formatter;
			long epochDateMillis = dailyForecastItemBean.getEpochDateMillis();
			TimeZone timeZone = weatherDetailsActivity.timeZone;
			if (timeZone == null) {
				Intrinsics.throwUninitializedPropertyAccessException("timeZone");
				throw null;
			}
			str = DateFormatUtils.formatDate(epochDateMillis, "dd/MM", timeZone);
		} else {
			Lazy dateFormatHolder2 = DateFormatUtils.formatter;
			long epochDateMillis2 = dailyForecastItemBean.getEpochDateMillis();
			TimeZone timeZone2 = weatherDetailsActivity.timeZone;
			if (timeZone2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("timeZone");
				throw null;
			}
			str = DateFormatUtils.formatDate(epochDateMillis2, str, timeZone2);
		}

		customTabDailyBinding.tvTime.setText(str);
		ArrayMap<String, Integer> iconMap = WeatherIconMapper.iconCodeToIndex;
		WeatherIconRes weatherIconBean = WeatherIconMapper.getWeatherIconBean(dailyForecastItemBean.getDayIcon(), true);
		LottieAnimationView lottieAnimationView = customTabDailyBinding.imgIcon;
		Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.imgIcon");
		AppResourceKt.loadIcon(weatherIconBean, lottieAnimationView);

		String temp;
		// Temperature unit 0 shows the Celsius maximum and any other value the Fahrenheit one,
		// each followed by a degree sign. For example, 21 becomes "21°".
		if(AppSettings.getTempUnit() == 0) {
			temp = dailyForecastItemBean.getTempMaxC() + "°";
		} else {
			temp = dailyForecastItemBean.getTempMaxF() + "°";
		}
		TextView tv = customTabDailyBinding.tvTemp;
		tv.setText(temp);

		// In dark theme the Lottie icon is tinted only when the icon supports a filter, and both
		// text views take textColor. The light branch sets only the background.
		if (weatherDetailsActivity.isDarkTheme()) {
			if (weatherIconBean.isSupportLottieFilter()) {
				ContextCompat.getColor(weatherDetailsActivity, R.color.theme_content_dark);
				MathUtils.applyColorFilter(lottieAnimationView);
				ImageViewCompat.setImageTintList(lottieAnimationView, ColorStateList.valueOf(ContextCompat.getColor(weatherDetailsActivity, R.color.theme_content_dark)));
			}
			int color = this.textColor;
			tv.setTextColor(color);
			customTabDailyBinding.tvTime.setTextColor(color);
			customTabDailyBinding.rootView.setBackgroundResource(R.drawable.bg_tab_item_dark);
		} else {
			customTabDailyBinding.rootView.setBackgroundResource(R.drawable.bg_tab_item);
		}
	}
}

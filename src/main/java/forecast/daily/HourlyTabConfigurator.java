/*
 * Fills each TabLayout tab that TabLayoutMediator pairs with an hourly page. For tab position i it
 * reads entry i of the activity's adapter.hours. It then shows that hour's time in the activity's
 * time zone, a weather icon and the rounded temperature in a CustomTabDailyBinding view, and
 * styles the tab for a dark or light theme. Both the activity's adapter and its timeZone must be
 * set before tabs are configured; otherwise an uninitialized-property exception is thrown.
 */
package forecast.daily;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.bean.AppResourceKt;
import com.weather.nold.bean.WeatherIconRes;
import com.weather.nold.databinding.CustomTabDailyBinding;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.detail.HourlyDetailsActivity;

import java.util.TimeZone;

import app.util.DateFormatUtils;

import app.support2.MathUtils;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

import weather.icon.WeatherIconMapper;

public final class HourlyTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final HourlyDetailsActivity activity;
    /**
     * Text colour for both time and temperature, applied only in the dark theme.
     */
    public final int tintColor;

    public HourlyTabConfigurator(HourlyDetailsActivity hourlyDetailsActivity, int i) {
        this.activity = hourlyDetailsActivity;
        this.tintColor = i;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab gVar, int i) {
        HourlyDetailsActivity.Companion companion = HourlyDetailsActivity.Companion;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        HourlyPagerAdapter hourlyAdapter = this.activity.adapter;
        CustomTabDailyBinding customTabDailyBinding = null;
        if (hourlyAdapter == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it only satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Tab i maps to hours entry i; a position past the end of the list throws
        // IndexOutOfBoundsException.
        HourlyForecastBean hourlyForecastBean = hourlyAdapter.hours.get(i);
        View view = gVar.getCustomView();
        // A tab that already has a custom view is rebound instead of inflating a new one, so
        // configuring the same tab again reuses its view.
        if (view == null) {
            CustomTabDailyBinding inflate = CustomTabDailyBinding.inflate(LayoutInflater.from(this.activity), null, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(this), null, false)");
            gVar.setCustomView(inflate.rootView);
            customTabDailyBinding = inflate;
        } else {
            CustomTabDailyBinding bind = CustomTabDailyBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(customView)");
            customTabDailyBinding = bind;
        }
        String formatDate;
        // isMetric selects the pattern "h a", otherwise "H:mm"; either way the hour's epoch millis
        // are formatted in the activity's time zone.
        if (DateFormatUtils.isMetric()) {
            long epochDateMillies = hourlyForecastBean.getEpochDateMillies();
            TimeZone timeZone = this.activity.timeZone;
            if (timeZone == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timeZone");
                throw null;
            }
            formatDate = DateFormatUtils.formatDate(epochDateMillies, "h a", timeZone);
        } else {
            long epochDateMillies2 = hourlyForecastBean.getEpochDateMillies();
            TimeZone timeZone2 = this.activity.timeZone;
            if (timeZone2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timeZone");
                throw null;
            }
            formatDate = DateFormatUtils.formatDate(epochDateMillies2, "H:mm", timeZone2);
        }
        customTabDailyBinding.tvTime.setText(formatDate);
        ArrayMap<String, Integer> arrayMap = WeatherIconMapper.iconCodeToIndex;
        // The icon is chosen from the forecast's icon code together with its daylight flag, then
        // loaded into the Lottie view.
        WeatherIconRes weatherIconBean = WeatherIconMapper.getWeatherIconBean(hourlyForecastBean.getWeatherIcon(), hourlyForecastBean.isDaylight());
        LottieAnimationView lottieAnimationView = customTabDailyBinding.imgIcon;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.imgIcon");
        AppResourceKt.loadIcon(weatherIconBean, lottieAnimationView);
        int tempUnit = AppSettings.getTempUnit();
        // Unit 0 shows the Celsius value and any other unit the Fahrenheit one; the rounded number
        // gets a degree sign, so a rounded 21 becomes "21°".
        if (tempUnit == 0) {
            customTabDailyBinding.tvTemp.setText(MathUtils.roundFloat(hourlyForecastBean.getTempC()) + "°");
        } else {
            customTabDailyBinding.tvTemp.setText(MathUtils.roundFloat(hourlyForecastBean.getTempF()) + "°");
        }
        if (this.activity.isDarkTheme()) {
            // The theme_content_dark tint is applied only to icons whose WeatherIconRes supports a
            // Lottie filter.
            if (weatherIconBean.isSupportLottieFilter()) {
                ContextCompat.getColor(this.activity, R.color.theme_content_dark);
                MathUtils.applyColorFilter(lottieAnimationView);
                ImageViewCompat.setImageTintList(lottieAnimationView, ColorStateList.valueOf(ContextCompat.getColor(this.activity, R.color.theme_content_dark)));
            }
            customTabDailyBinding.tvTemp.setTextColor(this.tintColor);
            customTabDailyBinding.tvTime.setTextColor(this.tintColor);
            customTabDailyBinding.rootView.setBackgroundResource(R.drawable.bg_tab_item_dark);
            // Returning here stops the light background from replacing the dark one. In the light
            // theme only the background is set, and the text colours are left as they were.
            return;
        }
        customTabDailyBinding.rootView.setBackgroundResource(R.drawable.bg_tab_item);
    }
}

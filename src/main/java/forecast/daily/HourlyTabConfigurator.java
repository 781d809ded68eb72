package forecast.daily;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.ImageViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.bean.AppResourceKt;
import com.weather.nold.bean.WeatherIconRes;
import com.weather.nold.databinding.CustomTabDailyBinding;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.detail.HourlyDetailsActivity;

import java.util.TimeZone;

import app.util.DateFormatUtils;

import common.MathUtils;

import kg.j_2;

import settings.AppSettings;

import weather.icon.WeatherIconMapper;

/**
 * Fills each hourly tab with its time, weather icon and temperature, and styles the tab for the
 * current theme.
 */
public final class HourlyTabConfigurator implements com.google.android.material.tabs.d_2.b_2 {
    public final HourlyDetailsActivity activity;
    public final int tintColor;

    public HourlyTabConfigurator(HourlyDetailsActivity hourlyDetailsActivity, int i) {
        this.activity = hourlyDetailsActivity;
        this.tintColor = i;
    }

    @Override
    public final void c(TabLayout.g_2 gVar, int i) {
        HourlyDetailsActivity.Companion companion = HourlyDetailsActivity.Companion;
        j_2.f(this.activity, "this$0");
        HourlyAdapter hourlyAdapter = this.activity.adapter;
        CustomTabDailyBinding customTabDailyBinding = null;
        if (hourlyAdapter == null) {
            // j_2.l always throws, so the throw null after it only satisfies the compiler.
            j_2.l("adapter");
            throw null;
        }
        // The tab position is used directly as an index into the adapter's items, so the tab count
        // must match the item count.
        HourlyForecastBean hourlyForecastBean = hourlyAdapter.hourlyItems.get(i);
        View view = gVar.e;
        // A tab is inflated the first time it is shown; a reused tab rebinds its existing view.
        if (view == null) {
            CustomTabDailyBinding inflate = CustomTabDailyBinding.inflate(LayoutInflater.from(this.activity), null, false);
            j_2.e(inflate, "inflate(LayoutInflater.from(this), null, false)");
            gVar.e = inflate.rootView;
            gVar.c();
            customTabDailyBinding = inflate;
        } else {
            CustomTabDailyBinding bind = CustomTabDailyBinding.bind(view);
            j_2.e(bind, "bind(customView)");
            customTabDailyBinding = bind;
        }
        String formatDate;
        // When isMetric is true the time uses the 12-hour "h a" pattern, such as "3 PM"; otherwise
        // it uses the 24-hour "H:mm" pattern, such as "15:00".
        if (DateFormatUtils.isMetric()) {
            long epochDateMillies = hourlyForecastBean.getEpochDateMillies();
            TimeZone timeZone = this.activity.timeZone;
            if (timeZone == null) {
                j_2.l("timeZone");
                throw null;
            }
            formatDate = DateFormatUtils.formatDate(epochDateMillies, "h a", timeZone);
        } else {
            long epochDateMillies2 = hourlyForecastBean.getEpochDateMillies();
            TimeZone timeZone2 = this.activity.timeZone;
            if (timeZone2 == null) {
                j_2.l("timeZone");
                throw null;
            }
            formatDate = DateFormatUtils.formatDate(epochDateMillies2, "H:mm", timeZone2);
        }
        customTabDailyBinding.tvTime.setText(formatDate);
        v.b_2<String, Integer> arrayMap = WeatherIconMapper.iconCodeToIndex;
        WeatherIconRes weatherIconBean = WeatherIconMapper.getWeatherIconBean(hourlyForecastBean.getWeatherIcon(), hourlyForecastBean.isDaylight());
        LottieAnimationView lottieAnimationView = customTabDailyBinding.imgIcon;
        j_2.e(lottieAnimationView, "binding.imgIcon");
        AppResourceKt.loadIcon(weatherIconBean, lottieAnimationView);
        int tempUnit = AppSettings.getTempUnit();
        // A unit of 0 shows Celsius and any other value shows Fahrenheit, rounded to a whole
        // degree.
        if (tempUnit == 0) {
            customTabDailyBinding.tvTemp.setText(MathUtils.roundToInt(hourlyForecastBean.getTempC()) + "°");
        } else {
            customTabDailyBinding.tvTemp.setText(MathUtils.roundToInt(hourlyForecastBean.getTempF()) + "°");
        }
        if (this.activity.isDarkTheme()) {
            if (weatherIconBean.isSupportLottieFilter()) {
                // This result is discarded; the color is fetched again for the tint below.
                h0.a_2.getColor(this.activity, R.color.theme_content_dark);
                MathUtils.prepareTint(lottieAnimationView);
                // Only icons that support the Lottie filter get the dark-theme tint.
                ImageViewCompat.setImageTintList(lottieAnimationView, ColorStateList.valueOf(h0.a_2.getColor(this.activity, R.color.theme_content_dark)));
            }
            customTabDailyBinding.tvTemp.setTextColor(this.tintColor);
            customTabDailyBinding.tvTime.setTextColor(this.tintColor);
            customTabDailyBinding.rootView.setBackgroundResource(R.drawable.bg_tab_item_dark);
            // Returning here keeps the light-theme background below from overriding the dark one.
            return;
        }
        customTabDailyBinding.rootView.setBackgroundResource(R.drawable.bg_tab_item);
    }
}

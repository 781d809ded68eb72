/*
 * One hourly row under an AQI day header, binding an AqiModel and an optional HourlyForecastBean
 * into the item_hourly_aqi layout. The time is formatted in the location's time zone with a 12- or
 * 24-hour pattern. The overall index is shown as a number, a category label and a tinted progress
 * image, and getAqiColor supplies the color for both the number and the tint. A weather icon
 * appears only when a forecast is present. When highlighted is set, the texts, timeline, divider
 * and card switch to dark-theme colors.
 */
package app.pager;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.IdentifiedItem;
import app.support2.MathUtils;
import app.extensions.ViewExtensionsKt;
import ui.adapter.ExpandableAdapter;
import ui.expandable.ExpandableItem;
import app.util.DateFormatUtils;
import utils.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.github.vipulasri.timelineview.TimelineView;
import com.weather.nold.api.aqi.AqiModel;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.bean.AppResourceKt;
import com.weather.nold.bean.WeatherIconRes;
import com.weather.nold.databinding.ItemHourlyAqiBinding;
import com.weather.nold.forecast.R;

import java.util.List;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import weather.icon.WeatherIconMapper;

public final class AqiHourlyItem extends IdentifiedItem {
    /**
     * Read in bindViewHolder; when true the dark-theme colors are applied to this row.
     */
    public boolean highlighted;
    public final AqiModel aqiModel;
    public final HourlyForecastBean forecast;
    /**
     * Null when the location has no TimeZoneBean; passed unchanged to DateFormatUtils.formatDate.
     */
    public final TimeZone timeZone;

    /**
     * location is dereferenced here, so it must be non-null; a null forecast only hides the
     * weather icon.
     */
    public AqiHourlyItem(String id, AqiModel aqiModel, HourlyForecastBean forecast, LocationBean location) {
        super(id);
        Intrinsics.checkNotNullParameter(id, "id");
        this.aqiModel = aqiModel;
        this.forecast = forecast;
        this.selectable = false;
        TimeZoneBean timeZoneBean = location.getTimeZone();
        this.timeZone = timeZoneBean != null ? timeZoneBean.getTimeZone() : null;
    }

    /**
     * Bands have inclusive lower and exclusive upper bounds: 0-50 gives aqi_1, 51-100 aqi_2,
     * 101-150 aqi_3, 151-200 aqi_4 and 201-300 aqi_5. Everything else, including 301 and above and
     * any negative value, gives aqi_6. For example, 150 gives aqi_3 and 151 gives aqi_4.
     */
    public static int getAqiColor(int aqi) {
        if (aqi >= 0 && aqi < 51) {
            return R.color.aqi_1;
        }
        if (51 <= aqi && aqi < 101) {
            return R.color.aqi_2;
        }
        if (101 <= aqi && aqi < 151) {
            return R.color.aqi_3;
        }
        if (151 <= aqi && aqi < 201) {
            return R.color.aqi_4;
        }
        if (201 <= aqi && aqi < 301) {
            return R.color.aqi_5;
        }
        return R.color.aqi_6;
    }

    @Override
    public final int getItemCount() {
        return R.layout.item_hourly_aqi;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, ExpandableAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        HourlyAqiViewHolder hourlyAqiViewHolder = new HourlyAqiViewHolder(view, adapter);
        // The timeline line is set up once per holder, not on every bind.
        hourlyAqiViewHolder.binding.timeLine.initLine(0);
        return hourlyAqiViewHolder;
    }

    @Override
    public final void bindViewHolder(ExpandableAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        String pattern;
        String string;
        HourlyAqiViewHolder hourlyAqiViewHolder = (HourlyAqiViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(hourlyAqiViewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // For example, a 15:05 reading shows as "3:05 PM" with the 12-hour pattern in an English
        // locale and as "15:05" otherwise.
        if (DateFormatUtils.is12HourFormat()) {
            pattern = "h:mm a";
        } else {
            pattern = "H:mm";
        }
        ItemHourlyAqiBinding binding = hourlyAqiViewHolder.binding;
        AqiModel aqiModel = this.aqiModel;
        binding.tvTime.setText(DateFormatUtils.formatDate(aqiModel.getEpochDateMillies(), pattern, this.timeZone));
        TextView tvAqiValue = binding.tvAqiValue;
        // The cast to int drops the fraction, so an index of 87.9 is shown as "87".
        tvAqiValue.setText(String.valueOf((int) aqiModel.getOverallPlumeLabsIndex()));
        int overallPlumeLabsIndex = (int) aqiModel.getOverallPlumeLabsIndex();
        // The label uses the same bands as getAqiColor on the truncated index. For example, 100.7
        // becomes 100 and reads as moderate, while 301 and above, or a negative value, reads as
        // hazardous.
        if (overallPlumeLabsIndex >= 0 && overallPlumeLabsIndex < 51) {
            string = ViewExtensionsKt.getRootContext(binding).getString(R.string.st_good);
        } else if (51 <= overallPlumeLabsIndex && overallPlumeLabsIndex < 101) {
            string = ViewExtensionsKt.getRootContext(binding).getString(R.string.st_moderate);
        } else if (101 <= overallPlumeLabsIndex && overallPlumeLabsIndex < 151) {
            string = ViewExtensionsKt.getRootContext(binding).getString(R.string.st_unhealthy_sensitive);
        } else if (151 <= overallPlumeLabsIndex && overallPlumeLabsIndex < 201) {
            string = ViewExtensionsKt.getRootContext(binding).getString(R.string.st_unhealthy);
        } else if (201 <= overallPlumeLabsIndex && overallPlumeLabsIndex < 301) {
            string = ViewExtensionsKt.getRootContext(binding).getString(R.string.st_very_unhealthy);
        } else {
            string = ViewExtensionsKt.getRootContext(binding).getString(R.string.st_hazardous);
        }
        TextView tvAqiDes = binding.tvAqiDes;
        tvAqiDes.setText(string);
        ImageView imageView = binding.aqiProgress;
        Intrinsics.checkNotNullExpressionValue(imageView, "aqiProgress");
        // Both tints pass the index through roundToInt before getAqiColor, so 87.6 becomes 88 and
        // takes aqi_2.
        ViewUtils.setImageTintRes(imageView, getAqiColor(kotlin.math.MathKt.roundToInt(aqiModel.getOverallPlumeLabsIndex())));
        ViewUtils.setTextColorRes(tvAqiValue, getAqiColor(kotlin.math.MathKt.roundToInt(aqiModel.getOverallPlumeLabsIndex())));
        HourlyForecastBean hourlyForecastBean = this.forecast;
        LottieAnimationView lottieAnimationView = binding.imgWeather;
        if (hourlyForecastBean != null) {
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "imgWeather");
            // 0 and 8 are View.VISIBLE and View.GONE, so rows without a forecast give up the
            // icon's space entirely.
            lottieAnimationView.setVisibility(0);
            WeatherIconRes weatherIconRes = WeatherIconMapper.getWeatherIconBean(hourlyForecastBean.getWeatherIcon(), hourlyForecastBean.isDaylight());
            AppResourceKt.loadIcon(weatherIconRes, lottieAnimationView);
            // The icon is recolored only in highlighted rows and only when its resource supports a
            // Lottie filter.
            if (this.highlighted && weatherIconRes.isSupportLottieFilter()) {
                ContextCompat.getColor(ViewExtensionsKt.getRootContext(binding), R.color.theme_content_dark);
                MathUtils.applyColorFilter(lottieAnimationView);
                ImageViewCompat.setImageTintList(lottieAnimationView,
                        ColorStateList.valueOf(ContextCompat.getColor(ViewExtensionsKt.getRootContext(binding), R.color.theme_content_dark)));
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "imgWeather");
            lottieAnimationView.setVisibility(8);
        }
        Drawable drawable = AppCompatResources.getDrawable(ViewExtensionsKt.getRootContext(binding), R.drawable.ic_marker_inactive);
        TimelineView timeLine = binding.timeLine;
        timeLine.setMarker(drawable);
        // The highlighted style uses theme_content_dark for the time, description and timeline, a
        // lighter variant for the AQI label, and separate dark variants for the divider and the
        // card.
        if (this.highlighted) {
            int color2 = ContextCompat.getColor(ViewExtensionsKt.getRootContext(binding), R.color.theme_content_dark);
            binding.tvTime.setTextColor(color2);
            tvAqiDes.setTextColor(ContextCompat.getColor(ViewExtensionsKt.getRootContext(binding), R.color.theme_content_dark_light));
            binding.tvDesc.setTextColor(color2);
            timeLine.setStartLineColor(color2, 0);
            timeLine.setEndLineColor(color2, 0);
            timeLine.setMarkerColor(color2);
            binding.line.setBackgroundResource(R.color.theme_content_dark_dividing);
            int cardColor = ContextCompat.getColor(ViewExtensionsKt.getRootContext(binding), R.color.theme_content_dark_holder);
            binding.cardView.setCardBackgroundColor(cardColor);
        }
    }

    @Override
    public final boolean isSameItem(ExpandableItem expandableItem) {
        Intrinsics.checkNotNullParameter(expandableItem, "newItem");
        IdentifiedItem other = (AqiHourlyItem) expandableItem;
        return !Intrinsics.areEqual(this.title, other.title);
    }

    @Override
    public final String toString() {
        return "CleanSubItem[" + super.toString() + "]";
    }
}

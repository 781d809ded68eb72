package app.calendar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.ExpandableAdapter;
import app.extensions.ViewExtensionsKt;
import app.util.DateFormatUtils;
import app.util.Observer;
import com.airbnb.lottie.LottieAnimationView;
import com.github.vipulasri.timelineview.TimelineView;
import com.weather.nold.api.Units;
import com.weather.nold.api.base.UnitValueBean;
import com.weather.nold.api.base.WindUnitsBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.bean.AppResourceKt;
import com.weather.nold.bean.WeatherIconRes;
import com.weather.nold.databinding.ItemHourlyForecast1Binding;
import com.weather.nold.forecast.R;

import settings.AppSettings;
import ui.expandable.ExpandableItem;
import app.support2.MathUtils;
import weather.icon.WeatherIconMapper;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

/**
 * Expanded hourly row used with R.layout.item_hourly_forecast_1. It shows the hour's temperature,
 * dew point, precipitation amount and chance, humidity, and wind.
 */
public final class DetailedHourlyItem extends IdentifiedItem {

    public final HourlyForecastBean forecast;
    @Nullable
    public final TimeZone timeZone;

    /**
     * Held weakly, so clicks reach the observer only while it is still alive.
     */
    @Nullable
    public WeakReference<Observer<HourlyForecastBean>> listenerRef;
    public boolean isDarkTheme;

    public DetailedHourlyItem(
        @NonNull String id,
        @NonNull HourlyForecastBean forecast,
        @NonNull LocationBean locationBean) {
        super(id);
        this.forecast = forecast;
        this.selectable = false;
        final TimeZoneBean zoneBean = locationBean.getTimeZone();
        // The time zone is resolved once at construction and may be null when the location has
        // none.
        this.timeZone = zoneBean != null ? zoneBean.getTimeZone() : null;
    }

    /**
     * This returns the layout resource id, which the adapter uses as the item's view type.
     */
    @Override
    public int getItemCount() {
        return R.layout.item_hourly_forecast_1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull View view, @NonNull ExpandableAdapter adapter) {
        final HourlyForecastCompactHolder compactHolder = new HourlyForecastCompactHolder(view, adapter);
        // The timeline is initialised with view type 0 when the holder is created, not on every
        // bind.
        compactHolder.binding.timeLine.initLine(0);
        return compactHolder;
    }

    @Override
    public void bindViewHolder(@NonNull ExpandableAdapter adapter, @NonNull RecyclerView.ViewHolder viewHolder, int i, @NonNull List list) {
        final HourlyForecastCompactHolder holder = (HourlyForecastCompactHolder) viewHolder;
        final ItemHourlyForecast1Binding binding = holder.binding;
        final TimelineView timeLine = binding.timeLine;

        // click
        binding.getRoot().setOnClickListener(v -> {
            // The selected flag is set before the observer is called, even when no listener is
            // attached. get() can return null after the observer has been collected, which would
            // throw here.
            selected = true;
            final WeakReference<Observer<HourlyForecastBean>> weakReference = this.listenerRef;
            if (weakReference != null) {
                weakReference.get().accept(forecast);
            }
        });

        // Only the first row (position 0) gets the active marker, and all later rows get the
        // inactive one.
        if (i == 0) {
            final Context rootContext = ViewExtensionsKt.getRootContext(binding);
            timeLine.setMarker(AppCompatResources.getDrawable(rootContext, R.drawable.ic_marker_active));
        } else {
            final Context rootContext = ViewExtensionsKt.getRootContext(binding);
            timeLine.setMarker(AppCompatResources.getDrawable(rootContext, R.drawable.ic_marker_inactive));
        }

        // Temperature unit 0 selects the Celsius reading and every other value selects Fahrenheit.
        // The value is rounded with MathUtils.round before it is formatted as a whole number with
        // a trailing degree sign.
        final String tempVal = String.format(Locale.getDefault(), "%d\u00BA",
            MathUtils.roundFloat(AppSettings.getTempUnit() == 0 ? forecast.getTempC() : forecast.getTempF()));
        final TextView tvTemp = binding.tvTemp;
        tvTemp.setText(tempVal);

        // The pattern choice follows DateFormatUtils.isMetric() as written: the metric branch uses
        // the 12-hour "h a" pattern and the other branch uses the 24-hour "H:mm" pattern. A null
        // timeZone is passed on as it stands when the location has no time zone.
        final String timeStr = DateFormatUtils.formatDate(
            forecast.getEpochDateMillies(),
            DateFormatUtils.isMetric() ? "h a" : "H:mm",
            timeZone
        );
        final TextView tvHour = binding.tvHour;
        tvHour.setText(timeStr);

        final String descriptionStr = forecast.getIconPhrase();
        final TextView tvWeatherDesc = binding.tvWeatherDesc;
        tvWeatherDesc.setText(descriptionStr);

        final String temperUnitText;
        if (AppSettings.getTempUnit() == 0) {
            temperUnitText = String.format(Locale.getDefault(), "%d\u00B0",
                MathUtils.roundFloat(forecast.getDewPointC()));
        } else {
            temperUnitText = String.format(Locale.getDefault(), "%d\u00B0",
                MathUtils.roundFloat(forecast.getDewPointF()));
        }
        final TextView tvDewPoint = binding.tvDewPoint;
        tvDewPoint.setText(temperUnitText);

        final String prciText;
        final Context ctx = ViewExtensionsKt.getRootContext(binding);
        final UnitValueBean liquidValue = forecast.getTotalLiquid();
        final String precipValue;
        // A missing liquid total is shown as "0" with the selected unit suffix appended. No
        // conversion is attempted in that case.
        if (liquidValue == null) {
            precipValue = "0";
        } else {
            // The outer switch is on the unit the API reported (3 for mm, 4 for cm, anything else
            // for inches). The inner switch is on the unit the user chose (0 for cm, 1 for mm,
            // anything else for inches).
            switch (liquidValue.getUnitType()) {
                // When the source and target units match, the raw API string is shown unformatted.
                // Every conversion goes through Float.parseFloat, so a non-numeric value throws
                // NumberFormatException during binding.
                case 3: // mm
                    switch (AppSettings.getPrecipUnit()) {
                        case 0: // cm
                            precipValue = String.format(Locale.getDefault(), "%1$.2f", Units.INSTANCE.mm2cm(Float.parseFloat(liquidValue.getValue())));
                            break;
                        case 1: // mm
                            precipValue = liquidValue.getValue();
                            break;
                        default:
                            precipValue = String.format(Locale.getDefault(), "%1$.2f", Units.INSTANCE.mm2in(Float.parseFloat(liquidValue.getValue())));
                    }
                    break;
                case 4: // cm
                    switch (AppSettings.getPrecipUnit()) {
                        case 0: // cm
                            precipValue = liquidValue.getValue();
                            break;
                        case 1: // mm
                            // Conversions into mm keep one decimal and conversions into cm or
                            // inches keep two. For example, a source of 1.5 cm becomes "15.0" mm.
                            precipValue = String.format(Locale.getDefault(), "%1$.1f", Units.INSTANCE.cm2mm(Float.parseFloat(liquidValue.getValue())));
                            break;
                        default:
                            precipValue = String.format(Locale.getDefault(), "%1$.2f", Units.INSTANCE.cm2in(Float.parseFloat(liquidValue.getValue())));
                    }
                    break;
                default: // inches
                    switch (AppSettings.getPrecipUnit()) {
                        case 0: // cm
                            precipValue = String.format(Locale.getDefault(), "%1$.2f", Units.INSTANCE.in2cm(Float.parseFloat(liquidValue.getValue())));
                            break;
                        case 1: // mm
                            precipValue = String.format(Locale.getDefault(), "%1$.1f", Units.INSTANCE.in2mm(Float.parseFloat(liquidValue.getValue())));
                            break;
                        default:
                            precipValue = liquidValue.getValue();
                    }
            }
        }

        // The suffix table treats any precip unit above 2 as mm, but the value switch above treats
        // the same setting as inches. The number and the label can therefore disagree for such a
        // setting.
        switch (AppSettings.getPrecipUnit()) {
            case 0:
                prciText = ctx.getString(R.string.precip_cm);
                break;
            case 1:
                prciText = ctx.getString(R.string.precip_mm);
                break;
            case 2:
                prciText = ctx.getString(R.string.precip_in);
                break;
            default:
                prciText = ctx.getString(R.string.precip_mm);
        }

        final String jiangyuText = precipValue + prciText;
        final TextView tvJiangyu = binding.tvJiangyu;
        tvJiangyu.setText(jiangyuText);

        final String rainText = String.format(Locale.getDefault(), "%d%%", forecast.getPrecipitationProbability());
        final TextView tvPrecip = binding.tvPrecip;
        tvPrecip.setText(rainText);

        final String humidityText = String.format(Locale.getDefault(), "%d%%", forecast.getRelativeHumidity());
        final TextView tvHumidity = binding.tvHumidity;
        tvHumidity.setText(humidityText);

        final Context context = ViewExtensionsKt.getRootContext(binding);
        final WindUnitsBean windBean = forecast.getWind();

        final String speedText;
        // Wind unit 2 is not listed here, so it falls to the default. The default shows the m/s
        // speed rounded to a whole number and labels it with R.string.m.
        switch (AppSettings.getWindUnit()) {
            case 0:
                speedText = String.format(Locale.getDefault(), "%.1f", windBean.getSpeedByKmh());
                break;
            case 1:
                speedText = String.format(Locale.getDefault(), "%.1f", windBean.getSpeedByMph());
                break;
            case 3: // kt
                speedText = String.format(Locale.getDefault(), "%.1f", windBean.getSpeedByKt());
                break;
            case 4: // beaufort
                // Beaufort mode shows the scale number from WeatherIconMapper instead of a speed,
                // and it is still calculated from the m/s value.
                speedText = String.valueOf(WeatherIconMapper.getBeaufortScale(windBean.getSpeedByMs()));
                break;
            default:
                speedText = String.valueOf(MathUtils.roundFloat(windBean.getSpeedByMs()));
        }

        final String windSpeedUnit;
        switch (AppSettings.getWindUnit()) {
            case 0: // km/h
                windSpeedUnit = context.getString(R.string.kmh);
                break;
            case 1: // mph
                windSpeedUnit = context.getString(R.string.mph);
                break;
            case 3: // kt
                windSpeedUnit = context.getString(R.string.kt);
                break;
            case 4: // Beaufort
                windSpeedUnit = context.getString(R.string.st_beaufort);
                break;
            default:
                windSpeedUnit = context.getString(R.string.m);
        }

        final String windSpeedText = speedText + windSpeedUnit;
        final TextView tvWind = binding.tvWind;
        tvWind.setText(windSpeedText);

        final String windDirStr = forecast.getWind().getDirectionName();
        final TextView tvWindDirection = binding.tvWindDirection;
        tvWindDirection.setText(windDirStr);

        // Adding 180 turns the arrow to face the opposite way from the reported wind direction.
        // For example, a direction value of 90 gives a rotation of 270.
        final float rotation = 180 + forecast.getWind().getDirectionValue();
        final ImageView imgWindDirection = binding.imgWindDirection;
        imgWindDirection.setRotation(rotation);

        final WeatherIconRes resBean = WeatherIconMapper.getWeatherIconBean(
            forecast.getWeatherIcon(),
            forecast.isDaylight()
        );

        final LottieAnimationView imgIcon = binding.imgIcon;
        AppResourceKt.loadIcon(resBean, imgIcon);

        // The colours are overridden only when the dark theme is on. Nothing resets them in the
        // light theme, so a recycled holder keeps whatever colours were last applied to it.
        if (isDarkTheme) {
            final int textColor = ContextCompat.getColor(ViewExtensionsKt.getRootContext(binding), R.color.theme_content_dark);
            final int dividingColor = ContextCompat.getColor(ViewExtensionsKt.getRootContext(binding), R.color.theme_content_dark_dividing);
            tvTemp.setTextColor(textColor);
            tvHour.setTextColor(textColor);
            tvWeatherDesc.setTextColor(textColor);
            tvDewPoint.setTextColor(textColor);
            tvJiangyu.setTextColor(textColor);
            tvPrecip.setTextColor(textColor);
            tvHumidity.setTextColor(textColor);
            tvWind.setTextColor(textColor);
            tvWindDirection.setTextColor(textColor);
            final ImageView imgDewPoint = binding.imgDewPoint;
            ImageViewCompat.setImageTintList(imgDewPoint, ColorStateList.valueOf(textColor));
            final ImageView imgHumidity = binding.imgHumidity;
            ImageViewCompat.setImageTintList(imgHumidity, ColorStateList.valueOf(textColor));
            final ImageView imgWind = binding.imgWind;

            ImageViewCompat.setImageTintList(imgWind, ColorStateList.valueOf(textColor));
            ImageViewCompat.setImageTintList(imgWindDirection, ColorStateList.valueOf(textColor));
            final ImageView imgJiangyu = binding.imgJiangyu;
            ImageViewCompat.setImageTintList(imgJiangyu, ColorStateList.valueOf(textColor));

            final ImageView imgPrecip = binding.imgPrecip;
            ImageViewCompat.setImageTintList(imgPrecip, ColorStateList.valueOf(textColor));

            final int backgroundColor = ContextCompat.getColor(ViewExtensionsKt.getRootContext(binding), R.color.theme_content_dark_holder);
            binding.cardHolder.setCardBackgroundColor(backgroundColor);

            // The Lottie colour filter is cleared before the tint is set, and only for icons that
            // report support for it. Other animations keep their own colours.
            if (resBean.isSupportLottieFilter()) {
                MathUtils.resetColorFilter(imgIcon);
                ImageViewCompat.setImageTintList(imgIcon, ColorStateList.valueOf(textColor));
            }

            timeLine.setMarkerColor(textColor);
            // The timeline lines are recoloured with the dividing colour, and the marker uses the
            // text colour.
            timeLine.setStartLineColor(dividingColor, 0);
            timeLine.setEndLineColor(dividingColor, 0);
        }
    }

    @Override
    public boolean isSameItem(@NonNull ExpandableItem expandableItem) {
        final DetailedHourlyItem item = (DetailedHourlyItem) expandableItem;
        // This returns true when the titles differ, which is the negation of an equality check.
        // The adapter relies on this result when it matches items.
        return !Intrinsics.areEqual(this.title, item.title);
    }

    @Override
    public String toString() {
        return "CleanSubItem[" + super.toString() + "]";
    }

}

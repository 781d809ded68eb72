package app.calendar;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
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
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.bean.AppResourceKt;
import com.weather.nold.bean.WeatherIconRes;
import com.weather.nold.databinding.ItemHourlyForecastBinding;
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
 * Compact hourly row used with R.layout.item_hourly_forecast. It shows time, description,
 * temperature, icon and, when the chance is high enough, precipitation probability.
 */
public final class CompactHourlyItem extends IdentifiedItem {

    public final HourlyForecastBean forecast;
    public final LocationBean location;

    @Nullable
    public WeakReference<Observer<HourlyForecastBean>> listenerRef;
    public boolean isDarkTheme;

    public CompactHourlyItem(
        @NonNull String id,
        @NonNull HourlyForecastBean forecast,
        @NonNull LocationBean location) {
        super(id);
        this.forecast = forecast;
        this.location = location;
        this.selectable = false;
        final TimeZoneBean zoneBean = location.getTimeZone();
        // This local time zone value is never stored, and binding resolves the zone from location
        // again on every call.
        final TimeZone timeZone = zoneBean != null ? zoneBean.getTimeZone() : null;
    }

    @Override
    public int getItemCount() {
        return R.layout.item_hourly_forecast;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull View view, @NonNull ExpandableAdapter adapter) {
        HourlyForecastHolder compactHolder = new HourlyForecastHolder(view, adapter);
        compactHolder.binding.timeLine.initLine(0);
        return compactHolder;
    }

    @Override
    public void bindViewHolder(@NonNull ExpandableAdapter adapter, @NonNull RecyclerView.ViewHolder viewHolder, int i, @NonNull List list) {
        HourlyForecastHolder holder = (HourlyForecastHolder) viewHolder;
        ItemHourlyForecastBinding binding = holder.binding;

        final TextView tvTime = binding.tvTime;
        final String timeStr = DateFormatUtils.formatDate(
            forecast.getEpochDateMillies(),
            DateFormatUtils.isMetric() ? "h a" : "H:mm",
            location.getTimeZone() != null ? location.getTimeZone().getTimeZone() : null
        );
        tvTime.setText(timeStr);

        final TextView tvDesc = binding.tvDesc;
        final String descStr = forecast.getIconPhrase();
        tvDesc.setText(descStr);

        final TextView tvPrecip = binding.tvPrecip;
        // The chance is shown only at 25% or more. The view is set to GONE otherwise so that a
        // recycled row does not show a stale value.
        if (forecast.getPrecipitationProbability() >= 25) {
            tvPrecip.setVisibility(View.VISIBLE);
            tvPrecip.setText(String.format(
                Locale.getDefault(),
                "%d%%",
                forecast.getPrecipitationProbability()
            ));
        } else {
            tvPrecip.setVisibility(View.GONE);
        }

        // Here unit 1 selects Fahrenheit and every other value selects Celsius. This is the
        // reverse test of the detailed row, so the two differ for any unit value other than 0 and
        // 1.
        final String tempVal = MathUtils.roundFloat(AppSettings.getTempUnit() == 1 ? forecast.getTempF() : forecast.getTempC()) + "°";
        final TextView tvTemp = binding.tvTemp;
        tvTemp.setText(tempVal);

        final Drawable drawable = AppCompatResources.getDrawable(ViewExtensionsKt.getRootContext(binding), R.drawable.ic_marker_inactive);
        final TimelineView timeLine = binding.timeLine;
        timeLine.setMarker(drawable);

        final WeatherIconRes resBean = WeatherIconMapper.getWeatherIconBean(
            forecast.getWeatherIcon(),
            forecast.isDaylight()
        );

        final LottieAnimationView imgSimpleIcon = binding.imgSimpleIcon;
        AppResourceKt.loadIcon(resBean, imgSimpleIcon);

        if (isDarkTheme) {
            final int textColor = ContextCompat.getColor(ViewExtensionsKt.getRootContext(binding), R.color.theme_content_dark);
            final int dividingColor = ContextCompat.getColor(ViewExtensionsKt.getRootContext(binding), R.color.theme_content_dark_dividing);
            timeLine.setMarkerColor(textColor);
            timeLine.setStartLineColor(dividingColor, 0);
            timeLine.setEndLineColor(dividingColor, 0);
            final TextView tvTimeDark = binding.tvTime;
            tvTimeDark.setTextColor(textColor);
            // The dark theme removes the text shadow so that the light text is not outlined.
            tvTimeDark.setShadowLayer(0F, 0F, 0F, 0);

            if (resBean.isSupportLottieFilter()) {
                MathUtils.resetColorFilter(imgSimpleIcon);
                ImageViewCompat.setImageTintList(imgSimpleIcon, ColorStateList.valueOf(textColor));
            }

            tvDesc.setTextColor(textColor);
            tvDesc.setShadowLayer(0F, 0F, 0F, 0);
            // Precipitation uses the lighter dark-theme shade and not the main text colour.
            tvPrecip.setTextColor(ContextCompat.getColor(ViewExtensionsKt.getRootContext(binding), R.color.theme_content_dark_light));
            tvTemp.setTextColor(textColor);
            tvTemp.setShadowLayer(0F, 0F, 0F, 0);
        }

        View.OnClickListener listener = v -> {
            this.selected = true;
            final WeakReference<Observer<HourlyForecastBean>> weakReference = this.listenerRef;
            if (weakReference != null) {
                // The row is marked activated only when a listener reference exists. As in the
                // detailed row, get() may return null.
                binding.getRoot().setActivated(true);
                weakReference.get().accept(forecast);
            }
        };

        binding.getRoot().setOnClickListener(listener);
    }

    @Override
    public boolean isSameItem(@NonNull ExpandableItem expandableItem) {
        CompactHourlyItem compactHourly = (CompactHourlyItem) expandableItem;
        // This returns true when the titles differ.
        return !Intrinsics.areEqual(this.title, compactHourly.title);
    }

    @NonNull
    @Override
    public String toString() {
        return "CleanSubItem[" + super.toString() + "]";
    }

}

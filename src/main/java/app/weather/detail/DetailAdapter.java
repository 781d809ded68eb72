/*
 * Fills a RecyclerView of weather detail cards: wind, humidity with dew point, precipitation,
 * pressure, UV index with sun protection advice, and visibility. The owner sets the public fields
 * before or between refreshes: the ordered type list, the current conditions, the forecasts, the
 * location, the per-unit choices, the theme flag and an optional card background.
 * onCreateViewHolder turns each type code into a view binding with a click handler.
 * onBindViewHolder recognises the card by its binding class, writes converted values and unit
 * labels, and recolours every card for the light or dark theme. Cards whose data field is still
 * null keep whatever text they had before.
 */
package app.weather.detail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weather.nold.api.Units;
import com.weather.nold.api.base.UnitModels;
import com.weather.nold.api.base.UnitValueBean;
import com.weather.nold.api.base.WindBean;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.current.PrecipSummaryBean;
import com.weather.nold.api.current.PressureTendencyBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.customview.PressureDashboardView;
import com.weather.nold.customview.WindDashboardView;
import com.weather.nold.databinding.ItemDetailHumidityBinding;
import com.weather.nold.databinding.ItemDetailPrecipitationBinding;
import com.weather.nold.databinding.ItemDetailPressureBinding;
import com.weather.nold.databinding.ItemDetailUvBinding;
import com.weather.nold.databinding.ItemDetailVisibilityBinding;
import com.weather.nold.databinding.ItemDetailWindBinding;
import com.weather.nold.forecast.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.base.BindingViewHolder;
import app.extensions.ViewExtensionsKt;
import app.util.NumberFormatter;
import weather.icon.WeatherIconMapper;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import settings.AppSettings;
import app.util.DateFormatUtils;
import utils.ViewUtils;

/**
 * The type code chooses the layout only in onCreateViewHolder; onBindViewHolder branches on the
 * binding class. A new card type needs both places changed, or the bind will silently do nothing
 * for it.
 */
public final class DetailAdapter extends RecyclerView.Adapter {

    /**
     * One entry per row, in display order, holding that row's type code. A null list means zero
     * rows. The same code may appear twice, but notifyItemTypeChanged refreshes only the first
     * copy.
     */
    public List<Integer> itemTypes;
    /**
     * Source of every current value shown: wind, humidity, dew point, past-24-hour precipitation,
     * pressure, UV and visibility. While it is null, the bind code skips those values.
     */
    public CurrentConditionBean currentCondition;
    /**
     * Only its time zone is read, to work out the current day for the UV card; without it the
     * device zone is used.
     */
    public LocationBean location;
    /**
     * Read only to decide whether any day or night reaches 30 % precipitation probability.
     */
    public List<DailyForecastItemBean> dailyForecasts;
    /**
     * Read by two cards: its totalLiquid values are summed for the precipitation forecast, and its
     * hours give the UV timing. It must be non-null for the precipitation forecast text to be
     * written.
     */
    public List<HourlyForecastBean> hourlyForecasts;
    /**
     * Applied to the root of each card when non-null. When null, a recycled view keeps its
     * previous background.
     */
    public Drawable background;
    /**
     * When true, the cards use the theme_content_dark colour pair and opaque black highlight
     * spans; otherwise they use the light pair with white highlights.
     */
    public boolean lightTheme;
    /**
     * Each unit field starts at -1, meaning no choice yet. Wind text is skipped entirely while
     * windUnit is -1. The other fields fall through to their default branch: hPa for pressure, the
     * inch label for precipitation, and no text for distance.
     */
    public int distanceUnit = -1;
    public int pressureUnit = -1;
    public int precipUnit = -1;
    public int windUnit = -1;
    /**
     * Held only between onAttachedToRecyclerView and onDetachedFromRecyclerView; null otherwise.
     */
    public RecyclerView recyclerView;


    /**
     * Maps precipUnit to a label: 0 gives the cm string, 1 the mm string, and any other value,
     * including the unset -1, gives the inch string.
     */
    public final String getPrecipUnitLabel(Context context) {
        int i = this.precipUnit;
        // Nested ternary read outer first: i != 0 ? (i != 1 ? inches : mm) : cm.
        String label = i != 0 ? i != 1 ? context.getString(R.string.precip_in) : context.getString(R.string.precip_mm) : context.getString(R.string.precip_cm);
        return label;
    }

    /**
     * Refreshes the card showing a given type code without rebinding the whole list. It uses the
     * first index of that code in itemTypes; a null list or an absent code gives -1 and no
     * notification.
     */
    public final void notifyItemTypeChanged(int type) {
        int indexOf;
        List<Integer> list = this.itemTypes;
        if (list != null) {
            indexOf = list.indexOf(type);
        } else {
            indexOf = -1;
        }
        // notifyItemChanged needs a valid adapter position, so a missing type (-1) must not reach
        // it.
        if (indexOf >= 0) {
            notifyItemChanged(indexOf);
        }
    }

    // Shows the text and emphasises the inserted part inside it.
    public final void setUvDescription(ItemDetailUvBinding itemDetailUvBinding, String str, String str2) {
        // If str2 does not occur in str, indexOf returns -1 and setSpan throws. The catch below
        // then shows the unstyled text, so a translation that drops or changes the inserted time
        // still displays.
        TextView textView = itemDetailUvBinding.phaseView;
        try {
            // Finds the first, case-sensitive occurrence. If the inserted text also appears
            // earlier in the template, that earlier copy gets the emphasis.
            int start = StringsKt.indexOf(str, str2, 0, false);
            SpannableString spannableString = new SpannableString(str);
            // -16777216 is opaque black and -1 is opaque white as ARGB ints. Flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at the span edges would not inherit
            // the style.
            spannableString.setSpan(new ForegroundColorSpan(this.lightTheme ? -16777216 : -1), start, str2.length() + start, 33);
            // StyleSpan(1) is Typeface.BOLD over the same range as the colour span.
            spannableString.setSpan(new StyleSpan(1), start, str2.length() + start, 33);
            textView.setText(spannableString);
        } catch (Exception unused) {
            textView.setText(str);
        }
    }

    @Override
    public final int getItemCount() {
        // Null itemTypes reports zero rows, so RecyclerView never calls getItemViewType or
        // onBindViewHolder before the list is set.
        List<Integer> list = this.itemTypes;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int i2) {
        // Only called for positions below getItemCount, so the list is non-null here; the boxed
        // Integer is unboxed to the view type.
        List<Integer> list = this.itemTypes;
        return list.get(i2).intValue();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Keeps the attached list so other code can reach it; cleared again in
        // onDetachedFromRecyclerView.
        this.recyclerView = recyclerView;
    }

    /**
     * Each branch first applies the shared background, then fills its card and returns, so exactly
     * one branch runs per bind. A binding class not listed here is left untouched.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        ViewBinding viewBinding = bindingViewHolder.binding;
        // Boxed zero used as the %d argument when a precipitation amount is exactly zero, giving
        // text such as "0 mm" instead of a formatted float.
        Integer zero = 0;
        if (viewBinding instanceof ItemDetailWindBinding) {
            Drawable drawable = this.background;
            if (drawable != null) {
                ((ItemDetailWindBinding) viewBinding).root.setBackground(drawable);
            }
            ItemDetailWindBinding itemDetailWindBinding = (ItemDetailWindBinding) viewBinding;
            // With the unit unset (-1), only the background is applied: no value, label, needle or
            // colours.
            if (this.windUnit != -1) {
                CurrentConditionBean currentConditionBean = this.currentCondition;
                if (currentConditionBean != null) {
                    WindBean wind = currentConditionBean.getWind();
                    if (wind != null) {
                        int i4 = this.windUnit;
                        TextView textView = itemDetailWindBinding.windValue;
                        // windUnit 0 gives km/h, 1 mph, 2 m/s, 3 knots and 4 a Beaufort level; any
                        // other value falls back to km/h. Speeds are rounded to one decimal,
                        // except m/s, which is rounded to zero decimals.
                        if (i4 != 0) {
                            if (i4 != 1) {
                                if (i4 != 2) {
                                    if (i4 != 3) {
                                        if (i4 != 4) {
                                            String valueOf = String.valueOf(NumberFormatter.round(wind.getSpeedByKmh(), 1));
                                            textView.setText(valueOf);
                                        } else {
                                            androidx.collection.ArrayMap<String, Integer> iconMap = WeatherIconMapper.iconCodeToIndex;
                                            // The Beaufort number comes from the speed in m/s, not
                                            // km/h, so the helper's thresholds must be in m/s.
                                            String valueOf2 = String.valueOf(WeatherIconMapper.beaufortLevel(wind.getSpeedByMs()));
                                            textView.setText(valueOf2);
                                        }
                                    } else {
                                        String valueOf3 = String.valueOf(NumberFormatter.round(wind.getSpeedByKt(), 1));
                                        textView.setText(valueOf3);
                                    }
                                } else {
                                    String valueOf4 = String.valueOf(NumberFormatter.round(wind.getSpeedByMs(), 0));
                                    textView.setText(valueOf4);
                                }
                            } else {
                                String valueOf5 = String.valueOf(NumberFormatter.round(wind.getSpeedByMph(), 1));
                                textView.setText(valueOf5);
                            }
                        } else {
                            String valueOf6 = String.valueOf(NumberFormatter.round(wind.getSpeedByKmh(), 1));
                            textView.setText(valueOf6);
                        }
                        int i5 = this.windUnit;
                        Context context = ViewExtensionsKt.getRootContext(itemDetailWindBinding);
                        // Same unit order as the value above; the label and the number must come
                        // from the same windUnit or they disagree.
                        String unitLabel = i5 != 0 ? i5 != 1 ? i5 != 2 ? i5 != 3 ? i5 != 4 ? context.getString(R.string.kmh) : context.getString(R.string.st_beaufort) : context.getString(R.string.kt) : context.getString(R.string.ms) : context.getString(R.string.mph) : context.getString(R.string.kmh);
                        itemDetailWindBinding.tvWindUnit.setText(unitLabel);
                        // Turns the reported direction half way round before it drives the needle.
                        // For example 90 becomes 270 and 300 becomes 120; the modulo keeps the
                        // result in 0..359.
                        float directionValue = (wind.getDirectionValue() + 180.0f) % 360;
                        WindDashboardView windDashboardView = itemDetailWindBinding.windView;
                        windDashboardView.setAngle(directionValue);
                        windDashboardView.setLightTheme(this.lightTheme);
                        // color is the strong colour, used for the main value; color2 is the
                        // softer "_light" resource, used for compass letters, unit, icon and
                        // title. Every card in this method uses this same pair.
                        int color = ContextCompat.getColor(ViewExtensionsKt.getRootContext(itemDetailWindBinding), this.lightTheme ? R.color.theme_content_dark : R.color.theme_content_light);
                        int color2 = ContextCompat.getColor(ViewExtensionsKt.getRootContext(itemDetailWindBinding), this.lightTheme ? R.color.theme_content_dark_light : R.color.theme_content_light_light);
                        itemDetailWindBinding.tvE.setTextColor(color2);
                        itemDetailWindBinding.tvN.setTextColor(color2);
                        itemDetailWindBinding.tvS.setTextColor(color2);
                        itemDetailWindBinding.tvW.setTextColor(color2);
                        itemDetailWindBinding.tvWindUnit.setTextColor(color2);
                        ImageView imgIcon = itemDetailWindBinding.imgIcon;
                        ImageViewCompat.setImageTintList(imgIcon, ColorStateList.valueOf(color2));
                        itemDetailWindBinding.tvTitle.setTextColor(color2);
                        itemDetailWindBinding.windValue.setTextColor(color);
                    }
                }
            }
            return;
        }
        if (viewBinding instanceof ItemDetailHumidityBinding) {
            Drawable drawable2 = this.background;
            if (drawable2 != null) {
                ((ItemDetailHumidityBinding) viewBinding).root.setBackground(drawable2);
            }
            // Colours are set before the data check, so a humidity card is themed even while
            // currentCondition is null.
            int color3 = ContextCompat.getColor(ViewExtensionsKt.getRootContext(viewBinding), this.lightTheme ? R.color.theme_content_dark : R.color.theme_content_light);
            int color4 = ContextCompat.getColor(ViewExtensionsKt.getRootContext(viewBinding), this.lightTheme ? R.color.theme_content_dark_light : R.color.theme_content_light_light);
            ItemDetailHumidityBinding binding = (ItemDetailHumidityBinding) viewBinding;
            binding.titleView.setTextColor(color4);
            ImageView imgIcon2 = binding.iconView;
            ImageViewCompat.setImageTintList(imgIcon2, ColorStateList.valueOf(color4));
            binding.humidityView.setTextColor(color3);
            binding.dewpointView.setTextColor(color4);
            CurrentConditionBean currentConditionBean2 = this.currentCondition;
            if (currentConditionBean2 != null) {
                Locale locale = Locale.getDefault();
                // "%d%%" prints the number followed by a literal percent sign, for example 65
                // becomes "65%". The locale controls the digits.
                binding.humidityView.setText(String.format(locale, "%d%%", new Object[]{currentConditionBean2.getRelativeHumidity()}));
            }
            CurrentConditionBean currentConditionBean3 = this.currentCondition;
            if (currentConditionBean3 != null) {
                Context context2 = ViewExtensionsKt.getRootContext(binding);
                float dewpoint;
                // Temperature unit 0 selects the Celsius dew point; any other setting uses
                // Fahrenheit. The value is rounded to a whole degree, so 12.6 shows as "13°".
                if (AppSettings.getTempUnit() == 0) {
                    dewpoint = currentConditionBean3.getDewpointC();
                } else {
                    dewpoint = currentConditionBean3.getDewpointF();
                }
                int roundedDewpoint = MathKt.roundToInt(dewpoint);
                String dewpointText = String.format(Locale.getDefault(), "%d\u00b0", new Object[]{roundedDewpoint});
                String template = context2.getString(R.string.current_dewpoint_format);
                // The resource marks the insertion point with "XXX".
                String message = StringsKt.replace(template, "XXX", dewpointText, false);
                try {
                    // When the template lacks the marker, the degree text is absent, indexOf gives
                    // -1, setSpan throws, and the catch shows the replaced text without styling.
                    int start = StringsKt.indexOf(message, dewpointText, 0, false);
                    SpannableString spannableString = new SpannableString(message);
                    spannableString.setSpan(new ForegroundColorSpan(this.lightTheme ? -16777216 : -1), start, dewpointText.length() + start, 33);
                    spannableString.setSpan(new StyleSpan(1), start, dewpointText.length() + start, 33);
                    binding.dewpointView.setText(spannableString);
                    return;
                } catch (Exception unused) {
                    // Re-reads the template rather than reusing message; the result is the same
                    // plain replaced string.
                    String fallbackTemplate = context2.getString(R.string.current_dewpoint_format);
                    binding.dewpointView.setText(StringsKt.replace(fallbackTemplate, "XXX", dewpointText, false));
                    return;
                }
            }
            return;
        }
        if (viewBinding instanceof ItemDetailPrecipitationBinding) {
            Drawable drawable3 = this.background;
            if (drawable3 != null) {
                ((ItemDetailPrecipitationBinding) viewBinding).root.setBackground(drawable3);
            }
            ItemDetailPrecipitationBinding binding2 = (ItemDetailPrecipitationBinding) viewBinding;
            // The colour pair is fetched up front but applied only at the end of this branch,
            // after both texts are filled.
            int color5 = ContextCompat.getColor(ViewExtensionsKt.getRootContext(binding2), this.lightTheme ? R.color.theme_content_dark : R.color.theme_content_light);
            int color6 = ContextCompat.getColor(ViewExtensionsKt.getRootContext(binding2), this.lightTheme ? R.color.theme_content_dark_light : R.color.theme_content_light_light);
            CurrentConditionBean currentConditionBean4 = this.currentCondition;
            TextView tvPrecipitationDesc = binding2.precipitationDescView;
            if (currentConditionBean4 != null) {
                Context context3 = ViewExtensionsKt.getRootContext(binding2);
                PrecipSummaryBean precipitationSummary = currentConditionBean4.getPrecipitationSummary();
                UnitModels past24Hours;
                if (precipitationSummary != null) {
                    past24Hours = precipitationSummary.getPast24Hours();
                } else {
                    past24Hours = null;
                }
                // The description view is made visible only when a past-24-hour summary exists;
                // otherwise its visibility and the amount text stay as they were.
                if (past24Hours != null) {
                    tvPrecipitationDesc.setVisibility(0);
                    String amountText;
                    // When both metric and imperial values parse to 0, the card shows "0" plus the
                    // label for the chosen unit. The two values must be numeric strings, since
                    // Float.parseFloat throws on anything else.
                    if (Float.parseFloat(past24Hours.getMetric().getValue()) == 0.0f
                            && Float.parseFloat(past24Hours.getImperial().getValue()) == 0.0f) {
                        amountText = String.format(Locale.getDefault(), "%d %s", new Object[]{zero, getPrecipUnitLabel(context3)});
                    } else if (this.precipUnit == 2) {
                        float parseFloat = Float.parseFloat(past24Hours.getImperial().getValue());
                        amountText = String.format(Locale.getDefault(), "%s %s", new Object[]{NumberFormatter.formatTrimmed(parseFloat), past24Hours.getImperial().getUnit()});
                    } else if (past24Hours.getMetric().getUnitType() == 3) {
                        if (this.precipUnit == 1) {
                            float parseFloat2 = Float.parseFloat(past24Hours.getMetric().getValue());
                            amountText = String.format(Locale.getDefault(), "%s %s", new Object[]{NumberFormatter.formatTrimmed(parseFloat2), past24Hours.getMetric().getUnit()});
                        } else {
                            float parseFloat3 = Float.parseFloat(past24Hours.getMetric().getValue());
                            amountText = String.format(Locale.getDefault(), "%s %s", new Object[]{NumberFormatter.formatTrimmed(Units.INSTANCE.mm2cm(parseFloat3)), context3.getString(R.string.precip_cm)});
                        }
                    } else if (this.precipUnit == 0) {
                        float parseFloat5 = Float.parseFloat(past24Hours.getMetric().getValue());
                        amountText = String.format(Locale.getDefault(), "%s %s", new Object[]{NumberFormatter.formatTrimmed(parseFloat5), past24Hours.getMetric().getUnit()});
                    } else {
                        float parseFloat6 = Float.parseFloat(past24Hours.getMetric().getValue());
                        amountText = String.format(Locale.getDefault(), "%s %s", new Object[]{NumberFormatter.formatTrimmed(NumberFormatter.round(Units.INSTANCE.cm2mm(parseFloat6), 1)), context3.getString(R.string.precip_mm)});
                    }
                    binding2.precipitationView.setText(amountText);
                }
            }
            List<HourlyForecastBean> list = this.hourlyForecasts;
            if (list != null) {
                List<DailyForecastItemBean> list2 = this.dailyForecasts;
                if (list2 != null) {
                    Context context4 = ViewExtensionsKt.getRootContext(binding2);
                    // Rain is expected when any day or night has a probability of at least 30 %.
                    boolean rainExpected;
                    Iterator<DailyForecastItemBean> it2 = list2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            rainExpected = false;
                            break;
                        }
                        DailyForecastItemBean dailyForecastItemBean = it2.next();
                        if (dailyForecastItemBean.getDay().getPrecipitationProbability() >= 30 || dailyForecastItemBean.getNight().getPrecipitationProbability() >= 30) {
                            rainExpected = true;
                            break;
                        }
                    }
                    if (!rainExpected) {
                        binding2.precipitationPredictView.setText(context4.getString(R.string.precip_no_rain));
                    } else {
                        // Converts every hourly totalLiquid into the chosen unit, one float per
                        // hour in list order. A null totalLiquid contributes 0.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator it3 = list.iterator();
                        while (it3.hasNext()) {
                            UnitValueBean totalLiquid = ((HourlyForecastBean) it3.next()).getTotalLiquid();
                            float amount;
                            if (totalLiquid == null) {
                                amount = 0.0f;
                            } else {
                                int unitType = totalLiquid.getUnitType();
                                // Unit types 3 and 4 are handled below; any other type is treated
                                // as inches, converted with in2cm (two decimals) or in2mm (one
                                // decimal), or kept as-is for the inch unit.
                                if (unitType != 3) {
                                    if (unitType != 4) {
                                        int i7 = this.precipUnit;
                                        if (i7 == 0) {
                                            float parseFloat8 = Float.parseFloat(totalLiquid.getValue());
                                            amount = NumberFormatter.round(Units.INSTANCE.in2cm(parseFloat8), 2);
                                        } else if (i7 == 1) {
                                            float parseFloat9 = Float.parseFloat(totalLiquid.getValue());
                                            amount = NumberFormatter.round(Units.INSTANCE.in2mm(parseFloat9), 1);
                                        } else {
                                            // Only the branches that keep the value unconverted
                                            // use toFloatOrNull, so unparsable text there counts
                                            // as 0. The converting branches use Float.parseFloat
                                            // and throw instead.
                                            Float parsed = StringsKt.toFloatOrNull(totalLiquid.getValue());
                                            amount = parsed != null ? parsed.floatValue() : 0.0f;
                                        }
                                    } else {
                                        // Unit type 4 is treated as centimetres: kept for cm,
                                        // converted to mm with one decimal, or converted to inches
                                        // with two.
                                        int i8 = this.precipUnit;
                                        if (i8 == 0) {
                                            Float parsed2 = StringsKt.toFloatOrNull(totalLiquid.getValue());
                                            amount = parsed2 != null ? parsed2.floatValue() : 0.0f;
                                        } else if (i8 != 1) {
                                            float parseFloat10 = Float.parseFloat(totalLiquid.getValue());
                                            amount = NumberFormatter.round(Units.INSTANCE.cm2in(parseFloat10), 2);
                                        } else {
                                            float parseFloat11 = Float.parseFloat(totalLiquid.getValue());
                                            amount = NumberFormatter.round(Units.INSTANCE.cm2mm(parseFloat11), 1);
                                        }
                                    }
                                } else {
                                    // Unit type 3 is treated as millimetres: converted to cm or
                                    // inches with two decimals, or kept for mm.
                                    int i9 = this.precipUnit;
                                    if (i9 == 0) {
                                        float parseFloat12 = Float.parseFloat(totalLiquid.getValue());
                                        amount = NumberFormatter.round(Units.INSTANCE.mm2cm(parseFloat12), 2);
                                    } else if (i9 != 1) {
                                        float parseFloat13 = Float.parseFloat(totalLiquid.getValue());
                                        amount = NumberFormatter.round(Units.INSTANCE.mm2in(parseFloat13), 2);
                                    } else {
                                        Float parsed3 = StringsKt.toFloatOrNull(totalLiquid.getValue());
                                        amount = parsed3 != null ? parsed3.floatValue() : 0.0f;
                                    }
                                }
                            }
                            arrayList.add(Float.valueOf(amount));
                        }
                        Iterator it4 = arrayList.iterator();
                        // Plain sum of the converted hourly amounts. For example 0.5 mm and 1.2 mm
                        // with unit 1 give 1.7, which is then formatted with the mm label. The sum
                        // carries the float rounding of each rounded term.
                        float total = 0.0f;
                        while (it4.hasNext()) {
                            total += ((Number) it4.next()).floatValue();
                        }
                        String totalText;
                        // An exact zero total prints "0" and the unit label rather than the
                        // trimmed float form.
                        if (total == 0.0f) {
                            totalText = String.format(Locale.getDefault(), "%d %s", new Object[]{zero, getPrecipUnitLabel(context4)});
                        } else if (this.precipUnit == 1) {
                            totalText = String.format(Locale.getDefault(), "%s %s", new Object[]{NumberFormatter.formatTrimmed(total), getPrecipUnitLabel(context4)});
                        } else {
                            totalText = String.format(Locale.getDefault(), "%s %s", new Object[]{NumberFormatter.formatTrimmed(total), getPrecipUnitLabel(context4)});
                        }
                        String template2 = context4.getString(R.string.precip_predict);
                        // The total text replaces the "XXX" marker in the forecast template; the
                        // same text is then located to emphasise it.
                        String message2 = StringsKt.replace(template2, "XXX", totalText, false);
                        try {
                            // A template without the marker makes indexOf return -1, setSpan
                            // throw, and the catch show the plain message.
                            int start2 = StringsKt.indexOf(message2, totalText, 0, false);
                            SpannableString spannableString2 = new SpannableString(message2);
                            spannableString2.setSpan(new ForegroundColorSpan(this.lightTheme ? -16777216 : -1), start2, totalText.length() + start2, 33);
                            spannableString2.setSpan(new StyleSpan(1), start2, totalText.length() + start2, 33);
                            binding2.precipitationPredictView.setText(spannableString2);
                        } catch (Exception unused2) {
                            binding2.precipitationPredictView.setText(message2);
                        }
                    }
                }
            }
            // Colours are applied whether or not any data was available, so an empty card still
            // matches the theme.
            ImageView imgIcon3 = binding2.iconView;
            ImageViewCompat.setImageTintList(imgIcon3, ColorStateList.valueOf(color6));
            binding2.titleView.setTextColor(color6);
            tvPrecipitationDesc.setTextColor(color5);
            binding2.precipitationView.setTextColor(color5);
            binding2.precipitationPredictView.setTextColor(color6);
            return;
        }
        if (viewBinding instanceof ItemDetailPressureBinding) {
            Drawable drawable4 = this.background;
            if (drawable4 != null) {
                ((ItemDetailPressureBinding) viewBinding).root.setBackground(drawable4);
            }
            ItemDetailPressureBinding binding3 = (ItemDetailPressureBinding) viewBinding;
            CurrentConditionBean currentConditionBean5 = this.currentCondition;
            if (currentConditionBean5 != null) {
                Context context = ViewExtensionsKt.getRootContext(binding3);
                // pressureUnit 0 gives whole mbar, 1 bar, 2 psi, 3 inHg and 4 mmHg, each with two
                // decimals; any other value, including -1, gives whole hPa.
                int i10 = this.pressureUnit;
                if (i10 != 0) {
                    if (i10 != 1) {
                        if (i10 != 2) {
                            if (i10 != 3) {
                                if (i10 != 4) {
                                    // roundToInt rounds to the nearest integer, for example 1013.4
                                    // hPa shows "1013". Arrays.copyOf only wraps the single
                                    // argument in a fresh one-element array.
                                    String hPaText = String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(MathKt.roundToInt(currentConditionBean5.getPressure_hPha()))}, 1));
                                    binding3.pressureValueView.setText(hPaText);
                                    binding3.pressureUnitView.setText(context.getString(R.string.hPa));
                                } else {
                                    String mmHgText = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(currentConditionBean5.getPressureMmHg())}, 1));
                                    binding3.pressureValueView.setText(mmHgText);
                                    binding3.pressureUnitView.setText(context.getString(R.string.mmHg));
                                }
                            } else {
                                String inHgText = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(currentConditionBean5.getPressureInHg())}, 1));
                                binding3.pressureValueView.setText(inHgText);
                                binding3.pressureUnitView.setText(context.getString(R.string.inHg));
                            }
                        } else {
                            String psiText = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(currentConditionBean5.getPressurePsi())}, 1));
                            binding3.pressureValueView.setText(psiText);
                            binding3.pressureUnitView.setText(context.getString(R.string.psi));
                        }
                    } else {
                        String barText = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(currentConditionBean5.getPressureBar())}, 1));
                        binding3.pressureValueView.setText(barText);
                        binding3.pressureUnitView.setText(context.getString(R.string.bar));
                    }
                } else {
                    String mbarText = String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(MathKt.roundToInt(currentConditionBean5.getPressureMbar()))}, 1));
                    binding3.pressureValueView.setText(mbarText);
                    binding3.pressureUnitView.setText(context.getString(R.string.mbar));
                }
                Units units3 = Units.INSTANCE;
                PressureTendencyBean pressureTendency = currentConditionBean5.getPressureTendency();
                String trendCode = null;
                if (pressureTendency != null) {
                    trendCode = pressureTendency.getCode();
                }
                // A missing tendency passes null to the converter, which must accept it; the
                // converted code drives both the dashboard and the arrow icon below.
                int convertPressureTrendCode = units3.convertPressureTrendCode(trendCode);
                // Maps 960..1060 mbar onto the 0..100 dashboard range.
                int angleProgress = MathKt.roundToInt((MathKt.roundToInt(currentConditionBean5.getPressureMbar()) - 960) / 100.0f * 100);
                PressureDashboardView pressureDashboardView = binding3.dashboardView;
                pressureDashboardView.setAngleProgress(angleProgress);
                pressureDashboardView.setTrendType(convertPressureTrendCode);
                ImageView imgPressure = binding3.pressureImageView;
                // Trend 0 shows the back arrow turned 270 degrees, trend 2 shows it turned 90
                // degrees, and any other code shows ic_suspend turned 90 degrees.
                if (convertPressureTrendCode != 0) {
                    if (convertPressureTrendCode != 2) {
                        imgPressure.setImageResource(R.drawable.ic_suspend);
                        imgPressure.setRotation(90.0f);
                    } else {
                        imgPressure.setImageResource(R.drawable.ic_arrow_back_white);
                        imgPressure.setRotation(90.0f);
                    }
                } else {
                    imgPressure.setImageResource(R.drawable.ic_arrow_back_white);
                    imgPressure.setRotation(270.0f);
                }
                int color7 = ContextCompat.getColor(ViewExtensionsKt.getRootContext(binding3), this.lightTheme ? R.color.theme_content_dark : R.color.theme_content_light);
                int color8 = ContextCompat.getColor(ViewExtensionsKt.getRootContext(binding3), this.lightTheme ? R.color.theme_content_dark_light : R.color.theme_content_light_light);
                ImageView imgIcon4 = binding3.iconView;
                ImageViewCompat.setImageTintList(imgIcon4, ColorStateList.valueOf(color8));
                binding3.titleView.setTextColor(color8);
                ImageViewCompat.setImageTintList(imgPressure, ColorStateList.valueOf(color7));
                binding3.pressureValueView.setTextColor(color7);
                binding3.pressureUnitView.setTextColor(color7);
                binding3.lowView.setTextColor(color8);
                binding3.highView.setTextColor(color8);
                // Theming here, the trend arrow and the dashboard all run only when
                // currentCondition is non-null, unlike the humidity and precipitation cards.
                pressureDashboardView.setThemeLight(this.lightTheme);
                return;
            }
            return;
        }
        if (viewBinding instanceof ItemDetailUvBinding) {
            Drawable drawable5 = this.background;
            if (drawable5 != null) {
                ((ItemDetailUvBinding) viewBinding).root.setBackground(drawable5);
            }
            final ItemDetailUvBinding binding4 = (ItemDetailUvBinding) viewBinding;
            CurrentConditionBean currentConditionBean6 = this.currentCondition;
            if (currentConditionBean6 != null) {
                // The progress bar takes the index divided by 10, so an index of 7 fills 0.7.
                // Indexes above 10 go past 1.0 without clamping.
                binding4.indexView.setText(String.valueOf(currentConditionBean6.getUvIndex()));
                CurrentConditionBean currentConditionBean7 = this.currentCondition;
                binding4.descView.setText(currentConditionBean7.getUvIndexStr());
                CurrentConditionBean currentConditionBean8 = this.currentCondition;
                binding4.progressBar.setProgressValue(currentConditionBean8.getUvIndex() / 10.0f);
            }
            List<HourlyForecastBean> hourlyList = this.hourlyForecasts;
            if (hourlyList != null) {
                LocationBean locationBean = this.location;
                TimeZoneBean timeZoneBean;
                TimeZone timeZone;
                // Uses the location's time zone when both the location and its zone bean exist,
                // else the device default. "Today" and the printed hour times are both judged in
                // this zone.
                if (locationBean != null && (timeZoneBean = locationBean.getTimeZone()) != null) {
                    timeZone = timeZoneBean.getTimeZone();
                } else {
                    timeZone = null;
                }
                if (timeZone == null) {
                    timeZone = TimeZone.getDefault();
                }
                final Context context = ViewExtensionsKt.getRootContext(binding4);
                Calendar c = Calendar.getInstance(timeZone);
                // Field 6 is Calendar.DAY_OF_YEAR. It is read from the instance just created for
                // the current moment, so the later setTime call does not change it.
                int dayOfYear = c.get(6);
                c.setTime(new Date());
                // Upcoming hours of the current day.
                final ArrayList arrayList2 = new ArrayList();
                Iterator<HourlyForecastBean> it5 = hourlyList.iterator();
                while (it5.hasNext()) {
                    HourlyForecastBean next = it5.next();
                    Calendar hourCalendar = Calendar.getInstance(timeZone);
                    hourCalendar.setTime(new Date(next.getEpochDateMillies()));
                    // Keeps hours that fall on the same day of the year in the chosen zone and lie
                    // strictly after now. For example with a UTC+9 zone, 23:00 local today is kept
                    // and 00:00 tomorrow is dropped. Day of year alone is compared, not the year.
                    if (dayOfYear == hourCalendar.get(6) && next.getEpochDateMillies() > System.currentTimeMillis()) {
                        arrayList2.add(next);
                    }
                }
                // Hours among them that need sun protection.
                final ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : arrayList2) {
                    // UV index 3 or more marks an hour that needs protection; the list keeps the
                    // order of the upcoming hours.
                    if (((HourlyForecastBean) obj2).getUvIndex() >= 3) {
                        arrayList3.add(obj2);
                    }
                }
                // Pattern "h a" gives a 12-hour time such as "3 PM" and "H:mm" a 24-hour time such
                // as "15:00", chosen by DateFormatUtils.isMetric.
                final String timePattern = DateFormatUtils.isMetric() ? "h a" : "H:mm";
                // No high-UV hours left today shows the low-protection message. Exactly one high
                // hour names that hour in the single-hour template.
                if (arrayList3.isEmpty()) {
                    binding4.phaseView.setText(context.getString(R.string.sun_protection_low));
                } else if (arrayList3.size() == 1) {
                    HourlyForecastBean hourlyForecastBean = (HourlyForecastBean) CollectionsKt.first(arrayList3);
                    String string = context.getString(R.string.sun_protection_format);
                    String timeText = DateFormatUtils.formatDate(hourlyForecastBean.getEpochDateMillies(), timePattern, timeZone);
                    setUvDescription(binding4, StringsKt.replace(string, "XXX", timeText, false), timeText);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(CollectionsKt.first(arrayList2), CollectionsKt.first(arrayList3))) {
                    // Takes the upcoming hour right after the last high hour. When the last high
                    // hour is also the last upcoming hour, getOrNull returns null and phaseView
                    // keeps whatever text it had.
                    HourlyForecastBean hourlyForecastBean2 = (HourlyForecastBean) CollectionsKt.getOrNull(arrayList2, arrayList2.indexOf(CollectionsKt.last(arrayList3)) + 1);
                    if (hourlyForecastBean2 != null) {
                        String string2 = context.getString(R.string.sun_protection_before_format);
                        String timeText2 = DateFormatUtils.formatDate(hourlyForecastBean2.getEpochDateMillies(), timePattern, timeZone);
                        setUvDescription(binding4, StringsKt.replace(string2, "XXX", timeText2, false), timeText2);
                    }
                } else {
                    // High UV is still ahead, so the text names the first high hour in the "after"
                    // template.
                    HourlyForecastBean hourlyForecastBean3 = (HourlyForecastBean) CollectionsKt.first(arrayList3);
                    String string3 = context.getString(R.string.sun_protection_after_format);
                    String timeText3 = DateFormatUtils.formatDate(hourlyForecastBean3.getEpochDateMillies(), timePattern, timeZone);
                    setUvDescription(binding4, StringsKt.replace(string3, "XXX", timeText3, false), timeText3);
                }
            }
            // Theming runs even with no current conditions or hourly data.
            int color9 = ContextCompat.getColor(ViewExtensionsKt.getRootContext(binding4), this.lightTheme ? R.color.theme_content_dark : R.color.theme_content_light);
            int color10 = ContextCompat.getColor(ViewExtensionsKt.getRootContext(binding4), this.lightTheme ? R.color.theme_content_dark_light : R.color.theme_content_light_light);
            binding4.indexView.setTextColor(color9);
            binding4.descView.setTextColor(color9);
            binding4.phaseView.setTextColor(color10);
            ImageView imgIcon5 = binding4.iconView;
            ImageViewCompat.setImageTintList(imgIcon5, ColorStateList.valueOf(color10));
            binding4.titleView.setTextColor(color10);
            return;
        }
        if (viewBinding instanceof ItemDetailVisibilityBinding) {
            Drawable drawable6 = this.background;
            if (drawable6 != null) {
                ((ItemDetailVisibilityBinding) viewBinding).root.setBackground(drawable6);
            }
            ItemDetailVisibilityBinding itemDetailVisibilityBinding = (ItemDetailVisibilityBinding) viewBinding;
            CurrentConditionBean currentConditionBean9 = this.currentCondition;
            if (currentConditionBean9 != null) {
                UnitModels visibility = currentConditionBean9.getVisibility();
                if (visibility != null) {
                    UnitValueBean metric2 = visibility.getMetric();
                    if (metric2 != null) {
                        // Unparsable or null metric text becomes 0 km. That value is then
                        // converted for the chosen distance unit.
                        Float parsedVisibility = StringsKt.toFloatOrNull(metric2.getValue());
                        float visibilityKm;
                        if (parsedVisibility != null) {
                            visibilityKm = parsedVisibility;
                        } else {
                            visibilityKm = 0.0f;
                        }
                        // distanceUnit 0 shows one decimal with the metric unit string, 1 shows
                        // whole miles with the imperial unit string, and 2 shows km2m with "M".
                        // Any other value, including -1, leaves the value text unchanged.
                        int i12 = this.distanceUnit;
                        if (i12 != 0) {
                            if (i12 != 1) {
                                if (i12 == 2) {
                                    itemDetailVisibilityBinding.valueView.setText(String.format(Locale.getDefault(), "%d %s", new Object[]{Units.INSTANCE.km2m(visibilityKm), "M"}));
                                }
                            } else {
                                // Re-reads the visibility from currentCondition for the imperial
                                // unit; the value itself is converted from the metric number, so
                                // 16.09 km becomes 10 miles.
                                itemDetailVisibilityBinding.valueView.setText(String.format(Locale.getDefault(), "%d %s", new Object[]{MathKt.roundToInt(Units.INSTANCE.km2mi(visibilityKm)), currentConditionBean9.getVisibility().getImperial().getUnit()}));
                            }
                        } else {
                            itemDetailVisibilityBinding.valueView.setText(String.format(Locale.getDefault(), "%.1f %s", new Object[]{visibilityKm, metric2.getUnit()}));
                        }
                    }
                }
                TextView tvVisibilityDesc = itemDetailVisibilityBinding.descView;
                tvVisibilityDesc.setVisibility(0);
                Context context5 = ViewExtensionsKt.getRootContext(itemDetailVisibilityBinding);
                CurrentConditionBean currentConditionBean10 = this.currentCondition;
                UnitModels visibility2;
                UnitValueBean metric3;
                String value2;
                Float parsedVisibility2;
                float visibilityValue;
                // Re-derives the metric visibility with a null check at every step, so a missing
                // piece gives 0 and the lowest level.
                if (currentConditionBean10 != null && (visibility2 = currentConditionBean10.getVisibility()) != null
                        && (metric3 = visibility2.getMetric()) != null && (value2 = metric3.getValue()) != null
                        && (parsedVisibility2 = StringsKt.toFloatOrNull(value2)) != null) {
                    visibilityValue = parsedVisibility2;
                } else {
                    visibilityValue = 0.0f;
                }
                String levelText;
                // Levels use the metric value regardless of display unit, with strict greater-than
                // bounds at 20, 15, 10, 5, 1 and 0.3 km. For example 12 km gives level 2, and
                // exactly 0.3 km, or missing data, gives level 6.
                if (visibilityValue > 20.0f) {
                    levelText = context5.getString(R.string.visibility_level_0);
                } else if (visibilityValue > 15.0f) {
                    levelText = context5.getString(R.string.visibility_level_1);
                } else if (visibilityValue > 10.0f) {
                    levelText = context5.getString(R.string.visibility_level_2);
                } else if (visibilityValue > 5.0f) {
                    levelText = context5.getString(R.string.visibility_level_3);
                } else if (visibilityValue > 1.0f) {
                    levelText = context5.getString(R.string.visibility_level_4);
                } else if (((double) visibilityValue) > 0.3d) {
                    levelText = context5.getString(R.string.visibility_level_5);
                } else {
                    levelText = context5.getString(R.string.visibility_level_6);
                }
                tvVisibilityDesc.setText(levelText);
                // Description, level text and colours are all applied only when currentCondition
                // is non-null.
                int color11 = ContextCompat.getColor(ViewExtensionsKt.getRootContext(itemDetailVisibilityBinding), this.lightTheme ? R.color.theme_content_dark : R.color.theme_content_light);
                int color12 = ContextCompat.getColor(ViewExtensionsKt.getRootContext(itemDetailVisibilityBinding), this.lightTheme ? R.color.theme_content_dark_light : R.color.theme_content_light_light);
                itemDetailVisibilityBinding.titleView.setTextColor(color12);
                ImageView imgIcon6 = itemDetailVisibilityBinding.iconView;
                ImageViewCompat.setImageTintList(imgIcon6, ColorStateList.valueOf(color12));
                tvVisibilityDesc.setTextColor(color12);
                itemDetailVisibilityBinding.valueView.setTextColor(color11);
                return;
            }
            return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i2) {
        BindingViewHolder bindingViewHolder;
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        LayoutInflater layoutInflater = from;
        if (i2 == 0) {
            bindingViewHolder = new BindingViewHolder(ItemDetailWindBinding.inflate(layoutInflater, recyclerView, false));
            ConstraintLayout constraintLayout = ((ItemDetailWindBinding) bindingViewHolder.binding).root;
            ViewUtils.onClick(constraintLayout, new WindDetailAction(this, bindingViewHolder));
        } else if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        bindingViewHolder = new BindingViewHolder(ItemDetailVisibilityBinding.inflate(layoutInflater, recyclerView, false));
                        ConstraintLayout constraintLayout2 = ((ItemDetailVisibilityBinding) bindingViewHolder.binding).root;
                        ViewUtils.onClick(constraintLayout2, new VisibilityDispatch(this, bindingViewHolder));
                    } else {
                        bindingViewHolder = new BindingViewHolder(ItemDetailHumidityBinding.inflate(layoutInflater, recyclerView, false));
                        ConstraintLayout constraintLayout3 = ((ItemDetailHumidityBinding) bindingViewHolder.binding).root;
                        ViewUtils.onClick(constraintLayout3, new HumidityDetailAction(this, bindingViewHolder));
                    }
                } else {
                    bindingViewHolder = new BindingViewHolder(ItemDetailPrecipitationBinding.inflate(layoutInflater, recyclerView, false));
                    ConstraintLayout constraintLayout4 = ((ItemDetailPrecipitationBinding) bindingViewHolder.binding).root;
                    ViewUtils.onClick(constraintLayout4, new PrecipitationDetailAction(this, bindingViewHolder));
                }
            } else {
                bindingViewHolder = new BindingViewHolder(ItemDetailUvBinding.inflate(layoutInflater, recyclerView, false));
                Context context = bindingViewHolder.itemView.getContext();
                // The six aqi colours are handed to the UV progress bar once, at creation, so
                // rebinding does not need to set them again.
                List colors = CollectionsKt.listOf(new Integer[]{ContextCompat.getColor(context, R.color.aqi_1), ContextCompat.getColor(context, R.color.aqi_2), ContextCompat.getColor(context, R.color.aqi_3), ContextCompat.getColor(context, R.color.aqi_4), ContextCompat.getColor(context, R.color.aqi_5), ContextCompat.getColor(context, R.color.aqi_6)});
                ItemDetailUvBinding itemDetailUvBinding = (ItemDetailUvBinding) bindingViewHolder.binding;
                itemDetailUvBinding.progressBar.setColors(colors);
                ConstraintLayout constraintLayout5 = itemDetailUvBinding.root;
                ViewUtils.onClick(constraintLayout5, new UvIndexDispatch(this, bindingViewHolder));
            }
        } else {
            // The pressure card is the only type created without a click handler.
            bindingViewHolder = new BindingViewHolder(ItemDetailPressureBinding.inflate(layoutInflater, recyclerView, false));
        }
        return bindingViewHolder;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Drops the list reference when the adapter is detached, so the field is valid only while
        // attached.
        this.recyclerView = null;
    }
}

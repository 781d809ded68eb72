/*
 * Shows the details of one hourly forecast. onCreate reads a HourlyForecastBean from the "data"
 * argument into model. onViewCreated reads model to build the rows, which it converts to the
 * temperature, precipitation, distance and wind units set in AppSettings and hands to a
 * HourlyDetailAdapter. It then fills the header with the weather icon, the rounded temperature and
 * the icon phrase. In dark mode it recolours the header, the card, the divider and the adapter
 * rows.
 */
package forecast.daily;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.api.Units;
import com.weather.nold.api.base.UnitValueBean;
import com.weather.nold.api.base.WindUnitsBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.bean.AppResourceKt;
import com.weather.nold.bean.WeatherIconRes;
import com.weather.nold.databinding.FragmentHourlyDetailBinding;

import app.extensions.BaseFragment2;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import settings.AppSettings;
import app.util.NumberFormatter;
import weather.icon.WeatherIconMapper;
import app.support2.MathUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class HourlyDetailFragment extends BaseFragment2 {

    /**
     * Holds the Kotlin property reference for "binding"; getBinding passes element 0 to the
     * delegate's getValue, so this array must keep that entry first.
     */
    public static final KProperty<Object>[] bindingDelegates = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(HourlyDetailFragment.class, "binding",
                    "getBinding()Lcom/weather/nold/databinding/FragmentHourlyDetailBinding;", 0))
    };

    /**
     * Set in onCreate from the "data" argument and only read afterwards; onViewCreated
     * dereferences it without a null check.
     */
    public HourlyForecastBean model;
    /**
     * Replaced by a new adapter each time onViewCreated runs, so rows are rebuilt whenever the
     * view is recreated.
     */
    public HourlyDetailAdapter adapter;
    public final ViewBindingProperty bindingDelegate;

    public HourlyDetailFragment() {

        super(com.weather.nold.forecast.R.layout.fragment_hourly_detail);
        // The binding is built lazily from requireView(), so getBinding can only be called once
        // the fragment's view exists.
        this.bindingDelegate = FragmentViewBindings.viewBindingFragment(
                this,
                new Function1() {
                    @Override
                    public final Object invoke(Object argument) {
                        Fragment fragment = (Fragment) argument;
                        Intrinsics.checkNotNullParameter(fragment, "fragment");
                        return FragmentHourlyDetailBinding.bind(fragment.requireView());
                    }
                }
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // On API 33 and above the typed getParcelable is used; older releases fall back to the
            // untyped call plus an instanceof check. On both paths checkNotNull throws when "data"
            // is absent or of another type, so only a null argument bundle reaches
            // handleMissingArguments.
            if (Build.VERSION.SDK_INT >= 33) {
                Object parcelable = bundle.getParcelable("data", HourlyForecastBean.class);
                Intrinsics.checkNotNull(parcelable);
                this.model = (HourlyForecastBean) parcelable;
            } else {
                Parcelable data = bundle.getParcelable("data");
                if (!(data instanceof HourlyForecastBean)) {
                    data = null;
                }
                Intrinsics.checkNotNull(data);
                this.model = (HourlyForecastBean) data;
            }
        } else {
            bundle = null;
        }
        if (bundle == null) {
            handleMissingArguments();
        }
    }

    /** Without its hour there is nothing to show: the page leaves its screen. */
    private void handleMissingArguments() {
        navigateBack();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HourlyDetailAdapter hourlyDetailAdapter = new HourlyDetailAdapter();
        this.adapter = hourlyDetailAdapter;

        // The unit settings are read once here, so a settings change shows only after the view is
        // created again.
        int precipUnit = AppSettings.getPrecipUnit();
        int distanceUnit = AppSettings.getDistanceUnit();
        int windUnit = AppSettings.getWindUnit();
        ArrayList<HourlyDetailsItem> items = new ArrayList<>();
        // Temperature unit 0 means Celsius and any other value means Fahrenheit. The value is
        // rounded with roundToInt, so 21.6 shows as "22°"; unlike the header, this row has no unit
        // letter.
        String realFeelText = AppSettings.getTempUnit() == 0 ? String.format(Locale.getDefault(), "%d°", Arrays.copyOf(new Object[]{Integer.valueOf(MathKt.roundToInt(this.model.getRealFeelTempC()))}, 1)) : String.format(Locale.getDefault(), "%d°", Arrays.copyOf(new Object[]{Integer.valueOf(MathKt.roundToInt(this.model.getRealFeelTempF()))}, 1));
        String realFeelTitle = getString(com.weather.nold.forecast.R.string.RealFeel);
        Intrinsics.checkNotNullExpressionValue(realFeelTitle, "getString(R.string.RealFeel)");
        items.add(new HourlyDetailsItem(realFeelTitle, com.weather.nold.forecast.R.drawable.ic_new_temp, realFeelText, (String) null));
        String precipTitle = getString(com.weather.nold.forecast.R.string.st_precip);
        Intrinsics.checkNotNullExpressionValue(precipTitle, "getString(R.string.st_precip)");
        // The probability is shown as a plain integer, and the precip_percent string is passed as
        // its unit.
        String precipProbability = String.valueOf(this.model.getPrecipitationProbability());
        String percentUnit = getString(com.weather.nold.forecast.R.string.precip_percent);
        int precipIcon = com.weather.nold.forecast.R.drawable.ic_jiangyu;
        items.add(new HourlyDetailsItem(precipTitle, precipIcon, precipProbability, percentUnit));
        // A rain, snow or ice row is added when formatValue's result parses as a float above zero,
        // or when it does not parse at all and is shown as text. A null amount gives "0" and a cm
        // value of 0.004 gives "0.00", so both hide the row.
        String rainValue = formatValue(this.model.getRain());
        if (StringsKt.toFloatOrNull(rainValue) != null) {
            if (Float.parseFloat(rainValue) > 0.0f) {
                String rainTitle = getString(com.weather.nold.forecast.R.string.st_rain);
                Intrinsics.checkNotNullExpressionValue(rainTitle, "getString(R.string.st_rain)");
                items.add(new HourlyDetailsItem(rainTitle, com.weather.nold.forecast.R.drawable.ic_new_rain, rainValue, precipUnitLabel(precipUnit)));
            }
        } else {
            String rainTitle = getString(com.weather.nold.forecast.R.string.st_rain);
            Intrinsics.checkNotNullExpressionValue(rainTitle, "getString(R.string.st_rain)");
            items.add(new HourlyDetailsItem(rainTitle, com.weather.nold.forecast.R.drawable.ic_new_rain, rainValue, precipUnitLabel(precipUnit)));
        }
        String snowValue = formatValue(this.model.getSnow());
        if (StringsKt.toFloatOrNull(snowValue) != null) {
            if (Float.parseFloat(snowValue) > 0.0f) {
                String snowTitle = getString(com.weather.nold.forecast.R.string.st_snow);
                Intrinsics.checkNotNullExpressionValue(snowTitle, "getString(R.string.st_snow)");
                items.add(new HourlyDetailsItem(snowTitle, com.weather.nold.forecast.R.drawable.ic_new_snow, snowValue, precipUnitLabel(precipUnit)));
            }
        } else {
            String snowTitle = getString(com.weather.nold.forecast.R.string.st_snow);
            Intrinsics.checkNotNullExpressionValue(snowTitle, "getString(R.string.st_snow)");
            items.add(new HourlyDetailsItem(snowTitle, com.weather.nold.forecast.R.drawable.ic_new_snow, snowValue, precipUnitLabel(precipUnit)));
        }
        String iceValue = formatValue(this.model.getIce());
        if (StringsKt.toFloatOrNull(iceValue) != null) {
            if (Float.parseFloat(iceValue) > 0.0f) {
                String iceTitle = getString(com.weather.nold.forecast.R.string.st_ice);
                Intrinsics.checkNotNullExpressionValue(iceTitle, "getString(R.string.st_ice)");
                items.add(new HourlyDetailsItem(iceTitle, com.weather.nold.forecast.R.drawable.ic_new_ice, iceValue, precipUnitLabel(precipUnit)));
            }
        } else {
            String iceTitle = getString(com.weather.nold.forecast.R.string.st_ice);
            Intrinsics.checkNotNullExpressionValue(iceTitle, "getString(R.string.st_ice)");
            items.add(new HourlyDetailsItem(iceTitle, com.weather.nold.forecast.R.drawable.ic_new_ice, iceValue, precipUnitLabel(precipUnit)));
        }
        String windSpeedTitle = getString(com.weather.nold.forecast.R.string.st_wind_speed);
        Intrinsics.checkNotNullExpressionValue(windSpeedTitle, "getString(R.string.st_wind_speed)");
        // Wind speed and gusts share one unit code, so their values and labels always agree.
        items.add(new HourlyDetailsItem(windSpeedTitle, com.weather.nold.forecast.R.drawable.ic_windmill, windSpeedText(windUnit, this.model.getWind()), windUnitLabel(windUnit)));
        String windGustsTitle = getString(com.weather.nold.forecast.R.string.st_wind_gusts);
        Intrinsics.checkNotNullExpressionValue(windGustsTitle, "getString(R.string.st_wind_gusts)");
        items.add(new HourlyDetailsItem(windGustsTitle, com.weather.nold.forecast.R.drawable.ic_new_wind_gust, windSpeedText(windUnit, this.model.getWindGust()), windUnitLabel(windUnit)));
        String windDirectionTitle = getString(com.weather.nold.forecast.R.string.st_winds_from_the);
        Intrinsics.checkNotNullExpressionValue(windDirectionTitle, "getString(R.string.st_winds_from_the)");
        // This row uses the five-argument constructor: the direction value goes into extraParam
        // and there is no unit.
        items.add(new HourlyDetailsItem(windDirectionTitle, com.weather.nold.forecast.R.drawable.ic_fengxiang, this.model.getWind().getDirectionName(), this.model.getWind().getDirectionValue(), (String) null));
        String visibilityTitle = getString(com.weather.nold.forecast.R.string.st_weather_visibility);
        Intrinsics.checkNotNullExpressionValue(visibilityTitle, "getString(R.string.st_weather_visibility)");

        // Visibility is converted from the unit its bean reports to the distance setting, where 0
        // is km, 1 is miles and any other value is metres, as the label choice below confirms.
        UnitValueBean visibility = this.model.getVisibility();
        String value;
        // Unit type 6 is handled as kilometres, because its value goes through km2m and km2mi; km
        // is returned as given.
        if (visibility.getUnitType() == 6) {
            if (distanceUnit != 0) {
                if (distanceUnit != 1) {
                    value = String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{Units.INSTANCE.km2m(Float.parseFloat(visibility.getValue()))}, 1));
                } else {
                    value = String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Units.INSTANCE.km2mi(Float.parseFloat(visibility.getValue()))}, 1));
                }
            } else {
                value = visibility.getValue();
            }
        } else if (distanceUnit != 0) {
            if (distanceUnit != 1) {
                value = String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{Units.INSTANCE.mi2m(Float.parseFloat(visibility.getValue()))}, 1));
            } else {
                value = visibility.getValue();
            }
        } else {
            value = String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Units.INSTANCE.mi2km(Float.parseFloat(visibility.getValue()))}, 1));
        }

        String visibilityUnit;
        if (distanceUnit != 0) visibilityUnit = distanceUnit != 1 ? getString(com.weather.nold.forecast.R.string.m) : getString(com.weather.nold.forecast.R.string.mile);
        else visibilityUnit = getString(com.weather.nold.forecast.R.string.km);

        items.add(new HourlyDetailsItem(visibilityTitle, com.weather.nold.forecast.R.drawable.ic_visibility_1, value, visibilityUnit));
        String dewPointTitle = getString(com.weather.nold.forecast.R.string.st_dew_Point);
        Intrinsics.checkNotNullExpressionValue(dewPointTitle, "getString(R.string.st_dew_Point)");

        // The dew point follows the same Celsius/Fahrenheit choice and rounding as the real-feel
        // row.
        String dewPointText = AppSettings.getTempUnit() == 0 ? String.format(Locale.getDefault(), "%d°", Arrays.copyOf(new Object[]{Integer.valueOf(MathKt.roundToInt(this.model.getDewPointC()))}, 1)) : String.format(Locale.getDefault(), "%d°", Arrays.copyOf(new Object[]{Integer.valueOf(MathKt.roundToInt(this.model.getDewPointF()))}, 1));

        items.add(new HourlyDetailsItem(dewPointTitle, com.weather.nold.forecast.R.drawable.ic_ludian, dewPointText, (String) null));
        String humidityTitle = getString(com.weather.nold.forecast.R.string.st_weather_humidity);
        Intrinsics.checkNotNullExpressionValue(humidityTitle, "getString(R.string.st_weather_humidity)");
        String humidityValue = String.valueOf(this.model.getRelativeHumidity());
        int humidityIcon = com.weather.nold.forecast.R.drawable.ic_humidity;
        // Humidity uses a literal "%" unit, while cloud cover below uses the precip_percent
        // string.
        items.add(new HourlyDetailsItem(humidityTitle, humidityIcon, humidityValue, "%"));
        String uvTitle = getString(com.weather.nold.forecast.R.string.st_weather_uv);
        Intrinsics.checkNotNullExpressionValue(uvTitle, "getString(R.string.st_weather_uv)");
        int uvIndex = this.model.getUvIndex();
        String uvIndexText = this.model.getUvIndexText();
        int uvIcon = com.weather.nold.forecast.R.drawable.icon_ziwaixianzhishu;
        // The index and its text are joined with no space, so index 5 with "Moderate" shows
        // "(5)Moderate".
        items.add(new HourlyDetailsItem(uvTitle, uvIcon, "(" + uvIndex + ")" + uvIndexText, (String) null));
        String cloudTitle = getString(com.weather.nold.forecast.R.string.st_cloud_cover);
        Intrinsics.checkNotNullExpressionValue(cloudTitle, "getString(R.string.st_cloud_cover)");
        int cloudIcon = com.weather.nold.forecast.R.drawable.ic_cloud;
        items.add(new HourlyDetailsItem(cloudTitle, cloudIcon, String.valueOf(this.model.getCloudCover()), getString(com.weather.nold.forecast.R.string.precip_percent)));
        // The order in which rows were added is the order in which they are displayed.
        hourlyDetailAdapter.submitList(items);
        getBinding().recyclerView.setAdapter(this.adapter);

        String weatherIcon = this.model.getWeatherIcon();
        boolean isDaylight = this.model.isDaylight();
        // The icon depends on both the icon code and whether it is daylight, so the same code can
        // map to a day or a night resource.
        WeatherIconRes weatherIconBean = WeatherIconMapper.getWeatherIconBean(weatherIcon, isDaylight);
        LottieAnimationView imgIcon = getBinding().imgIcon;
        Intrinsics.checkNotNullExpressionValue(imgIcon, "binding.imgIcon");
        AppResourceKt.loadIcon(weatherIconBean, imgIcon);

        // The header adds the unit letter, so 21.6 °C shows as "22°C".
        if (AppSettings.getTempUnit() == 0) {
            TextView tempView = getBinding().tvTemp;
            tempView.setText(String.format(Locale.getDefault(), "%d°%s", Arrays.copyOf(new Object[]{Integer.valueOf(MathKt.roundToInt(this.model.getTempC())), "C"}, 2)));
        } else {
            TextView tempView = getBinding().tvTemp;
            tempView.setText(String.format(Locale.getDefault(), "%d°%s", Arrays.copyOf(new Object[]{Integer.valueOf(MathKt.roundToInt(this.model.getTempF())), "F"}, 2)));
        }

        getBinding().tvWeatherDesc.setText(this.model.getIconPhrase());
        // The adapter flag is set before refresh so its rows redraw with dark colours.
        if (isDarkMode()) {
            this.adapter.isDarkTheme = true;
            this.adapter.refresh();

            int themeColor = NumberFormatter.resolveColor(com.weather.nold.forecast.R.color.theme_content_dark, this);
            getBinding().tvTemp.setTextColor(themeColor);
            TextView tempView = getBinding().tvTemp;
            Intrinsics.checkNotNullExpressionValue(tempView, "binding.tvTemp");
            // A zero radius with a transparent colour removes the text shadow used on the light
            // theme.
            tempView.setShadowLayer(0.0f, 0.0f, 0.0f, 0);


            getBinding().tvWeatherDesc.setTextColor(themeColor);
            TextView descView = getBinding().tvWeatherDesc;
            Intrinsics.checkNotNullExpressionValue(descView, "binding.tvWeatherDesc");
            descView.setShadowLayer(0.0f, 0.0f, 0.0f, 0);

            getBinding().cardView.setCardBackgroundColor(NumberFormatter.resolveColor(com.weather.nold.forecast.R.color.theme_content_dark_holder, this));
            getBinding().line.setBackgroundResource(com.weather.nold.forecast.R.color.theme_content_dark_dividing);

            this.adapter.isDarkTheme = true;
            this.adapter.refresh();

            // The icon bean is resolved again here. The colour filter and the tint with themeColor
            // are applied only when that bean supports a Lottie filter; other icons keep their own
            // colours.
            if (WeatherIconMapper.getWeatherIconBean(this.model.getWeatherIcon(), this.model.isDaylight()).isSupportLottieFilter()) {
                LottieAnimationView imgIconFilter = getBinding().imgIcon;
                Intrinsics.checkNotNullExpressionValue(imgIconFilter, "binding.imgIcon");
                MathUtils.applyColorFilter(imgIconFilter);
                LottieAnimationView imgIconTint = getBinding().imgIcon;
                Intrinsics.checkNotNullExpressionValue(imgIconTint, "binding.imgIcon");
                ImageViewCompat.setImageTintList(imgIconTint, ColorStateList.valueOf(themeColor));
            }
        }
    }

    /**
     * Reads the binding through the delegate using the property reference stored in
     * bindingDelegates.
     */
    public final FragmentHourlyDetailBinding getBinding() {
        KProperty<Object> property = bindingDelegates[0];
        return (FragmentHourlyDetailBinding) bindingDelegate.getValue(this, property);
    }

    /**
     * Returns a precipitation amount as text in the unit given by the precipitation setting, where
     * 0 is cm with two decimals, 1 is mm with one decimal and any other value is inches with two
     * decimals. A value already in the target unit is returned unformatted; a null bean gives "0".
     */
    public static String formatValue(UnitValueBean model) {
        String value;
        if (model == null) {
            value = String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{0}, 1));
        } else {
            int unitType = model.getUnitType();
            // Unit type 3 is handled as millimetres (mm2in, mm2cm) and 4 as centimetres (cm2in,
            // cm2mm); any other type is handled as inches.
            if (unitType != 3) {
                if (unitType != 4) {
                    int precipUnit = AppSettings.getPrecipUnit();
                    if (precipUnit != 0) {
                        if (precipUnit != 1) {
                            value = model.getValue();
                        } else {
                            value = String.format(Locale.getDefault(), "%1$.1f", Arrays.copyOf(new Object[]{Units.INSTANCE.in2mm(Float.parseFloat(model.getValue()))}, 1));
                        }
                    } else {
                        value = String.format(Locale.getDefault(), "%1$.2f", Arrays.copyOf(new Object[]{Units.INSTANCE.in2cm(Float.parseFloat(model.getValue()))}, 1));
                    }
                } else {
                    int precipUnit = AppSettings.getPrecipUnit();
                    if (precipUnit != 0) {
                        if (precipUnit != 1) {
                            value = String.format(Locale.getDefault(), "%1$.2f", Arrays.copyOf(new Object[]{Units.INSTANCE.cm2in(Float.parseFloat(model.getValue()))}, 1));
                        } else {
                            value = String.format(Locale.getDefault(), "%1$.1f", Arrays.copyOf(new Object[]{Units.INSTANCE.cm2mm(Float.parseFloat(model.getValue()))}, 1));
                        }
                    } else {
                        value = model.getValue();
                    }
                }
            } else {
                int precipUnit = AppSettings.getPrecipUnit();
                if (precipUnit != 0) {
                    if (precipUnit != 1) {
                        value = String.format(Locale.getDefault(), "%1$.2f", Arrays.copyOf(new Object[]{Units.INSTANCE.mm2in(Float.parseFloat(model.getValue()))}, 1));
                    } else {
                        value = model.getValue();
                    }
                } else {
                    value = String.format(Locale.getDefault(), "%1$.2f", Arrays.copyOf(new Object[]{Units.INSTANCE.mm2cm(Float.parseFloat(model.getValue()))}, 1));
                }
            }
        }
        // Fails fast if a branch produced a null string, since getValue results are used as they
        // are.
        Intrinsics.checkNotNullParameter(value, "<this>");
        // Replace a locale decimal comma with a dot so the value can be parsed
        int commaIndex = StringsKt.indexOf(value, ",", 0, false);
        // Only the first comma is replaced, so "1,25" becomes "1.25", which toFloatOrNull in
        // onViewCreated can then parse.
        if (commaIndex != -1) {
            int afterComma = commaIndex + 1;
            int length = value.length();
            if (length < afterComma) {
                throw new IndexOutOfBoundsException("End index (" + length + ") is less than start index (" + afterComma + ").");
            }
            StringBuilder sb = new StringBuilder();
            sb.append(value, 0, commaIndex);
            sb.append((CharSequence) ".");
            sb.append(value, afterComma, value.length());
            value = sb.toString();
        }

        return value;
    }

    /**
     * Maps the wind unit code to its label: 0 km/h, 1 mph, 3 knots, 4 Beaufort, and any other
     * code, including 2, gives m/s.
     */
    public final String windUnitLabel(int windUnit) {
        return windUnit != 0 ? windUnit != 1 ? windUnit != 3 ? windUnit != 4 ? getString(com.weather.nold.forecast.R.string.ms) : getString(com.weather.nold.forecast.R.string.st_beaufort) : getString(com.weather.nold.forecast.R.string.kt) : getString(com.weather.nold.forecast.R.string.mph) : getString(com.weather.nold.forecast.R.string.kmh);
    }

    /**
     * Uses the same code mapping as windUnitLabel and reads the speed the bean already holds in
     * that unit; Beaufort is derived from the m/s speed via getBeaufortScale.
     */
    public static String windSpeedText(int windUnit, WindUnitsBean windUnitsBean) {
        return windUnit != 0 ? windUnit != 1 ? windUnit != 3 ? windUnit != 4 ? String.valueOf(windUnitsBean.getSpeedByMs()) : String.valueOf(WeatherIconMapper.getBeaufortScale(windUnitsBean.getSpeedByMs())) : String.valueOf(windUnitsBean.getSpeedByKt()) : String.valueOf(windUnitsBean.getSpeedByMph()) : String.valueOf(windUnitsBean.getSpeedByKmh());
    }

    /**
     * Maps precipitation codes to labels: 0 is cm, 2 is inches, and 1 or any other code is mm.
     */
    public final String precipUnitLabel(int precipUnit) {
        return precipUnit != 0 ? precipUnit != 2 ? getString(com.weather.nold.forecast.R.string.precip_mm) : getString(com.weather.nold.forecast.R.string.precip_in) : getString(com.weather.nold.forecast.R.string.precip_cm);
    }
}

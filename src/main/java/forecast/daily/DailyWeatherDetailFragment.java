/*
 * Shows one forecast day in detail: onCreate pulls the day and an optional time zone out of the
 * fragment arguments, and onViewCreated fills the whole layout from them. The day and night halves
 * each get an icon, a temperature, a long phrase and a list of label/value pairs handed to an
 * EventAdapter. The sun and moon section gets rise and set times, day and moon lengths and a moon
 * phase. Every number follows the AppSettings units read at the moment of display, through
 * formatUnitValue, precipitationUnit, formatWind and formatCloudCover. onCreate must have set item
 * and timeZone before onViewCreated reads them; each such read throws if they were never set.
 */
package forecast.daily;

import app.extensions.BaseFragment2;
import app.util.DateFormatUtils;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import weather.icon.WeatherIconMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import app.util.NumberFormatter;
import settings.AppSettings;
import app.ads.UiHelpers;
import app.support2.MathUtils;
import kotlin.Lazy;
import kotlin.Pair;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.api.Units;
import com.weather.nold.api.base.UnitValueBean;
import com.weather.nold.api.base.WindUnitsBean;
import com.weather.nold.api.forecast.AirAndPollenBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.RiseSetBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.bean.AppResourceKt;
import com.weather.nold.bean.WeatherIconRes;
import com.weather.nold.customview.SunRiseView;
import com.weather.nold.databinding.FragmentDailyWeatherDetailBinding;
import com.weather.nold.forecast.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class DailyWeatherDetailFragment extends BaseFragment2 {
    /**
     * The day being shown; only onCreate sets it, from the "data" argument, and every read in
     * onViewCreated throws if it was never set.
     */
    public DailyForecastItemBean item;
    /**
     * Zone used to print sun and moon times: the zone from the "timezone" argument when it has
     * one, otherwise the device default.
     */
    public TimeZone timeZone;

    /**
     * Property reference passed to the binding delegate in binding(); its single entry is the one
     * read at index 0.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(DailyWeatherDetailFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentDailyWeatherDetailBinding;", 0))};
    /**
     * Produces the binding on demand through BindingFactory, which binds requireView(), so the
     * binding can only be built while the fragment has a view.
     */
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory());

    public DailyWeatherDetailFragment() {
        super(R.layout.fragment_daily_weather_detail);
    }

    /**
     * Reads the arguments before any view exists. On API 33 and up the typed getParcelable is
     * used; below that the untyped call is followed by an instanceof check, so a value of the
     * wrong type ends up null either way. A missing or mistyped "data" entry makes checkNotNull
     * throw, whereas a missing "timezone" entry only falls back to the default zone. With no
     * arguments at all the page navigates back and item and timeZone stay unset.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Object data;
        Object data2;
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                data = bundle.getParcelable("data", DailyForecastItemBean.class);
            } else {
                Object parcelable = bundle.getParcelable("data");
                if (!(parcelable instanceof DailyForecastItemBean)) {
                    parcelable = null;
                }
                data = (Parcelable) parcelable;
            }
            // Throws when "data" is absent or of another type, so item is never assigned null.
            Intrinsics.checkNotNull(data);
            this.item = (DailyForecastItemBean) data;
            if (Build.VERSION.SDK_INT >= 33) {
                data2 = (Parcelable) bundle.getParcelable("timezone", TimeZoneBean.class);
            } else {
                Parcelable timezone = bundle.getParcelable("timezone");
                if (!(timezone instanceof TimeZoneBean)) {
                    timezone = null;
                }
                data2 = (Parcelable) timezone;
            }
            // Null when the entry is absent or is not a TimeZoneBean.
            TimeZoneBean timeZoneBean = data2 instanceof TimeZoneBean ? (TimeZoneBean) data2 : null;
            // Falls back to TimeZone.getDefault() both when the bean is missing and when the bean
            // yields no zone.
            TimeZone timeZone = (timeZoneBean == null || (timeZone = timeZoneBean.getTimeZone()) == null) ? TimeZone.getDefault() : timeZone;
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault()");
            this.timeZone = timeZone;
        }
        // Reached only without arguments; nothing above has run, so item and timeZone are still
        // unset.
        if (bundle == null) {
            exitFragment();
        }
    }


    /** Without its day there is nothing to show: the page leaves its screen. */
    private void exitFragment() {
        navigateBack();
    }

    /**
     * Fills the layout from item and timeZone in a fixed order: icons, temperatures, phrases, the
     * day and night detail lists, sun and moon times, moon phase and, last, the dark-mode colours.
     * It calls binding() throughout, so it depends on the view existing. AppSettings is read each
     * time a unit or format is needed, so all text reflects the settings as they are when the view
     * is built.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String tempC;
        String tempF;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ArrayMap<String, Integer> iconCodeToIndex = WeatherIconMapper.iconCodeToIndex;
        DailyForecastItemBean dailyForecastItemBean = this.item;
        if (dailyForecastItemBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        WeatherIconRes weatherIconBean = WeatherIconMapper.getWeatherIconBean(dailyForecastItemBean.getDayIcon(), true);
        LottieAnimationView lottieAnimationView = binding().imgDayIcon;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.imgDayIcon");
        AppResourceKt.loadIcon(weatherIconBean, lottieAnimationView);
        DailyForecastItemBean dailyForecastItemBean2 = this.item;
        if (dailyForecastItemBean2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        WeatherIconRes weatherIconBean2 = WeatherIconMapper.getWeatherIconBean(dailyForecastItemBean2.getNightIcon(), false);
        LottieAnimationView lottieAnimationView2 = binding().imgNightIcon;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.imgNightIcon");
        AppResourceKt.loadIcon(weatherIconBean2, lottieAnimationView2);
        // Tinting runs only in dark mode and only when the day icon's resource reports
        // isSupportLottieFilter; that one check decides for both the day and the night icon, which
        // are each reset and then tinted with theme_content_dark.
        if (isDarkMode() && weatherIconBean.isSupportLottieFilter()) {
            LottieAnimationView lottieAnimationView3 = binding().imgDayIcon;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "binding.imgDayIcon");
            NumberFormatter.resolveColor(R.color.theme_content_dark, this);
            MathUtils.resetColorFilter(lottieAnimationView3);
            LottieAnimationView lottieAnimationView4 = binding().imgDayIcon;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView4, "binding.imgDayIcon");
            ImageViewCompat.setImageTintList(lottieAnimationView4, ColorStateList.valueOf(NumberFormatter.resolveColor(R.color.theme_content_dark, this)));
            LottieAnimationView lottieAnimationView5 = binding().imgNightIcon;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView5, "binding.imgNightIcon");
            NumberFormatter.resolveColor(R.color.theme_content_dark, this);
            MathUtils.resetColorFilter(lottieAnimationView5);
            LottieAnimationView lottieAnimationView6 = binding().imgNightIcon;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView6, "binding.imgNightIcon");
            ImageViewCompat.setImageTintList(lottieAnimationView6, ColorStateList.valueOf(NumberFormatter.resolveColor(R.color.theme_content_dark, this)));
        }
        // Temperature setting 0 shows the C max and min getters, any other value the F ones. Both
        // are printed with %d and a degree sign, so a maximum of 23 shows as 23°. The day field
        // always gets the maximum and the night field the minimum.
        if (AppSettings.getTempUnit() == 0) {
            TextView textView = binding().tvDayTemp;
            Locale locale = Locale.getDefault();
            String string_deg = "%d°";
            DailyForecastItemBean dailyForecastItemBean3 = this.item;
            if (dailyForecastItemBean3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            tempF = String.format(locale, string_deg, Arrays.copyOf(new Object[]{dailyForecastItemBean3.getTempMaxC()}, 1));
            Intrinsics.checkNotNullExpressionValue(tempF, "format(...)");
            textView.setText(tempF);
            TextView textView2 = binding().tvNightTemp;
            Locale locale2 = Locale.getDefault();
            string_deg = "%d°";
            DailyForecastItemBean dailyForecastItemBean4 = this.item;
            if (dailyForecastItemBean4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            tempC = String.format(locale2, string_deg, Arrays.copyOf(new Object[]{dailyForecastItemBean4.getTempMinC()}, 1));
            Intrinsics.checkNotNullExpressionValue(tempC, "format(...)");
            textView2.setText(tempC);
        } else {
            TextView textView3 = binding().tvDayTemp;
            Locale locale3 = Locale.getDefault();
            String string_deg2 = "%d°";
            DailyForecastItemBean dailyForecastItemBean5 = this.item;
            if (dailyForecastItemBean5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            tempF = String.format(locale3, string_deg2, Arrays.copyOf(new Object[]{dailyForecastItemBean5.getTempMaxF()}, 1));
            Intrinsics.checkNotNullExpressionValue(tempF, "format(...)");
            textView3.setText(tempF);
            TextView textView4 = binding().tvNightTemp;
            Locale locale4 = Locale.getDefault();
            string_deg2 = "%d°";
            DailyForecastItemBean dailyForecastItemBean6 = this.item;
            if (dailyForecastItemBean6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            tempC = String.format(locale4, string_deg2, Arrays.copyOf(new Object[]{dailyForecastItemBean6.getTempMinF()}, 1));
            Intrinsics.checkNotNullExpressionValue(tempC, "format(...)");
            textView4.setText(tempC);
        }
        // Each half gets its own long phrase; getDay() and getNight() are used without a null
        // check.
        TextView textView5 = binding().tvDayPhrase;
        DailyForecastItemBean dailyForecastItemBean7 = this.item;
        if (dailyForecastItemBean7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        textView5.setText(dailyForecastItemBean7.getDay().getLongPhrase());
        TextView textView6 = binding().tvNightPhrase;
        DailyForecastItemBean dailyForecastItemBean8 = this.item;
        if (dailyForecastItemBean8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        textView6.setText(dailyForecastItemBean8.getNight().getLongPhrase());
        RecyclerView recyclerView = binding().rvDay;
        DailyForecastItemBean dailyForecastItemBean9 = this.item;
        if (dailyForecastItemBean9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        // The day rows are added in a fixed order: RealFeel, precipitation chance, then the
        // optional thunderstorm, rain, snow, ice and UV rows, then wind direction, speed, gusts
        // and cloud cover.
        DailyForecastItemBean.DayBean day2 = dailyForecastItemBean9.getDay();
        ArrayList arrayList = new ArrayList();
        float realFeelTempMaxC;
        // RealFeel follows the same unit rule as the headline temperature; the value is passed
        // through roundFloat and given a degree sign.
        if (AppSettings.getTempUnit() == 0) {
            DailyForecastItemBean realFeelItem = this.item;
            if (realFeelItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            realFeelTempMaxC = realFeelItem.getRealFeelTempMaxC();
        } else {
            DailyForecastItemBean realFeelItem = this.item;
            if (realFeelItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            realFeelTempMaxC = realFeelItem.getRealFeelTempMaxF();
        }
        String string2 = getString(R.string.RealFeel);
        String string3 = MathUtils.roundFloat(realFeelTempMaxC) + "°";
        arrayList.add(new Pair(string2, string3));
        String string4 = getString(R.string.st_precipitation);
        // Probabilities print as whole percentages, so 40 becomes 40%; the doubled %% yields the
        // literal percent sign.
        String string_percent = "%d%%";
        Locale locale5 = Locale.getDefault();
        arrayList.add(new Pair(string4, String.format(locale5, string_percent, Arrays.copyOf(new Object[]{day2.getPrecipitationProbability()}, 1))));
        // The thunderstorm row appears only for a chance above zero.
        if (day2.getThunderstormProbability() > 0) {
            String string5 = getString(R.string.st_thunderstorm);
            String string_percent2 = "%d%%";
            Locale locale6 = Locale.getDefault();
            arrayList.add(new Pair(string5, String.format(locale6, string_percent2, Arrays.copyOf(new Object[]{day2.getThunderstormProbability()}, 1))));
        }
        // Rain is listed whenever the day carries it, even at zero, while snow and ice below also
        // need isNoZero to return true. The amount is formatUnitValue's number followed by
        // precipitationUnit's label; both switch on the same precipitation setting, so number and
        // label always match.
        if (day2.getRain() != null) {
            String string6 = getString(R.string.st_rain);
            String string_double = "%s %s";
            Locale locale7 = Locale.getDefault();
            UnitValueBean rain = day2.getRain();
            Intrinsics.checkNotNull(rain);
            arrayList.add(new Pair(string6, String.format(locale7, string_double, Arrays.copyOf(new Object[]{formatUnitValue(rain), precipitationUnit()}, 2))));
        }
        boolean hasSnow = false;
        // A null snow entry skips the row without calling isNoZero; the same two-step check
        // follows for ice.
        if (day2.getSnow() != null) {
            UnitValueBean snow = day2.getSnow();
            Intrinsics.checkNotNull(snow);
            if (snow.isNoZero()) {
                hasSnow = true;
            }
        }
        if (hasSnow) {
            String string7 = getString(R.string.st_snow);
            String string_double2 = "%s %s";
            Locale locale8 = Locale.getDefault();
            UnitValueBean snow2 = day2.getSnow();
            Intrinsics.checkNotNull(snow2);
            arrayList.add(new Pair(string7, String.format(locale8, string_double2, Arrays.copyOf(new Object[]{formatUnitValue(snow2), precipitationUnit()}, 2))));
        }
        boolean hasIce = false;
        if (day2.getIce() != null) {
            UnitValueBean ice = day2.getIce();
            Intrinsics.checkNotNull(ice);
            if (ice.isNoZero()) {
                hasIce = true;
            }
        }
        if (hasIce) {
            String string8 = getString(R.string.st_ice);
            String string_double3 = "%s %s";
            Locale locale9 = Locale.getDefault();
            UnitValueBean ice2 = day2.getIce();
            Intrinsics.checkNotNull(ice2);
            arrayList.add(new Pair(string8, String.format(locale9, string_double3, Arrays.copyOf(new Object[]{formatUnitValue(ice2), precipitationUnit()}, 2))));
        }
        DailyForecastItemBean dailyForecastItemBean10 = this.item;
        if (dailyForecastItemBean10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        // UV comes from the item as a whole, not from the day half, and shows as the value
        // followed by the category in brackets: value 5 with category Moderate gives 5(Moderate).
        // A null category makes checkNotNull throw.
        AirAndPollenBean uvIndex = dailyForecastItemBean10.getUvIndex();
        if (uvIndex != null) {
            String string9 = getString(R.string.st_weather_uv);
            StringBuilder sb = new StringBuilder();
            sb.append(uvIndex.getValue());
            sb.append('(');
            String category = uvIndex.getCategory();
            Intrinsics.checkNotNull(category);
            sb.append(category);
            sb.append(')');
            arrayList.add(new Pair(string9, sb.toString()));
        }
        // Direction text is used as given; speed and gust text both come from formatWind, so they
        // share the wind unit setting.
        String string10 = getString(R.string.st_winds_from_the);
        WindUnitsBean wind = day2.getWind();
        String directionName = wind.getDirectionName();
        arrayList.add(new Pair(string10, directionName));
        String string11 = getString(R.string.st_wind_speed);
        WindUnitsBean wind2 = day2.getWind();
        arrayList.add(new Pair(string11, formatWind(wind2)));
        String string12 = getString(R.string.st_wind_gusts);
        WindUnitsBean windGust = day2.getWindGust();
        arrayList.add(new Pair(string12, formatWind(windGust)));
        String string13 = getString(R.string.st_cloud_cover);
        arrayList.add(new Pair(string13, formatCloudCover(day2)));
        // darkTheme is set before the adapter is attached, so the first bind of its rows already
        // sees it.
        EventAdapter eventAdapter = new EventAdapter(arrayList);
        eventAdapter.darkTheme = isDarkMode();
        eventAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(eventAdapter);
        // Nested scrolling is turned off so the list moves with the surrounding page instead of
        // scrolling on its own.
        binding().rvDay.setNestedScrollingEnabled(false);
        RecyclerView recyclerView2 = binding().rvNight;
        DailyForecastItemBean dailyForecastItemBean11 = this.item;
        if (dailyForecastItemBean11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        // The night list mirrors the day list using the minimum RealFeel, except that its UV row
        // is always present and always reads 0 rather than coming from the item.
        DailyForecastItemBean.DayBean night = dailyForecastItemBean11.getNight();
        ArrayList arrayList2 = new ArrayList();
        float realFeelTempMinC;
        if (AppSettings.getTempUnit() == 0) {
            DailyForecastItemBean realFeelItem = this.item;
            if (realFeelItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            realFeelTempMinC = realFeelItem.getRealFeelTempMinC();
        } else {
            DailyForecastItemBean realFeelItem = this.item;
            if (realFeelItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            realFeelTempMinC = realFeelItem.getRealFeelTempMinF();
        }
        String string14 = getString(R.string.RealFeel);
        String string15 = MathUtils.roundFloat(realFeelTempMinC) + "°";
        arrayList2.add(new Pair(string14, string15));
        String string16 = getString(R.string.st_precipitation);
        String string_percent3 = "%d%%";
        Locale locale10 = Locale.getDefault();
        arrayList2.add(new Pair(string16, String.format(locale10, string_percent3, Arrays.copyOf(new Object[]{night.getPrecipitationProbability()}, 1))));
        if (night.getThunderstormProbability() > 0) {
            String string17 = getString(R.string.st_thunderstorm);
            String string_percent4 = "%d%%";
            Locale locale11 = Locale.getDefault();
            arrayList2.add(new Pair(string17, String.format(locale11, string_percent4, Arrays.copyOf(new Object[]{night.getThunderstormProbability()}, 1))));
        }
        if (night.getRain() != null) {
            String string18 = getString(R.string.st_rain);
            String string_double4 = "%s %s";
            Locale locale12 = Locale.getDefault();
            UnitValueBean rain2 = night.getRain();
            Intrinsics.checkNotNull(rain2);
            arrayList2.add(new Pair(string18, String.format(locale12, string_double4, Arrays.copyOf(new Object[]{formatUnitValue(rain2), precipitationUnit()}, 2))));
        }
        boolean hasNightSnow = false;
        if (night.getSnow() != null) {
            UnitValueBean snow3 = night.getSnow();
            Intrinsics.checkNotNull(snow3);
            if (snow3.isNoZero()) {
                hasNightSnow = true;
            }
        }
        if (hasNightSnow) {
            String string19 = getString(R.string.st_snow);
            String string_double5 = "%s %s";
            Locale locale13 = Locale.getDefault();
            UnitValueBean snow4 = night.getSnow();
            Intrinsics.checkNotNull(snow4);
            arrayList2.add(new Pair(string19, String.format(locale13, string_double5, Arrays.copyOf(new Object[]{formatUnitValue(snow4), precipitationUnit()}, 2))));
        }
        boolean hasNightIce = false;
        if (night.getIce() != null) {
            UnitValueBean ice3 = night.getIce();
            Intrinsics.checkNotNull(ice3);
            if (ice3.isNoZero()) {
                hasNightIce = true;
            }
        }
        if (hasNightIce) {
            String string20 = getString(R.string.st_ice);
            String string_double6 = "%s %s";
            Locale locale14 = Locale.getDefault();
            UnitValueBean ice4 = night.getIce();
            Intrinsics.checkNotNull(ice4);
            arrayList2.add(new Pair(string20, String.format(locale14, string_double6, Arrays.copyOf(new Object[]{formatUnitValue(ice4), precipitationUnit()}, 2))));
        }
        String string21 = getString(R.string.st_weather_uv);
        arrayList2.add(new Pair(string21, "0"));
        String string22 = getString(R.string.st_winds_from_the);
        WindUnitsBean wind3 = night.getWind();
        String directionName2 = wind3.getDirectionName();
        arrayList2.add(new Pair(string22, directionName2));
        String string23 = getString(R.string.st_wind_speed);
        WindUnitsBean wind4 = night.getWind();
        arrayList2.add(new Pair(string23, formatWind(wind4)));
        String string24 = getString(R.string.st_wind_gusts);
        WindUnitsBean windGust2 = night.getWindGust();
        arrayList2.add(new Pair(string24, formatWind(windGust2)));
        String string25 = getString(R.string.st_cloud_cover);
        arrayList2.add(new Pair(string25, formatCloudCover(night)));
        // A separate adapter instance keeps the night rows apart from the day rows.
        EventAdapter eventAdapter2 = new EventAdapter(arrayList2);
        eventAdapter2.darkTheme = isDarkMode();
        eventAdapter2.notifyDataSetChanged();
        recyclerView2.setAdapter(eventAdapter2);
        binding().rvNight.setNestedScrollingEnabled(false);
        DailyForecastItemBean dailyForecastItemBean12 = this.item;
        if (dailyForecastItemBean12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        // Sun and moon data come from the item; getSun() and getMoon() are used without a null
        // check.
        RiseSetBean moon = dailyForecastItemBean12.getMoon();
        DailyForecastItemBean dailyForecastItemBean13 = this.item;
        if (dailyForecastItemBean13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        RiseSetBean sun = dailyForecastItemBean13.getSun();
        SunRiseView sunRiseView = binding().sunRiseView;
        int timeFormatType = AppSettings.getTimeFormat();
        long epochRiseMillies = sun.getEpochRiseMillies();
        long epochSetMillies = sun.getEpochSetMillies();
        TimeZone timeZone = this.timeZone;
        if (timeZone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeZone");
            throw null;
        }
        // The sun view receives raw epoch milliseconds together with the time-format setting and
        // the zone.
        sunRiseView.setSunTimes(timeFormatType, epochRiseMillies, epochSetMillies, timeZone);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Day length in whole minutes, with seconds dropped by toMinutes: a sunrise at 06:10 and
        // sunset at 18:15 give 725 minutes.
        long minutes = timeUnit.toMinutes(sun.getEpochSetMillies() - sun.getEpochRiseMillies());
        TextView textView7 = binding().dayLightTimeSun;
        // The text is hours, "h ", padded minutes, then "min": 725 minutes gives 725 / 60 = 12 and
        // 725 % 60 = 5, shown as 12h 05min.
        String string_hr = "h ";
        String string_min = "min";
        // Minutes below ten are zero-padded to two digits
        textView7.setText((minutes / ((long) 60)) + string_hr + (minutes % ((long) 60) < 10 ? "0" + (minutes % 60) : String.valueOf(minutes % 60)) + string_min);
        // The time-format setting is read again for the moon times: 0 selects the 12-hour pattern
        // h:mm a, any other value H:mm.
        int timeFormatType2 = AppSettings.getTimeFormat();
        // An epoch of 0 counts as a missing moonrise or moonset; if either is missing the moon
        // length shows the na string.
        if (moon.getEpochSetMillies() == 0 || moon.getEpochRiseMillies() == 0) {
            TextView textView8 = binding().dayLightTimeMoon;
            textView8.setText(getString(R.string.na));
        } else {
            // Built the same way as the sun's length, hours plus zero-padded minutes.
            long minutes2 = timeUnit.toMinutes(moon.getEpochSetMillies() - moon.getEpochRiseMillies());
            TextView textView9 = binding().dayLightTimeMoon;
            textView9.setText((minutes2 / ((long) 60)) + string_hr + (minutes2 % ((long) 60) < 10 ? "0" + (minutes2 % 60) : String.valueOf(minutes2 % 60)) + string_min);
        }
        // Moonrise and moonset fall back to na independently, so a day with a moonrise but no
        // moonset still shows the rise time.
        if (moon.getEpochRiseMillies() == 0) {
            TextView textView10 = binding().tvMoonrise;
            textView10.setText(getString(R.string.na));
        } else {
            String time_format = timeFormatType2 == 0 ? "h:mm a" : "H:mm";
            TextView textView11 = binding().tvMoonrise;
            Lazy formatter = DateFormatUtils.formatter;
            long epochRiseMillies2 = moon.getEpochRiseMillies();
            TimeZone timeZone2 = this.timeZone;
            if (timeZone2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timeZone");
                throw null;
            }
            // Times are printed in timeZone, so they follow the zone from the arguments when one
            // was supplied.
            textView11.setText(DateFormatUtils.formatDate(epochRiseMillies2, time_format, timeZone2));
        }
        if (moon.getEpochSetMillies() == 0) {
            TextView textView12 = binding().tvMoonset;
            textView12.setText(getString(R.string.na));
        } else {
            String time_format2 = timeFormatType2 == 0 ? "h:mm a" : "H:mm";
            TextView textView13 = binding().tvMoonset;
            Lazy formatter2 = DateFormatUtils.formatter;
            long epochSetMillies2 = moon.getEpochSetMillies();
            TimeZone timeZone3 = this.timeZone;
            if (timeZone3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timeZone");
                throw null;
            }
            textView13.setText(DateFormatUtils.formatDate(epochSetMillies2, time_format2, timeZone3));
        }
        // The phase text is derived from the moon phase value, while the image is chosen from the
        // moon age.
        binding().tvMoonPhase.setText(WeatherIconMapper.getMoonPhaseDescription(requireContext(), moon.getMoonPhase()));
        binding().imgMoonPhase.setImageResource(WeatherIconMapper.getMoonPhaseResId(moon.getMoonAge()));
        // Dark mode recolours with three theme colours: theme_content_dark for main text,
        // theme_content_dark_light for titles, dividers and moon times, and
        // theme_content_dark_dividing for the dividing lines and divider bar. A radius of 0 in
        // setShadowLayer removes any text shadow, and the three holders switch to the dark
        // background drawable.
        if (isDarkMode()) {
            FragmentDailyWeatherDetailBinding binding = binding();
            int resolveColor = NumberFormatter.resolveColor(R.color.theme_content_dark, this);
            int resolveColor2 = NumberFormatter.resolveColor(R.color.theme_content_dark_light, this);
            int resolveColor3 = NumberFormatter.resolveColor(R.color.theme_content_dark_dividing, this);
            binding.tvDayTemp.setTextColor(resolveColor);
            TextView textView14 = binding.tvDayTemp;
            Intrinsics.checkNotNullExpressionValue(textView14, "tvDayTemp");
            textView14.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            TextView textView15 = binding.tvNightTemp;
            textView15.setTextColor(resolveColor);
            textView15.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            TextView textView16 = binding.tvDayPhrase;
            textView16.setTextColor(resolveColor);
            textView16.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            TextView textView17 = binding.tvNightPhrase;
            textView17.setTextColor(resolveColor);
            textView17.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            TextView textView18 = binding.tvDayTitle;
            textView18.setTextColor(resolveColor2);
            textView18.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            TextView textView19 = binding.tvNightTitle;
            textView19.setTextColor(resolveColor2);
            textView19.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            binding.divider1.setBackgroundColor(resolveColor2);
            binding.divider2.setBackgroundColor(resolveColor2);
            binding.divider3.setBackgroundColor(resolveColor2);
            binding.divider4.setBackgroundColor(resolveColor2);
            binding.dividingLine1.setBackgroundColor(resolveColor3);
            binding.dividingLine2.setBackgroundColor(resolveColor3);
            binding.tvMoonrise.setTextColor(resolveColor2);
            binding.tvMoonset.setTextColor(resolveColor2);
            binding.sunRiseView.setTextColor(resolveColor);
            binding.dayLightTimeSun.setTextColor(resolveColor);
            binding.dayLightTimeMoon.setTextColor(resolveColor2);
            binding.tvMoonPhase.setTextColor(resolveColor);
            ImageView imageView = binding.imgMoonRise;
            UiHelpers.setImageTint(imageView, "imgMoonRise", resolveColor2, imageView);
            ImageView imageView2 = binding.imgMoonSet;
            Intrinsics.checkNotNullExpressionValue(imageView2, "imgMoonSet");
            ImageViewCompat.setImageTintList(imageView2, ColorStateList.valueOf(resolveColor2));
            binding.dividerBar.setBackgroundTintList(ColorStateList.valueOf(NumberFormatter.resolveColor(R.color.theme_content_dark_dividing, this)));
            binding.holder1.setBackgroundResource(R.drawable.holder_content_dark);
            binding.holder2.setBackgroundResource(R.drawable.holder_content_dark);
            binding.holder3.setBackgroundResource(R.drawable.holder_content_dark);
        }
    }

    /**
     * Cloud cover as a whole percentage in the default locale, so 75 becomes 75%.
     */
    public static String formatCloudCover(DailyForecastItemBean.DayBean dayBean) {
        int cloudCover = dayBean.getCloudCover();
        String string_percent = "%d%%";
        Locale locale = Locale.getDefault();
        return String.format(locale, string_percent, Arrays.copyOf(new Object[]{cloudCover}, 1));
    }

    /**
     * Converts a precipitation amount into the unit precipitationUnit names for the same setting:
     * 0 cm, 1 mm, any other value inches. Unit type 3 goes through mm2cm or mm2in, or is returned
     * as-is for setting 1. Unit type 4 goes through cm2in or cm2mm, or is returned as-is for
     * setting 0. Every other type goes through in2cm or in2mm, or is returned as-is for any other
     * setting. Converted cm and inch results keep two decimals, mm results one.
     */
    public static String formatUnitValue(UnitValueBean unitValueBean) {
        // Converting branches parse the value with Float.parseFloat, which throws
        // NumberFormatException for non-numeric text; formatting uses the default locale, so 1.5
        // inches shown in cm would use a comma decimal separator in a German locale.
        if (unitValueBean.getUnitType() != 3) {
            if (unitValueBean.getUnitType() != 4) {
                int lengthUnit = AppSettings.getPrecipUnit();
                if (lengthUnit == 0) {
                    Locale locale = Locale.getDefault();
                    String string_prcision_1 = "%1$.2f";
                    return String.format(locale, string_prcision_1, Arrays.copyOf(new Object[]{Float.valueOf(Units.INSTANCE.in2cm(Float.parseFloat(unitValueBean.getValue())))}, 1));
                }
                if (lengthUnit != 1) {
                    return unitValueBean.getValue();
                }
                Locale locale4 = Locale.getDefault();
                String string_prcision_2 = "%1$.1f";
                return String.format(locale4, string_prcision_2, Arrays.copyOf(new Object[]{Float.valueOf(Units.INSTANCE.in2mm(Float.parseFloat(unitValueBean.getValue())))}, 1));
            }
            int lengthUnit2 = AppSettings.getPrecipUnit();
            if (lengthUnit2 == 0) {
                return unitValueBean.getValue();
            }
            if (lengthUnit2 != 1) {
                Locale locale5 = Locale.getDefault();
                String string_prcision = "%1$.2f";
                return String.format(locale5, string_prcision, Arrays.copyOf(new Object[]{Float.valueOf(Units.INSTANCE.cm2in(Float.parseFloat(unitValueBean.getValue())))}, 1));
            }
            Locale locale6 = Locale.getDefault();
            String string_prcision_3 = "%1$.1f";
            return String.format(locale6, string_prcision_3, Arrays.copyOf(new Object[]{Float.valueOf(Units.INSTANCE.cm2mm(Float.parseFloat(unitValueBean.getValue())))}, 1));
        }
        int lengthUnit3 = AppSettings.getPrecipUnit();
        if (lengthUnit3 == 0) {
            Locale locale7 = Locale.getDefault();
            String string_prcision = "%1$.2f";
            return String.format(locale7, string_prcision, Arrays.copyOf(new Object[]{Float.valueOf(Units.INSTANCE.mm2cm(Float.parseFloat(unitValueBean.getValue())))}, 1));
        }
        if (lengthUnit3 != 1) {
            Locale locale8 = Locale.getDefault();
            String string_prcision = "%1$.2f";
            return String.format(locale8, string_prcision, Arrays.copyOf(new Object[]{Float.valueOf(Units.INSTANCE.mm2in(Float.parseFloat(unitValueBean.getValue())))}, 1));
        }
        // Pass-through branches return the stored string untouched: unit type 3 with value "2.4"
        // and setting 1 stays "2.4" and is labelled with precip_mm.
        return unitValueBean.getValue();
    }

    /**
     * Fetches the binding from the delegate; the first call binds requireView(), so the fragment's
     * view must exist by then.
     */
    public final FragmentDailyWeatherDetailBinding binding() {
        return (FragmentDailyWeatherDetailBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * Formats a wind speed for the wind unit setting: 0 uses the Kmh speed, 1 the Mph speed, 2 the
     * Ms speed and 3 the Kt speed, each rounded by roundFloat into its own string resource.
     * Setting 4 prints the Beaufort number computed from the Ms speed followed by the st_beaufort
     * label, and any other setting yields an empty string.
     */
    public final String formatWind(WindUnitsBean windUnitsBean) {
        int windUnit = AppSettings.getWindUnit();
        if (windUnit == 0) {
            String text = getString(R.string.wind_speed_unit_kmh_format, MathUtils.roundFloat(windUnitsBean.getSpeedByKmh()));
            Intrinsics.checkNotNullExpressionValue(text, "getString(\n             \u2026oundToInt()\n            )");
            return text;
        }
        if (windUnit == 1) {
            String text = getString(R.string.wind_speed_unit_mph_format, MathUtils.roundFloat(windUnitsBean.getSpeedByMph()));
            Intrinsics.checkNotNullExpressionValue(text, "getString(\n             \u2026oundToInt()\n            )");
            return text;
        }
        if (windUnit == 2) {
            String text = getString(R.string.wind_speed_unit_ms_format, MathUtils.roundFloat(windUnitsBean.getSpeedByMs()));
            Intrinsics.checkNotNullExpressionValue(text, "getString(\n             \u2026oundToInt()\n            )");
            return text;
        }
        if (windUnit != 3) {
            if (windUnit != 4) {
                return "";
            }
            // Uses the default locale, so a Beaufort number of 4 reads "4 " followed by the label.
            String string_beaufort = "%s %s";
            ArrayMap<String, Integer> iconCodeToIndex = WeatherIconMapper.iconCodeToIndex;
            Object[] args = {String.valueOf(WeatherIconMapper.getBeaufortScale(windUnitsBean.getSpeedByMs())), requireContext().getString(R.string.st_beaufort)};
            return String.format(string_beaufort, Arrays.copyOf(args, 2));
        }
        String text = getString(R.string.wind_speed_unit_kt_format, MathUtils.roundFloat(windUnitsBean.getSpeedByKt()));
        Intrinsics.checkNotNullExpressionValue(text, "getString(\n             \u2026oundToInt()\n            )");
        return text;
    }

    /**
     * Label that pairs with formatUnitValue's number for the precipitation setting: 0 gives
     * precip_cm, 1 precip_mm and any other value precip_in.
     */
    public final String precipitationUnit() {
        String unit;
        int lengthUnit = AppSettings.getPrecipUnit();
        if (lengthUnit == 0) {
            unit = getString(R.string.precip_cm);
            Intrinsics.checkNotNullExpressionValue(unit, "getString(R.string.precip_cm)");
            return unit;
        }
        if (lengthUnit != 1) {
            unit = getString(R.string.precip_in);
            Intrinsics.checkNotNullExpressionValue(unit, "getString(R.string.precip_in)");
            return unit;
        }
        unit = getString(R.string.precip_mm);
        Intrinsics.checkNotNullExpressionValue(unit, "getString(R.string.precip_mm)");
        return unit;
    }
}

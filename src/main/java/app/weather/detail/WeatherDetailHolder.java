/*
 * Fills a grid of small weather tiles and opens a detail screen when one is tapped. observeData
 * subscribes to the view model's current conditions and daily items, and to the distance, pressure
 * and wind unit settings. Each update stores its value in a field and calls buildDetailItems,
 * which formats the stored data into tiles for SimpleDetailAdapter. Taps come back as an item
 * type; the handler gathers that screen's data and, only when none of it is null, passes a launch
 * action to InterstitialAds.showAdOrPremium.
 */
package app.weather.detail;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.util.NumberFormatter;
import androidx.recyclerview.widget.RecyclerView;

import app.core.InterstitialAds;
import app.core.Resource;
import app.extensions.ViewExtensionsKt;
import app.home.holder.BaseCardHolder;
import weather.icon.WeatherIconMapper;
import settings.AppSettings;
import utils.DrawableUtils;
import utils.ViewUtils;

import com.weather.nold.api.Units;
import com.weather.nold.api.base.UnitModels;
import com.weather.nold.api.base.UnitValueBean;
import com.weather.nold.api.base.WindBean;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.bean.HolderCardSetting;
import com.weather.nold.databinding.HolderDetailSimpleBinding;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.WeatherViewModel;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 简单风卡，以及气压、湿度等简单数据
 */
public final class WeatherDetailHolder extends BaseCardHolder {
    /**
     * Holds the single property reference that keys the lazy view-binding delegate in the
     * constructor; the static initializer at the end of the class fills it.
     */
    public static final kotlin.reflect.KProperty<Object>[] viewBindingProperties;

    public final View rootView;

    // 分别点击跳转对应界面的标签
    public final int typeWind = 1;
    /**
     * The plain wind speed tile uses type 0 rather than any of these constants, and the click
     * handler sends 0, typeWind and typeWindDirection to the same wind screen. Values must stay
     * distinct because the handler tells tiles apart by them.
     */
    public final int typeWindDirection = 2;
    public final int typePressure = 3;
    public final int typeDewPoint = 4;
    public final int typeHumidity = 5;
    public final int typeVisibility = 6;
    public final int typeUv = 7;
    public final int typePrecipitation = 8;

    /**
     * Both stay null until the first non-null data arrives from the view model. buildDetailItems
     * draws nothing while currentCondition is null, and the precipitation tile shows an empty
     * string while dailyForecastItem is null.
     */
    public CurrentConditionBean currentCondition;
    public DailyForecastItemBean dailyForecastItem;
    /**
     * -1 means no unit has been read yet, so the first unit code of 0 or above from any unit
     * LiveData differs and triggers a rebuild. While windUnit is still -1, wind formatting falls
     * back to km/h; a visibilityUnit of -1 yields an empty visibility value.
     */
    public int visibilityUnit = -1;
    public int pressureUnit = -1;
    public int windUnit = -1;

    /**
     * Receives the tile list from buildDetailItems and reports taps back through onItemClick with
     * the tapped item's type.
     */
    public final SimpleDetailAdapter adapter;

    public WeatherDetailHolder(final View view, WeatherViewModel viewModel) {
        super(view, viewModel);
        rootView = view;
        by.kirich1409.viewbindingdelegate.LazyViewBindingProperty viewBinding$delegate = new by.kirich1409.viewbindingdelegate.LazyViewBindingProperty<>(new HolderBinder());
        this.adapter = new SimpleDetailAdapter();

        ((HolderDetailSimpleBinding) viewBinding$delegate.getValue(this, WeatherDetailHolder.viewBindingProperties[0])).recyclerView.setAdapter(adapter);
        ((HolderDetailSimpleBinding) viewBinding$delegate.getValue(this, WeatherDetailHolder.viewBindingProperties[0])).recyclerView.addItemDecoration(new WeatherDetailHolder.SpacingItemDecoration());
        // Each branch reads the latest currentCondition and view model data at tap time. It
        // returns without acting if any piece the target screen needs is null, so a tap made
        // before the data loads is ignored.
        adapter.onItemClick = new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object o) {
                int type = ((Number) o).intValue();
                WeatherDetailHolder holder = WeatherDetailHolder.this;
                CurrentConditionBean condition;
                List<HourlyForecastBean> hourlyForecasts;
                List<DailyForecastItemBean> dailyForecasts;
                LocationBean location;
                // Type 0 is the wind speed tile from buildDetailItems; the gust and direction
                // tiles open the same wind screen.
                if (type == 0 || type == holder.typeWind || type == holder.typeWindDirection) {
                    condition = holder.currentCondition;
                    if (condition == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    hourlyForecasts = holder.getViewModel().getHourlyForecasts();
                    if (hourlyForecasts == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    DailyForecastBean dailyForecast = holder.getViewModel().getDailyForecast();
                    if (dailyForecast == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    dailyForecasts = dailyForecast.getDailyForecasts();
                    if (dailyForecasts == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    location = holder.getViewModel().getLocation();
                    if (location == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    // The action only stores the references gathered above; the screen opens when
                    // its invoke runs.
                    InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(holder), new WindLauncher(holder, condition, hourlyForecasts, dailyForecasts, location));
                } else if (type == holder.typePrecipitation) {
                    condition = holder.currentCondition;
                    if (condition == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    hourlyForecasts = holder.getViewModel().getHourlyForecasts();
                    if (hourlyForecasts == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    DailyForecastBean dailyForecast = holder.getViewModel().getDailyForecast();
                    if (dailyForecast == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    dailyForecasts = dailyForecast.getDailyForecasts();
                    if (dailyForecasts == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    location = holder.getViewModel().getLocation();
                    if (location == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(holder), new OpenPrecipitationAction(holder, condition, hourlyForecasts, dailyForecasts, location));
                } else if (type == holder.typeUv) {
                    condition = holder.currentCondition;
                    if (condition == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    hourlyForecasts = holder.getViewModel().getHourlyForecasts();
                    if (hourlyForecasts == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    DailyForecastBean dailyForecast = holder.getViewModel().getDailyForecast();
                    if (dailyForecast == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    dailyForecasts = dailyForecast.getDailyForecasts();
                    if (dailyForecasts == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    location = holder.getViewModel().getLocation();
                    if (location == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(holder), new UvIndexLaunchAction(holder, condition, hourlyForecasts, dailyForecasts, location));
                } else if (type == holder.typeVisibility) {
                    condition = holder.currentCondition;
                    if (condition == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    hourlyForecasts = holder.getViewModel().getHourlyForecasts();
                    if (hourlyForecasts == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    location = holder.getViewModel().getLocation();
                    if (location == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(holder), new VisibilityLauncher(holder, condition, hourlyForecasts, location));
                } else if (type == holder.typeHumidity || type == holder.typeDewPoint) {
                    condition = holder.currentCondition;
                    if (condition == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    hourlyForecasts = holder.getViewModel().getHourlyForecasts();
                    if (hourlyForecasts == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    location = holder.getViewModel().getLocation();
                    if (location == null) {
                        return kotlin.Unit.INSTANCE;
                    }

                    InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(holder), new OpenHumidityAction(holder, condition, hourlyForecasts, location));
                }

                // Types not matched above, such as typePressure, fall through to here, and the tap
                // has no effect.
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    @Override
    public final void observeData() {
        super.observeData();
        // Observers are bound to the view model's navigator lifecycle owner. If it is null, none
        // of the subscriptions below are made and the card never fills.
        androidx.lifecycle.LifecycleOwner owner = this.getViewModel().navigator;
        if (owner != null) {
            // On each non-null result, the distance and pressure units are re-read from
            // AppSettings before building, so the first build already uses the saved units. The
            // wind unit is not read here; it comes only from its own LiveData.
            this.getViewModel().currentLive.observe(owner, new WeatherDetailHolder.FunctionObserver(new kotlin.jvm.functions.Function1() {
                @Override
                public final Object invoke(Object it) {
                    Resource resource = (Resource) it;
                    if (resource.data != null) {
                        WeatherDetailHolder.this.visibilityUnit = AppSettings.getDistanceUnit();
                        WeatherDetailHolder.this.pressureUnit = AppSettings.getPressureUnit();
                        WeatherDetailHolder.this.currentCondition = (CurrentConditionBean) resource.data;
                        WeatherDetailHolder.this.buildDetailItems();
                    }

                    return kotlin.Unit.INSTANCE;
                }
            }));
            this.getViewModel();
            // Rebuilds only when the distance unit actually changes; the Integer is unboxed for
            // the comparison with the int field.
            AppSettings.getDistanceUnitLive().observe(owner, new WeatherDetailHolder.FunctionObserver(new kotlin.jvm.functions.Function1() {
                @Override
                public final Object invoke(Object o) {
                    Integer it = (Integer) o;
                    if (WeatherDetailHolder.this.visibilityUnit != it) {
                        WeatherDetailHolder.this.visibilityUnit = it;
                        WeatherDetailHolder.this.buildDetailItems();
                    }

                    return kotlin.Unit.INSTANCE;
                }
            }));
            // A new daily item only supplies the precipitation tile; buildDetailItems still does
            // nothing until a current condition exists.
            this.getViewModel().getDailyItemsLive().observe(owner, new WeatherDetailHolder.FunctionObserver(new kotlin.jvm.functions.Function1() {
                @Override
                public final Object invoke(Object it) {
                    it = ((Resource) it).data;
                    if (it != null) {
                        WeatherDetailHolder.this.dailyForecastItem = (DailyForecastItemBean) it;
                        WeatherDetailHolder.this.buildDetailItems();
                    }

                    return kotlin.Unit.INSTANCE;
                }
            }));
            this.getViewModel();
            androidx.lifecycle.MutableLiveData pressureLive = AppSettings.pressureUnitLive;
            // Seeding the LiveData with the stored pressure unit when it has no value yet ensures
            // the observer below receives a value once the owner is active.
            if (!pressureLive.isInitialized()) {
                pressureLive.setValue(AppSettings.getPressureUnit());
            }

            pressureLive.observe(owner, new WeatherDetailHolder.FunctionObserver(new kotlin.jvm.functions.Function1() {
                @Override
                public final Object invoke(Object o) {
                    Integer it = (Integer) o;
                    if (WeatherDetailHolder.this.pressureUnit != it) {
                        WeatherDetailHolder.this.pressureUnit = it;
                        WeatherDetailHolder.this.buildDetailItems();
                    }

                    return kotlin.Unit.INSTANCE;
                }
            }));
            this.getViewModel();
            // Wind unit changes rebuild the whole list, since both the wind speed and gust tiles
            // format through windUnit.
            AppSettings.getWindUnitLive().observe(owner, new WeatherDetailHolder.FunctionObserver(new kotlin.jvm.functions.Function1() {
                @Override
                public final Object invoke(Object o) {
                    Integer it = (Integer) o;
                    if (WeatherDetailHolder.this.windUnit != it) {
                        WeatherDetailHolder.this.windUnit = it;
                        WeatherDetailHolder.this.buildDetailItems();
                    }

                    return kotlin.Unit.INSTANCE;
                }
            }));
        }

    }

    @Override
    public final void onSettingChanged(HolderCardSetting cardSetting) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardSetting, "cardSetting");
        // Rebuilds the tile background in the card colour from the settings, with a radius
        // argument of 6, and makes the adapter redraw with it.
        GradientDrawable drawable = DrawableUtils.createRoundedBackground(ViewUtils.getContext(this), cardSetting.getCardHolderColor(), 6);
        SimpleDetailAdapter detailAdapter = this.adapter;
        detailAdapter.background = drawable;
        detailAdapter.refresh();
    }

    @Override
    public final void onEnabledChanged(boolean isChecked) {
        SimpleDetailAdapter detailAdapter = this.adapter;
        // The flag is copied to the adapter's darkTheme, and a refresh happens only when the value
        // actually changes, so a repeated value causes no redraw.
        if (isChecked != detailAdapter.darkTheme) {
            detailAdapter.darkTheme = isChecked;
            detailAdapter.refresh();
        }
    }

    /**
     * Turns a wind reading into the number string for the current windUnit. Codes 0 (km/h), 1
     * (mph) and 3 (knots) go through NumberFormatter.round with 1, and 2 (m/s) with 0. Code 4
     * converts m/s to a Beaufort scale number. Any other code, including the initial -1, uses
     * km/h. The unit text comes separately from windUnitLabel, whose cases must stay in step with
     * these.
     */
    public final String formatWindSpeed(WindBean windBean) {
        String speed;
        switch (this.windUnit) {
            case 0:
                speed = String.valueOf(NumberFormatter.round(windBean.getSpeedByKmh(), 1));
                break;
            case 1:
                speed = String.valueOf(NumberFormatter.round(windBean.getSpeedByMph(), 1));
                break;
            case 2:
                speed = String.valueOf(NumberFormatter.round(windBean.getSpeedByMs(), 0));
                break;
            case 3:
                speed = String.valueOf(NumberFormatter.round(windBean.getSpeedByKt(), 1));
                break;
            case 4:
                androidx.collection.ArrayMap<String, Integer> iconCodes = WeatherIconMapper.iconCodeToIndex;
                speed = String.valueOf(WeatherIconMapper.getBeaufortScale(windBean.getSpeedByMs()));
                break;
            default:
                speed = String.valueOf(NumberFormatter.round(windBean.getSpeedByKmh(), 1));
        }

        return speed;
    }

    /**
     * Returns the localized unit string that matches formatWindSpeed's choice for the same
     * windUnit, with km/h as the default.
     */
    public final String windUnitLabel() {
        int labelRes;
        switch (this.windUnit) {
            case 0:
                labelRes = R.string.kmh;
                break;
            case 1:
                labelRes = R.string.mph;
                break;
            case 2:
                labelRes = R.string.ms;
                break;
            case 3:
                labelRes = R.string.kt;
                break;
            case 4:
                labelRes = R.string.st_beaufort;
                break;
            default:
                labelRes = R.string.kmh;
        }

        return this.getStringRes(labelRes);
    }

    @Override
    public final void onModeChanged() {
        this.buildDetailItems();
    }

    /**
     * Rebuilds the whole list from the stored condition, daily item and units each time any of
     * them changes. While currentCondition is null the adapter is not touched. Nine tiles are
     * added in a fixed order: wind speed (type 0), gusts, direction, pressure, dew point,
     * humidity, visibility, UV and precipitation. The three-column spacing lays them out as three
     * rows.
     */
    public final void buildDetailItems() {
        CurrentConditionBean condition = this.currentCondition;
        if (condition != null) {
            List items = new ArrayList();
            String title = this.getStringRes(R.string.st_wind);
            Locale locale = Locale.getDefault();
            String speed = this.formatWindSpeed(condition.getWind());
            Object[] args = new Object[]{speed, this.windUnitLabel()};
            // Speed and unit label are joined with no space, so a speed of "12.3" is printed
            // directly followed by the label text.
            String value = String.format(locale, "%s%s", args);
            items.add(new DetailValueItem(0, R.drawable.ic_windmill, title, value));
            title = this.getStringRes(R.string.st_wind_gusts);
            locale = Locale.getDefault();
            speed = this.formatWindSpeed(condition.getWindGustBean());
            args = new Object[]{speed, this.windUnitLabel()};
            items.add(new DetailValueItem(this.typeWind, R.drawable.ic_new_wind_gust, title, String.format(locale, "%s%s", args)));
            title = this.getStringRes(R.string.wind_direction);
            String windDirection = condition.getWind().getDirectionName();
            Integer windDirectionDegrees = condition.getWind().getDirectionValue();
            // The direction tile carries the degree value as a fifth argument, alongside the
            // direction name.
            items.add(new DetailValueItem(this.typeWindDirection, R.drawable.ic_fengxiang, title, windDirection, windDirectionDegrees));
            title = this.getStringRes(R.string.st_weather_pressure);
            if (this.currentCondition == null) {
                value = "";
            } else {
                // Codes 0 (mbar) and the default (hPa) are rounded with roundToInt and printed
                // with %d; for example, 1013.6 mbar becomes 1014 plus the mbar label. Codes 1
                // (bar), 2 (psi), 3 (inHg) and 4 (mmHg) keep two decimals. The starting value of
                // -1 would fall to hPa, but currentLive sets pressureUnit before it builds.
                switch (this.pressureUnit) {
                    case 0:
                        locale = Locale.getDefault();
                        args = new Object[]{MathKt.roundToInt(condition.getPressureMbar()), this.getStringRes(R.string.mbar)};
                        value = String.format(locale, "%d%s", args);
                        break;
                    case 1:
                        locale = Locale.getDefault();
                        args = new Object[]{condition.getPressureBar(), this.getStringRes(R.string.bar)};
                        value = String.format(locale, "%.2f%s", args);
                        break;
                    case 2:
                        locale = Locale.getDefault();
                        args = new Object[]{condition.getPressurePsi(), this.getStringRes(R.string.psi)};
                        value = String.format(locale, "%.2f%s", args);
                        break;
                    case 3:
                        locale = Locale.getDefault();
                        args = new Object[]{condition.getPressureInHg(), this.getStringRes(R.string.inHg)};
                        value = String.format(locale, "%.2f%s", args);
                        break;
                    case 4:
                        locale = Locale.getDefault();
                        args = new Object[]{condition.getPressureMmHg(), this.getStringRes(R.string.mmHg)};
                        value = String.format(locale, "%.2f%s", args);
                        break;
                    default:
                        locale = Locale.getDefault();
                        args = new Object[]{MathKt.roundToInt(condition.getPressure_hPha()), this.getStringRes(R.string.hPa)};
                        value = String.format(locale, "%d%s", args);
                }
            }

            items.add(new DetailValueItem(this.typePressure, R.drawable.ic_pressure, title, value));
            title = this.getStringRes(R.string.st_dew_Point);
            if (this.currentCondition == null) {
                value = "";
            } else if (this.isDefaultMode()) {
                locale = Locale.getDefault();
                args = new Object[]{MathKt.roundToInt(condition.getDewpointC())};
                value = String.format(locale, "%d°", args);
            } else {
                locale = Locale.getDefault();
                args = new Object[]{MathKt.roundToInt(condition.getDewpointF())};
                value = String.format(locale, "%d°", args);
            }

            items.add(new DetailValueItem(this.typeDewPoint, R.drawable.ic_ludian, title, value));
            title = this.getStringRes(R.string.st_weather_humidity);
            if (this.currentCondition == null) {
                value = "";
            } else {
                locale = Locale.getDefault();
                // %d needs an integral humidity value, and %% is an escaped percent sign, so 65
                // prints as 65%.
                args = new Object[]{condition.getRelativeHumidity()};
                value = String.format(locale, "%d%%", args);
            }

            items.add(new DetailValueItem(this.typeHumidity, R.drawable.ic_humidity, title, value));
            title = this.getStringRes(R.string.st_weather_visibility);
            if (this.currentCondition == null) {
                value = "";
            } else {
                UnitModels visibility = condition.getVisibility();
                if (visibility == null) {
                    value = "";
                } else {
                    UnitValueBean metric = visibility.getMetric();
                    if (metric == null) {
                        value = "";
                    } else {
                        // The metric value arrives as text; a string that cannot be parsed becomes
                        // 0 instead of failing, and the tile then shows zero.
                        Float parsed = StringsKt.toFloatOrNull(metric.getValue());
                        float variable = parsed != null ? parsed.floatValue() : 0.0F;
                        // Code 0 shows the metric number with one decimal and its own unit text.
                        // Code 1 converts with km2mi and uses the imperial unit text. Code 2
                        // converts with km2m and prints the result with %d and a fixed M. Any
                        // other code, including -1, leaves the value empty.
                        int unit = this.visibilityUnit;
                        if (unit != 0) {
                            if (unit != 1) {
                                if (unit != 2) {
                                    value = "";
                                } else {
                                    locale = Locale.getDefault();
                                    args = new Object[]{Units.INSTANCE.km2m(variable), "M"};
                                    value = String.format(locale, "%d %s", args);
                                }
                            } else {
                                locale = Locale.getDefault();
                                args = new Object[2];
                                args[0] = Units.INSTANCE.km2mi(variable);
                                UnitModels imperialVisibility = condition.getVisibility();
                                // getVisibility is read a second time here, and the non-null check
                                // throws if it has returned null since the check above.
                                kotlin.jvm.internal.Intrinsics.checkNotNull(imperialVisibility);
                                args[1] = imperialVisibility.getImperial().getUnit();
                                value = String.format(locale, "%.1f %s", args);
                            }
                        } else {
                            locale = Locale.getDefault();
                            // For example, metric text "16.1" with code 0 prints 16.1, a space and
                            // the metric unit text.
                            value = String.format(locale, "%.1f %s", new Object[]{variable, metric.getUnit()});
                        }
                    }
                }
            }

            items.add(new DetailValueItem(this.typeVisibility, R.drawable.ic_visibility_1, title, value));
            title = this.getStringRes(R.string.st_weather_uv);
            if (this.currentCondition == null) {
                value = "";
            } else {
                locale = Locale.getDefault();
                args = new Object[]{condition.getUvIndex(), condition.getUvIndexStr()};
                // Prints the numeric index followed by its text rating in parentheses.
                value = String.format(locale, "%d(%s)", args);
            }

            items.add(new DetailValueItem(this.typeUv, R.drawable.ic_visibility_1, title, value));
            title = this.getStringRes(R.string.st_precipitation);
            // Precipitation comes from the daily item, not the current condition, so it stays
            // empty until getDailyItemsLive delivers data.
            DailyForecastItemBean dailyItem = this.dailyForecastItem;
            if (dailyItem == null) {
                value = "";
            } else {
                locale = Locale.getDefault();
                args = new Object[]{dailyItem.getPrecipitationProbability()};
                value = String.format(locale, "%d%%", args);
            }

            items.add(new DetailValueItem(this.typePrecipitation, R.drawable.ic_precip, title, value));
            // Hands the list built above to the adapter; a new list is created on every call.
            this.adapter.submitList(items);
        }

    }

    /**
     * Spaces the tiles for a three-column grid. The column is the adapter position modulo 3. Outer
     * edges get no horizontal inset, inner edges get the small gap, and every tile gets the large
     * gap above it.
     */
    public static final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        public final int smallSpacing;
        public final int largeSpacing;

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outRect, "outRect");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
            // Position 4 gives 4 % 3 = 1, the middle column, so both sides get smallSpacing. A
            // view with no adapter position gives -1, and -1 % 3 is -1 in Java, so no case matches
            // and outRect keeps its previous contents.
            int positionInRow = parent.getChildAdapterPosition(view) % 3;
            switch (positionInRow) {
                case 0:
                    outRect.set(0, this.largeSpacing, this.smallSpacing, 0);
                    break;
                case 1:
                    outRect.set(this.smallSpacing, this.largeSpacing, this.smallSpacing, 0);
                    break;
                case 2:
                    outRect.set(this.smallSpacing, this.largeSpacing, 0, 0);
            }

        }

        public SpacingItemDecoration() {
            // Converts 4 and 8 dp to pixels with the system display density, adding 0.5 before
            // truncating to round. At density 2.75, 4*2.75+0.5 = 11.5 truncates to 11, and
            // 8*2.75+0.5 = 22.5 truncates to 22.
            this.smallSpacing = (int) (4 * Resources.getSystem().getDisplayMetrics().density + 0.5F);
            this.largeSpacing = (int) (8 * Resources.getSystem().getDisplayMetrics().density + 0.5F);
        }
    }

    /**
     * Adapts a Kotlin one-argument function to a LiveData Observer; onChanged forwards each value
     * to the function and ignores its result.
     */
    public static final class FunctionObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
        public final kotlin.jvm.functions.Function1 function;

        @Override
        public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }

        /**
         * Two observers are equal when the other is both an Observer and a FunctionAdapter
         * wrapping an equal function. hashCode follows the wrapped function, so equal observers
         * share a hash code.
         */
        @Override
        public final boolean equals(Object other) {
            boolean result;
            if (other instanceof androidx.lifecycle.Observer && other instanceof kotlin.jvm.internal.FunctionAdapter) {
                kotlin.Function otherFunction = ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate();
                result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, otherFunction);
            } else {
                result = false;
            }

            return result;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }

        public FunctionObserver(kotlin.jvm.functions.Function1 function) {
            this.function = function;
        }
    }

    /**
     * Tells the view-binding delegate how to get the binding by binding HolderDetailSimpleBinding
     * to the view holder's item view; super(1) gives it an arity of one.
     */
    public static final class HolderBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public HolderBinder() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            return HolderDetailSimpleBinding.bind(viewHolder.itemView);
        }
    }

    static {
        // Describes the viewBinding property by owner class, name and getter signature. The
        // resulting reference is used only as the key passed to the delegate's getValue.
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl viewBindingProperty = new kotlin.jvm.internal.PropertyReference1Impl(WeatherDetailHolder.class, "viewBinding",
                "getViewBinding()Lcom/weather/nold/databinding/HolderDetailSimpleBinding;", 0);
        properties[0] = kotlin.jvm.internal.Reflection.property1(viewBindingProperty);
        viewBindingProperties = properties;
    }
}

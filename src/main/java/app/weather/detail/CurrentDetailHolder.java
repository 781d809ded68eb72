/*
 * Shows a card of current weather details (humidity, pressure, visibility, dew point, UV index,
 * wind and precipitation probability) inside a RecyclerView holder, and opens a detail screen when
 * a tile is tapped. observeData subscribes to the view model's current-conditions and daily-item
 * LiveData and to three unit-setting LiveData streams. Each non-empty current-conditions value is
 * stored in currentCondition and redraws every tile, while a unit change redraws only its own
 * tile. The update methods read currentCondition and the stored unit indexes, so they do nothing
 * until a current-conditions value has arrived. The constructor wires the tile click handlers, and
 * the base holder's theme, mode and setting callbacks recolor views or refresh single tiles.
 */
package app.weather.detail;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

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
import com.weather.nold.databinding.HolderDetailBinding;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.WeatherViewModel;
import com.weather.nold.ui.secondary_pager.WindActivity;

import app.core.InterstitialAds;
import app.core.Resource;
import app.extensions.ViewExtensionsKt;
import app.home.holder.BaseCardHolder;
import settings.AppSettings;
import utils.DrawableUtils;
import kotlin.math.MathKt;
import app.util.NumberFormatter;
import kotlin.text.StringsKt;
import textformat.TextFormatter;
import utils.ViewUtils;
import weather.icon.WeatherIconMapper;

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Holder state shared by the observers and update methods: currentCondition is the last
 * current-conditions bean received, and each unit index records which unit its tile was last drawn
 * in.
 */
public final class CurrentDetailHolder extends BaseCardHolder {
    /**
     * Single-entry property table for the lazy binding delegate; entry 0 describes the viewBinding
     * property, and getViewBinding passes it to the delegate on every call.
     */
    public static final KProperty<Object>[] DELEGATED_PROPERTIES = new KProperty[]{Reflection.property1(new PropertyReference1Impl(CurrentDetailHolder.class, "viewBinding", "getViewBinding()Lcom/weather/nold/databinding/HolderDetailBinding;", 0))};
    public CurrentConditionBean currentCondition;
    /**
     * The binding is built on first access by BindingFactory, which binds the generated layout
     * class to this holder's itemView.
     */
    public final LazyViewBindingProperty bindingDelegate = new LazyViewBindingProperty<>(new BindingFactory());
    /**
     * -1 means no unit has been applied yet, so the first value from a unit stream never matches
     * and always triggers a redraw; updatePressure sends -1 to its default hPa branch.
     */
    public int pressureUnitIndex = -1;
    /**
     * With -1, updateVisibility matches none of its cases and leaves the visibility views as they
     * are; the current-conditions observer overwrites it from settings before its first draw.
     */
    public int visibilityUnitIndex = -1;
    /**
     * Unlike pressure and visibility, this index is set only by the wind-unit stream, so until
     * that stream emits, updateWind takes its default km/h branch.
     */
    public int windUnitIndex = -1;

    @Override
    public final void observeData() {
        super.observeData();
        LifecycleOwner navigator = getViewModel().navigator;
        if (navigator != null) {
            LiveData live = getViewModel().currentLive;
            live.observe(navigator, new FunctionObserver(new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object value) {
                    Resource resource = (Resource) value;
                    // A Resource with null data leaves the card and currentCondition untouched, so
                    // the last good values stay on screen.
                    if (resource.data != null) {
                        // Units are read straight from settings before drawing, so the first draw
                        // uses the saved preferences even if the unit streams have not emitted
                        // yet; when they do emit the same values, their observers see a match and
                        // skip the redraw.
                        visibilityUnitIndex = AppSettings.getDistanceUnit();
                        pressureUnitIndex = AppSettings.getPressureUnit();
                        currentCondition = (CurrentConditionBean) resource.data;
                        // Failures while filling in the views are swallowed
                        try {
                            // Pressure and visibility are drawn first because they depend on the
                            // two indexes set just above.
                            updatePressure();
                            updateVisibility();
                            CurrentConditionBean bean = currentCondition;
                            if (bean != null) {
                                TextView humidityView = getViewBinding().tvHumidityValue;
                                // The one-element argument array gives a whole-number percent, so
                                // a relative humidity of 65 shows as 65%.
                                String humidity = String.format(Locale.getDefault(), "%d%%",
                                        Arrays.copyOf(new Object[]{Integer.valueOf(bean.getRelativeHumidity())}, 1));
                                Intrinsics.checkNotNullExpressionValue(humidity, "format(...)");
                                humidityView.setText(humidity);
                            }
                            updateDewPoint();
                            updateUvIndex();
                            updateWind();
                        } catch (Throwable e) {
                            ResultKt.createFailure(e);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }));
            getViewModel();
            LiveData visibilityUnitLive = AppSettings.getDistanceUnitLive();
            visibilityUnitLive.observe(navigator, new FunctionObserver(new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object value) {
                    Integer unit = (Integer) value;
                    // Visibility is redrawn only when the emitted unit differs from the one
                    // already applied. If no current-conditions value has arrived yet,
                    // updateVisibility returns early and only the index is stored.
                    if (unit == null || visibilityUnitIndex != unit.intValue()) {
                        Intrinsics.checkNotNullExpressionValue(unit, "it");
                        visibilityUnitIndex = unit;
                        updateVisibility();
                    }
                    return Unit.INSTANCE;
                }
            }));
            live = getViewModel().getDailyItemsLive();
            // The precipitation tile is fed from the daily-item stream, not from currentCondition,
            // so it updates on its own schedule and independently of the other tiles.
            live.observe(navigator, new FunctionObserver(new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object value) {
                    Object data = ((Resource) value).data;
                    if (data != null) {
                        DailyForecastItemBean bean = (DailyForecastItemBean) data;
                        TextView precipitationView = getViewBinding().tvPrecipitationValue;
                        Locale locale = Locale.getDefault();
                        // The probability is turned into a string and passed with the pattern %s%%
                        // and the target view, so the tile shows the number followed by a percent
                        // sign.
                        TextFormatter.formatTo(new Object[]{String.valueOf(bean.getPrecipitationProbability())}, 1, locale, "%s%%", "format(...)", precipitationView);
                    }
                    return Unit.INSTANCE;
                }
            }));
            getViewModel();
            MutableLiveData pressureUnitLive = AppSettings.pressureUnitLive;
            // The pressure stream is seeded from the saved setting when it has never held a value.
            // This ensures the observer below fires once on registration with a real unit instead
            // of waiting for the user to change it.
            if (!pressureUnitLive.isInitialized()) {
                pressureUnitLive.setValue(AppSettings.getPressureUnit());
            }
            pressureUnitLive.observe(navigator, new FunctionObserver(new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object value) {
                    Integer unit = (Integer) value;
                    // On registration before any current-conditions value arrives, the index moves
                    // from -1 to the saved unit and updatePressure returns early. The later
                    // current-conditions draw then uses that same unit.
                    if (unit == null || pressureUnitIndex != unit.intValue()) {
                        Intrinsics.checkNotNullExpressionValue(unit, "it");
                        pressureUnitIndex = unit;
                        updatePressure();
                    }
                    return Unit.INSTANCE;
                }
            }));
            getViewModel();
            LiveData windUnitLive = AppSettings.getWindUnitLive();
            // This stream is the only place windUnitIndex is assigned, so a wind-unit change both
            // records the unit and redraws the wind tile.
            windUnitLive.observe(navigator, new FunctionObserver(new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object value) {
                    Integer unit = (Integer) value;
                    if (unit == null || windUnitIndex != unit.intValue()) {
                        Intrinsics.checkNotNullExpressionValue(unit, "it");
                        windUnitIndex = unit;
                        updateWind();
                    }
                    return Unit.INSTANCE;
                }
            }));
        }
    }

    /**
     * Attaches click handlers to six tiles; the pressure tile gets none. Each handler collects its
     * data from the view model at tap time, and does nothing if any required piece is still null.
     */
    public CurrentDetailHolder(View itemView, WeatherViewModel viewModel) {
        super(itemView, viewModel);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        // The itemView parameter is reused as a scratch variable for each tile view in turn; the
        // base holder has already received the original view.
        itemView = getViewBinding().lyUvIndex;
        Intrinsics.checkNotNullExpressionValue(itemView, "viewBinding.lyUvIndex");
        ViewUtils.onClick(itemView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The UV tile uses the cached bean from the last current-conditions update and
                // also requires hourly forecasts, daily forecast items and a location.
                CurrentConditionBean currentCondition = CurrentDetailHolder.this.currentCondition;
                if (currentCondition != null) {
                    List<HourlyForecastBean> hourlyForecasts = CurrentDetailHolder.this.getViewModel().getHourlyForecasts();
                    if (hourlyForecasts != null) {
                        DailyForecastBean dailyForecastBean = CurrentDetailHolder.this.getViewModel().getDailyForecast();
                        if (dailyForecastBean != null) {
                            List<DailyForecastItemBean> dailyForecasts = dailyForecastBean.getDailyForecasts();
                            if (dailyForecasts != null) {
                                LocationBean location = CurrentDetailHolder.this.getViewModel().getLocation();
                                if (location != null) {
                                    // The host activity and an opener that carries the gathered
                                    // data are handed to InterstitialAds.showAdOrPremium, which
                                    // decides when the opener runs.
                                    InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(CurrentDetailHolder.this), new UvIndexPagerOpener(CurrentDetailHolder.this, currentCondition, hourlyForecasts, dailyForecasts, location));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        });
        itemView = getViewBinding().lyVisibility;
        Intrinsics.checkNotNullExpressionValue(itemView, "viewBinding.lyVisibility");
        ViewUtils.onClick(itemView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Visibility needs the cached bean, hourly forecasts and location, but no daily
                // forecast.
                CurrentConditionBean currentCondition = CurrentDetailHolder.this.currentCondition;
                if (currentCondition != null) {
                    List<HourlyForecastBean> hourlyForecasts = CurrentDetailHolder.this.getViewModel().getHourlyForecasts();
                    if (hourlyForecasts != null) {
                        LocationBean location = CurrentDetailHolder.this.getViewModel().getLocation();
                        if (location != null) {
                            InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(CurrentDetailHolder.this), new VisibilityPagerOpener(CurrentDetailHolder.this, currentCondition, hourlyForecasts, location));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        });
        itemView = getViewBinding().lyHumidity;
        Intrinsics.checkNotNullExpressionValue(itemView, "viewBinding.lyHumidity");
        ViewUtils.onClick(itemView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Humidity and dew point need only location and hourly forecasts, not
                // currentCondition, so these two tiles can open before any current-conditions
                // value has arrived.
                LocationBean location = viewModel.getLocation();
                if (location != null) {
                    List<HourlyForecastBean> hourlyForecasts = viewModel.getHourlyForecasts();
                    if (hourlyForecasts != null) {
                        InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(CurrentDetailHolder.this), new HumidityDialogOpener(CurrentDetailHolder.this, location, hourlyForecasts));
                    }
                }
                return Unit.INSTANCE;
            }
        });
        itemView = getViewBinding().lyDewPoint;
        Intrinsics.checkNotNullExpressionValue(itemView, "viewBinding.lyDewPoint");
        ViewUtils.onClick(itemView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                LocationBean location = viewModel.getLocation();
                if (location != null) {
                    List<HourlyForecastBean> hourlyForecasts = viewModel.getHourlyForecasts();
                    if (hourlyForecasts != null) {
                        // Opens through a SecondaryDialogOpener built from the same location and
                        // hourly data that the humidity tile uses.
                        InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(CurrentDetailHolder.this), new SecondaryDialogOpener(CurrentDetailHolder.this, location, hourlyForecasts));
                    }
                }
                return Unit.INSTANCE;
            }
        });
        itemView = getViewBinding().lyWind;
        Intrinsics.checkNotNullExpressionValue(itemView, "viewBinding.lyWind");
        ViewUtils.onClick(itemView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Wind reads the latest current-conditions value directly from currentLive instead
                // of the cached field. It also starts WindActivity directly rather than going
                // through InterstitialAds.
                Resource resource = (Resource) viewModel.currentLive.getValue();
                if (resource != null) {
                    CurrentConditionBean currentCondition = (CurrentConditionBean) resource.data;
                    if (currentCondition != null) {
                        List<HourlyForecastBean> hourlyForecasts = viewModel.getHourlyForecasts();
                        if (hourlyForecasts != null) {
                            DailyForecastBean dailyForecastBean = viewModel.getDailyForecast();
                            if (dailyForecastBean != null) {
                                List<DailyForecastItemBean> dailyForecasts = dailyForecastBean.getDailyForecasts();
                                if (dailyForecasts != null) {
                                    LocationBean location = viewModel.getLocation();
                                    if (location != null) {
                                        WindActivity.Launcher launcher = WindActivity.Companion;
                                        AppCompatActivity hostActivity = ViewExtensionsKt.getHostActivity(CurrentDetailHolder.this);
                                        launcher.getClass();
                                        WindActivity.Launcher.start(hostActivity, currentCondition, hourlyForecasts, dailyForecasts, location);
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        });
        itemView = getViewBinding().lyPrecipitation;
        Intrinsics.checkNotNullExpressionValue(itemView, "viewBinding.lyPrecipitation");
        ViewUtils.onClick(itemView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Precipitation requires the same five inputs as the UV tile before building its
                // opener.
                CurrentConditionBean currentCondition = CurrentDetailHolder.this.currentCondition;
                if (currentCondition != null) {
                    List<HourlyForecastBean> hourlyForecasts = viewModel.getHourlyForecasts();
                    if (hourlyForecasts != null) {
                        DailyForecastBean dailyForecastBean = viewModel.getDailyForecast();
                        if (dailyForecastBean != null) {
                            List<DailyForecastItemBean> dailyForecasts = dailyForecastBean.getDailyForecasts();
                            if (dailyForecasts != null) {
                                LocationBean location = viewModel.getLocation();
                                if (location != null) {
                                    InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(CurrentDetailHolder.this), new PrecipitationOpener(CurrentDetailHolder.this, currentCondition, hourlyForecasts, dailyForecasts, location));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Each call goes through the lazy delegate, so the first call binds the layout and later calls
     * return the same binding.
     */
    public final HolderDetailBinding getViewBinding() {
        return (HolderDetailBinding) bindingDelegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        int tintPrimary;
        int tintSecondary;
        int tintTertiary;
        ColorStateList containerColor;
        if (enabled) {
            tintPrimary = ContextCompat.getColor(ViewUtils.getContext(this), R.color.theme_content_dark);
            tintSecondary = ContextCompat.getColor(ViewUtils.getContext(this), R.color.theme_content_dark_container);
            tintTertiary = ContextCompat.getColor(ViewUtils.getContext(this), R.color.theme_content_dark_light);
            // The secondary color is wrapped as a ColorStateList because setBackgroundTintList
            // below takes a state list rather than a plain int.
            containerColor = ColorStateList.valueOf(tintSecondary);
            Intrinsics.checkNotNullExpressionValue(containerColor, "valueOf(containerColor)");
            getViewBinding().line.setBackgroundResource(R.color.theme_content_dark_dividing);
            getViewBinding().imgWindDirection.setBackgroundResource(R.drawable.circle_stroke_dark);
        } else {
            tintPrimary = ContextCompat.getColor(ViewUtils.getContext(this), R.color.theme_content_light);
            tintSecondary = ContextCompat.getColor(ViewUtils.getContext(this), R.color.theme_content_light_container);
            tintTertiary = ContextCompat.getColor(ViewUtils.getContext(this), R.color.theme_content_light_light);
            containerColor = ColorStateList.valueOf(tintSecondary);
            Intrinsics.checkNotNullExpressionValue(containerColor, "valueOf(containerColor)");
            getViewBinding().line.setBackgroundResource(R.color.theme_content_light_dividing);
            getViewBinding().imgWindDirection.setBackgroundResource(R.drawable.circle_stroke_white);
        }
        // Each icon gets two colors: ViewUtils.setTint with the primary color for the glyph, and
        // the container color as its background tint.
        ImageView imgTitleIcon = getViewBinding().imgTitleIcon;
        Intrinsics.checkNotNullExpressionValue(imgTitleIcon, "viewBinding.imgTitleIcon");
        ViewUtils.setTint(imgTitleIcon, tintPrimary);
        getViewBinding().tvTitle.setTextColor(tintPrimary);
        ImageView icWind = getViewBinding().icWind;
        Intrinsics.checkNotNullExpressionValue(icWind, "viewBinding.icWind");
        ViewUtils.setTint(icWind, tintPrimary);
        getViewBinding().icWind.setBackgroundTintList(containerColor);
        ImageView icHumidity = getViewBinding().icHumidity;
        Intrinsics.checkNotNullExpressionValue(icHumidity, "viewBinding.icHumidity");
        ViewUtils.setTint(icHumidity, tintPrimary);
        getViewBinding().icHumidity.setBackgroundTintList(containerColor);
        ImageView icUv = getViewBinding().icUv;
        Intrinsics.checkNotNullExpressionValue(icUv, "viewBinding.icUv");
        ViewUtils.setTint(icUv, tintPrimary);
        getViewBinding().icUv.setBackgroundTintList(containerColor);
        ImageView icPressure = getViewBinding().icPressure;
        Intrinsics.checkNotNullExpressionValue(icPressure, "viewBinding.icPressure");
        ViewUtils.setTint(icPressure, tintPrimary);
        getViewBinding().icPressure.setBackgroundTintList(containerColor);
        ImageView icVisibility = getViewBinding().icVisibility;
        Intrinsics.checkNotNullExpressionValue(icVisibility, "viewBinding.icVisibility");
        ViewUtils.setTint(icVisibility, tintPrimary);
        getViewBinding().icVisibility.setBackgroundTintList(containerColor);
        ImageView icDewpoint = getViewBinding().icDewpoint;
        Intrinsics.checkNotNullExpressionValue(icDewpoint, "viewBinding.icDewpoint");
        ViewUtils.setTint(icDewpoint, tintPrimary);
        getViewBinding().icDewpoint.setBackgroundTintList(containerColor);
        ImageView icPrecipitation = getViewBinding().icPrecipitation;
        Intrinsics.checkNotNullExpressionValue(icPrecipitation, "viewBinding.icPrecipitation");
        ViewUtils.setTint(icPrecipitation, tintPrimary);
        getViewBinding().icPrecipitation.setBackgroundTintList(containerColor);
        getViewBinding().tvWindValue.setTextColor(tintPrimary);
        ImageView imgWindDirection = getViewBinding().imgWindDirection;
        Intrinsics.checkNotNullExpressionValue(imgWindDirection, "viewBinding.imgWindDirection");
        ViewUtils.setTint(imgWindDirection, tintPrimary);
        // Unit labels and tile titles use the tertiary tint, which sets them apart from the
        // primary-tinted values beside them.
        getViewBinding().tvWindUnit.setTextColor(tintTertiary);
        getViewBinding().tvHumidityValue.setTextColor(tintPrimary);
        getViewBinding().tvNvValue.setTextColor(tintPrimary);
        getViewBinding().tvPressureUnit.setTextColor(tintTertiary);
        getViewBinding().tvPressureValue.setTextColor(tintPrimary);
        getViewBinding().tvVisibilityUnit.setTextColor(tintTertiary);
        getViewBinding().tvVisibilityValue.setTextColor(tintPrimary);
        getViewBinding().tvDewpointValue.setTextColor(tintPrimary);
        getViewBinding().tvPrecipitationValue.setTextColor(tintPrimary);
        getViewBinding().tvDewpointTitle.setTextColor(tintTertiary);
        getViewBinding().tvWindTitle.setTextColor(tintTertiary);
        getViewBinding().tvHumidityTitle.setTextColor(tintTertiary);
        getViewBinding().tvUvTitle.setTextColor(tintTertiary);
        getViewBinding().tvPressureTitle.setTextColor(tintTertiary);
        getViewBinding().tvVisibilityTitle.setTextColor(tintTertiary);
        getViewBinding().tvPrecipitationTitle.setTextColor(tintTertiary);
    }

    @Override
    public final void onModeChanged() {
        updateDewPoint();
    }

    @Override
    public final void onSettingChanged(HolderCardSetting cardSetting) {
        Intrinsics.checkNotNullParameter(cardSetting, "cardSetting");
        // Only the pressure tile gets a rounded background, rebuilt from the card setting's holder
        // color each time the setting changes.
        getViewBinding().lyPressure.setBackground(DrawableUtils.createRoundedBackground(ViewUtils.getContext(this), cardSetting.getCardHolderColor(), 6));
    }

    public final void updateDewPoint() {
        CurrentConditionBean currentConditionBean = this.currentCondition;
        if (currentConditionBean != null) {
            int dewValue;
            String format;
            TextView textView = getViewBinding().tvDewpointValue;
            // Default mode shows the Celsius dew point and any other mode shows Fahrenheit. Either
            // value is rounded to a whole degree, so 12.6 is shown as 13°.
            if (isDefaultMode()) {
                Locale locale = Locale.getDefault();
                dewValue = MathKt.roundToInt(currentConditionBean.getDewpointC());
                format = String.format(locale, "%d°", new Object[]{Integer.valueOf(dewValue)});
            } else {
                Locale locale2 = Locale.getDefault();
                dewValue = MathKt.roundToInt(currentConditionBean.getDewpointF());
                format = String.format(locale2, "%d°", new Object[]{Integer.valueOf(dewValue)});
            }
            textView.setText(format);
        }
    }

    /**
     * Chooses the value and unit label from pressureUnitIndex: 0 shows rounded mbar, while 1 to 4
     * show bar, psi, inHg and mmHg with two decimals. Any other value, including -1, shows rounded
     * hPa, so 1013.4 hPa reads 1013.
     */
    public final void updatePressure() {
        CurrentConditionBean currentConditionBean = this.currentCondition;
        if (currentConditionBean != null) {
            switch (this.pressureUnitIndex) {
                case 1:
                    TextView textView = getViewBinding().tvPressureValue;
                    // Two decimals are formatted in the default locale, so 1.0134 bar reads 1.01,
                    // or 1,01 in locales that use a decimal comma.
                    String format = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(currentConditionBean.getPressureBar())}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    textView.setText(format);
                    getViewBinding().tvPressureUnit.setText(getStringRes(R.string.bar));
                    break;
                case 2:
                    TextView textView2 = getViewBinding().tvPressureValue;
                    String format2 = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(currentConditionBean.getPressurePsi())}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                    textView2.setText(format2);
                    getViewBinding().tvPressureUnit.setText(getStringRes(R.string.psi));
                    break;
                case 3:
                    TextView textView3 = getViewBinding().tvPressureValue;
                    String format3 = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(currentConditionBean.getPressureInHg())}, 1));
                    Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
                    textView3.setText(format3);
                    getViewBinding().tvPressureUnit.setText(getStringRes(R.string.inHg));
                    break;
                case 4:
                    TextView textView4 = getViewBinding().tvPressureValue;
                    String format4 = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(currentConditionBean.getPressureMmHg())}, 1));
                    Intrinsics.checkNotNullExpressionValue(format4, "format(...)");
                    textView4.setText(format4);
                    getViewBinding().tvPressureUnit.setText(getStringRes(R.string.mmHg));
                    break;
                case 0:
                    getViewBinding().tvPressureValue.setText(String.valueOf(MathKt.roundToInt(currentConditionBean.getPressureMbar())));
                    getViewBinding().tvPressureUnit.setText(getStringRes(R.string.mbar));
                    break;
                default:
                    getViewBinding().tvPressureValue.setText(String.valueOf(MathKt.roundToInt(currentConditionBean.getPressure_hPha())));
                    getViewBinding().tvPressureUnit.setText(getStringRes(R.string.hPa));
                    break;
            }
        }
    }

    /**
     * Formats the numeric index and its text label as "%d(%s)", so an index of 5 with label X
     * reads 5(X).
     */
    public final void updateUvIndex() {
        CurrentConditionBean currentConditionBean = this.currentCondition;
        if (currentConditionBean != null) {
            TextFormatter.formatTo(new Object[]{currentConditionBean.getUvIndex(), currentConditionBean.getUvIndexStr()}, 2, Locale.getDefault(), "%d(%s)", "format(...)", getViewBinding().tvNvValue);
        }
    }

    /**
     * The metric visibility value arrives as a string and is parsed as a float; a value that does
     * not parse is treated as 0. Index 0 shows the metric value with one decimal and its own unit.
     * Index 1 converts to miles with the bean's imperial unit label, and index 2 converts to whole
     * meters labeled M.
     */
    public final void updateVisibility() {
        CurrentConditionBean currentConditionBean = this.currentCondition;
        if (currentConditionBean != null) {
            HolderDetailBinding binding = getViewBinding();
            UnitModels visibility = currentConditionBean.getVisibility();
            if (visibility != null) {
                UnitValueBean metric = visibility.getMetric();
                if (metric != null) {
                    Float visibilityKm = StringsKt.toFloatOrNull(metric.getValue());
                    float visibility2 = visibilityKm != null ? visibilityKm : 0.0f;
                    String formatted;
                    switch (this.visibilityUnitIndex) {
                        case 1:
                            TextView textView = binding.tvVisibilityValue;
                            // km2mi converts the parsed metric value to miles before it is
                            // formatted with one decimal place.
                            formatted = String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(Units.INSTANCE.km2mi(visibility2))}, 1));
                            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                            textView.setText(formatted);
                            // The imperial unit label is read from the bean rather than from
                            // resources, so the label shown depends on what the data supplies.
                            UnitModels visibility3 = currentConditionBean.getVisibility();
                            Intrinsics.checkNotNull(visibility3);
                            String imperialUnit = visibility3.getImperial().getUnit();
                            binding.tvVisibilityUnit.setText(imperialUnit);
                            break;
                        case 2:
                            TextView textView2 = binding.tvVisibilityValue;
                            // km2m's result is formatted with %d, so the meter value is shown as a
                            // whole number.
                            TextFormatter.formatTo(new Object[]{Units.INSTANCE.km2m(visibility2)}, 1, Locale.getDefault(), "%d", "format(...)", textView2);
                            binding.tvVisibilityUnit.setText("M");
                            break;
                        case 0:
                            TextView textView3 = binding.tvVisibilityValue;
                            // With index 0 the parsed value is shown as is, so "16.1" appears as
                            // 16.1 next to the metric unit string.
                            TextFormatter.formatTo(new Object[]{Float.valueOf(visibility2)}, 1, Locale.getDefault(), "%.1f", "format(...)", textView3);
                            binding.tvVisibilityUnit.setText(metric.getUnit());
                            break;
                    }
                }
            }
        }
    }

    /**
     * Draws speed, unit and direction arrow from windUnitIndex: 1 is mph with one decimal, 2 is
     * m/s with none, 3 is knots with one decimal, and 4 is the Beaufort number derived from m/s.
     * Any other value gives km/h with one decimal. The arrow rotation is (direction + 180) mod
     * 360, so 90 becomes 270 and 270 becomes 90.
     */
    public final void updateWind() {
        CurrentConditionBean currentConditionBean = this.currentCondition;
        if (currentConditionBean != null) {
            WindBean wind = currentConditionBean.getWind();
            if (wind != null) {
                String windText;
                ImageView imgWindDirection = getViewBinding().imgWindDirection;
                Intrinsics.checkNotNullExpressionValue(imgWindDirection, "viewBinding.imgWindDirection");
                // A visibility value of 0 is View.VISIBLE, so the arrow appears as soon as a wind
                // value exists.
                imgWindDirection.setVisibility(0);
                TextView textView = getViewBinding().tvWindValue;
                switch (this.windUnitIndex) {
                    case 1:
                        windText = String.valueOf(NumberFormatter.round(wind.getSpeedByMph(), 1));
                        break;
                    case 2:
                        windText = String.valueOf(NumberFormatter.round(wind.getSpeedByMs(), 0));
                        break;
                    case 3:
                        windText = String.valueOf(NumberFormatter.round(wind.getSpeedByKt(), 1));
                        break;
                    case 4:
                        androidx.collection.ArrayMap<String, Integer> iconMap = WeatherIconMapper.ICON_MAP;
                        windText = String.valueOf(WeatherIconMapper.getBeaufortScale(wind.getSpeedByMs()));
                        break;
                    default:
                        windText = String.valueOf(NumberFormatter.round(wind.getSpeedByKmh(), 1));
                        break;
                }
                textView.setText(windText);
                TextView textView2 = getViewBinding().tvWindUnit;
                // This switch must use the same index-to-unit mapping as the speed switch above,
                // or the label will not match the number shown.
                switch (this.windUnitIndex) {
                    case 1:
                        windText = getStringRes(R.string.mph);
                        break;
                    case 2:
                        windText = getStringRes(R.string.ms);
                        break;
                    case 3:
                        windText = getStringRes(R.string.kt);
                        break;
                    case 4:
                        windText = getStringRes(R.string.st_beaufort);
                        break;
                    default:
                        windText = getStringRes(R.string.kmh);
                        break;
                }
                textView2.setText(windText);
                // The arrow points opposite to the reported direction
                getViewBinding().imgWindDirection.setRotation((wind.getDirectionValue() + 180.0f) % 360);
            }
        }
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer by forwarding each value to the wrapped
     * function. Equality and hash code come from the wrapped function, so two wrappers around the
     * same function count as the same observer.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(Function1 function) {
            this.function = function;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return function;
        }

        @Override
        public final void onChanged(Object value) {
            function.invoke(value);
        }

        @Override
        public final boolean equals(Object other) {
            boolean same;
            // Only an object that is both an Observer and a FunctionAdapter can be equal; any
            // other object, null included, compares unequal.
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                same = Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
            } else {
                same = false;
            }
            return same;
        }

        @Override
        public final int hashCode() {
            return function.hashCode();
        }
    }

    /**
     * Used by the lazy binding delegate: it casts the owner to a RecyclerView.ViewHolder and binds
     * the generated layout class to that holder's itemView.
     */
    public static final class BindingFactory implements Function1<Object, HolderDetailBinding> {
        @Override
        public final HolderDetailBinding invoke(Object holder) {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) holder;
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            return HolderDetailBinding.bind(viewHolder.itemView);
        }
    }
}

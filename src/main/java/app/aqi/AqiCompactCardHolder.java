/*
 * Drives the compact air-quality card, which shows one combined "index - level" line and a
 * progress bar instead of separate description, face and pollutant labels. Setup mirrors the full
 * card: the constructor attaches a PollutantAdapter, and observeData colors the progress bar,
 * feeds aqiLive through AqiCompactObserverWrapper into AqiCompactUpdateHandler and wires the info
 * and details clicks. The handler stores each AqiModel in aqiModel, which the details click
 * requires. onEnabledChanged resolves one content color, one divider color and one container tint,
 * then applies them.
 */
package app.aqi;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.LifecycleOwner;

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.api.aqi.AqiModel;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.bean.HolderCardSetting;
import com.weather.nold.databinding.HolderAqi2Binding;
import com.weather.nold.ui.home.main.WeatherViewModel;
import com.weather.nold.ui.secondary_pager.AQILevelActivity;

import java.util.List;

import app.core.InterstitialAds;
import app.extensions.ViewExtensionsKt;
import app.home.holder.BaseCardHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import utils.DrawableUtils;
import utils.ViewUtils;
import kotlin.collections.CollectionsKt;
import app.pager.PollutantAdapter;

public final class AqiCompactCardHolder extends BaseCardHolder {
    public static final KProperty<Object>[] viewBindingProperties;
    /**
     * Fed by AqiCompactUpdateHandler and recolored by onEnabledChanged.
     */
    public final PollutantAdapter pollutantAdapter = new PollutantAdapter();
    /**
     * Binds itemView to HolderAqi2Binding through AqiCompactBindingFactory on first access.
     */
    public final LazyViewBindingProperty bindingDelegate = new LazyViewBindingProperty<>(new AqiCompactBindingFactory());
    /**
     * Set by AqiCompactUpdateHandler on each emission with data; null before that, which keeps the
     * details click from doing anything.
     */
    public AqiModel aqiModel;

    static {
        KProperty[] properties = new KProperty[1];
        // Names the viewBinding property and its getter signature so the delegate's getValue
        // receives a property reference.
        properties[0] = Reflection.property1(new PropertyReference1Impl(AqiCompactCardHolder.class, "viewBinding", "getViewBinding()Lcom/weather/nold/databinding/HolderAqi2Binding;", 0));
        viewBindingProperties = properties;
    }

    public AqiCompactCardHolder(View view, WeatherViewModel weatherViewModel) {
        super(view, weatherViewModel);
        Intrinsics.checkNotNullParameter(weatherViewModel, "viewModel");
        // First binding access; the adapter is attached once and later refilled through
        // submitList.
        getViewBinding().recyclerView.setAdapter(this.pollutantAdapter);
    }

    public final HolderAqi2Binding getViewBinding() {
        return (HolderAqi2Binding) this.bindingDelegate.getValue(this, viewBindingProperties[0]);
    }

    @Override
    public final void onEnabledChanged(boolean isContentDark) {
        ColorStateList colorStateList;
        // One content color for the button icon, title icon, title and AQI text; for example,
        // isContentDark true resolves theme_content_dark.
        int color = ContextCompat.getColor(ViewUtils.getContext(this), isContentDark ? com.weather.nold.forecast.R.color.theme_content_dark : com.weather.nold.forecast.R.color.theme_content_light);
        // The divider color comes from the *_dividing resource of the same palette.
        int dividerColor = ContextCompat.getColor(ViewUtils.getContext(this), isContentDark ? com.weather.nold.forecast.R.color.theme_content_dark_dividing : com.weather.nold.forecast.R.color.theme_content_light_dividing);
        if (isContentDark) {
            colorStateList = ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.getContext(this), com.weather.nold.forecast.R.color.theme_content_dark_container));
        } else {
            colorStateList = ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.getContext(this), com.weather.nold.forecast.R.color.theme_content_light_container));
        }
        Intrinsics.checkNotNullExpressionValue(colorStateList, "if (isContentDark) Color\u2026container))\n            }");
        getViewBinding().btnInfo.setIconTint(ColorStateList.valueOf(color));
        getViewBinding().btnInfo.setBackgroundTintList(colorStateList);
        getViewBinding().line.setBackgroundColor(dividerColor);
        ImageView imageView = getViewBinding().imgTitleIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.imgTitleIcon");
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
        getViewBinding().tvTitle.setTextColor(color);
        getViewBinding().tvAqi.setTextColor(color);
        PollutantAdapter adapter = this.pollutantAdapter;
        // The adapter is touched only when its mode differs from the requested one, so calls with
        // an unchanged value skip refreshColors.
        if (adapter.getDarkMode() != isContentDark) {
            adapter.setDarkMode(isContentDark);
            adapter.refreshColors();
        }
    }

    @Override
    public final void observeData() {
        super.observeData();
        Context context = ViewUtils.getContext(this);
        // Band colors aqi_1 to aqi_6, in the same order as the six AQI ranges.
        List list = CollectionsKt.listOf(new Integer[]{Integer.valueOf(ContextCompat.getColor(context, com.weather.nold.forecast.R.color.aqi_1)), Integer.valueOf(ContextCompat.getColor(context, com.weather.nold.forecast.R.color.aqi_2)), Integer.valueOf(ContextCompat.getColor(context, com.weather.nold.forecast.R.color.aqi_3)), Integer.valueOf(ContextCompat.getColor(context, com.weather.nold.forecast.R.color.aqi_4)), Integer.valueOf(ContextCompat.getColor(context, com.weather.nold.forecast.R.color.aqi_5)), Integer.valueOf(ContextCompat.getColor(context, com.weather.nold.forecast.R.color.aqi_6))});
        getViewBinding().aqiProgress.setColors(list);
        // With a null navigator nothing is observed and aqiModel never gets set.
        LifecycleOwner lifecycleOwner = getViewModel().navigator;
        if (lifecycleOwner != null) {
            // Emissions travel from onChanged to AqiCompactUpdateHandler.invoke.
            getViewModel().aqiLive.observe(lifecycleOwner, new AqiCompactObserverWrapper(new AqiCompactUpdateHandler(this)));
        }
        MaterialButton materialButton = getViewBinding().btnInfo;
        Intrinsics.checkNotNullExpressionValue(materialButton, "viewBinding.btnInfo");
        // Opens the AQI level screen from the host activity; no AQI data required.
        final class OpenLevelClick extends Lambda implements Function0 {
            public OpenLevelClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AQILevelActivity.Companion.launch(ViewExtensionsKt.getHostActivity(AqiCompactCardHolder.this));
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(materialButton, new OpenLevelClick());
        View lyClick = getViewBinding().lyClick;
        Intrinsics.checkNotNullExpressionValue(lyClick, "viewBinding.lyClick");
        // Needs both a current location and aqiModel; if either is missing, the click does
        // nothing.
        final class OpenDetailsClick extends Lambda implements Function0 {
            public OpenDetailsClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AqiCompactCardHolder cardHolder = AqiCompactCardHolder.this;
                LocationBean bean = cardHolder.getViewModel().getCurrentLocation();
                if (bean != null) {
                    AqiModel model = cardHolder.aqiModel;
                    if (model != null) {
                        // Captures the model and location at click time into
                        // OpenAqiDetailsAction2, passed to InterstitialAds.show rather than
                        // launched directly.
                        InterstitialAds.show(ViewExtensionsKt.getHostActivity(cardHolder), new OpenAqiDetailsAction2(cardHolder, model, bean));
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(lyClick, new OpenDetailsClick());
    }

    @Override
    public final void onSettingChanged(HolderCardSetting holderCardSetting) {
        Intrinsics.checkNotNullParameter(holderCardSetting, "cardSetting");
        // The header uses a rounded background in the setting's card color, with corner value 6.
        getViewBinding().lyHeader.setBackground(DrawableUtils.createRoundedBackground(ViewUtils.getContext(this), holderCardSetting.getCardHolderColor(), 6));
    }

    @Override
    public final void onThresholdReached() {
    }
}

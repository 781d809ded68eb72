/*
 * Drives the full air-quality card on the home list. The constructor attaches a PollutantAdapter
 * to the card's list. observeData then gives the progress bar six band colors, subscribes
 * AqiUpdateHandler to the view model's aqiLive through AqiObserverWrapper, and wires two clicks.
 * Each emission stores its AqiModel in aqiModel, which the details click and updatePollutantLabel
 * read, so both do nothing until the first data arrives. onEnabledChanged swaps text, icon and
 * container tints between the dark and light palettes, then rebuilds the pollutant label.
 */
package app.aqi;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.api.aqi.AqiModel;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.bean.HolderCardSetting;
import com.weather.nold.databinding.HolderAqiBinding;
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

import app.span.SpanBuilder;
import app.span.ColoredText;
import utils.DrawableUtils;
import utils.ViewUtils;
import kotlin.collections.CollectionsKt;
import app.pager.PollutantAdapter;

public final class AqiCardHolder extends BaseCardHolder {
    /**
     * Holds the one property reference that getViewBinding passes to the binding delegate; index 0
     * is its only slot.
     */
    public static final KProperty<Object>[] viewBindingProperties;
    /**
     * Shared with AqiUpdateHandler, which replaces its pollutant list, and with onEnabledChanged,
     * which switches its dark mode.
     */
    public final PollutantAdapter pollutantAdapter = new PollutantAdapter();
    /**
     * Creates the HolderAqiBinding through AqiBindingFactory the first time getViewBinding is
     * called, and returns that binding on later calls.
     */
    public final LazyViewBindingProperty bindingDelegate = new LazyViewBindingProperty<>(new AqiBindingFactory());
    /**
     * Latest AQI data, written by AqiUpdateHandler; null until the first Resource with non-null
     * data arrives.
     */
    public AqiModel aqiModel;

    static {
        KProperty[] properties = new KProperty[1];
        // Describes the viewBinding property by name and JVM getter signature, so the delegate
        // receives the same kind of reference a Kotlin property delegate would get.
        properties[0] = Reflection.property1(new PropertyReference1Impl(AqiCardHolder.class, "viewBinding", "getViewBinding()Lcom/weather/nold/databinding/HolderAqiBinding;", 0));
        viewBindingProperties = properties;
    }

    public AqiCardHolder(View view, WeatherViewModel weatherViewModel) {
        super(view, weatherViewModel);
        Intrinsics.checkNotNullParameter(weatherViewModel, "viewModel");
        // First use of the binding, so the factory binds itemView here; the adapter is attached
        // once and later refilled through submitList.
        getViewBinding().recyclerView.setAdapter(this.pollutantAdapter);
    }

    public final HolderAqiBinding getViewBinding() {
        return (HolderAqiBinding) this.bindingDelegate.getValue(this, viewBindingProperties[0]);
    }

    /**
     * isContentDark picks the palette: true applies the *_dark colors and false the *_light ones,
     * set on the same views in the same order in both branches.
     */
    @Override
    public final void onEnabledChanged(boolean isContentDark) {
        PollutantAdapter pollutantAdapter = this.pollutantAdapter;
        if (isContentDark) {
            // Only the info button's icon and container tints and the face's container tint change
            // here; the face drawable and its own tint are set by AqiUpdateHandler.
            getViewBinding().btnInfo.setIconTintResource(com.weather.nold.forecast.R.color.theme_content_dark);
            getViewBinding().btnInfo.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.getContext(this), com.weather.nold.forecast.R.color.theme_content_dark_container)));
            getViewBinding().imgFace.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.getContext(this), com.weather.nold.forecast.R.color.theme_content_dark_container)));
            getViewBinding().line.setBackgroundResource(com.weather.nold.forecast.R.color.theme_content_dark_dividing);
            ImageView imageView = getViewBinding().imgTitleIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.imgTitleIcon");
            ViewUtils.setImageTintRes(imageView, com.weather.nold.forecast.R.color.theme_content_dark);
            TextView textView = getViewBinding().tvTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.tvTitle");
            ViewUtils.setTextColorRes(textView, com.weather.nold.forecast.R.color.theme_content_dark);
            AppCompatTextView appCompatTextView = getViewBinding().tvAqi;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "viewBinding.tvAqi");
            ViewUtils.setTextColorRes(appCompatTextView, com.weather.nold.forecast.R.color.theme_content_dark);
            TextView textView2 = getViewBinding().tvAqiDes;
            Intrinsics.checkNotNullExpressionValue(textView2, "viewBinding.tvAqiDes");
            ViewUtils.setTextColorRes(textView2, com.weather.nold.forecast.R.color.theme_content_dark_light);
            AppCompatTextView appCompatTextView2 = getViewBinding().tvAqiMainPollutant;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "viewBinding.tvAqiMainPollutant");
            ViewUtils.setTextColorRes(appCompatTextView2, com.weather.nold.forecast.R.color.theme_content_dark_light);
            // Refreshes the adapter only when its mode actually flips, so repeated calls with the
            // same value leave the pollutant rows untouched.
            if (!pollutantAdapter.getDarkMode()) {
                pollutantAdapter.setDarkMode(true);
                pollutantAdapter.refreshColors();
            }
        } else {
            getViewBinding().btnInfo.setIconTintResource(com.weather.nold.forecast.R.color.theme_content_light);
            getViewBinding().btnInfo.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.getContext(this), com.weather.nold.forecast.R.color.theme_content_light_container)));
            getViewBinding().imgFace.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.getContext(this), com.weather.nold.forecast.R.color.theme_content_light_container)));
            getViewBinding().line.setBackgroundResource(com.weather.nold.forecast.R.color.theme_content_light_light);
            ImageView imageView2 = getViewBinding().imgTitleIcon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "viewBinding.imgTitleIcon");
            ViewUtils.setImageTintRes(imageView2, com.weather.nold.forecast.R.color.theme_content_light);
            TextView textView3 = getViewBinding().tvTitle;
            Intrinsics.checkNotNullExpressionValue(textView3, "viewBinding.tvTitle");
            ViewUtils.setTextColorRes(textView3, com.weather.nold.forecast.R.color.theme_content_light);
            AppCompatTextView appCompatTextView3 = getViewBinding().tvAqi;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "viewBinding.tvAqi");
            ViewUtils.setTextColorRes(appCompatTextView3, com.weather.nold.forecast.R.color.theme_content_light);
            TextView textView4 = getViewBinding().tvAqiDes;
            Intrinsics.checkNotNullExpressionValue(textView4, "viewBinding.tvAqiDes");
            ViewUtils.setTextColorRes(textView4, com.weather.nold.forecast.R.color.theme_content_light_light);
            AppCompatTextView appCompatTextView4 = getViewBinding().tvAqiMainPollutant;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "viewBinding.tvAqiMainPollutant");
            ViewUtils.setTextColorRes(appCompatTextView4, com.weather.nold.forecast.R.color.theme_content_light_light);
            if (pollutantAdapter.getDarkMode()) {
                pollutantAdapter.setDarkMode(false);
                pollutantAdapter.refreshColors();
            }
        }
        // Runs after both branches because the pollutant name in this label is a colored span
        // whose color comes from isEnabled(), not from isContentDark, so the label is rebuilt to
        // pick up the current state.
        updatePollutantLabel();
    }

    @Override
    public final void observeData() {
        super.observeData();
        Context context = ViewUtils.getContext(this);
        // Six colors in band order, aqi_1 to aqi_6, matching the six index ranges AqiUpdateHandler
        // uses for the level text and face tint.
        List list = CollectionsKt.listOf(new Integer[]{Integer.valueOf(ContextCompat.getColor(context, com.weather.nold.forecast.R.color.aqi_1)), Integer.valueOf(ContextCompat.getColor(context, com.weather.nold.forecast.R.color.aqi_2)), Integer.valueOf(ContextCompat.getColor(context, com.weather.nold.forecast.R.color.aqi_3)), Integer.valueOf(ContextCompat.getColor(context, com.weather.nold.forecast.R.color.aqi_4)), Integer.valueOf(ContextCompat.getColor(context, com.weather.nold.forecast.R.color.aqi_5)), Integer.valueOf(ContextCompat.getColor(context, com.weather.nold.forecast.R.color.aqi_6))});
        getViewBinding().aqiProgress.setColors(list);
        // Without a navigator there is no lifecycle to observe with, so no data reaches this card
        // and aqiModel stays null.
        LifecycleOwner lifecycleOwner = getViewModel().navigator;
        if (lifecycleOwner != null) {
            // Each aqiLive emission goes from AqiObserverWrapper.onChanged to
            // AqiUpdateHandler.invoke, which updates the views and aqiModel.
            getViewModel().aqiLive.observe(lifecycleOwner, new AqiObserverWrapper(new AqiUpdateHandler(this)));
        }
        MaterialButton materialButton = getViewBinding().btnInfo;
        Intrinsics.checkNotNullExpressionValue(materialButton, "viewBinding.btnInfo");
        // The info button opens the AQI level screen from the activity hosting this card; it needs
        // no AQI data.
        final class OpenLevelClick extends Lambda implements Function0 {
            public OpenLevelClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AQILevelActivity.Companion.launch(ViewExtensionsKt.getHostActivity(AqiCardHolder.this));
                return Unit.INSTANCE;
            }
        }
        // ViewUtils.onClick registers the lambda; invoke returns Unit only to satisfy Function0.
        ViewUtils.onClick(materialButton, new OpenLevelClick());
        View lyClick = getViewBinding().lyClick;
        Intrinsics.checkNotNullExpressionValue(lyClick, "viewBinding.lyClick");
        // The rest of the card opens the details screen, but only once both a current location and
        // aqiModel exist; otherwise the click returns without effect.
        final class OpenDetailsClick extends Lambda implements Function0 {
            public OpenDetailsClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AqiCardHolder cardHolder = AqiCardHolder.this;
                LocationBean bean = cardHolder.getViewModel().getCurrentLocation();
                if (bean != null) {
                    AqiModel model = cardHolder.aqiModel;
                    if (model != null) {
                        // Model and location are captured at click time into OpenAqiDetailsAction,
                        // which is handed to InterstitialAds.show rather than started directly.
                        InterstitialAds.show(ViewExtensionsKt.getHostActivity(cardHolder), new OpenAqiDetailsAction(cardHolder, model, bean));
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
        // Rebuilds the header background from the setting's card color with a corner value of 6
        // each time the setting changes.
        getViewBinding().lyHeader.setBackground(DrawableUtils.createRoundedBackground(ViewUtils.getContext(this), holderCardSetting.getCardHolderColor(), 6));
    }

    @Override
    public final void onThresholdReached() {
    }

    /**
     * Writes the main_pollutant string, ": " and the dominant pollutant into tvAqiMainPollutant,
     * with only the pollutant name colored: theme_content_dark when isEnabled() is true,
     * theme_content_light otherwise. Leaves the view untouched while aqiModel is null.
     */
    public final void updatePollutantLabel() {
        int color;
        AqiModel currentModel = this.aqiModel;
        if (currentModel != null) {
            TextView textView = getViewBinding().tvAqiMainPollutant;
            if (this.isEnabled()) {
                color = ContextCompat.getColor(ViewUtils.getContext(this), com.weather.nold.forecast.R.color.theme_content_dark);
            } else {
                color = ContextCompat.getColor(ViewUtils.getContext(this), com.weather.nold.forecast.R.color.theme_content_light);
            }
            SpanBuilder spanBuilder = new SpanBuilder(getStringRes(com.weather.nold.forecast.R.string.main_pollutant).concat(": "));
            spanBuilder.append(new ColoredText(currentModel.getDominantPollutant(), color));
            textView.setText(spanBuilder.build());
        }
    }
}

/*
 * Drives the daily forecast card: a headline text, a divider and a list of days held in a
 * DailyTempAdapter. observeData attaches the adapter and registers LiveData observers on the view
 * model's navigator. Each forecast update caches the bean, shows or hides the headline, syncs the
 * adapter's time zone and passes it the first getDailyMaxCount days. Setting values are cached in
 * fields, and the adapter is refreshed only when a value differs. Taps on the More button or on a
 * day go through InterstitialAds.showAdOrPremium before a screen opens, and onEnabledChanged
 * switches the card between dark and light content colors.
 */
package app.forecast.daily;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.bean.HolderCardSetting;
import com.weather.nold.databinding.HolderDailyBinding;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.WeatherViewModel;

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import app.core.InterstitialAds;
import app.core.Resource;
import app.extensions.ViewExtensionsKt;
import app.home.holder.BaseCardHolder;
import app.home.holder.HolderInfo;
import settings.AppSettings;
import utils.DrawableUtils;
import utils.ViewUtils;

import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DailyForecastHolder extends BaseCardHolder {
    /**
     * Property metadata for viewBinding; getBinding passes entry 0 to the delegate.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(DailyForecastHolder.class, "viewBinding", "getViewBinding()Lcom/weather/nold/databinding/HolderDailyBinding;", 0))};
    /**
     * Created in the constructor and attached to recyclerView in observeData. Every observer below
     * changes one of its inputs and then calls refresh on this same instance.
     */
    public final DailyTempAdapter adapter;
    /**
     * Holds the last AppSettings date-format value seen. It starts from the current setting, so a
     * first LiveData delivery of that same value triggers no refresh.
     */
    public int colorScheme = AppSettings.getDateFormat();
    /**
     * Holds the last value seen from getLocateEnabled, starting from
     * AppSettings.isAnimationEnabled(); onDarkModeChanged compares new values against it.
     */
    public boolean darkMode = AppSettings.isAnimationEnabled();
    /**
     * Holds the latest forecast from dailyLive. It stays null until data arrives, and while it is
     * null updateData and onItemClicked do nothing.
     */
    public DailyForecastBean forecastBean;
    public DailyForecastBean.Headline headline;
    /**
     * Holds the last temperature-unit value; each forecast update resets it from
     * AppSettings.getTempUnit, and onThemeStyleChanged overwrites it.
     */
    public int themeStyle;
    /**
     * Builds the HolderDailyBinding through BindingFactory, which binds this holder's itemView on
     * first access.
     */
    public final LazyViewBindingProperty<DailyForecastHolder, HolderDailyBinding> viewBindingDelegate = new LazyViewBindingProperty(new BindingFactory());

    /**
     * Runs for each Resource from dailyLive. If its data is null, nothing changes, so the card
     * keeps showing the previous forecast.
     */
    private static final Object onDailyForecastChanged(DailyForecastHolder this$0, Resource it) {
        DailyForecastBean it2 = (DailyForecastBean) it.data;
        if (it2 != null) {
            this$0.forecastBean = it2;
            this$0.themeStyle = AppSettings.getTempUnit();
            DailyForecastBean.Headline headline = it2.getHeadline();
            this$0.headline = headline;
            if (headline != null) {
                String text = headline.getText();
                // A headline whose text is null or empty hides the headline view, the same as
                // having no headline at all.
                if (text != null && text.length() != 0) {
                    TextView textView = this$0.getBinding().tvFutureForecast;
                    DailyForecastBean.Headline headline2 = this$0.headline;
                    Intrinsics.checkNotNull(headline2);
                    textView.setText(headline2.getText());
                } else {
                    TextView textView2 = this$0.getBinding().tvFutureForecast;
                    Intrinsics.checkNotNullExpressionValue(textView2, "viewBinding.tvFutureForecast");
                    textView2.setVisibility(8);
                }
            } else {
                TextView textView2 = this$0.getBinding().tvFutureForecast;
                Intrinsics.checkNotNullExpressionValue(textView2, "viewBinding.tvFutureForecast");
                textView2.setVisibility(8);
            }
            // Reads back the field assigned just above, so this branch always runs when data was
            // present.
            DailyForecastBean forecast = this$0.forecastBean;
            if (forecast != null) {
                View line2 = this$0.getBinding().line2;
                Intrinsics.checkNotNullExpressionValue(line2, "viewBinding.line2");
                line2.setVisibility(0);
                TimeZoneBean viewModel = this$0.getViewModel().getTimeZone();
                // Falls back to the device default zone when the view model has no TimeZoneBean,
                // or the bean holds no zone.
                TimeZone it3 = viewModel != null ? viewModel.getTimeZone() : null;
                if (it3 == null) {
                    it3 = TimeZone.getDefault();
                }
                // Compares with equals and refreshes only on a change. This comes before setItems,
                // so the new rows already use the new zone.
                if (!Intrinsics.areEqual(it3, this$0.adapter.timeZone)) {
                    this$0.adapter.timeZone = it3;
                    this$0.adapter.refresh();
                }
                List<DailyForecastItemBean> it4 = forecast.getDailyForecasts();
                int size = forecast.getDailyForecasts().size();
                int maxCount = AppSettings.getDailyMaxCount();
                // Caps the list at the configured maximum. With 15 days and a maximum of 10 this
                // gives subList(0, 10); with 5 days it gives subList(0, 5). subList is a view on
                // the bean's list, and a negative maximum would make it throw.
                this$0.adapter.setItems(it4.subList(0, size > maxCount ? maxCount : size));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Called with each temperature-unit value; the adapter is redrawn only when the value differs
     * from themeStyle.
     */
    private static final Object onThemeStyleChanged(DailyForecastHolder this$0, Integer it) {
        if (it == null || this$0.themeStyle != it.intValue()) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            this$0.themeStyle = it.intValue();
            this$0.adapter.refresh();
        }
        return Unit.INSTANCE;
    }

    /**
     * Called with each date-format value; the adapter is redrawn only when the value differs from
     * colorScheme.
     */
    private static final Object onColorSchemeChanged(DailyForecastHolder this$0, Integer it) {
        if (it == null || this$0.colorScheme != it.intValue()) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            this$0.colorScheme = it.intValue();
            this$0.adapter.refresh();
        }
        return Unit.INSTANCE;
    }

    /**
     * Compares the boxed locate-enabled flag with darkMode through areEqual, and refreshes only
     * when they differ.
     */
    private static final Object onDarkModeChanged(DailyForecastHolder this$0, Boolean it) {
        if (!Intrinsics.areEqual(this$0.darkMode, it)) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            this$0.darkMode = it.booleanValue();
            this$0.adapter.refresh();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only the adapter position is used; the tapped item is checked but not read. The adapter
     * holds a sublist starting at 0, so position n is also index n of the full list. For example,
     * with 7 of 15 days shown, tapping the third row passes position 2 together with all 15 days.
     */
    private static final Unit onItemClicked(DailyForecastHolder this$0, Object position, Object item) {
        int index = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter((DailyForecastItemBean) item, "<anonymous parameter 1>");
        DailyForecastBean bean = this$0.forecastBean;
        List<DailyForecastItemBean> dailyForecasts = bean != null ? bean.getDailyForecasts() : null;
        // Nothing happens until both a forecast and a location exist.
        if (dailyForecasts != null) {
            LocationBean location = this$0.getViewModel().getLocation();
            if (location != null) {
                InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(this$0), new OpenDetailsFromHolderTask(this$0, location, index, dailyForecasts));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Wires the More button and builds the adapter. The binding is read here, so itemView must
     * already hold the daily card layout.
     */
    public DailyForecastHolder(View itemView, WeatherViewModel viewModel) {
        super(itemView, viewModel);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        MaterialButton btnMore = getBinding().btnMore;
        Intrinsics.checkNotNullExpressionValue(btnMore, "btnMore");
        ViewUtils.onClick(btnMore, new HolderMoreClickTask(this));
        final DailyTempAdapter dailyTempAdapter = new DailyTempAdapter();
        // Opens the details screen for the tapped day
        dailyTempAdapter.onItemClick = (position, item) -> onItemClicked(this, position, item);
        this.adapter = dailyTempAdapter;
    }

    /**
     * Every call goes through the delegate with the stored property metadata.
     */
    public final HolderDailyBinding getBinding() {
        return (HolderDailyBinding) this.viewBindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Repaints the header with the card color from the setting, using a rounded background with
     * corner value 6.
     */
    @Override
    public final void onSettingChanged(HolderCardSetting cardSetting) {
        Intrinsics.checkNotNullParameter(cardSetting, "cardSetting");
        View view = getBinding().lyHeader;
        view.setBackground(DrawableUtils.createRoundedBackground(ViewUtils.getContext(this), cardSetting.getCardHolderColor(), 6));
    }

    /**
     * Calls super first. Observers are registered only when navigator is non-null; otherwise the
     * card receives no data or setting updates.
     */
    @Override
    public final void observeData() {
        super.observeData();
        getBinding().recyclerView.setAdapter(this.adapter);
        final LifecycleOwner owner = getViewModel().navigator;
        if (owner != null) {
            getViewModel().dailyLive.observe(owner, new ObserverWrapper(it -> onDailyForecastChanged(this, (Resource) it)));
            AppSettings.getTempUnitLive().observe(owner, new ObserverWrapper(it -> onThemeStyleChanged(this, (Integer) it)));
            getViewModel();
            MutableLiveData<Integer> colorSchemeLive = AppSettings.dateFormatLiveData;
            // Seed the color scheme value before observing it
            if (!colorSchemeLive.isInitialized()) {
                // An uninitialized LiveData has never had a value set, so without this step the
                // observer below would get no first call. setValue must run on the main thread.
                colorSchemeLive.setValue(AppSettings.getDateFormat());
            }
            colorSchemeLive.observe(owner, new ObserverWrapper(it -> onColorSchemeChanged(this, (Integer) it)));
            // The locate-enabled LiveData is the source that updates darkMode.
            getViewModel().getLocateEnabled().observe(owner, new ObserverWrapper(it -> onDarkModeChanged(this, (Boolean) it)));
        }
    }

    /**
     * Expanding or collapsing only redraws the rows; the data stays unchanged.
     */
    @Override
    public final void onExpandedChanged() {
        this.adapter.refresh();
    }

    /**
     * A mode change likewise redraws the existing rows without reloading data.
     */
    @Override
    public final void onModeChanged() {
        this.adapter.refresh();
    }

    /**
     * When enabled, the button, dividers, icon and texts use the dark content colors; otherwise
     * they use the light ones.
     */
    @Override
    public final void onEnabledChanged(boolean enabled) {
        DailyTempAdapter dailyTempAdapter = this.adapter;
        if (enabled) {
            MaterialButton btnMore = getBinding().btnMore;
            Intrinsics.checkNotNullExpressionValue(btnMore, "viewBinding.btnMore");
            ViewUtils.setTextColorRes(btnMore, R.color.theme_content_dark);
            MaterialButton materialButton = getBinding().btnMore;
            materialButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.getContext(this), R.color.theme_content_dark_container)));
            getBinding().line1.setBackgroundResource(R.color.theme_content_dark_dividing);
            getBinding().line2.setBackgroundResource(R.color.theme_content_dark_dividing);
            ImageView imageView = getBinding().imgTitleIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.imgTitleIcon");
            ViewUtils.setImageTintRes(imageView, R.color.theme_content_dark);
            TextView textView = getBinding().tvTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.tvTitle");
            ViewUtils.setTextColorRes(textView, R.color.theme_content_dark);
            TextView textView2 = getBinding().tvFutureForecast;
            Intrinsics.checkNotNullExpressionValue(textView2, "viewBinding.tvFutureForecast");
            ViewUtils.setTextColorRes(textView2, R.color.theme_content_dark);
            // The adapter's darkTheme flag is flipped and the adapter refreshed only when the flag
            // actually changes, so repeated calls with the same value leave the list alone.
            if (!dailyTempAdapter.darkTheme) {
                dailyTempAdapter.darkTheme = true;
                dailyTempAdapter.refresh();
            }
        } else {
            MaterialButton btnMore2 = getBinding().btnMore;
            Intrinsics.checkNotNullExpressionValue(btnMore2, "viewBinding.btnMore");
            ViewUtils.setTextColorRes(btnMore2, R.color.theme_content_light);
            MaterialButton materialButton2 = getBinding().btnMore;
            materialButton2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.getContext(this), R.color.theme_content_light_container)));
            getBinding().line1.setBackgroundResource(R.color.theme_content_light_dividing);
            getBinding().line2.setBackgroundResource(R.color.theme_content_light_dividing);
            ImageView imageView2 = getBinding().imgTitleIcon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "viewBinding.imgTitleIcon");
            ViewUtils.setImageTintRes(imageView2, R.color.theme_content_light);
            TextView textView3 = getBinding().tvTitle;
            Intrinsics.checkNotNullExpressionValue(textView3, "viewBinding.tvTitle");
            ViewUtils.setTextColorRes(textView3, R.color.theme_content_light);
            TextView textView4 = getBinding().tvFutureForecast;
            Intrinsics.checkNotNullExpressionValue(textView4, "viewBinding.tvFutureForecast");
            ViewUtils.setTextColorRes(textView4, R.color.theme_content_light);
            // The same change-only rule applies when switching back to the light theme.
            if (dailyTempAdapter.darkTheme) {
                dailyTempAdapter.darkTheme = false;
                dailyTempAdapter.refresh();
            }
        }
    }

    @Override
    public final void onThresholdReached() {
    }

    /**
     * Ignores holderInfo and reapplies the day cap to the cached forecast, so a changed maximum
     * takes effect without new data. Before the first forecast arrives, it does nothing.
     */
    @Override
    public final void updateData(HolderInfo holderInfo) {
        DailyForecastBean it = this.forecastBean;
        if (it != null) {
            List<DailyForecastItemBean> it2 = it.getDailyForecasts();
            int size = it.getDailyForecasts().size();
            int maxCount = AppSettings.getDailyMaxCount();
            this.adapter.setItems(it2.subList(0, size > maxCount ? maxCount : size));
        }
    }
}

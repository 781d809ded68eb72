/*
 * Shows the daily forecast card: a list of days in a RecyclerView through DailyDetailAdapter, a
 * headline, and a More button, with two color sets for the card chrome. The constructor wires the
 * More button and the per-day click callback. observeData attaches the adapter and subscribes to
 * the view model's daily forecast and to three further LiveData streams, but only when the view
 * model's navigator is non-null. Each observer stores its new value in a field and calls
 * notifyDataSetChanged only when that value differs. Both updateData and the forecast observer cut
 * the list to AppSettings.getDailyMaxCount() days.
 */
package app.forecast.daily;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.InterstitialAds;
import app.core.Resource;
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import app.extensions.ViewExtensionsKt;
import app.home.holder.BaseCardHolder;
import app.home.holder.HolderInfo;
import settings.AppSettings;
import utils.DrawableUtils;
import utils.ViewUtils;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.bean.HolderCardSetting;
import com.weather.nold.databinding.HolderDailyBinding;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.WeatherViewModel;

import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DailyForecastViewHolder2 extends BaseCardHolder {
    /**
     * Holds the single property reference that getViewBinding passes to the lazy delegate as its
     * key; it is filled in the static block below.
     */
    public static final KProperty<Object>[] viewBindingProperties;

    /**
     * 预报数据。
     */
    public DailyForecastBean forecast;

    /**
     * 天气预报页表头文本。
     */
    public DailyForecastBean.Headline headline;

    /**
     * 选择的预报项目索引。
     */
    public int selectedIndex2;

    /**
     * 主题模式。
     */
    public int themeMode;

    /**
     * Starts from AppSettings.isAnimationEnabled() and is then overwritten by the view model's
     * getLocateEnabled() stream in observeData; a change rebinds every row.
     */
    public boolean darkMode = AppSettings.isAnimationEnabled();

    /**
     * 视图绑定代理。
     */
    public final LazyViewBindingProperty viewBindingDelegate = new LazyViewBindingProperty(new ViewBindingFactory());

    /**
     * 预报列表适配器。
     */
    public final DailyDetailAdapter adapter;

    static {
        // Built once at class load with exactly one entry, so getViewBinding can always read index
        // 0.
        KProperty[] properties = new KProperty[1];
        properties[0] = Reflection.property1(new PropertyReference1Impl(DailyForecastViewHolder2.class, "viewBinding", "getViewBinding()Lcom/weather/nold/databinding/HolderDailyBinding;", 0));
        viewBindingProperties = properties;
    }

    /**
     * The binding is produced on demand by the delegate, which builds it through
     * ViewBindingFactory from this holder's itemView.
     */
    public final HolderDailyBinding getViewBinding() {
        KProperty<Object> property = viewBindingProperties[0];
        return (HolderDailyBinding) this.viewBindingDelegate.getValue(this, property);
    }

    public DailyForecastViewHolder2(View itemView, WeatherViewModel viewModel) {
        super(itemView, viewModel);
        // themeMode is seeded from the same getDateFormat value that observeData uses to seed
        // dateFormatLiveData. So if the setting is unchanged, the first emission there matches
        // this field and causes no refresh.
        this.themeMode = AppSettings.getDateFormat();
        MaterialButton btnMore = this.getViewBinding().btnMore;
        Intrinsics.checkNotNullExpressionValue(btnMore, "btnMore");
        // A tap runs MoreClickAction, which opens the full forecast screen only when the view
        // model has a location.
        ViewUtils.onClick(btnMore, new MoreClickAction(this));
        DailyDetailAdapter detailAdapter = new DailyDetailAdapter();
        // 点击某天时打开详情页
        detailAdapter.onItemClick = new Function2() {
            @Override
            public Object invoke(Object index, Object item) {
                // The adapter passes the position boxed, so it is unboxed here. The adapter's
                // items are a prefix of this same getDailyForecasts list, so position 2 in the
                // card is also index 2 in the list handed to the detail screen.
                int position = ((Number) index).intValue();
                DailyForecastBean bean = DailyForecastViewHolder2.this.forecast;
                List<DailyForecastItemBean> dailyForecasts;
                if (bean != null) {
                    dailyForecasts = bean.getDailyForecasts();
                } else {
                    dailyForecasts = null;
                }
                // A click does nothing if no forecast has been received yet or the view model has
                // no location.
                if (dailyForecasts != null) {
                    LocationBean location = DailyForecastViewHolder2.this.getViewModel().getLocation();
                    if (location != null) {
                        // The detail screen is opened through OpenDetailAction, which captures the
                        // location, the position and the full day list at click time. That action
                        // is handed to InterstitialAds.showAdOrPremium along with the host
                        // activity.
                        InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(DailyForecastViewHolder2.this), new OpenDetailAction(DailyForecastViewHolder2.this, location, position, dailyForecasts));
                    }
                }
                return Unit.INSTANCE;
            }
        };
        this.adapter = detailAdapter;
    }

    @Override
    public final void onEnabledChanged(boolean launchAfterEnabled) {
        // true applies the theme_content_dark resources and false the theme_content_light
        // resources. Both branches restyle the same views: the More button text and tint, both
        // divider lines, the title icon, the title and the headline text.
        if (launchAfterEnabled) {
            MaterialButton btnMore = this.getViewBinding().btnMore;
            Intrinsics.checkNotNullExpressionValue(btnMore, "viewBinding.btnMore");
            ViewUtils.setTextColorRes(btnMore, R.color.theme_content_dark);
            this.getViewBinding().btnMore.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.getContext(this), R.color.theme_content_dark_container)));
            this.getViewBinding().line1.setBackgroundResource(R.color.theme_content_dark_dividing);
            this.getViewBinding().line2.setBackgroundResource(R.color.theme_content_dark_dividing);
            ImageView imgTitleIcon = this.getViewBinding().imgTitleIcon;
            Intrinsics.checkNotNullExpressionValue(imgTitleIcon, "viewBinding.imgTitleIcon");
            ViewUtils.setImageTintRes(imgTitleIcon, R.color.theme_content_dark);
            TextView tvTitle = this.getViewBinding().tvTitle;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "viewBinding.tvTitle");
            ViewUtils.setTextColorRes(tvTitle, R.color.theme_content_dark);
            TextView tvFutureForecast = this.getViewBinding().tvFutureForecast;
            Intrinsics.checkNotNullExpressionValue(tvFutureForecast, "viewBinding.tvFutureForecast");
            ViewUtils.setTextColorRes(tvFutureForecast, R.color.theme_content_dark);
            // The adapter is rebound only when its darkTheme flag actually flips, so repeated
            // calls with the same value do not redraw every row.
            if (!this.adapter.darkTheme) {
                this.adapter.darkTheme = true;
                this.adapter.notifyDataSetChanged();
            }
        } else {
            MaterialButton btnMore = this.getViewBinding().btnMore;
            Intrinsics.checkNotNullExpressionValue(btnMore, "viewBinding.btnMore");
            ViewUtils.setTextColorRes(btnMore, R.color.theme_content_light);
            this.getViewBinding().btnMore.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.getContext(this), R.color.theme_content_light_container)));
            this.getViewBinding().line1.setBackgroundResource(R.color.theme_content_light_dividing);
            this.getViewBinding().line2.setBackgroundResource(R.color.theme_content_light_dividing);
            ImageView imgTitleIcon = this.getViewBinding().imgTitleIcon;
            Intrinsics.checkNotNullExpressionValue(imgTitleIcon, "viewBinding.imgTitleIcon");
            ViewUtils.setImageTintRes(imgTitleIcon, R.color.theme_content_light);
            TextView tvTitle = this.getViewBinding().tvTitle;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "viewBinding.tvTitle");
            ViewUtils.setTextColorRes(tvTitle, R.color.theme_content_light);
            TextView tvFutureForecast = this.getViewBinding().tvFutureForecast;
            Intrinsics.checkNotNullExpressionValue(tvFutureForecast, "viewBinding.tvFutureForecast");
            ViewUtils.setTextColorRes(tvFutureForecast, R.color.theme_content_light);
            if (this.adapter.darkTheme) {
                this.adapter.darkTheme = false;
                this.adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public final void onModeChanged() {
        // Both this and onExpandedChanged change no state here and only rebind every row of the
        // list.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Nothing needs releasing here, because each observer is registered against the navigator's
     * lifecycle and LiveData drops it when that lifecycle is destroyed.
     */
    @Override
    public final void onDetached() {
    }

    @Override
    public final void onExpandedChanged() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSettingChanged(HolderCardSetting cardSetting) {
        Intrinsics.checkNotNullParameter(cardSetting, "cardSetting");
        // The header background is rebuilt from the card color in the setting, with 6 passed to
        // createRoundedBackground for the rounding.
        this.getViewBinding().lyHeader.setBackground(DrawableUtils.createRoundedBackground(ViewUtils.getContext(this), cardSetting.getCardHolderColor(), 6));
    }

    /**
     * 更新预报列表。
     */
    @Override
    public final void updateData(HolderInfo info) {
        // The info argument is not read. The list is rebuilt from the cached forecast, so this
        // does nothing until the forecast observer has stored one.
        DailyForecastBean bean = this.forecast;
        if (bean != null) {
            List dailyForecasts = bean.getDailyForecasts();
            int count = bean.getDailyForecasts().size();
            int maxCount = AppSettings.getDailyMaxCount();
            // Takes the first min(count, max) days. For example, 15 days with a maximum of 10
            // gives subList(0, 10), and 5 days with a maximum of 10 gives subList(0, 5). The
            // result is a view backed by the bean's list.
            List forecasts = dailyForecasts.subList(0, count > maxCount ? maxCount : count);
            // The refresh is skipped when ViewUtils.isSameList reports that the adapter already
            // holds these items.
            if (!ViewUtils.isSameList(this.adapter.items, forecasts)) {
                this.adapter.items = forecasts;
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void observeData() {
        super.observeData();
        // The adapter is attached on every call. When navigator is null, no observer below is
        // registered and forecast stays unset, so the list receives no data.
        this.getViewBinding().recyclerView.setAdapter(this.adapter);
        LifecycleOwner navigator = this.getViewModel().navigator;
        if (navigator != null) {
            LiveData dailyLive = this.getViewModel().dailyLive;
            dailyLive.observe(navigator, new LiveDataObserver(new Function1() {
                public Object invoke(Object value) {
                    invoke((Resource) value);
                    return Unit.INSTANCE;
                }

                public final void invoke(Resource it) {
                    // Emissions whose data is null are ignored, so the last forecast stays on
                    // screen.
                    DailyForecastBean forecast = (DailyForecastBean) it.data;
                    if (forecast != null) {
                        DailyForecastViewHolder2.this.forecast = forecast;
                        // selectedIndex2 is taken from AppSettings.getTempUnit() here, and the
                        // temp-unit observer below keeps it in step afterwards.
                        DailyForecastViewHolder2.this.selectedIndex2 = AppSettings.getTempUnit();
                        DailyForecastViewHolder2.this.headline = forecast.getHeadline();
                        View futureForecast;
                        // The headline text is hidden when the headline is missing or its text is
                        // null or empty. Otherwise the text is copied into tvFutureForecast.
                        if (DailyForecastViewHolder2.this.headline != null) {
                            String text = DailyForecastViewHolder2.this.headline.getText();
                            boolean empty;
                            if (text != null && text.length() != 0) {
                                empty = false;
                            } else {
                                empty = true;
                            }

                            if (empty) {
                                futureForecast = DailyForecastViewHolder2.this.getViewBinding().tvFutureForecast;
                                Intrinsics.checkNotNullExpressionValue(futureForecast, "viewBinding.tvFutureForecast");
                                futureForecast.setVisibility(View.GONE);
                            } else {
                               DailyForecastViewHolder2.this.getViewBinding().tvFutureForecast.setText(DailyForecastViewHolder2.this.headline.getText());
                            }
                        } else {
                            futureForecast = DailyForecastViewHolder2.this.getViewBinding().tvFutureForecast;
                            Intrinsics.checkNotNullExpressionValue(futureForecast, "viewBinding.tvFutureForecast");
                            futureForecast.setVisibility(View.GONE);
                        }

                        DailyForecastBean bean = DailyForecastViewHolder2.this.forecast;
                        if (bean != null) {
                            View line2 = DailyForecastViewHolder2.this.getViewBinding().line2;
                            Intrinsics.checkNotNullExpressionValue(line2, "viewBinding.line2");
                            line2.setVisibility(View.VISIBLE);
                            TimeZoneBean timeZoneBean = DailyForecastViewHolder2.this.getViewModel().getTimeZone();
                            TimeZone timeZone;
                            // Falls back to the device default zone when the view model has no
                            // zone bean or the bean's zone is null. The adapter is rebound only
                            // when the chosen zone is not equal to the one it already holds.
                            if (timeZoneBean == null || (timeZone = timeZoneBean.getTimeZone()) == null) {
                                timeZone = TimeZone.getDefault();
                            }

                            if (!Intrinsics.areEqual(timeZone, DailyForecastViewHolder2.this.adapter.timeZone)) {
                                DailyForecastViewHolder2.this.adapter.timeZone = timeZone;
                                DailyForecastViewHolder2.this.adapter.notifyDataSetChanged();
                            }

                            // This trims the list in the same way as updateData, so both paths
                            // give the adapter the same prefix of the day list.
                            List forecasts = bean.getDailyForecasts();
                            int count = bean.getDailyForecasts().size();
                            int maxCount = AppSettings.getDailyMaxCount();
                            forecasts = forecasts.subList(0, count > maxCount ? maxCount : count);
                            if (!ViewUtils.isSameList(DailyForecastViewHolder2.this.adapter.items, forecasts)) {
                                DailyForecastViewHolder2.this.adapter.items = forecasts;
                                DailyForecastViewHolder2.this.adapter.notifyDataSetChanged();
                            }
                        }
                    }

                }
            }));
            AppSettings.getTempUnitLive().observe(navigator, new LiveDataObserver(new Function1() {
                public Object invoke(Object value) {
                    invoke((Integer) value);
                    return Unit.INSTANCE;
                }

                public final void invoke(Integer it) {
                    // The boxed setting is compared numerically with the stored int. An equal
                    // value skips the rebind.
                    if (DailyForecastViewHolder2.this.selectedIndex2 != it) {
                        DailyForecastViewHolder2.this.selectedIndex2 = it.intValue();
                        DailyForecastViewHolder2.this.adapter.notifyDataSetChanged();
                    }

                }
            }));
            this.getViewModel();
            MutableLiveData themeModeLive = AppSettings.dateFormatLiveData;
            // Seeds dateFormatLiveData with the stored setting if nothing has been set yet, so
            // this observer gets a value once its lifecycle is active.
            if (!themeModeLive.isInitialized()) {
                themeModeLive.setValue(AppSettings.getDateFormat());
            }
            themeModeLive.observe(navigator, new LiveDataObserver(new Function1() {
                public Object invoke(Object value) {
                    invoke((Integer) value);
                    return Unit.INSTANCE;
                }

                public final void invoke(Integer it) {
                    if (DailyForecastViewHolder2.this.themeMode != it) {
                        DailyForecastViewHolder2.this.themeMode = it.intValue();
                        DailyForecastViewHolder2.this.adapter.notifyDataSetChanged();
                    }

                }
            }));
            this.getViewModel().getLocateEnabled().observe(navigator, new LiveDataObserver(new Function1() {
                public Object invoke(Object value) {
                    invoke((Boolean) value);
                    return Unit.INSTANCE;
                }

                public final void invoke(Boolean it) {
                    // The stored flag is boxed and compared with the emitted Boolean. Only a
                    // different value updates it and rebinds the rows.
                    if (!Intrinsics.areEqual(DailyForecastViewHolder2.this.darkMode, it)) {
                        DailyForecastViewHolder2.this.darkMode = it.booleanValue();
                        DailyForecastViewHolder2.this.adapter.notifyDataSetChanged();
                    }

                }
            }));
        }

    }
}

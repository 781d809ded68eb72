/*
 * Runs the daily forecast card: an inner DailyForecastAdapter lists the days, and this holder
 * feeds it from the view model's dailyLive data and from several settings LiveData sources. The
 * constructor wires the clicks, but observeData must run afterwards, since it attaches the adapter
 * to the RecyclerView and registers every observer against the view model's navigator as lifecycle
 * owner. The settings observers cache their latest value in a field and call notifyDataSetChanged
 * only when that value differs. The forecast observer trims the list to the configured day count
 * and refreshes the adapter only when the time zone or the trimmed list changes. Theme callbacks
 * recolor the header views and flip the adapter's isDarkTheme flag.
 */
package app.forecast.daily;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import app.core.InterstitialAds;
import app.core.Resource;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DailyForecastViewHolder extends BaseCardHolder {
    /**
     * Holds the one property reference that getViewBinding hands to the binding delegate; the
     * static initializer fills it once, when the class loads.
     */
    public static final KProperty<Object>[] PROPERTIES;
    public final DailyForecastAdapter adapter;
    /**
     * Starts from AppSettings.getDateFormat and is then kept in step with dateFormatLiveData; any
     * change redraws every row.
     */
    public int accentIndex = AppSettings.getDateFormat();
    /**
     * Stays 0 until the first forecast or temperature unit value arrives; after that it holds
     * AppSettings.getTempUnit.
     */
    public int themeIndex;
    /**
     * Headline of the latest forecast; while it is null the tvFutureForecast row stays hidden.
     */
    public DailyForecastBean.Headline headline;
    /**
     * Latest non-null forecast from dailyLive; day taps and updateData do nothing while it is
     * still null.
     */
    public DailyForecastBean forecast;
    /**
     * Starts from AppSettings.isAnimationEnabled and then follows the view model's
     * getLocateEnabled LiveData.
     */
    public boolean darkMode = AppSettings.isAnimationEnabled();
    /**
     * BindingFactory turns this holder's itemView into a HolderDailyBinding the first time the
     * binding is requested.
     */
    public final LazyViewBindingProperty viewBindingDelegate = new LazyViewBindingProperty<>(new BindingFactory());


    /**
     * Sets up the more button and the day click listener; the adapter is only created here and
     * reaches the RecyclerView in observeData.
     */
    public DailyForecastViewHolder(View view, WeatherViewModel weatherViewModel) {
        super(view, weatherViewModel);
        Intrinsics.checkNotNullParameter(weatherViewModel, "viewModel");
        MaterialButton materialButton = getViewBinding().btnMore;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnMore");
        // A tap on btnMore runs MoreClickTask, which is given this holder.
        ViewUtils.onClick(materialButton, new MoreClickTask(this));

        DailyForecastAdapter dailyAdapter = new DailyForecastAdapter();

        // Opens the details of the tapped day once a location is known
        dailyAdapter.setOnItemClickListener((value, item) -> {
            // The listener passes the tapped position and item; the item is only null-checked, and
            // the position is what reaches the details screen.
            int pos = ((Number) value).intValue();
            DailyForecastItemBean dailyForecastItem = (DailyForecastItemBean) item;
            Intrinsics.checkNotNullParameter(dailyForecastItem, "<anonymous parameter 1>");

            DailyForecastViewHolder dailyForecastViewHolder_ = this;
            DailyForecastBean dailyForecastBean_ = dailyForecastViewHolder_.forecast;
            // A tap before any forecast has arrived is ignored.
            List<DailyForecastItemBean> list = dailyForecastBean_ != null ? dailyForecastBean_.getDailyForecasts() : null;
            if (list != null) {


                // Without a known location the tap is ignored as well.
                LocationBean locationBean = getViewModel().getLocation();
                if (locationBean != null) {



                    // Passes the full, untrimmed list; the shown list is a prefix starting at
                    // index 0, so adapter position 2 is index 2 here too.
                    InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(dailyForecastViewHolder_), new OpenDetailsTask(dailyForecastViewHolder_, locationBean, pos, list));

                }
            }

            return Unit.INSTANCE;
        });

        adapter = dailyAdapter;
    }

    @Override
    public final void observeData() {
        super.observeData();
        // Attaching the adapter here and not in the constructor leaves the list empty until
        // observeData is called.
        getViewBinding().recyclerView.setAdapter(adapter);

        // The navigator acts as lifecycle owner; when it is null, no observer is registered and
        // the card never gets data.
        LifecycleOwner lifecycleOwner = getViewModel().navigator;
        if (lifecycleOwner != null) {

            LiveData dailyLive = getViewModel().dailyLive;
            // Each update with non-null data replaces the cached forecast, rereads the temperature
            // unit and refreshes the headline and the list; a Resource whose data is null changes
            // nothing.
            dailyLive.observe(lifecycleOwner, new ForwardingObserver(resource -> {
                DailyForecastBean data = (DailyForecastBean) ((Resource) resource).data;
                if (data != null) {
                    DailyForecastViewHolder __ = DailyForecastViewHolder.this;
                    __.forecast = data;
                    __.themeIndex = AppSettings.getTempUnit();
                    __.headline = data.getHeadline();

                    // The headline row is hidden when there is no headline text
                    boolean header = true;
                    if (__.headline == null) {
                        TextView textView = __.getViewBinding().tvFutureForecast;
                        Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.tvFutureForecast");
                        textView.setVisibility(View.GONE);
                    } else {
                        String text = __.headline.getText();
                        // header stays true for a null or empty text, so such a headline hides the
                        // row just as a missing headline does.
                        if (text != null && text.length() != 0) {
                            header = false;
                        }

                        if (header) {
                            TextView textView2 = __.getViewBinding().tvFutureForecast;
                            Intrinsics.checkNotNullExpressionValue(textView2, "viewBinding.tvFutureForecast");
                            textView2.setVisibility(View.GONE);
                        } else {
                            TextView textView3 = __.getViewBinding().tvFutureForecast;
                            DailyForecastBean.Headline headline_ = __.headline;
                            // This branch runs only when headline is non-null, so the check cannot
                            // fail here.
                            Intrinsics.checkNotNull(headline_);
                            textView3.setText(headline_.getText());
                            textView3.setVisibility(View.VISIBLE);
                        }
                    }

                    DailyForecastBean bean = __.forecast;
                    // forecast was just set to the non-null data, so this block runs on every
                    // update that has data.
                    if (bean != null) {

                        View view = __.getViewBinding().line2;
                        Intrinsics.checkNotNullExpressionValue(view, "viewBinding.line2");
                        // line2 is shown as soon as a forecast is present.
                        view.setVisibility(View.VISIBLE);

                        TimeZoneBean timeZoneBean = __.getViewModel().getTimeZone();
                        TimeZone timeZone = timeZoneBean != null ? timeZoneBean.getTimeZone() : null;
                        // When the view model has no time zone, the device default zone is used.
                        if (timeZone == null) {
                            timeZone = TimeZone.getDefault();
                        }

                        DailyForecastAdapter dailyForecastAdapter = __.adapter;
                        TimeZone currentTimeZone = dailyForecastAdapter.timeZone;
                        // A refresh happens only when the zone actually changes, so repeated
                        // updates in the same zone skip it.
                        if (!Intrinsics.areEqual(timeZone, currentTimeZone)) {
                            dailyForecastAdapter.timeZone = timeZone;
                            dailyForecastAdapter.notifyDataSetChanged();
                        }


                        List<DailyForecastItemBean> all = bean.getDailyForecasts();

                        // Shows at most the configured number of days
                        int end = bean.getDailyForecasts().size();
                        int payload = AppSettings.getDailyMaxCount();
                        // Takes the smaller of list size and limit: 15 days with a limit of 10
                        // gives 10, and 7 days with a limit of 10 gives 7. A negative limit would
                        // make subList throw.
                        end = (end > payload ? payload : end);
                        // subList gives a view of the list returned by getDailyForecasts, starting
                        // at index 0.
                        List<DailyForecastItemBean> sub = all.subList(0, end);

                        List<DailyForecastItemBean> current = dailyForecastAdapter.dailyForecasts;
                        // When isSameList reports a match, the adapter keeps its current list and
                        // no refresh happens.
                        if (!ViewUtils.isSameList(current, sub)) {
                            dailyForecastAdapter.dailyForecasts = sub;
                            dailyForecastAdapter.notifyDataSetChanged();
                        }
                    }
                }
                return Unit.INSTANCE;
            }));

            // A change of temperature unit updates themeIndex and redraws every row.
            LiveData<Integer> themeLive = AppSettings.getTempUnitLive();
            themeLive.observe(lifecycleOwner, new ForwardingObserver((value) -> {

                DailyForecastViewHolder __ = DailyForecastViewHolder.this;
                Integer index = (Integer) value;
                // A null value also takes this branch, where the not-null check below throws;
                // otherwise only a unit that differs from themeIndex triggers the refresh.
                if (index == null || __.themeIndex != index.intValue()) {
                    Intrinsics.checkNotNullExpressionValue(index, "it");
                    __.themeIndex = index;
                    DailyForecastAdapter dailyForecastAdapter = __.adapter;
                    dailyForecastAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }));

            getViewModel();
            MutableLiveData<Integer> accentIndexLive = AppSettings.dateFormatLiveData;
            // If nothing has been set yet, the stored date format seeds the LiveData, so the
            // observer gets a value as soon as it is registered.
            if (!accentIndexLive.isInitialized()) {
                int accentIndex_ = AppSettings.getDateFormat();
                accentIndexLive.setValue(accentIndex_);
            }
            accentIndexLive.observe(lifecycleOwner, new ForwardingObserver((accentIndex_) -> {
                DailyForecastViewHolder __ = DailyForecastViewHolder.this;
                Integer index = (Integer) accentIndex_;
                // Same pattern as the temperature unit: only a value that differs from accentIndex
                // refreshes the adapter.
                if (index == null || __.accentIndex != index.intValue()) {
                    Intrinsics.checkNotNullExpressionValue(index, "it");
                    __.accentIndex = index;
                    DailyForecastAdapter dailyForecastAdapter = __.adapter;
                    dailyForecastAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }));

            LiveData<Boolean> darkMode = getViewModel().getLocateEnabled();
            darkMode.observe(lifecycleOwner, new ForwardingObserver((darkMode_) -> {
                Boolean dark = (Boolean) darkMode_;
                DailyForecastViewHolder __ = DailyForecastViewHolder.this;
                // areEqual compares the cached flag with the boxed value, so the first delivery
                // refreshes the rows only if it differs from the starting value.
                if (!Intrinsics.areEqual(__.darkMode, dark)) {
                    Intrinsics.checkNotNullExpressionValue(dark, "it");
                    __.darkMode = dark;
                    DailyForecastAdapter dailyForecastAdapter = __.adapter;
                    dailyForecastAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }));


        }
    }

    @Override
    public final void onThresholdReached() {
    }

    @Override
    public final void onModeChanged() {
        // Mode and expansion changes redraw all rows without touching any cached field.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onExpandedChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSettingChanged(HolderCardSetting setting) {
        // Repaints the lyHeader background as a rounded drawable in the card holder color from the
        // given setting.
        Intrinsics.checkNotNullParameter(setting, "cardSetting");
        View header = getViewBinding().lyHeader;
        Context context = ViewUtils.getContext(this);
        int cardHolderColor = setting.getCardHolderColor();
        Drawable drawable = DrawableUtils.createRoundedBackground(context, cardHolderColor, 6);
        header.setBackground(drawable);
    }

    @Override
    public final void onEnabledChanged(boolean isDarkTheme) {
        DailyForecastAdapter dailyForecastAdapter;
        if (isDarkTheme) {
            MaterialButton materialButton = getViewBinding().btnMore;
            Intrinsics.checkNotNullExpressionValue(materialButton, "viewBinding.btnMore");
            ViewUtils.setTextColorRes(materialButton, R.color.theme_content_dark);

            // The tint list is built from a single resolved color, so every button state gets the
            // same background.
            ColorStateList backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.getContext(this), R.color.theme_content_dark_container));
            getViewBinding().btnMore.setBackgroundTintList(backgroundTintList);

            getViewBinding().line1.setBackgroundResource(R.color.theme_content_dark_dividing);
            getViewBinding().line2.setBackgroundResource(R.color.theme_content_dark_dividing);

            ImageView imageView = getViewBinding().imgTitleIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.imgTitleIcon");
            ViewUtils.setImageTintRes(imageView, R.color.theme_content_dark);

            TextView textView = getViewBinding().tvTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.tvTitle");
            ViewUtils.setTextColorRes(textView, R.color.theme_content_dark);

            TextView textView2 = getViewBinding().tvFutureForecast;
            Intrinsics.checkNotNullExpressionValue(textView2, "viewBinding.tvFutureForecast");
            ViewUtils.setTextColorRes(textView2, R.color.theme_content_dark);
            dailyForecastAdapter = adapter;
            if (!dailyForecastAdapter.isDarkTheme) {
                dailyForecastAdapter.isDarkTheme = true;
                dailyForecastAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        MaterialButton materialButton2 = getViewBinding().btnMore;
        Intrinsics.checkNotNullExpressionValue(materialButton2, "viewBinding.btnMore");
        ViewUtils.setTextColorRes(materialButton2, R.color.theme_content_light);

        ColorStateList backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.getContext(this), R.color.theme_content_light_container));
        getViewBinding().btnMore.setBackgroundTintList(backgroundTintList);

        getViewBinding().line1.setBackgroundResource(R.color.theme_content_light_dividing);
        getViewBinding().line2.setBackgroundResource(R.color.theme_content_light_dividing);

        ImageView imageView2 = getViewBinding().imgTitleIcon;
        Intrinsics.checkNotNullExpressionValue(imageView2, "viewBinding.imgTitleIcon");
        ViewUtils.setImageTintRes(imageView2, R.color.theme_content_light);

        TextView textView3 = getViewBinding().tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView3, "viewBinding.tvTitle");
        ViewUtils.setTextColorRes(textView3, R.color.theme_content_light);

        TextView textView4 = getViewBinding().tvFutureForecast;
        Intrinsics.checkNotNullExpressionValue(textView4, "viewBinding.tvFutureForecast");
        ViewUtils.setTextColorRes(textView4, R.color.theme_content_light);
        dailyForecastAdapter = adapter;
        // Light path: the adapter is refreshed only when it was still in dark mode.
        if (dailyForecastAdapter.isDarkTheme) {
            dailyForecastAdapter.isDarkTheme = false;
            dailyForecastAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Goes through viewBindingDelegate with PROPERTIES[0]; class loading runs the static
     * initializer first, so that entry is set before any call.
     */
    public final HolderDailyBinding getViewBinding() {
        return (HolderDailyBinding) viewBindingDelegate.getValue(this, PROPERTIES[0]);
    }

    @Override
    public final void updateData(HolderInfo holderInfo) {
        DailyForecastBean bean = forecast;
        if (bean == null) {
            return;
        }
        List<DailyForecastItemBean> all = bean.getDailyForecasts();

        int end = bean.getDailyForecasts().size();
        int payload = AppSettings.getDailyMaxCount();
        // Same clamp as in the forecast observer: 10 days with a limit of 5 keeps the first 5.
        end = (end > payload) ? payload : end;
        List<DailyForecastItemBean> sub = all.subList(0, end);

        List<DailyForecastItemBean> current = adapter.dailyForecasts;
        if (!ViewUtils.isSameList(current, sub)) {
            adapter.dailyForecasts = sub;
            adapter.notifyDataSetChanged();
        }
    }

    // Property reference used by the view binding delegate
    static {
        KProperty[] properties = new KProperty[1];
        // The reference names the viewBinding property and its getter signature for the delegate.
        PropertyReference1Impl reference = new PropertyReference1Impl(DailyForecastViewHolder.class, "viewBinding",
                "getViewBinding()Lcom/weather/nold/databinding/HolderDailyBinding;", 0);
        properties[0] = Reflection.property1(reference);
        PROPERTIES = properties;
    }


}

/*
 * Fills a RecyclerView card with the first daily forecast item's sun and moon data: the sun arc,
 * daylight length, moonrise and moonset times, moon-phase name and icon. observeData registers
 * LiveData observers on the view model's navigator lifecycle, and each one ends in the static
 * updateSunMoon. updateSunMoon reads and writes the holder's shared fields (forecasts, use24Hour,
 * firstBind) and reaches every view through the lazily created binding. onShown and onHidden start
 * and stop the sun view's rotation, and onDetached releases its bitmap and animator.
 */
package app.home.holder;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.chart.SunRiseAnimListener;
import app.chart.SunRiseAnimationListener;
import app.core.InterstitialAds;
import app.core.Resource;
import app.extensions.ViewExtensionsKt;
import settings.AppSettings;
import utils.DrawableUtils;
import utils.ViewUtils;
import app.util.DateFormatUtils;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.RiseSetBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.bean.HolderCardSetting;
import com.weather.nold.customview.SunRiseView;
import com.weather.nold.databinding.HolderSunAndMoonBinding;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.WeatherViewModel;

import weather.icon.WeatherIconMapper;

import java.lang.ref.Reference;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class SunMoonHolder extends BaseCardHolder {

    /**
     * Cleared by the first updateSunMoon call that gets past the list check. Decides between
     * running the progress animation and jumping straight to full progress.
     */
    public boolean firstBind = true;
    /**
     * Written by the daily-forecast observer. When null or holding fewer than 3 items,
     * updateSunMoon returns without touching any view.
     */
    public List<DailyForecastItemBean> forecasts;
    /**
     * 0 selects the 12-hour pattern "h:mm a" and any other value selects "H:mm". The value is also
     * passed unchanged to sunView.setSunTimes.
     */
    public int use24Hour = AppSettings.getTimeFormat();
    /**
     * Seeded from the animation setting. The locate-enabled observer compares against it and
     * triggers a refresh only when the value differs.
     */
    public boolean showMoonPhase = AppSettings.isAnimationEnabled();

    /**
     * The binding is built from itemView on the first getViewBinding call and cached by the
     * delegate after that.
     */
    public final by.kirich1409.viewbindingdelegate.LazyViewBindingProperty viewBindingDelegate = new by.kirich1409.viewbindingdelegate.LazyViewBindingProperty<>(
            viewHolder -> HolderSunAndMoonBinding.bind(((RecyclerView.ViewHolder) viewHolder).itemView));

    /**
     * Single-entry property array whose element is the key passed to the delegate's getValue.
     */
    public static final kotlin.reflect.KProperty<Object>[] viewBindingProperties = new kotlin.reflect.KProperty[]{new kotlin.jvm.internal.PropertyReference1Impl(SunMoonHolder.class, "viewBinding", "getViewBinding()Lcom/weather/nold/databinding/HolderSunAndMoonBinding;", 0)};

    /**
     * The click handler reads the location at click time, not at construction, so a location that
     * arrives later is still used. A null location makes the click do nothing.
     */
    public SunMoonHolder(View view, WeatherViewModel viewModel) {
        super(view, viewModel);
        MaterialButton btnMore = this.getViewBinding().btnMore;
        ViewUtils.onClick(btnMore, () -> {
            LocationBean location = viewModel.getLocation();
            if (location != null) {
                // The interstitial is shown on the host activity, and OpenSunMoonAction receives
                // this holder and the captured location.
                InterstitialAds.show(ViewExtensionsKt.getHostActivity(this), new OpenSunMoonAction(this, location));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Static refresh shared by all observers. It picks the view model's time zone, falling back to
     * the device default when either the bean or its zone is null.
     */
    public static void updateSunMoon(SunMoonHolder holder) {
        List<DailyForecastItemBean> list = holder.forecasts;

        if (list == null || list.size() < 3) return;

        TimeZoneBean gmtOffset = holder.getViewModel().getTimeZone();
        TimeZone timeZone = gmtOffset != null ? gmtOffset.getTimeZone() : null;
        if (timeZone == null) timeZone = TimeZone.getDefault();

        // The sun and moon figures come from the item returned by kotlin.collections.CollectionsKt.first on the daily list.
        DailyForecastItemBean day = kotlin.collections.CollectionsKt.first(list);

        RiseSetBean forMoon = day.getMoon();
        RiseSetBean forSun = day.getSun();

        // Raw epoch rise and set values go to the sun view, which formats them with the same time
        // zone and time format as the moon labels.
        holder.getViewBinding().sunView.setSunTimes(holder.use24Hour, forSun.getEpochRiseMillies(), forSun.getEpochSetMillies(), timeZone);
        // Sun duration
        long sunDurationMillis = forSun.getEpochSetMillies() - forSun.getEpochRiseMillies();
        // toMinutes truncates. Example: rise 06:10 and set 18:05 give 715 minutes, so hours = 11
        // and minutes = 55, shown as "11h 55min". A 7-minute remainder would be zero-padded to
        // "07min".
        long totalSunDurationMinutes = TimeUnit.MILLISECONDS.toMinutes(sunDurationMillis);
        long hours = totalSunDurationMinutes / 60;
        long minutes = totalSunDurationMinutes % 60;

        String minuteStr = minutes < 10 ? "0".concat(String.valueOf(minutes)) : String.valueOf(minutes);
        holder.getViewBinding().tvSunTotalDuration.setText(hours + "h " + minuteStr + "min");

        String mPlaceholder = holder.itemView.getContext().getString(R.string.na);

        // A zero in either moon time counts as missing, and the duration then shows the "na"
        // string. Example: 185 minutes formats as "3h 05min".
        if (forMoon.getEpochSetMillies() == 0 || forMoon.getEpochRiseMillies() == 0) {
            holder.getViewBinding().tvMoonPhaseDuration.setText(mPlaceholder);
        }else {
            long durationMillis = forMoon.getEpochSetMillies() - forMoon.getEpochRiseMillies();
            long durationMinutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis);
            long durationHours = durationMinutes / 60;
            long durationRemainingMinutes = durationMinutes % 60;

            // Format the duration as "xxh xxmin"
            String durationStr = String.format("%sh %smin",
                    durationHours, durationRemainingMinutes < 10 ? "0" + durationRemainingMinutes : durationRemainingMinutes);
            holder.getViewBinding().tvMoonPhaseDuration.setText(durationStr);
        }

        // Moonrise
        if (forMoon.getEpochRiseMillies() == 0) {
            holder.getViewBinding().tvMoonrise.setText(mPlaceholder);
        } else {
            // Same pattern choice as the moonset branch below.
            String dateFormat = holder.use24Hour == 0 ? "h:mm a" : "H:mm";
            holder.getViewBinding().tvMoonrise.setText(DateFormatUtils.format((forMoon.getEpochRiseMillies()), dateFormat, timeZone));
        }

        // Moonset
        if (forMoon.getEpochSetMillies() == 0) {
            holder.getViewBinding().tvMoonset.setText(mPlaceholder);
        } else {
            String dateFormat = holder.use24Hour == 0 ? "h:mm a" : "H:mm";
            holder.getViewBinding().tvMoonset.setText(DateFormatUtils.format((forMoon.getEpochSetMillies()), dateFormat, timeZone));
        }

        // The phase text comes from getMoonPhase, while the icon comes from getMoonAge, a separate
        // field.
        holder.getViewBinding().tvMoonPhase.setText(WeatherIconMapper.getMoonPhaseDescription((holder.itemView.getContext()), forMoon.getMoonPhase()));
        holder.getViewBinding().imgPhase.setImageResource(WeatherIconMapper.getMoonPhaseResId((forMoon.getMoonAge())));

        // 0 is View.VISIBLE. Rotation is restarted on every refresh while the card is visible.
        boolean visible = holder.itemView.getVisibility() == 0;
        if (visible) holder.getViewBinding().sunView.startRotationAnimation();
        // On the first accepted call, the flag clears even when the card is hidden, so the
        // animation never runs later. Because the flag clears, the listeners are attached at most
        // once per holder.
        if (holder.firstBind) {
            holder.firstBind = false;
            // Animate sun view if SunMoon cardHolder is visible
            visible = holder.itemView.getVisibility() == 0;
            if (visible) {
                SunRiseView view = holder.getViewBinding().sunView;
                ValueAnimator animator = view.progressAnimator;
                if (animator != null) {
                    animator.addUpdateListener(new SunRiseAnimationListener(view));
                    animator.addListener(new SunRiseAnimListener(view));
                    // Starting only when idle keeps a refresh that arrives during an animation
                    // from restarting it.
                    if (!animator.isStarted() && !animator.isRunning()) {
                        animator.start();
                    }
                }
            }
        } else
            // Later binds show the full progress without animating
            holder.getViewBinding().sunView.setProgressValue(200);

    }

    /**
     * Resumes the rotation that onHidden stopped.
     */
    @Override
    public void onShown() {
        super.onShown();
        this.getViewBinding().sunView.startRotationAnimation();
    }

    @Override
    public void observeData() {
        // Nothing is observed when navigator is null. Otherwise every observer is bound to that
        // lifecycle owner.
        super.observeData();

        androidx.lifecycle.LifecycleOwner navigator = getViewModel().navigator;
        if (navigator != null) {

            // A Resource without data sets forecasts to null. The refresh then returns early,
            // leaving the previous text on screen.
            getViewModel().dailyLive.observe(navigator, o -> {
                DailyForecastBean forecastBean = (DailyForecastBean) ((Resource) o).data;
                SunMoonHolder.this.forecasts = forecastBean != null ? forecastBean.getDailyForecasts() : null;
                updateSunMoon(SunMoonHolder.this);
            });

            getViewModel();
            // Refreshes only when the stored time format actually changes, so repeated emissions
            // of the same value are ignored.
            AppSettings.timeFormat.observe(navigator, o -> {
                Integer it = (Integer) o;
                if (use24Hour != it) {
                    use24Hour = it;
                    updateSunMoon(SunMoonHolder.this);
                }
            });

            // The emitted value replaces showMoonPhase and forces a refresh only when it differs
            // from the stored flag.
            getViewModel().getLocateEnabled().observe(navigator, o -> {
                Boolean it = (Boolean) o;
                if (!Boolean.valueOf(showMoonPhase).equals(it)) {
                    showMoonPhase = it;
                    updateSunMoon(SunMoonHolder.this);
                }
            });
        }
    }

    @Override
    public void onSettingChanged(HolderCardSetting cardSetting) {

        // Rounded background in the card's configured colour with radius 6.
        this.getViewBinding().rootLayout.setBackground(DrawableUtils.createRoundedBackground(ViewUtils.getContext(this), cardSetting.getCardHolderColor(), 6));
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        // enabled selects the dark palette, otherwise the light one. Four colours are resolved:
        // primary text, secondary text, divider, and button container.
        int textColor = androidx.core.content.ContextCompat.getColor(ViewUtils.getContext(this), enabled ? R.color.theme_content_dark : R.color.theme_content_light);
        int textColor2 = androidx.core.content.ContextCompat.getColor(ViewUtils.getContext(this), enabled ? R.color.theme_content_dark_light : R.color.theme_content_light_light);
        int dividerLine = androidx.core.content.ContextCompat.getColor(ViewUtils.getContext(this), enabled ? R.color.theme_content_dark_dividing : R.color.theme_content_light_dividing);
        int backgroundBtnColor = androidx.core.content.ContextCompat.getColor(ViewUtils.getContext(this), enabled ? R.color.theme_content_dark_container : R.color.theme_content_light_container);
        getViewBinding().btnMore.setTextColor(textColor);
        getViewBinding().btnMore.setBackgroundTintList(ColorStateList.valueOf(backgroundBtnColor));
        getViewBinding().line.setBackgroundColor(dividerLine);
        ImageView imgTitleIcon = getViewBinding().imgTitleIcon;
        ViewUtils.setTint(imgTitleIcon, textColor);
        getViewBinding().tvTitle.setTextColor(textColor);
        getViewBinding().tvMoonPhase.setTextColor(textColor);
        getViewBinding().tvMoonPhaseDuration.setTextColor(textColor2);
        getViewBinding().tvMoonrise.setTextColor(textColor2);
        getViewBinding().tvMoonset.setTextColor(textColor2);
        ImageView imgMoonSet = getViewBinding().imgMoonSet;
        ViewUtils.setTint(imgMoonSet, textColor2);
        ImageView imgMoonRise = getViewBinding().imgMoonRise;
        ViewUtils.setTint(imgMoonRise, textColor2);
        getViewBinding().line.setBackgroundColor(dividerLine);
        getViewBinding().lyLine.setBackgroundColor(dividerLine);
        getViewBinding().sunView.setTextColor(textColor);
        getViewBinding().tvSunTotalDuration.setTextColor(textColor);
    }

    /**
     * Every view access in this class goes through here.
     */
    public HolderSunAndMoonBinding getViewBinding() {
        return (HolderSunAndMoonBinding) this.viewBindingDelegate.getValue(this, viewBindingProperties[0]);
    }

    @Override
    public void onDetached() {
        // Release the sun bitmap and animator; failures are ignored
        try {
            // The bitmap is recycled before the reference is cleared, because clearing drops this
            // method's only handle to it. Listeners are removed before cancel, so the cancel and
            // end callbacks no longer reach the sun-view listeners. Any exception is swallowed so
            // super.onDetached still runs.
            SunRiseView item = this.getViewBinding().sunView;

            Reference reference = item.sunBitmapRef;
            if (reference != null) {
                Bitmap bitmap = (Bitmap) reference.get();
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }

            reference = item.sunBitmapRef;
            if (reference != null) {
                reference.clear();
            }

            ValueAnimator animator = item.progressAnimator;
            if (animator != null) {
                animator.removeAllUpdateListeners();
                animator.removeAllListeners();
                animator.cancel();
            }

            animator = null;
            // Nulling the field makes the animation branch in updateSunMoon skip.
            item.progressAnimator = animator;
            item.stopRotationAnimation();
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        super.onDetached();
    }
    @Override
    public void onHidden() {

        super.onHidden();
        // Stops rotation while the card is off screen. onShown restarts it.
        this.getViewBinding().sunView.stopRotationAnimation();
    }
}

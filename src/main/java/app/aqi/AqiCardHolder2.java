/*
 * Drives one air-quality card: a circular gauge, a pollutant list, the index number with its band
 * label, an info button and a clickable area. The view binding is built lazily from the holder's
 * item view, and every method reuses it. observeData attaches a LiveData observer whose handler
 * stores the latest AqiModel in aqiModel and then redraws the gauge through updateAqiGauge, so the
 * gauge and the details click both read that shared field. The theme and card-colour callbacks
 * restyle existing views.
 */
package app.aqi;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.api.aqi.AqiModel;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.bean.HolderCardSetting;
import com.weather.nold.customview.circleprogress.CircleProgressView;
import com.weather.nold.databinding.HolderAqi3Binding;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.WeatherViewModel;
import com.weather.nold.ui.secondary_pager.AQILevelActivity;

import app.core.InterstitialAds;
import app.extensions.ViewExtensionsKt;
import app.home.holder.BaseCardHolder;
import utils.DrawableUtils;
import utils.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import app.pager.PollutantAdapter;

public final class AqiCardHolder2 extends BaseCardHolder {
    /**
     * Holds the property reference that getViewBinding passes to the delegate; the static block
     * fills it once, and its single slot is index 0.
     */
    public static final KProperty<Object>[] viewBindingProperties;
    /**
     * Latest model stored by ModelUpdateHandler; it is null until the first non-null data arrives,
     * and both updateAqiGauge and the details click do nothing while it is null.
     */
    public AqiModel aqiModel;
    /**
     * Binds on first access through HolderBindingFactory, which receives this holder and binds its
     * item view.
     */
    public final LazyViewBindingProperty viewBindingDelegate = new LazyViewBindingProperty<>(new HolderBindingFactory());
    /**
     * Attached to the recycler view in the constructor; ModelUpdateHandler replaces its list and
     * onEnabledChanged sets its dark-mode flag.
     */
    public final PollutantAdapter pollutantAdapter = new PollutantAdapter();

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = Reflection.property1(new PropertyReference1Impl(AqiCardHolder2.class, "viewBinding", "getViewBinding()Lcom/weather/nold/databinding/HolderAqi3Binding;", 0));
        viewBindingProperties = properties;
    }

    public AqiCardHolder2(View view, WeatherViewModel weatherViewModel) {
        super(view, weatherViewModel);
        Intrinsics.checkNotNullParameter(weatherViewModel, "viewModel");
        // The first getViewBinding call happens here, so the view passed to super must already
        // hold the card's views.
        getViewBinding().recyclerView.setAdapter(this.pollutantAdapter);
    }

    /**
     * Draws the gauge from any model already stored, then subscribes to aqiLive and installs both
     * click handlers. The subscription is skipped when the view model's navigator is null; in that
     * case the card only shows data stored earlier.
     */
    @Override
    public final void observeData() {
        super.observeData();
        updateAqiGauge();

        LifecycleOwner lifecycleOwner = getViewModel().navigator;
        if (lifecycleOwner != null) {
            LiveData aqiLiveData = getViewModel().aqiLive;
            ModelUpdateHandler handler = new ModelUpdateHandler(this);
            // Each emission passes through LiveDataObserver into ModelUpdateHandler, which
            // refreshes the texts and list and then redraws the gauge.
            aqiLiveData.observe(lifecycleOwner, new LiveDataObserver(handler));
        }

        HolderAqi3Binding infoButton = getViewBinding();

        MaterialButton materialButton = infoButton.btnInfo;

        Intrinsics.checkNotNullExpressionValue(materialButton, "viewBinding.btnInfo");
        final class OpenAqiLevelAction extends Lambda implements Function0 {
            public OpenAqiLevelAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Opens the AQI level screen from the activity hosting this card; it needs no
                // model, so it works before any data arrives.
                AQILevelActivity.Launcher launcher = AQILevelActivity.launcher;
                AppCompatActivity hostActivity = ViewExtensionsKt.getHostActivity(AqiCardHolder2.this);
                launcher.getClass();
                AQILevelActivity.Launcher.start(hostActivity);
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(materialButton, new OpenAqiLevelAction());
        
        View viewClick = getViewBinding().lyClick;

        Intrinsics.checkNotNullExpressionValue(viewClick, "viewBinding.lyClick");
        final class ViewAqiDetailsClickAction extends Lambda implements Function0 {
            public ViewAqiDetailsClickAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The click is ignored until both a location and a model exist; both are captured
                // at this point, so the details screen gets the values current at click time.
                LocationBean location = AqiCardHolder2.this.getViewModel().getLocation();
                if (location != null) {
                    AqiModel aqiModel = AqiCardHolder2.this.aqiModel;
                    if (aqiModel != null) {
                        // The navigation is passed as a callback to
                        // InterstitialAds.showAdOrPremium rather than started directly.
                        InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(AqiCardHolder2.this),
                                new OpenAqiDetailsFromHolderAction(AqiCardHolder2.this, aqiModel, location));
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(viewClick, new ViewAqiDetailsClickAction());
    }

    /**
     * Picks dark or light variants of three colours: content for the icons and text, dividing for
     * the two separator lines, and container for the info button background.
     */
    @Override
    public final void onEnabledChanged(boolean isContentDark) {
        int color = ContextCompat.getColor(ViewUtils.getContext(this), isContentDark ? R.color.theme_content_dark : R.color.theme_content_light);
        int color2 = ContextCompat.getColor(ViewUtils.getContext(this), isContentDark ? R.color.theme_content_dark_dividing : R.color.theme_content_light_dividing);
        ColorStateList valueOf;
        if (isContentDark) {
            valueOf = ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.getContext(this), R.color.theme_content_dark_container));
        } else {
            valueOf = ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.getContext(this), R.color.theme_content_light_container));
        }
        Intrinsics.checkNotNullExpressionValue(valueOf, "if (isContentDark) Color\u2026container))\n            }");
        getViewBinding().btnInfo.setIconTint(ColorStateList.valueOf(color));
        getViewBinding().btnInfo.setBackgroundTintList(valueOf);
        getViewBinding().line.setBackgroundColor(color2);
        getViewBinding().lineTwo.setBackgroundColor(color2);

        ImageView imageView = getViewBinding().imgTitleIcon;
        
        Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.imgTitleIcon");
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
        getViewBinding().tvTitle.setTextColor(color);
        getViewBinding().tvAqi.setTextColor(color);
        getViewBinding().tvDes.setTextColor(color);
        PollutantAdapter pollutantAdapter = this.pollutantAdapter;
        // The adapter is restyled only when the mode actually flips, so repeated calls with the
        // same flag do no work.
        if (pollutantAdapter.getDarkMode() != isContentDark) {
            pollutantAdapter.setDarkMode(isContentDark);
            pollutantAdapter.refreshColors();
        }
    }

    public final HolderAqi3Binding getViewBinding() {
        return (HolderAqi3Binding) this.viewBindingDelegate.getValue(this, viewBindingProperties[0]);
    }

    // The gauge's maximum and colour stops follow the AQI category band of the current index.
    public final void updateAqiGauge() {
        AqiModel aqiModel = this.aqiModel;
        if (aqiModel != null) {
            Context context = ViewUtils.getContext(this);
            Integer[] numArr = new Integer[7];
            numArr[0] = ContextCompat.getColor(context, R.color.aqi_0);
            numArr[1] = ContextCompat.getColor(context, R.color.aqi_1);
            numArr[2] = ContextCompat.getColor(context, R.color.aqi_2);
            numArr[3] = ContextCompat.getColor(context, R.color.aqi_3);
            numArr[4] = ContextCompat.getColor(context, R.color.aqi_4);
            numArr[5] = ContextCompat.getColor(context, R.color.aqi_5);
            numArr[6] = ContextCompat.getColor(context, R.color.aqi_6);
            CircleProgressView circleProgressView = getViewBinding().progressBar;

            // If the index has a fraction, the cast drops it, so 50.9 becomes 50 and stays in the
            // first band.
            int overallPlumeLabsIndex = (int) aqiModel.getOverallPlumeLabsIndex();
            // Bands are checked in rising order, and each one's maximum sits a little above its
            // top: 0..50 uses 53, 51..100 uses 105, 101..150 uses 160, 151..200 uses 210 and
            // 201..300 uses 310. Each higher band adds one colour stop, counting from aqi_1 after
            // the first band.
            boolean z = overallPlumeLabsIndex >= 0 && overallPlumeLabsIndex < 51;
            if (z) {
                circleProgressView.setMaxValue(53.0f);
                circleProgressView.setBarColor(numArr[0], numArr[1]);
            } else {
                z = 51 <= overallPlumeLabsIndex && overallPlumeLabsIndex < 101;
                if (z) {
                    circleProgressView.setMaxValue(105.0f);
                    circleProgressView.setBarColor(numArr[1], numArr[2]);
                } else {
                    z = 101 <= overallPlumeLabsIndex && overallPlumeLabsIndex < 151;
                    if (z) {
                        circleProgressView.setMaxValue(160.0f);
                        circleProgressView.setBarColor(numArr[1], numArr[2], numArr[3]);
                    } else {
                        z = 151 <= overallPlumeLabsIndex && overallPlumeLabsIndex < 201;
                        if (z) {
                            circleProgressView.setMaxValue(210.0f);
                            circleProgressView.setBarColor(numArr[1], numArr[2], numArr[3], numArr[4]);
                        } else {
                            z = 201 <= overallPlumeLabsIndex && overallPlumeLabsIndex < 301;
                            if (z) {
                                circleProgressView.setMaxValue(310.0f);
                                circleProgressView.setBarColor(numArr[1], numArr[2], numArr[3], numArr[4], numArr[5]);
                            } else {
                                // Reached by any index from 301 up and by any negative index; both
                                // get maximum 350 and the single colour aqi_6.
                                circleProgressView.setMaxValue(350.0f);
                                circleProgressView.setBarColor(numArr[6]);
                            }
                        }
                    }
                }
            }
            // The value is capped at the band's maximum: 420 draws as 350, while 75 draws as 75
            // against a maximum of 105. There is no lower cap.
            float f = (float) overallPlumeLabsIndex;
            float maxValue = circleProgressView.getMaxValue();
            if (f > maxValue) {
                f = maxValue;
            }
            circleProgressView.setValue(f);
        }
    }

    /**
     * Repaints only the header, with a rounded background in the card colour from the setting; the
     * radius argument is 6.
     */
    @Override
    public final void onSettingChanged(HolderCardSetting holderCardSetting) {
        Intrinsics.checkNotNullParameter(holderCardSetting, "cardSetting");
        getViewBinding().lyHeader.setBackground(DrawableUtils.createRoundedBackground(ViewUtils.getContext(this), holderCardSetting.getCardHolderColor(), 6));
    }

    @Override
    public final void onThresholdReached() {
    }
}

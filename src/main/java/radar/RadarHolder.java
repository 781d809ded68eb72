/*
 * RecyclerView holder for the radar card on the home screen. The constructor binds the layout and
 * wires the click. onAttached and onDetached start and cancel an endless rotation of imgRadarShan.
 * The two setting callbacks repaint the card background and the content colour.
 */
package radar;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.bean.HolderCardSetting;
import com.weather.nold.databinding.HolderRadar2Binding;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.WeatherViewModel;
import com.weather.nold.ui.map.RadarActivity;

import app.core.InterstitialAds;
import app.home.holder.BaseCardHolder;

/**
 * Home card of the weather radar: a sweeping radar mark that opens the radar map of the current
 * location. The sweep only runs while the card is attached.
 */
public final class RadarHolder extends BaseCardHolder {

    public final HolderRadar2Binding binding;
    /**
     * Created on the first attach and reused afterwards; cancel keeps the object for the next
     * attach.
     */
    private ObjectAnimator sweep;

    public RadarHolder(View view, WeatherViewModel viewModel) {
        super(view, viewModel);
        this.binding = HolderRadar2Binding.bind(view);
        binding.tvMapTitle.setText(R.string.st_weather_map);
        binding.rlRoot.setOnClickListener(v -> openRadar());
    }

    private void openRadar() {
        WeatherViewModel viewModel = getModel();
        LocationBean location = viewModel != null ? viewModel.getLocation() : null;
        // The view's context may be a wrapper; it is unwrapped to reach the activity that the
        // radar screen is started from.
        Context context = app.context.ContextUtilsKt.unwrapContext(itemView.getContext());
        // Nothing opens before the location is known, or while an interstitial is on screen.
        if (location != null && context instanceof AppCompatActivity && !InterstitialAds.isShowing) {
            RadarActivity.Launcher.start((AppCompatActivity) context, location);
        }
    }

    @Override
    public void onAttached() {
        super.onAttached();
        if (sweep == null) {
            // One linear turn from 0 to 360 degrees every 2400 ms, repeated until cancelled, so
            // the sweep keeps an even speed.
            sweep = ObjectAnimator.ofFloat(binding.imgRadarShan, View.ROTATION, 0f, 360f);
            sweep.setDuration(2400);
            sweep.setRepeatCount(ValueAnimator.INFINITE);
            sweep.setInterpolator(new LinearInterpolator());
        }
        // Guards against a second start while it is running, which would restart the turn from 0°
        // with a visible jump.
        if (!sweep.isStarted()) {
            sweep.start();
        }
    }

    @Override
    public void onDetached() {
        if (sweep != null) {
            // cancel stops the sweep where it is; the next attach starts a new run from 0°.
            sweep.cancel();
        }
        super.onDetached();
    }

    @Override
    public void onSettingChanged(HolderCardSetting setting) {
        // A new drawable per call, filled with the card colour and rounded by the small shape
        // dimension, replaces any earlier background.
        GradientDrawable background = new GradientDrawable();
        background.setColor(setting.getCardHolderColor());
        background.setCornerRadius(itemView.getResources().getDimension(R.dimen.shape_size_small));
        binding.rlRoot.setBackground(background);
    }

    @Override
    public void onEnabledChanged(boolean isContentDark) {
        // When isContentDark is true, the title and the arrow tint get the dark content colour;
        // otherwise they get the light one.
        int color = ContextCompat.getColor(itemView.getContext(), isContentDark ? R.color.theme_content_dark : R.color.theme_content_light);
        binding.tvMapTitle.setTextColor(color);
        ImageViewCompat.setImageTintList(binding.imgArrow, ColorStateList.valueOf(color));
    }
}

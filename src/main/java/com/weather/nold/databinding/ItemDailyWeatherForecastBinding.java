/*
 * Binds item_daily_weather_forecast. Its LinearLayout root holds a TimelineView, day and night
 * Lottie icons, a divider line, an inner container layout, and text views for the date, day and
 * night labels, descriptions, temperatures, precipitation and sunrise and sunset. bind resolves
 * sixteen children in a fixed order, and on success the constructor stores each one under its
 * short field. Thirteen of them are stored again under a second descriptive field, so both names
 * point at the same view object. inflate builds the tree and routes it through bind.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.vipulasri.timelineview.TimelineView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemDailyWeatherForecastBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; all other fields are its descendants.
     */
    public final LinearLayout rootView;

    public final LottieAnimationView imgDayIcon;
    public final LottieAnimationView imgNightIcon;

    /**
     * Kept as plain View: bind does no subtype cast on the line lookup, so any view class under
     * that id is accepted.
     */
    public final View line;

    /**
     * A LinearLayout nested under the root and found by ly_container; it is a separate object from
     * rootView.
     */
    public final LinearLayout lyContainer;

    /**
     * The TimelineView found by the time_line id; timeLineView below refers to the same instance.
     */
    public final TimelineView timeLine;

    public final TextView tvDate;

    public final AppCompatTextView tvDay;

    public final AppCompatTextView tvDayDesc;

    public final TextView tvDayTemp;

    public final AppCompatTextView tvNight;

    public final TextView tvNightDesc;

    public final TextView tvNightTemp;

    public final TextView tvPrecipDay;

    public final TextView tvPrecipNight;

    public final TextView tvSunrise;

    public final TextView tvSunset;

    // Descriptive aliases of the views above, as named by DailyForecastAdapter.
    public final TimelineView timeLineView;
    public final TextView dateText;
    public final AppCompatTextView dayText;
    public final AppCompatTextView dayDescText;
    public final TextView dayTempText;
    public final AppCompatTextView nightText;
    public final TextView nightDescText;
    public final TextView nightTempText;
    /**
     * Aliases tvPrecipNight. tvPrecipDay and the two Lottie icons have no alias, so they are
     * reached only through their short names.
     */
    public final TextView nightPrecipText;
    public final TextView sunriseText;
    public final TextView sunsetText;
    /**
     * dividerLine is the same View as line, and containerLayout below is the same LinearLayout as
     * lyContainer.
     */
    public final View dividerLine;
    public final LinearLayout containerLayout;

    /**
     * Seventeen positional arguments with the root first. Eight are TextView and three are
     * AppCompatTextView, so a mismatch with the call in bind would compile and silently bind the
     * wrong view.
     */
    public ItemDailyWeatherForecastBinding(LinearLayout linearLayout, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, View view, LinearLayout linearLayout2, TimelineView timelineView, TextView textView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextView textView2, AppCompatTextView appCompatTextView3, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.rootView = linearLayout;
        this.imgDayIcon = lottieAnimationView;
        this.imgNightIcon = lottieAnimationView2;

        this.line = view;
        this.lyContainer = linearLayout2;
        this.timeLine = timelineView;
        this.tvDate = textView;
        this.tvDay = appCompatTextView;
        this.tvDayDesc = appCompatTextView2;
        this.tvDayTemp = textView2;
        this.tvNight = appCompatTextView3;
        this.tvNightDesc = textView3;
        this.tvNightTemp = textView4;
        this.tvPrecipDay = textView5;
        this.tvPrecipNight = textView6;
        this.tvSunrise = textView7;
        this.tvSunset = textView8;
        // From here each alias takes the same argument as its short-named field. State changed
        // through either name, for example setText on dateText, therefore shows on tvDate as well.
        this.timeLineView = timelineView;
        this.dateText = textView;
        this.dayText = appCompatTextView;
        this.dayDescText = appCompatTextView2;
        this.dayTempText = textView2;
        this.nightText = appCompatTextView3;
        this.nightDescText = textView3;
        this.nightTempText = textView4;
        // Takes textView6, the tv_precip_night view; textView5, the tv_precip_day view, is left
        // with only its short field.
        this.nightPrecipText = textView6;
        this.sunriseText = textView7;
        this.sunsetText = textView8;
        this.dividerLine = view;
        this.containerLayout = linearLayout2;
    }

    public static ItemDailyWeatherForecastBinding bind(View view) {
        // i holds the id of the lookup in progress, so the exception at the end names whichever
        // child was first found missing.
        int i = R.ViewIds.img_day_icon;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.ViewIds.img_day_icon);
        if (lottieAnimationView != null) {
            i = R.ViewIds.img_night_icon;
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(view, R.ViewIds.img_night_icon);
            if (lottieAnimationView2 != null) {
                i = R.ViewIds.line;
                View findChildViewById = ViewBindings.findChildViewById(view, R.ViewIds.line);
                if (findChildViewById != null) {
                    // ly_container is cast to LinearLayout; a layout that declares another view
                    // class under that id fails with ClassCastException instead of reaching the
                    // null check.
                    i = R.ViewIds.ly_container;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.ViewIds.ly_container);
                    if (linearLayout != null) {
                        i = R.ViewIds.time_line;
                        TimelineView timelineView = (TimelineView) ViewBindings.findChildViewById(view, R.ViewIds.time_line);
                        if (timelineView != null) {
                            i = R.ViewIds.tv_date;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_date);
                            if (textView != null) {
                                i = R.ViewIds.tv_day;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_day);
                                if (appCompatTextView != null) {
                                    i = R.ViewIds.tv_day_desc;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_day_desc);
                                    if (appCompatTextView2 != null) {
                                        i = R.ViewIds.tv_day_temp;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_day_temp);
                                        if (textView2 != null) {
                                            i = R.ViewIds.tv_night;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_night);
                                            if (appCompatTextView3 != null) {
                                                i = R.ViewIds.tv_night_desc;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_night_desc);
                                                if (textView3 != null) {
                                                    i = R.ViewIds.tv_night_temp;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_night_temp);
                                                    if (textView4 != null) {
                                                        i = R.ViewIds.tv_precip_day;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_precip_day);
                                                        if (textView5 != null) {
                                                            i = R.ViewIds.tv_precip_night;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_precip_night);
                                                            if (textView6 != null) {
                                                                i = R.ViewIds.tv_sunrise;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_sunrise);
                                                                if (textView7 != null) {
                                                                    i = R.ViewIds.tv_sunset;
                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_sunset);
                                                                    if (textView8 != null) {
                                                                        // The root is cast to LinearLayout only after all
                                                                        // sixteen children are found, so a wrong root type
                                                                        // surfaces here and not at the first lookup.
                                                                        return new ItemDailyWeatherForecastBinding((LinearLayout) view, lottieAnimationView, lottieAnimationView2, findChildViewById, linearLayout, timelineView, textView, appCompatTextView, appCompatTextView2, textView2, appCompatTextView3, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any null lookup. If every child up to tv_sunrise exists but tv_sunrise
        // does not, i is tv_sunrise and the message ends with id/tv_sunrise.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemDailyWeatherForecastBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with no attaching leaves the root's XML layout params unresolved; the
        // caller sets params when adding the row.
        return inflate(layoutInflater, null, false);
    }

    public static ItemDailyWeatherForecastBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the returned view as the layout root for bind. When z is true
        // the view is added by hand, so viewGroup must be non-null then.
        View inflate = layoutInflater.inflate(R.layout.item_daily_weather_forecast, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}

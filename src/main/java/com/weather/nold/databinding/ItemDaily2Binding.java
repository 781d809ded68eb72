/*
 * Binds the item_daily_2 layout, a RelativeLayout root with separate day and night halves, to
 * typed fields. These cover animated day and night icons, divider lines, sun, moon and umbrella
 * images, precipitation rows and texts, day and night description and temperature texts, date and
 * weekday texts, sunrise and sunset texts and a background view. bind looks up twenty-four child
 * ids in a fixed order and builds the binding only when all are found; ly_data and ly_date are
 * required but not kept. The inflate overloads inflate item_daily_2 and route its root through
 * bind. Ten views are stored twice, once under an alias named after the view id.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDaily2Binding implements ViewBinding {
    /**
     * bind casts the given root to RelativeLayout, so item_daily_2 must have one at its top.
     */
    public final RelativeLayout rootView;

    /**
     * Looked up under img_day_icon as a LottieAnimationView; nightIcon comes from img_night_icon
     * with the same type.
     */
    public final LottieAnimationView dayIcon;

    /**
     * From img_day_line; nightLine comes from img_night_line.
     */
    public final ImageView dayLine;

    /**
     * From img_moon; sunImage comes from img_sun.
     */
    public final ImageView moonImage;

    /**
     * Night counterpart of dayIcon, checked fourth, after img_moon.
     */
    public final LottieAnimationView nightIcon;

    public final ImageView nightLine;

    /**
     * Checked sixth, right after both line images.
     */
    public final ImageView sunImage;

    /**
     * From img_umbrella; umbrellaNightImage comes from img_umbrella_night.
     */
    public final ImageView umbrellaImage;

    public final ImageView umbrellaNightImage;

    /**
     * Found under the id line and kept as a plain View, so bind accepts any view type there.
     */
    public final View lineView;

    /**
     * From ly_precip_day; precipNightLayout comes from ly_precip_night. bind casts both to
     * LinearLayout.
     */
    public final LinearLayout precipDayLayout;

    public final LinearLayout precipNightLayout;

    /**
     * dayDescText, nightDescText and simpleWeekText are cast to AppCompatTextView, so the views at
     * those three ids must be of that type or a subclass; the other texts need only be TextView.
     */
    public final AppCompatTextView dayDescText;

    /**
     * From tv_day_temp; nightTempText comes from tv_night_temp.
     */
    public final TextView dayTempText;

    /**
     * Cast to AppCompatTextView, like dayDescText.
     */
    public final AppCompatTextView nightDescText;

    public final TextView nightTempText;

    /**
     * From tv_precip_day; precipNightText comes from tv_precip_night.
     */
    public final TextView precipDayText;

    public final TextView precipNightText;

    /**
     * From tv_simple_date, the same id the other daily item bindings use for their date text.
     */
    public final TextView simpleDateText;

    /**
     * Cast to AppCompatTextView; the shorter daily item bindings use the same id and type for
     * their weekday text.
     */
    public final AppCompatTextView simpleWeekText;

    /**
     * From tv_sunrise; sunsetText comes from tv_sunset.
     */
    public final TextView sunriseText;

    public final TextView sunsetText;

    /**
     * Plain View from view_background, the last id bind checks.
     */
    public final View backgroundView;

    /** Named after its view id (dayIcon is the same view). */
    public final LottieAnimationView imgDayIcon;

    /** Named after its view id (dayLine is the same view). */
    public final ImageView imgDayLine;

    /** Named after its view id (moonImage is the same view). */
    public final ImageView imgMoon;

    /** Named after its view id (nightIcon is the same view). */
    public final LottieAnimationView imgNightIcon;

    /** Named after its view id (nightLine is the same view). */
    public final ImageView imgNightLine;

    /** Named after its view id (sunImage is the same view). */
    public final ImageView imgSun;

    /** Named after its view id (umbrellaImage is the same view). */
    public final ImageView imgUmbrella;

    /** Named after its view id (umbrellaNightImage is the same view). */
    public final ImageView imgUmbrellaNight;

    /** Named after its view id (precipDayLayout is the same view). */
    public final LinearLayout lyPrecipDay;

    /** Named after its view id (precipNightLayout is the same view). */
    public final LinearLayout lyPrecipNight;

    /**
     * Stores twenty-three views without any checks and fills the ten alias fields from the same
     * arguments, so each alias pair always holds one object. Code that builds a binding directly
     * skips the lookups bind does.
     */
    public ItemDaily2Binding(
            RelativeLayout rootView,
            LottieAnimationView dayIcon,
            ImageView dayLine,
            ImageView moonImage,
            LottieAnimationView nightIcon,
            ImageView nightLine,
            ImageView sunImage,
            ImageView umbrellaImage,
            ImageView umbrellaNightImage,
            View lineView,
            LinearLayout precipDayLayout,
            LinearLayout precipNightLayout,
            AppCompatTextView dayDescText,
            TextView dayTempText,
            AppCompatTextView nightDescText,
            TextView nightTempText,
            TextView precipDayText,
            TextView precipNightText,
            TextView simpleDateText,
            AppCompatTextView simpleWeekText,
            TextView sunriseText,
            TextView sunsetText,
            View backgroundView
    ) {
        // Primary fields come first, then aliases. All fields are final, so a binding never points
        // at a different view after construction.
        this.rootView = rootView;
        this.dayIcon = dayIcon;
        this.dayLine = dayLine;
        this.moonImage = moonImage;
        this.nightIcon = nightIcon;
        this.nightLine = nightLine;
        this.sunImage = sunImage;
        this.umbrellaImage = umbrellaImage;
        this.umbrellaNightImage = umbrellaNightImage;
        this.lineView = lineView;
        this.precipDayLayout = precipDayLayout;
        this.precipNightLayout = precipNightLayout;
        this.dayDescText = dayDescText;
        this.dayTempText = dayTempText;
        this.nightDescText = nightDescText;
        this.nightTempText = nightTempText;
        this.precipDayText = precipDayText;
        this.precipNightText = precipNightText;
        this.simpleDateText = simpleDateText;
        this.simpleWeekText = simpleWeekText;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
        this.backgroundView = backgroundView;
        // The aliases reuse the arguments rather than looking the views up again.
        this.imgDayIcon = dayIcon;
        this.imgDayLine = dayLine;
        this.imgMoon = moonImage;
        this.imgNightIcon = nightIcon;
        this.imgNightLine = nightLine;
        this.imgSun = sunImage;
        this.imgUmbrella = umbrellaImage;
        this.imgUmbrellaNight = umbrellaNightImage;
        this.lyPrecipDay = precipDayLayout;
        this.lyPrecipNight = precipNightLayout;
    }

    @NonNull
    public static ItemDaily2Binding bind(@NonNull View rootView) {
        // Set before every lookup; when a check fails, it still holds the id of the first view not
        // found.
        int id;
        // No break targets this label: control leaves the block either by returning the binding or
        // by falling out after a failed check.
        missingId:
        {
            // Lookups run in the order the ids are listed, so a layout missing several views
            // reports only the first of them.
            id = R.id.img_day_icon;
            LottieAnimationView dayIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);

            if (dayIcon != null) {
                id = R.id.img_day_line;
                ImageView dayLine = (ImageView) ViewBindings.findChildViewById(rootView, id);

                if (dayLine != null) {
                    id = R.id.img_moon;
                    ImageView moonImage = (ImageView) ViewBindings.findChildViewById(rootView, id);

                    if (moonImage != null) {
                        id = R.id.img_night_icon;
                        LottieAnimationView nightIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);

                        if (nightIcon != null) {
                            id = R.id.img_night_line;
                            ImageView nightLine = (ImageView) ViewBindings.findChildViewById(rootView, id);

                            if (nightLine != null) {
                                id = R.id.img_sun;
                                ImageView sunImage = (ImageView) ViewBindings.findChildViewById(rootView, id);

                                if (sunImage != null) {
                                    id = R.id.img_umbrella;
                                    ImageView umbrellaImage = (ImageView) ViewBindings.findChildViewById(rootView, id);

                                    if (umbrellaImage != null) {
                                        id = R.id.img_umbrella_night;
                                        ImageView umbrellaNightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);

                                        if (umbrellaNightImage != null) {
                                            // Not cast, since lineView is a plain View.
                                            id = R.id.line;
                                            View lineView = ViewBindings.findChildViewById(rootView, id);

                                            if (lineView != null) {
                                                // ly_data and ly_date are presence checks only: if
                                                // either is absent bind throws, yet neither view is
                                                // passed on.
                                                id = R.id.ly_data;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

                                                if (linearLayout != null) {
                                                    id = R.id.ly_date;
                                                    LinearLayout linearLayoutDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

                                                    if (linearLayoutDate != null) {
                                                        // The precipitation layouts are stored, unlike
                                                        // ly_data and ly_date just above.
                                                        id = R.id.ly_precip_day;
                                                        LinearLayout precipDayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

                                                        if (precipDayLayout != null) {
                                                            id = R.id.ly_precip_night;
                                                            LinearLayout precipNightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

                                                            if (precipNightLayout != null) {
                                                                // First of the AppCompatTextView casts; a view at
                                                                // tv_day_desc that is not an AppCompatTextView
                                                                // throws ClassCastException here rather than the
                                                                // missing-view exception.
                                                                id = R.id.tv_day_desc;
                                                                AppCompatTextView dayDescText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

                                                                if (dayDescText != null) {
                                                                    id = R.id.tv_day_temp;
                                                                    TextView dayTempText = (TextView) ViewBindings.findChildViewById(rootView, id);

                                                                    if (dayTempText != null) {
                                                                        id = R.id.tv_night_desc;
                                                                        AppCompatTextView nightDescText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

                                                                        if (nightDescText != null) {
                                                                            id = R.id.tv_night_temp;
                                                                            TextView nightTempText = (TextView) ViewBindings.findChildViewById(rootView, id);

                                                                            if (nightTempText != null) {
                                                                                id = R.id.tv_precip_day;
                                                                                TextView precipDayText = (TextView) ViewBindings.findChildViewById(rootView, id);

                                                                                if (precipDayText != null) {
                                                                                    id = R.id.tv_precip_night;
                                                                                    TextView precipNightText = (TextView) ViewBindings.findChildViewById(rootView, id);

                                                                                    if (precipNightText != null) {
                                                                                        // tv_simple_date and tv_simple_week come after all
                                                                                        // the day and night texts in the check order.
                                                                                        id = R.id.tv_simple_date;
                                                                                        TextView simpleDateText = (TextView) ViewBindings.findChildViewById(rootView, id);

                                                                                        if (simpleDateText != null) {
                                                                                            id = R.id.tv_simple_week;
                                                                                            AppCompatTextView simpleWeekText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

                                                                                            if (simpleWeekText != null) {
                                                                                                // Sunrise and sunset are the last texts checked
                                                                                                // before view_background.
                                                                                                id = R.id.tv_sunrise;
                                                                                                TextView sunriseText = (TextView) ViewBindings.findChildViewById(rootView, id);

                                                                                                if (sunriseText != null) {
                                                                                                    id = R.id.tv_sunset;
                                                                                                    TextView sunsetText = (TextView) ViewBindings.findChildViewById(rootView, id);

                                                                                                    if (sunsetText != null) {
                                                                                                        id = R.id.view_background;
                                                                                                        View backgroundView = ViewBindings.findChildViewById(rootView, id);

                                                                                                        if (backgroundView != null) {
                                                                                                            // Reached only after all twenty-four lookups
                                                                                                            // succeed; the root is cast to RelativeLayout here,
                                                                                                            // last of all.
                                                                                                            return new ItemDaily2Binding((RelativeLayout) rootView, dayIcon, dayLine, moonImage, nightIcon, nightLine, sunImage, umbrellaImage, umbrellaNightImage, lineView, precipDayLayout, precipNightLayout, dayDescText, dayTempText, nightDescText, nightTempText, precipDayText, precipNightText, simpleDateText, simpleWeekText, sunriseText, sunsetText, backgroundView);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id back into a name. Example: with img_sun absent, the
        // first five image checks pass, id is R.id.img_sun, and the name is
        // "<package>:id/img_sun".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, with the resource name appended to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not
     * attached.
     */
    @NonNull
    public static ItemDaily2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDaily2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false here means the inflater never attaches the view; a non-null parent only supplies
        // layout params for the root.
        final View root = inflater.inflate(R.layout.item_daily_2, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated tree goes through the same checks as a tree bound directly.
        return bind(root);
    }

    /**
     * Returns the RelativeLayout root typed as View, as ViewBinding requires.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Shows a swipeable day-by-day forecast for one location, opened through
 * WeatherDetailsNavigator.start, which packs the day list, the location and the starting index
 * into the intent extras that onCreate reads back. onCreate builds the pager adapter from those
 * extras, styles the header from the shared WeatherStore wallpaper and the current theme, and
 * links the tab strip to the pager. loadHeaderBackground repaints the header from a day's icon,
 * once at start-up and again on every page change, while selectedIndex tracks the page shown. The
 * binding is reached through bindingProperty rather than a stored field.
 */
package com.weather.nold.ui.detail;

import app.tasks.DispatchRunnable;

import analytics.Analytics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayoutMediator;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.bean.WeatherWallpaperRes;
import com.weather.nold.databinding.ActivityDailyWeatherDetailBinding;
import com.weather.nold.forecast.R;

import androidx.core.content.ContextCompat;

import app.core.InterstitialAds;
import app.core.WeatherStore;

import forecast.daily.ForecastPagerAdapter;
import forecast.daily.DailyTabConfigurator;
import forecast.daily.WeatherDetailsBaseActivity;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import weather.icon.WeatherIconMapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import kotlin.reflect.KProperty;

import jp.wasabeef.glide.transformations.BlurTransformation;

public final class WeatherDetailsActivity extends WeatherDetailsBaseActivity {

    /**
     * Single shared instance created in the static initializer, so callers can start this screen
     * without having an activity instance.
     */
    public static final WeatherDetailsActivity.WeatherDetailsNavigator navigator;

    /**
     * Delegate that builds the binding with BindingFactory and hands it back through getBinding.
     */
    public final ViewBindingProperty bindingProperty;

    /**
     * Set in onCreate; the page callback and the start-up header load both throw if it is still
     * unset.
     */
    public ForecastPagerAdapter adapter;

    /**
     * Index of the page shown; it starts from the "data2" extra (0 if absent) and then follows
     * every page selection.
     */
    public int selectedIndex;

    /**
     * The location's time zone, or the device default when the location carries none.
     */
    public TimeZone timeZone;
    /**
     * Reused to copy the container's constraints, edit the header image's constraints and apply
     * them back.
     */
    public final ConstraintSet constraintSet = new ConstraintSet();
    /**
     * Holds the single KProperty for binding that getBinding passes to the delegate; it is built
     * in the static block below.
     */
    public static final KProperty<Object>[] propertyDelegates;

    static {
        KProperty<Object>[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(WeatherDetailsActivity.class, "binding", "getBinding()Lcom/weather/nold/databinding/ActivityDailyWeatherDetailBinding;", 0);
        properties[0] = Reflection.property1(reference);
        propertyDelegates = properties;
        navigator = new WeatherDetailsActivity.WeatherDetailsNavigator();
    }

    public WeatherDetailsActivity() {
        this.bindingProperty = ActivityViewBindings.viewBindingActivity(this, new BindingFactory());
    }

    /**
     * Each call goes through bindingProperty.getValue with the stored KProperty instead of reading
     * a cached field.
     */
    public final ActivityDailyWeatherDetailBinding getBinding() {
        KProperty<Object> property = propertyDelegates[0];
        return (ActivityDailyWeatherDetailBinding) this.bindingProperty.getValue(this, property);
    }

    /**
     * Repaints the header for one day. On the black theme the header image is hidden (GONE) and
     * the container gets the plain black surface colour. On other themes the wallpaper looked up
     * from the day's icon decides: resType 0 and 3 load a center-cropped, blurred image through
     * Glide with no disk caching, 1 only recolours the container, 2 sets the drawable directly,
     * and any other value changes nothing.
     */
    public final void loadHeaderBackground(DailyForecastItemBean dailyForecastItemBean) {
        if (isBlackTheme()) {
            View view = getBinding().imgHeader;
            Intrinsics.checkNotNullExpressionValue(view, "binding.imgHeader");
            view.setVisibility(8);
            getBinding().container.setBackgroundResource(R.color.surface_black);
        } else {
            WeatherWallpaperRes wallpaperBean = WeatherIconMapper.getWallpaperBean(dailyForecastItemBean.getDayIcon(), true);
            int resType = wallpaperBean.getResType();
            if (resType != 0) {
                if (resType != 1) {
                    if (resType != 2) {
                        // Type 3 loads from a path rather than a drawable resource.
                        if (resType == 3) {
                            ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(wallpaperBean.getPath()).apply(RequestOptions.centerCropTransform())
                                    .transform(new BlurTransformation())).diskCacheStrategy(DiskCacheStrategy.NONE)).into(getBinding().imgHeader);
                            return;
                        }
                        return;
                    } else {
                        getBinding().imgHeader.setImageResource(wallpaperBean.getDrawableRes());
                        // The container colour changes only when the wallpaper carries a colour
                        // item; otherwise the previous background stays.
                        if (wallpaperBean.getColorItem() != null) {
                            getBinding().container.setBackground(wallpaperBean.getRequireColorDrawable());
                        }
                        return;
                    }
                } else if (wallpaperBean.getColorItem() != null) {
                    getBinding().container.setBackground(wallpaperBean.getRequireColorDrawable());
                    return;
                } else {
                    return;
                }
            } else if (wallpaperBean.getColorItem() == null || wallpaperBean.isFillScreen()) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(wallpaperBean.getDrawableRes()).apply(RequestOptions.centerCropTransform())
                        .transform(new BlurTransformation())).diskCacheStrategy(DiskCacheStrategy.NONE)).into(getBinding().imgHeader);
            } else {
                getBinding().imgHeader.setImageResource(wallpaperBean.getDrawableRes());
                getBinding().container.setBackground(wallpaperBean.getRequireColorDrawable());
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The page to open first; the navigator writes it under "data2".
        this.selectedIndex = getIntent().getIntExtra("data2", 0);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        int sdkVersion = Build.VERSION.SDK_INT;
        Parcelable parcelable;
        // API 33 added the typed getParcelableExtra; older releases use the untyped call plus an
        // instanceof check, which turns a value of the wrong type into null.
        if (sdkVersion >= 33) {
            parcelable = intent.getParcelableExtra("data1", LocationBean.class);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra("data1");
            parcelable = (LocationBean) (!(parcelableExtra instanceof LocationBean) ? null : parcelableExtra);
        }
        // A missing or mistyped location throws NullPointerException here, so the screen cannot
        // open without one.
        Intrinsics.checkNotNull(parcelable);
        final LocationBean locationBean = (LocationBean) parcelable;
        getBinding().toolbar.setTitle(locationBean.getLocationName());
        setSupportActionBar(getBinding().toolbar);
        View pagerView = getBinding().viewPager;
        int dimensionPixelSize;
        // getIdentifier returns 0 when the system defines no config_showNavigationBar resource;
        // only when it does is the pager's bottom padded by the navigation bar height.
        if (getResources().getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            int identifier = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            dimensionPixelSize = getResources().getDimensionPixelSize(identifier);
        } else {
            dimensionPixelSize = 0;
        }
        pagerView.setPadding(0, 0, 0, dimensionPixelSize);
        // Same black-theme handling as loadHeaderBackground; other themes make the header visible
        // so the later per-day load has a view to draw into.
        if (isBlackTheme()) {
            View view = getBinding().imgHeader;
            Intrinsics.checkNotNullExpressionValue(view, "binding.imgHeader");
            view.setVisibility(8);
            getBinding().container.setBackgroundResource(R.color.surface_black);
        } else {
            View view2 = getBinding().imgHeader;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.imgHeader");
            view2.setVisibility(0);
            // Header layout and shadow follow the wallpaper shared in WeatherStore; when it is
            // null they are left as they are and only the per-day image load below applies.
            WeatherWallpaperRes weatherWallpaperRes = WeatherStore.wallpaper;
            if (weatherWallpaperRes != null) {
                boolean fillScreen = weatherWallpaperRes.isFillScreen();
                ConstraintSet constraintSet = this.constraintSet;
                // A full-screen wallpaper has all header constraints cleared; otherwise the
                // header's dimension ratio comes from the wallpaper's aspect ratio, e.g. 1.5 gives
                // the ratio string "1.5:1".
                if (fillScreen) {
                    constraintSet.clone(getBinding().container);
                    constraintSet.clear(R.id.img_header);
                    constraintSet.applyTo(getBinding().container);
                } else {
                    constraintSet.clone(getBinding().container);
                    constraintSet.setDimensionRatio(R.id.img_header, weatherWallpaperRes.getAspectRatio() + ":1");
                    constraintSet.applyTo(getBinding().container);
                }
                // Shadow and image opacity per wallpaper type: 3 shows the shadow at 25%; 2 dims
                // the image to 40% under a light-blue 25% shadow on the light theme, or to 30%
                // under a 15% shadow on other themes; 1 hides both header and shadow; 0 uses a 25%
                // shadow, or a 15% shadow with the image at 30% when a colour item is present and
                // the wallpaper does not fill the screen.
                int resType = weatherWallpaperRes.getResType();
                if (resType != 0) {
                    if (resType != 1) {
                        if (resType != 2) {
                            if (resType == 3) {
                                View view3 = getBinding().bgShadow;
                                Intrinsics.checkNotNullExpressionValue(view3, "binding.bgShadow");
                                view3.setVisibility(0);
                                View view4 = getBinding().imgHeader;
                                Intrinsics.checkNotNullExpressionValue(view4, "binding.imgHeader");
                                view4.setVisibility(0);
                                getBinding().bgShadow.setAlpha(0.25f);
                            }
                        } else if (isLightTheme()) {
                            View view5 = getBinding().bgShadow;
                            Intrinsics.checkNotNullExpressionValue(view5, "binding.bgShadow");
                            view5.setVisibility(0);
                            getBinding().bgShadow.setAlpha(0.25f);
                            getBinding().bgShadow.setBackgroundColor(Color.parseColor("#84c2ec"));
                            getBinding().imgHeader.setAlpha(0.4f);
                        } else {
                            View view6 = getBinding().bgShadow;
                            Intrinsics.checkNotNullExpressionValue(view6, "binding.bgShadow");
                            view6.setVisibility(0);
                            getBinding().bgShadow.setAlpha(0.15f);
                            getBinding().imgHeader.setAlpha(0.3f);
                        }
                    } else {
                        View view7 = getBinding().imgHeader;
                        Intrinsics.checkNotNullExpressionValue(view7, "binding.imgHeader");
                        view7.setVisibility(8);
                        View view8 = getBinding().bgShadow;
                        Intrinsics.checkNotNullExpressionValue(view8, "binding.bgShadow");
                        view8.setVisibility(8);
                    }
                } else {
                    View view9 = getBinding().bgShadow;
                    Intrinsics.checkNotNullExpressionValue(view9, "binding.bgShadow");
                    view9.setVisibility(0);
                    if (weatherWallpaperRes.getColorItem() == null || weatherWallpaperRes.isFillScreen()) {
                        getBinding().bgShadow.setAlpha(0.25f);
                    } else {
                        getBinding().imgHeader.setAlpha(0.3f);
                        getBinding().bgShadow.setAlpha(0.15f);
                    }
                }
            }
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Falls back to the device time zone when the location has no zone bean or the bean yields
        // no zone.
        TimeZoneBean timeZoneBean = locationBean.getTimeZone();
        TimeZone resolvedZone;
        if (timeZoneBean == null || (resolvedZone = timeZoneBean.getTimeZone()) == null) {
            resolvedZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(resolvedZone, "getDefault()");
        }
        this.timeZone = resolvedZone;
        // The adapter receives the location's TimeZoneBean as it is, possibly null, not the
        // resolved zone stored just above.
        final ForecastPagerAdapter forecastPagerAdapter = new ForecastPagerAdapter(this, locationBean.getTimeZone());
        Intent intent2 = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent2, "intent");
        List arrayList;
        // Same API 33 split as for the location extra; the day list comes from "data", which the
        // navigator writes.
        if (sdkVersion >= 33) {
            arrayList = intent2.getParcelableArrayListExtra("data", DailyForecastItemBean.class);
        } else {
            arrayList = intent2.getParcelableArrayListExtra("data");
        }
        // The list is null when the extra is missing, and the checkNotNull calls further down then
        // throw.
        forecastPagerAdapter.forecastItems = arrayList;
        forecastPagerAdapter.notifyDataSetChanged();
        getBinding().viewPager.setAdapter(forecastPagerAdapter);
        this.adapter = forecastPagerAdapter;
        // Opens on the day the caller chose, with no scroll animation.
        getBinding().viewPager.setCurrentItem(this.selectedIndex, false);
        getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public final void onPageScrollStateChanged(int i10) {
            }

            // Keeps selectedIndex in step with the pager and repaints the header for the newly
            // shown day.
            @Override
            public final void onPageSelected(int i10) {
                WeatherDetailsActivity weatherDetailsActivity = WeatherDetailsActivity.this;
                weatherDetailsActivity.selectedIndex = i10;
                ForecastPagerAdapter pagerAdapter = weatherDetailsActivity.adapter;
                if (pagerAdapter != null) {
                    List list2 = pagerAdapter.forecastItems;
                    Intrinsics.checkNotNull(list2);
                    weatherDetailsActivity.loadHeaderBackground((DailyForecastItemBean) list2.get(i10));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        });
        int color7 = ContextCompat.getColor(this, R.color.theme_content_dark);
        // Creates one tab per pager page, set up by DailyTabConfigurator with the dark content
        // colour, and keeps tab and page selection in step.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, new DailyTabConfigurator(this, color7)).attach();
        Analytics.postDelayed(new DispatchRunnable(this, 15), 300L);
        ForecastPagerAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        List<DailyForecastItemBean> items = currentAdapter.forecastItems;
        Intrinsics.checkNotNull(items);
        // Paints the header for the opening day directly; a "data2" index outside the list throws
        // IndexOutOfBoundsException.
        loadHeaderBackground(items.get(this.selectedIndex));
        // On the light theme the toolbar title, the back arrow and the tab strip switch to the
        // dark content colour and a dark tab background.
        if (isLightTheme()) {
            int contentColor = ContextCompat.getColor(this, R.color.theme_content_dark);
            getBinding().toolbar.setTitleTextColor(contentColor);
            getBinding().toolbar.setNavigationIconTint(contentColor);
            getBinding().tabLayout.setBackgroundResource(R.drawable.bg_tab_layout_dark);
        }
    }

    /**
     * Builds the launch intent whose extras onCreate reads: the day list under "data", the
     * location under "data1" and the start index under "data2".
     */
    public static final class WeatherDetailsNavigator {
        /** Lets Kotlin callers write WeatherDetailsActivity.navigator(index, context, location, days). */
        public final void invoke(int i10, Context context, LocationBean locationBean, List list) {
            start(i10, context, locationBean, list);
        }

        public static void start(int i10, Context context, LocationBean locationBean, List list) {
            Intrinsics.checkNotNullParameter(locationBean, "locationBean");
            Intrinsics.checkNotNullParameter(list, "data");
            // No screen is started while an interstitial ad is showing; the call then returns
            // without doing anything.
            if (InterstitialAds.isShowing) {
                return;
            }
            Intent intent = new Intent(context, WeatherDetailsActivity.class);
            // Copies into an ArrayList, which putParcelableArrayListExtra requires, so any List
            // implementation can be passed in.
            intent.putParcelableArrayListExtra("data", new ArrayList(list));
            intent.putExtra("data1", locationBean);
            intent.putExtra("data2", i10);
            context.startActivity(intent);
        }
    }
}

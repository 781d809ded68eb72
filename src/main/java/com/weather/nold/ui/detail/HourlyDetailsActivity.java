/*
 * Shows one swipeable page per forecast hour for a single location, under a header image and
 * tinting chosen from weather wallpaper resources. Companion.start packs the hour list, the
 * location and the starting index into the extras "data", "data1" and "data2". onCreate reads them
 * back, fills a HourlyPagerAdapter and links the pager to the tab row. The header is first styled
 * from the shared WeatherStore.wallpaper. updateHeader then restyles it from the wallpaper mapped
 * from the icon code and daylight flag of whichever hour is selected. The adapter and
 * currentPosition fields are shared by onCreate, the page-change callback and the delayed tab
 * selection.
 */
package com.weather.nold.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.bean.WeatherWallpaperRes;
import com.weather.nold.databinding.ActivityHourlyWeatherBinding;
import com.weather.nold.forecast.R;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import app.core.InterstitialAds;
import app.core.WeatherStore;

import forecast.daily.HourlyDetailsBaseActivity;
import forecast.daily.HourlyPagerAdapter;
import forecast.daily.HourlyTabConfigurator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import analytics.Analytics;

import jp.wasabeef.glide.transformations.BlurTransformation;

import weather.icon.WeatherIconMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public final class HourlyDetailsActivity extends HourlyDetailsBaseActivity {
    /**
     * Holds the single property reference that getBinding passes to the binding delegate.
     */
    public static final KProperty<Object>[] propertyRefs;
    public static final Companion Companion;

    /**
     * Produces the view binding on demand by binding the activity's root view.
     */
    public final ViewBindingProperty bindingDelegate;
    /**
     * Reused for each header layout change; onCreate clones the container's current constraints
     * into it before editing and applying.
     */
    public final ConstraintSet headerConstraints;
    /**
     * Set in onCreate before any reader runs; each read checks for null and throws
     * UninitializedPropertyAccessException if it is unset.
     */
    public HourlyPagerAdapter adapter;
    /**
     * Index of the shown hour: it starts from the "data2" extra and is then updated on every page
     * selection.
     */
    public int currentPosition;
    /**
     * The location's time zone, or the device default when the location carries none.
     */
    public TimeZone timeZone;

    static {
        // Builds the reflective reference to the binding property used as the delegate's property
        // argument.
        KProperty[] refs = new KProperty[1];
        PropertyReference1Impl binding = new PropertyReference1Impl(HourlyDetailsActivity.class, "binding", "getBinding()Lcom/weather/nold/databinding/ActivityHourlyWeatherBinding;", 0);
        refs[0] = Reflection.property1(binding);
        propertyRefs = refs;
        Companion = new Companion();
    }

    public HourlyDetailsActivity() {
        // Factory the delegate calls to create the binding from the activity's root view.
        this.bindingDelegate = ActivityViewBindings.viewBindingActivity(this, new Function1() {
            @Override
            public final Object invoke(Object o) {
                ComponentActivity activity = (ComponentActivity) o;
                Intrinsics.checkNotNullParameter(activity, "activity");
                return ActivityHourlyWeatherBinding.bind(UtilsKt.findRootView(activity));
            }
        });
        this.headerConstraints = new ConstraintSet();
    }

    public final ActivityHourlyWeatherBinding getBinding() {
        KProperty<Object> property = HourlyDetailsActivity.propertyRefs[0];
        // The delegate returns the binding it created from the root view through the factory
        // above.
        return (ActivityHourlyWeatherBinding) bindingDelegate.getValue(this, property);
    }

    /**
     * Restyles the header for one hour; views that a branch does not touch keep whatever an
     * earlier call or onCreate gave them.
     */
    public final void updateHeader(HourlyForecastBean hourly) {
        if (isBlackTheme()) {
            View imgHeader = getBinding().imgHeader;
            Intrinsics.checkNotNullExpressionValue(imgHeader, "binding.imgHeader");
            // 8 is View.GONE, so in the black theme the header takes no layout space and only the
            // black surface shows.
            imgHeader.setVisibility(8);
            getBinding().container.setBackgroundResource(R.color.surface_black);
        } else {
            String code = hourly.getWeatherIcon();

            ArrayMap<String, Integer> cache = WeatherIconMapper.iconCodeToIndex;
            boolean isDay = hourly.isDaylight();
            // The wallpaper depends on both the icon code and the daylight flag, so the same code
            // can yield a different header by day and by night.
            WeatherWallpaperRes res = WeatherIconMapper.getWallpaperBean(code, isDay);
            int resType = res.getResType();
            // Branches on the resource type: 0 is a drawable, either plain over a colour or
            // blurred; 1 is a colour only; 2 is a drawable plus an optional colour; 3 is an image
            // path, blurred. Any other type leaves the header as it was.
            if (resType != 0) {
                if (resType != 1) {
                    if (resType != 2) {
                        if (resType == 3) {
                            // Type 3 loads from a path instead of a drawable id, center-cropped
                            // and blurred, and DiskCacheStrategy.NONE keeps the result out of
                            // Glide's disk cache.
                            RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(this).load(res.getPath()).apply(RequestOptions.centerCropTransform()).transform(new BlurTransformation())).diskCacheStrategy(DiskCacheStrategy.NONE);
                            request.into(getBinding().imgHeader);
                        }
                    } else {
                        getBinding().imgHeader.setImageResource(res.getDrawableRes());
                        if (res.getColorItem() != null) {
                            getBinding().container.setBackground(res.getRequireColorDrawable());
                        }
                    }
                } else if (res.getColorItem() != null) {
                    getBinding().container.setBackground(res.getRequireColorDrawable());
                }
            } else if (res.getColorItem() != null && !res.isFillScreen()) {
                getBinding().imgHeader.setImageResource(res.getDrawableRes());
                getBinding().container.setBackground(res.getRequireColorDrawable());
            } else {
                RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(this).load(res.getDrawableRes()).apply(RequestOptions.centerCropTransform()).transform(new BlurTransformation())).diskCacheStrategy(DiskCacheStrategy.NONE);
                request.into(getBinding().imgHeader);
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Making the toolbar the action bar is what lets the up arrow and the activity title below
        // show on it.
        this.setSupportActionBar(this.getBinding().toolbar);
        ActionBar ab = this.getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // Keep the pager content clear of the navigation bar
        int navBarHeight = 0;
        // getIdentifier returns 0 when the resource is absent; only the presence of
        // config_showNavigationBar is tested, not its boolean value.
        int id = this.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            int resourceId = this.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            navBarHeight = this.getResources().getDimensionPixelSize(resourceId);
        }

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Bottom padding is the nav bar height plus 8dp: a 144px bar at density 3 gives 144 + 24 =
        // 168.
        int pading = navBarHeight + (int)(8.0f * dm.density + 0.5F);
        this.getBinding().viewPager.setPadding(0, 0, 0, pading);
        if (this.isBlackTheme()) {
            View imgHeader = this.getBinding().imgHeader;
            Intrinsics.checkNotNullExpressionValue(imgHeader, "binding.imgHeader");
            imgHeader.setVisibility(8);
            this.getBinding().container.setBackgroundResource(R.color.surface_black);
        } else {
            View v = this.getBinding().imgHeader;
            Intrinsics.checkNotNullExpressionValue(v, "binding.imgHeader");
            v.setVisibility(0);
            // Styles the header from the stored wallpaper; when none is stored, the header is made
            // visible and left otherwise unstyled.
            WeatherWallpaperRes wallpaper = WeatherStore.wallpaper;
            if (wallpaper != null) {
                boolean fillScreen = wallpaper.isFillScreen();
                ConstraintSet constraints = this.headerConstraints;
                // A fill-screen wallpaper clears all of img_header's constraints; otherwise the
                // header takes the wallpaper's aspect ratio, e.g. 1.5 becomes "1.5:1".
                if (fillScreen) {
                    constraints.clone(this.getBinding().container);
                    constraints.clear(R.id.img_header);
                    constraints.applyTo(this.getBinding().container);
                } else {
                    constraints.clone(this.getBinding().container);
                    constraints.setDimensionRatio(R.id.img_header, wallpaper.getAspectRatio() + ":1");
                    constraints.applyTo(this.getBinding().container);
                }

                // Uses the same type codes as updateHeader. Type 0 shows the shadow, lighter over
                // a non-filling colour. Type 1 hides the header and shadow. Type 2 dims the
                // header, with a blue shadow on dark content. Type 3 shows both at shadow alpha
                // 0.25.
                int resType = wallpaper.getResType();
                if (resType != 0) {
                    if (resType != 1) {
                        if (resType != 2) {
                            if (resType == 3) {
                                v = this.getBinding().bgShadow;
                                Intrinsics.checkNotNullExpressionValue(v, "binding.bgShadow");
                                v.setVisibility(0);
                                v = this.getBinding().imgHeader;
                                Intrinsics.checkNotNullExpressionValue(v, "binding.imgHeader");
                                v.setVisibility(0);
                                this.getBinding().bgShadow.setAlpha(0.25F);
                            }
                        } else if (this.useDarkContent()) {
                            v = this.getBinding().bgShadow;
                            Intrinsics.checkNotNullExpressionValue(v, "binding.bgShadow");
                            v.setVisibility(0);
                            this.getBinding().bgShadow.setAlpha(0.25F);
                            this.getBinding().bgShadow.setBackgroundColor(Color.parseColor("#84c2ec"));
                            this.getBinding().imgHeader.setAlpha(0.4F);
                        } else {
                            v = this.getBinding().bgShadow;
                            Intrinsics.checkNotNullExpressionValue(v, "binding.bgShadow");
                            v.setVisibility(0);
                            this.getBinding().bgShadow.setAlpha(0.15F);
                            this.getBinding().imgHeader.setAlpha(0.3F);
                        }
                    } else {
                        v = this.getBinding().imgHeader;
                        Intrinsics.checkNotNullExpressionValue(v, "binding.imgHeader");
                        v.setVisibility(8);
                        v = this.getBinding().bgShadow;
                        Intrinsics.checkNotNullExpressionValue(v, "binding.bgShadow");
                        v.setVisibility(8);
                    }
                } else {
                    v = this.getBinding().bgShadow;
                    Intrinsics.checkNotNullExpressionValue(v, "binding.bgShadow");
                    v.setVisibility(0);
                    boolean hasColorBackground;
                    if (wallpaper.getColorItem() != null && !wallpaper.isFillScreen()) {
                        hasColorBackground = true;
                    } else {
                        hasColorBackground = false;
                    }

                    if (hasColorBackground) {
                        this.getBinding().imgHeader.setAlpha(0.3F);
                        this.getBinding().bgShadow.setAlpha(0.15F);
                    } else {
                        this.getBinding().bgShadow.setAlpha(0.25F);
                    }
                }
            }
        }

        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        int sdkInt = Build.VERSION.SDK_INT;
        Parcelable parcelable;
        // From API 33 the typed overload checks the class. Older releases use the untyped call and
        // drop anything that is not a LocationBean.
        if (sdkInt >= 33) {
            parcelable = intent.getParcelableExtra("data1", LocationBean.class);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra("data1");
            parcelable = !(parcelableExtra instanceof LocationBean) ? null : parcelableExtra;
        }

        // This check sits outside the try below, so a missing location throws instead of finishing
        // the activity.
        Intrinsics.checkNotNull(parcelable);
        LocationBean locationBean = (LocationBean) parcelable;
        HourlyPagerAdapter pagerAdapter = new HourlyPagerAdapter(this);
        this.adapter = pagerAdapter;

        // Any failure while reading the hours or the time zone finishes the activity and returns
        // before the pager or tabs are set up.
        try {
            Intent dataIntent = this.getIntent();
            Intrinsics.checkNotNullExpressionValue(dataIntent, "intent");
            List data;
            if (sdkInt >= 33) {
                data = dataIntent.getParcelableArrayListExtra("data", HourlyForecastBean.class);
            } else {
                data = dataIntent.getParcelableArrayListExtra("data");
            }

            // A missing "data" extra throws here and is caught above.
            Intrinsics.checkNotNull(data);
            pagerAdapter.hours = data;
            pagerAdapter.notifyDataSetChanged();
            TimeZoneBean zoneBean = locationBean.getTimeZone();
            TimeZone zone;
            // Falls back to the device zone when the location has no zone bean or the bean yields
            // no zone.
            if (zoneBean == null || (zone = zoneBean.getTimeZone()) == null) {
                zone = TimeZone.getDefault();
                Intrinsics.checkNotNullExpressionValue(zone, "getDefault()");
            }
            this.timeZone = zone;
        } catch (Exception e) {
            this.finish();
            return;
        }

        // Through the activity: the toolbar is already the action bar, which puts the window title over a title
        // set on the toolbar itself.
        this.setTitle(locationBean.getLocationName());
        ViewPager2 viewPager = this.getBinding().viewPager;
        HourlyPagerAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        viewPager.setAdapter(currentAdapter);
        // Defaults to the first hour when no starting index was passed.
        this.currentPosition = this.getIntent().getIntExtra("data2", 0);
        // Every swipe records the new index and restyles the header from that hour's own
        // wallpaper.
        this.getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int i) {
                currentPosition = i;
                HourlyPagerAdapter selectedAdapter = adapter;
                if (selectedAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                updateHeader(selectedAdapter.hours.get(i));
            }
        });
        // The tab configurator always gets the dark content colour, whatever the theme.
        int color = ContextCompat.getColor(this, R.color.theme_content_dark);
        TabLayoutMediator tabMediator = new TabLayoutMediator(this.getBinding().tabLayout, this.getBinding().viewPager, new HourlyTabConfigurator(this, color));
        tabMediator.attach();
        this.getBinding().viewPager.setCurrentItem(this.currentPosition, false);
        // The task reads currentPosition when it runs, so a page chosen during the 300 ms wait is
        // the one whose tab gets selected.
        Analytics.postDelayed(() -> {
            // Brings the tab of the opening hour into view once the tabs are laid out.
            TabLayout.Tab tab = getBinding().tabLayout.getTabAt(this.currentPosition);
            if (tab != null) {
                tab.select();
            }
        }, 300L);
        HourlyPagerAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        List<HourlyForecastBean> items = listAdapter.hours;
        // An out-of-range index, such as 30 with 24 hours, falls back to the first hour; an empty
        // list makes first throw, since this is outside the try.
        HourlyForecastBean hourly = (HourlyForecastBean) CollectionsKt.getOrNull(items, this.currentPosition);
        if (hourly == null) {
            HourlyPagerAdapter fallbackAdapter = this.adapter;
            if (fallbackAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            hourly = (HourlyForecastBean) CollectionsKt.first(fallbackAdapter.hours);
        }

        this.updateHeader(hourly);
        // On dark content, the title, the up icon and the tab background are switched to their
        // dark variants.
        if (this.useDarkContent()) {
            color = ContextCompat.getColor(this, R.color.theme_content_dark);
            this.getBinding().toolbar.setTitleTextColor(color);
            this.getBinding().toolbar.setNavigationIconTint(color);
            this.getBinding().tabLayout.setBackgroundResource(R.drawable.bg_tab_layout_dark);
        }
    }

    public static final class Companion {
        /**
         * Does nothing while an interstitial ad is showing. Otherwise it passes a copy of the hour
         * list, the location and the starting index under the keys onCreate reads.
         */
        public static void start(int position, Context context, LocationBean locationBean, List data) {
            Intrinsics.checkNotNullParameter(locationBean, "locationBean");
            Intrinsics.checkNotNullParameter(data, "data");
            if (!InterstitialAds.isShowing) {
                Intent intent = new Intent(context, HourlyDetailsActivity.class);
                intent.putExtra("data", new ArrayList(data));
                intent.putExtra("data1", locationBean);
                intent.putExtra("data2", position);
                context.startActivity(intent);
            }
        }
    }

}

/*
 * Shows a live weather wallpaper as a sharp image plus a blurred copy, picked from the current
 * condition's icon and day flag, and fades in a new one when the condition changes. onViewCreated
 * caches the two image layers from the binding, restores the wallpaper last stored in
 * WeatherStore, then observes the activity-scoped MainViewModel and the night-mode LiveData.
 * Condition results are debounced into a CallbackTask posted on the root view; title alpha, scroll
 * offset and theme changes all end in applyAlpha, which sets shadow and blur opacity. The view
 * fields must be assigned in onViewCreated before any of these paths run.
 */
package valnenix;

import jp.wasabeef.glide.transformations.BlurTransformation;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.billing.CallbackTask;
import app.core.Resource;
import app.core.WeatherStore;
import settings.AppSettings;
import app.util.NetworkUtils;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.bean.WeatherWallpaperRes;
import com.weather.nold.databinding.FragmentLiveThemeBgBinding;
import com.weather.nold.ui.home.main.MainViewModel;


import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import weather.icon.WeatherIconMapper;

public final class LiveThemeBgFragment extends BaseLiveThemeFragment 
{
    /**
     * Holds the KProperty for the binding delegate; getBinding40 passes it as the key to
     * bindingProperty.getValue.
     */
    public static final KProperty<Object>[] delegatedProperties;

    /**
     * Container of the incoming layer, lyImage1; it is made visible and faded in when the
     * wallpaper changes.
     */
    public View secondContainer;

    public View firstContainer;

    /**
     * Sharp image of the second layer, which receives each changed wallpaper before the fade.
     */
    public ImageView secondBgView;

    public ImageView secondBgBlurView;

    /**
     * Sharp image of the first layer; updateWallpaper writes it only for the first wallpaper.
     */
    public ImageView firstBgView;

    /**
     * Drawable id last applied by updateWallpaper. Null means none has been applied yet and
     * selects the direct, unanimated path; the restore in onViewCreated leaves it null.
     */
    public Integer currentImageRes;

    /**
     * Last task posted on lyRoot, kept so that a newer condition result can cancel it before it
     * runs.
     */
    public Runnable pendingUpdate;

    /**
     * Last capped scroll offset; it starts at 0 and is reapplied when the theme changes.
     */
    public float secondAlpha;

    /**
     * Last capped title alpha; it starts at 1, is the floor for scroll-driven alpha and is
     * reapplied before a cross-fade.
     */
    public float dimAlpha;

    /**
     * Resolved on first use from the host activity's ViewModelStore, so this MainViewModel is
     * shared with the activity rather than owned by the fragment.
     */
    public final Lazy viewModel;

    /**
     * View binding delegate built from BindingFactory; it is usable only while the fragment has a
     * view.
     */
    public final ViewBindingProperty bindingProperty;

    public ImageView firstBgBlurView;

    static 
    {
        PropertyReference1Impl kPropertyRef = new PropertyReference1Impl(LiveThemeBgFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentLiveThemeBgBinding;", 0);
        delegatedProperties = new KProperty[] { Reflection.property1(kPropertyRef) };
    }

    public LiveThemeBgFragment() 
    {
        // The store and creation extras come from the host activity, and the third producer
        // supplies the factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
        this.bindingProperty = FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
        // Full title alpha until the title LiveData emits.
        this.dimAlpha = 1;
    }

    /**
     * Maps the condition to a wallpaper and shows it directly on the first layer if nothing has
     * been applied yet; otherwise it fades it in on the second layer only when the drawable
     * differs.
     */
    public static final void updateWallpaper(LiveThemeBgFragment fragment, CurrentConditionBean bean, boolean isLoading, boolean forceUpdate) 
    {
        WeatherWallpaperRes res = WeatherIconMapper.getWallpaperBean(bean.getIconId(), bean.isDayTime());
        if (fragment.currentImageRes == null) 
        {
            // First wallpaper: shown directly without a fade.
            fragment.currentImageRes = res.getDrawableRes();
            ImageView firstBgView = fragment.firstBgView;
            if (firstBgView == null) 
            {
                Intrinsics.throwUninitializedPropertyAccessException("firstBgView");
                throw null;
            }
            firstBgView.setImageResource(res.getDrawableRes());
            // Glide loads the same drawable, center-cropped and blurred, into the blur view with
            // the disk cache turned off.
            RequestBuilder request = Glide.with(fragment)
                    .load(res.getDrawableRes()).apply(RequestOptions.centerCropTransform()).transform(new BlurTransformation()).diskCacheStrategy(DiskCacheStrategy.NONE);
            ImageView firstBgBlurView = fragment.firstBgBlurView;
            if (firstBgBlurView == null) 
            {
                Intrinsics.throwUninitializedPropertyAccessException("firstBgBlurView");
                throw null;
            }
            request.into(firstBgBlurView);
            // Stored globally so that a recreated view can show this wallpaper at once in
            // onViewCreated.
            WeatherStore.wallpaper = res;
        } 
        else 
        {
            int drawableRes = res.getDrawableRes();
            Integer currentImageRes = fragment.currentImageRes;
            // An unchanged drawable does nothing, so repeated results for the same condition never
            // restart the fade.
            if (currentImageRes == null || drawableRes != currentImageRes.intValue()) 
            {
                Context context = fragment.requireContext();
                // The change is held back only when the network is available, the result is still
                // loading and no force was requested. For example, online with isLoading true and
                // forceUpdate false skips the change, while the same call with forceUpdate true,
                // or while offline, applies it.
                if (!NetworkUtils.isNetworkAvailable(context) || !isLoading || forceUpdate) 
                {
                    // Resets the shadow and blur layers to the current title alpha before the new
                    // layer fades in.
                    fragment.applyAlpha(fragment.dimAlpha);
                    fragment.currentImageRes = res.getDrawableRes();
                    ImageView secondBgView = fragment.secondBgView;
                    if (secondBgView == null) 
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("secondBgView");
                        throw null;
                    }
                    secondBgView.setImageResource(res.getDrawableRes());
                    RequestBuilder request = Glide.with(fragment)
                            .load(res.getDrawableRes()).apply(RequestOptions.centerCropTransform()).transform(new BlurTransformation()).diskCacheStrategy(DiskCacheStrategy.NONE);
                    ImageView secondBgBlurView = fragment.secondBgBlurView;
                    if (secondBgBlurView == null) 
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("secondBgBlurView");
                        throw null;
                    }
                    request.into(secondBgBlurView);
                    View secondContainer = fragment.secondContainer;
                    if (secondContainer == null) 
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("secondContainer");
                        throw null;
                    }
                    secondContainer.setVisibility(0);
                    View hiddenContainer = fragment.secondContainer;
                    if (hiddenContainer == null) 
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("secondContainer");
                        throw null;
                    }
                    // The layer is made visible at alpha 0 so that the 800 ms animation to 1
                    // starts from fully transparent.
                    hiddenContainer.setAlpha(0.0F);
                    WeatherStore.wallpaper = res;
                    View fadingContainer = fragment.secondContainer;
                    if (fadingContainer == null) 
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("secondContainer");
                        throw null;
                    }
                    // Fade the new wallpaper in on the second layer.
                    ViewPropertyAnimatorCompat animator = ViewCompat.animate(fadingContainer);
                    animator.alpha(1.0F);
                    animator.setDuration(800L);
                    animator.withEndAction(new WallpaperFadeEndAction(fragment));
                    animator.start();
                }
            }
        }
    }

    /**
     * Caches the six layer views from the binding; updateWallpaper and applyAlpha throw if these
     * fields are unset.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) 
    {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ImageView imageBg = this.getBinding40().imageBg;
        Intrinsics.checkNotNullExpressionValue(imageBg, "binding.imageBg");
        this.firstBgView = imageBg;
        ImageView imageBg1 = this.getBinding40().imageBg1;
        Intrinsics.checkNotNullExpressionValue(imageBg1, "binding.imageBg1");
        this.secondBgView = imageBg1;
        ImageView imageBgBlur = this.getBinding40().imageBgBlur;
        Intrinsics.checkNotNullExpressionValue(imageBgBlur, "binding.imageBgBlur");
        this.firstBgBlurView = imageBgBlur;
        ImageView imageBgBlur1 = this.getBinding40().imageBgBlur1;
        Intrinsics.checkNotNullExpressionValue(imageBgBlur1, "binding.imageBgBlur1");
        this.secondBgBlurView = imageBgBlur1;
        FrameLayout lyImage = this.getBinding40().lyImage;
        Intrinsics.checkNotNullExpressionValue(lyImage, "binding.lyImage");
        this.firstContainer = lyImage;
        FrameLayout lyImage1 = this.getBinding40().lyImage1;
        Intrinsics.checkNotNullExpressionValue(lyImage1, "binding.lyImage1");
        this.secondContainer = lyImage1;
        WeatherWallpaperRes weatherWallpaperRes = WeatherStore.wallpaper;
        // Restores the stored wallpaper only when its theme id matches the current one or the
        // current theme id is 2. currentImageRes stays null, so the first condition result still
        // takes the direct path.
        if (weatherWallpaperRes != null && (weatherWallpaperRes.getThemeID() == AppSettings.getThemeId() || AppSettings.getThemeId() == 2)) 
        {
            this.getBinding40().imageBg.setImageResource(weatherWallpaperRes.getDrawableRes());
            Glide.with(this).load(weatherWallpaperRes.getDrawableRes()).apply(RequestOptions.centerCropTransform()).transform(new BlurTransformation()).diskCacheStrategy(DiskCacheStrategy.NONE).into(this.getBinding40().imageBgBlur);
        }
        Lazy viewModelLazy = this.viewModel;
        // All four observers are bound to the view lifecycle owner, so they stop with the view and
        // are registered again on the next onViewCreated.
        LiveData currentConditionResult = ((MainViewModel) viewModelLazy.getValue()).currentConditionResult;
        LifecycleOwner conditionOwner = this.getViewLifecycleOwner();
        final class ConditionHandler extends Lambda implements Function1 
        {
            public ConditionHandler() 
            {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) 
            {
                Pair pair = (Pair) obj;
                boolean force = (Boolean) pair.getFirst();
                Resource resource = (Resource) pair.getSecond();
                // Results without data are ignored, so a restored wallpaper stays until real data
                // arrives.
                if (resource.data != null) 
                {
                    final LiveThemeBgFragment fr = LiveThemeBgFragment.this;
                    // Debounce: any pending task is removed and a new one is posted 100 ms later,
                    // so a burst of results inside that window runs only the last one.
                    Runnable m = fr.pendingUpdate;
                    if (m != null) 
                    {
                        fr.getBinding40().lyRoot.removeCallbacks(m);
                    }
                    fr.pendingUpdate = new CallbackTask(1, fr, resource, force);
                    fr.getBinding40().lyRoot.postDelayed(fr.pendingUpdate, 100L);
                }
                return Unit.INSTANCE;
            }
        }

        ConditionHandler conditionHandler = new ConditionHandler();
        currentConditionResult.observe(conditionOwner, new FunctionObserver(conditionHandler));
        LiveData titleAlpha = ((MainViewModel) viewModelLazy.getValue()).titleAlpha;
        LifecycleOwner titleOwner = this.getViewLifecycleOwner();
        final class TitleAlphaHandler extends Lambda implements Function1 
        {
            public TitleAlphaHandler() 
            {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) 
            {
                Float alpha = (Float) obj;
                Intrinsics.checkNotNullExpressionValue(alpha, "it");
                // Capped at 1 with no lower bound; the stored value becomes the floor for scroll
                // updates.
                float f = alpha > 1 ? 1 : alpha;
                final LiveThemeBgFragment fr = LiveThemeBgFragment.this;
                fr.dimAlpha = f;
                fr.applyAlpha(f);
                return Unit.INSTANCE;
            }
        }

        TitleAlphaHandler titleAlphaHandler = new TitleAlphaHandler();
        titleAlpha.observe(titleOwner, new FunctionObserver(titleAlphaHandler));
        LiveData scrollOffset = ((MainViewModel) viewModelLazy.getValue()).scrollOffset;
        LifecycleOwner scrollOwner = this.getViewLifecycleOwner();
        final class ScrollOffsetHandler extends Lambda implements Function1 
        {
            public ScrollOffsetHandler() 
            {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) 
            {
                Float alpha = (Float) obj;
                Intrinsics.checkNotNullExpressionValue(alpha, "it");
                float f = alpha > 1 ? 1 : alpha;
                LiveThemeBgFragment fr = LiveThemeBgFragment.this;
                fr.secondAlpha = f;
                float f2 = fr.dimAlpha;
                // Applies the larger of the capped offset and dimAlpha. For example, with dimAlpha
                // 0.4 an offset of 0.25 gives 0.4 and an offset of 1.7 gives 1.
                fr.applyAlpha(f < f2 ? f2 : f);
                return Unit.INSTANCE;
            }
        }

        ScrollOffsetHandler scrollOffsetHandler = new ScrollOffsetHandler();
        scrollOffset.observe(scrollOwner, new FunctionObserver(scrollOffsetHandler));
        LiveData themeData = this.nightModeLiveData;
        LifecycleOwner statusOwner = this.getViewLifecycleOwner();
        final class ThemeHandler extends Lambda implements Function1 
        {
            public ThemeHandler() 
            {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) 
            {
                Integer num = (Integer) obj;
                final LiveThemeBgFragment fr = LiveThemeBgFragment.this;
                // The shadow uses transparent_black_60 in dark mode and transparent_black_30
                // otherwise, then secondAlpha is reapplied on its own, with no dimAlpha floor.
                if (fr.isDarkMode()) 
                {
                    fr.getBinding40().bgShadow.setBackgroundResource(com.weather.nold.forecast.R.color.transparent_black_60);
                } 
                else 
                {
                    fr.getBinding40().bgShadow.setBackgroundResource(com.weather.nold.forecast.R.color.transparent_black_30);
                }
                fr.applyAlpha(fr.secondAlpha);
                return Unit.INSTANCE;
            }
        }

        ThemeHandler themeHandler = new ThemeHandler();
        themeData.observe(statusOwner, new FunctionObserver(themeHandler));
    }

    /**
     * Reads the binding through the delegate, keyed by the static KProperty, which goes through
     * requireView and so needs a live view.
     */
    public final FragmentLiveThemeBgBinding getBinding40() 
    {
        KProperty<Object> property = delegatedProperties[0];
        return (FragmentLiveThemeBgBinding) this.bindingProperty.getValue(this, property);
    }

    /**
     * In dark mode the shadow is fully opaque; otherwise its alpha is floored at 0.2, while both
     * blur views get the raw value. For example, 0.05 gives a shadow of 0.2 and blur layers of
     * 0.05. Throws if onViewCreated has not assigned the blur views.
     */
    public final void applyAlpha(float alpha) 
    {
        if (this.isDarkMode()) 
        {
            this.getBinding40().bgShadow.setAlpha(1);
        } 
        else 
        {
            float f = alpha < 0.2f ? 0.2f : alpha;
            this.getBinding40().bgShadow.setAlpha(f);
        }
        View firstBgBlurView = this.firstBgBlurView;
        if (firstBgBlurView != null) 
        {
            firstBgBlurView.setAlpha(alpha);
            View secondBgBlurView = this.secondBgBlurView;
            if (secondBgBlurView != null) 
            {
                secondBgBlurView.setAlpha(alpha);
            } 
            else 
            {
                Intrinsics.throwUninitializedPropertyAccessException("secondBgBlurView");
                throw null;
            }
        } 
        else 
        {
            Intrinsics.throwUninitializedPropertyAccessException("firstBgBlurView");
            throw null;
        }
    }
}

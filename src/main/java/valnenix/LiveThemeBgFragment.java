package valnenix;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.u0_2;
import androidx.lifecycle.ViewModelLazy;

import app.billing.CallbackTask;
import app.core.Resource;
import app.core.WeatherStore;
import app.settings.AppSettings;
import app.util.NetworkUtils;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.bean.WeatherWallpaperRes;
import com.weather.nold.databinding.FragmentLiveThemeBgBinding;
import com.weather.nold.ui.home.main.MainViewModel;

import app.tasks.q_2;

import k3.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import t1.r_2;

import v0.h0_2;
import v0.t0_2;

import weather.icon.WeatherIconMapper;

import x2.p0_2;

/**
 * Live background with two stacked wallpaper layers: a new wallpaper fades in on the second layer
 * over the first, and each layer has a plain and a blurred image.
 */
public final class LiveThemeBgFragment extends BaseLiveThemeFragment 
{
    public static final KProperty<Object>[] delegatedProperties;

    public View secondContainer;

    public View firstContainer;

    public ImageView secondBgView;

    public ImageView secondBgBlurView;

    public ImageView firstBgView;

    public Integer currentImageRes;

    public Runnable pendingUpdate;

    public float secondAlpha;

    public float dimAlpha;

    public final ViewModelLazy viewModel;

    public final e_2 bindingProperty;

    public ImageView firstBgBlurView;

    static 
    {
        kg.o_2 kPropertyRef = new kg.o_2(LiveThemeBgFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentLiveThemeBgBinding;");
        delegatedProperties = new KProperty[] { kPropertyRef };
    }

    public LiveThemeBgFragment() 
    {
        // The ViewModel is scoped to the host activity's store, so this fragment shares
        // MainViewModel with its siblings.
        this.viewModel = u0_2.b(this, Reflection.a(MainViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
        this.bindingProperty = p0_2.J(this, new BindingFactory());
        // Starts fully opaque until the first titleAlpha value arrives.
        this.dimAlpha = 1;
    }

    /**
     * Sets the wallpaper for the given condition. A wallpaper equal to the current one is skipped,
     * so repeated updates cost nothing.
     */
    public static final void updateWallpaper(LiveThemeBgFragment fragment, CurrentConditionBean bean, boolean isLoading, boolean forceUpdate) 
    {
        WeatherWallpaperRes res = WeatherIconMapper.getWallpaperRes(bean.getIconId(), bean.isDayTime());
        if (fragment.currentImageRes == null) 
        {
            // First wallpaper: shown directly without a fade.
            fragment.currentImageRes = res.getDrawableRes();
            ImageView firstBgView = fragment.firstBgView;
            if (firstBgView == null) 
            {
                Intrinsics.l("firstBgView");
                throw null;
            }
            firstBgView.setImageResource(res.getDrawableRes());
            com.bumptech.glide.l_2 request = (com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.h(fragment)
                    .m(res.getDrawableRes()).x(y4.h_2.y()).r(new ae.a_2(0), true)).d(i4.l_2.b);
            ImageView firstBgBlurView = fragment.firstBgBlurView;
            if (firstBgBlurView == null) 
            {
                Intrinsics.l("firstBgBlurView");
                throw null;
            }
            request.B(firstBgBlurView);
            WeatherStore.wallpaper = res;
        } 
        else 
        {
            int drawableRes = res.getDrawableRes();
            Integer currentImageRes = fragment.currentImageRes;
            // The null check repeats the outer one because the field is read again into a local.
            if (currentImageRes == null || drawableRes != currentImageRes.intValue()) 
            {
                Context context = fragment.requireContext();
                // While online and still loading, the change waits for the final result unless
                // forced; offline or on a finished load it applies at once.
                if (!NetworkUtils.isNetworkAvailable(context) || !isLoading || forceUpdate) 
                {
                    // The dim level is reapplied before the new layer becomes visible, so the blur
                    // views never flash at a stale alpha.
                    fragment.applyAlpha(fragment.dimAlpha);
                    fragment.currentImageRes = res.getDrawableRes();
                    ImageView secondBgView = fragment.secondBgView;
                    if (secondBgView == null) 
                    {
                        Intrinsics.l("secondBgView");
                        throw null;
                    }
                    secondBgView.setImageResource(res.getDrawableRes());
                    com.bumptech.glide.l_2 request = (com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.h(fragment)
                            .m(res.getDrawableRes()).x(y4.h_2.y()).r(new ae.a_2(0), true)).d(i4.l_2.b);
                    ImageView secondBgBlurView = fragment.secondBgBlurView;
                    if (secondBgBlurView == null) 
                    {
                        Intrinsics.l("secondBgBlurView");
                        throw null;
                    }
                    request.B(secondBgBlurView);
                    View secondContainer = fragment.secondContainer;
                    if (secondContainer == null) 
                    {
                        Intrinsics.l("secondContainer");
                        throw null;
                    }
                    secondContainer.setVisibility(0);
                    View hiddenContainer = fragment.secondContainer;
                    if (hiddenContainer == null) 
                    {
                        Intrinsics.l("secondContainer");
                        throw null;
                    }
                    // The container is set visible and transparent before the animation, otherwise
                    // the new image would show at once with no fade.
                    hiddenContainer.setAlpha(0.0F);
                    WeatherStore.wallpaper = res;
                    View fadingContainer = fragment.secondContainer;
                    if (fadingContainer == null) 
                    {
                        Intrinsics.l("secondContainer");
                        throw null;
                    }
                    // Fade the new wallpaper in on the second layer.
                    t0_2 animator = h0_2.a(fadingContainer);
                    animator.a(1.0F);
                    animator.c(800L);
                    // The end action receives this fragment and runs after the 800 ms fade
                    // completes.
                    q_2 endAction = new q_2(fragment, 11);
                    animator.g(new androidx.fragment.app.e_2(endAction, 8));
                    animator.e();
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) 
    {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, bundle);
        ImageView imageBg = this.getBinding40().imageBg;
        Intrinsics.e(imageBg, "binding.imageBg");
        this.firstBgView = imageBg;
        ImageView imageBg1 = this.getBinding40().imageBg1;
        Intrinsics.e(imageBg1, "binding.imageBg1");
        this.secondBgView = imageBg1;
        ImageView imageBgBlur = this.getBinding40().imageBgBlur;
        Intrinsics.e(imageBgBlur, "binding.imageBgBlur");
        this.firstBgBlurView = imageBgBlur;
        ImageView imageBgBlur1 = this.getBinding40().imageBgBlur1;
        Intrinsics.e(imageBgBlur1, "binding.imageBgBlur1");
        this.secondBgBlurView = imageBgBlur1;
        FrameLayout lyImage = this.getBinding40().lyImage;
        Intrinsics.e(lyImage, "binding.lyImage");
        this.firstContainer = lyImage;
        FrameLayout lyImage1 = this.getBinding40().lyImage1;
        Intrinsics.e(lyImage1, "binding.lyImage1");
        this.secondContainer = lyImage1;
        WeatherWallpaperRes weatherWallpaperRes = WeatherStore.wallpaper;
        // The cached wallpaper is reused only when it matches the current theme, or when the theme
        // id is 2, so another theme's image is never shown.
        if (weatherWallpaperRes != null && (weatherWallpaperRes.getThemeID() == AppSettings.getThemeId() || AppSettings.getThemeId() == 2)) 
        {
            this.getBinding40().imageBg.setImageResource(weatherWallpaperRes.getDrawableRes());
            com.bumptech.glide.b_2.h(this).m(weatherWallpaperRes.getDrawableRes()).B(this.getBinding40().imageBgBlur);
        }
        ViewModelLazy viewModelLazy = this.viewModel;
        r_2 currentConditionResult = ((MainViewModel) viewModelLazy.getValue()).currentConditionResult;
        androidx.fragment.app.t0_2 conditionOwner = this.getViewLifecycleOwner();
        final class ConditionHandler extends Lambda implements Function1 
        {
            public ConditionHandler() 
            {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) 
            {
                xf.g_2 pair = (xf.g_2) obj;
                boolean force = (Boolean) pair.o;
                Resource resource = (Resource) pair.p;
                if (resource.data != null) 
                {
                    final LiveThemeBgFragment fr = LiveThemeBgFragment.this;
                    Runnable m = fr.pendingUpdate;
                    if (m != null) 
                    {
                        // Debounce: a newer result cancels the pending one, so only the last
                        // result within 100 ms is applied.
                        fr.getBinding40().lyRoot.removeCallbacks(m);
                    }
                    fr.pendingUpdate = new CallbackTask(1, fr, resource, force);
                    fr.getBinding40().lyRoot.postDelayed(fr.pendingUpdate, 100L);
                }
                return Unit.INSTANCE;
            }
        }

        ConditionHandler conditionHandler = new ConditionHandler();
        currentConditionResult.f(conditionOwner, new FunctionObserver(conditionHandler));
        r_2 titleAlpha = ((MainViewModel) viewModelLazy.getValue()).titleAlpha;
        androidx.fragment.app.t0_2 titleOwner = this.getViewLifecycleOwner();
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
                Intrinsics.e(alpha, "it");
                // Values are capped at 1 and stored as dimAlpha so later wallpaper swaps reuse
                // them.
                float f = alpha > 1 ? 1 : alpha;
                final LiveThemeBgFragment fr = LiveThemeBgFragment.this;
                fr.dimAlpha = f;
                fr.applyAlpha(f);
                return Unit.INSTANCE;
            }
        }

        TitleAlphaHandler titleAlphaHandler = new TitleAlphaHandler();
        titleAlpha.f(titleOwner, new FunctionObserver(titleAlphaHandler));
        r_2 scrollOffset = ((MainViewModel) viewModelLazy.getValue()).scrollOffset;
        androidx.fragment.app.t0_2 scrollOwner = this.getViewLifecycleOwner();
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
                Intrinsics.e(alpha, "it");
                float f = alpha > 1 ? 1 : alpha;
                LiveThemeBgFragment fr = LiveThemeBgFragment.this;
                fr.secondAlpha = f;
                float f2 = fr.dimAlpha;
                // The scroll value can only raise the alpha above dimAlpha. With dimAlpha 0.6 and
                // a scroll of 0.3, 0.6 is applied.
                fr.applyAlpha(f < f2 ? f2 : f);
                return Unit.INSTANCE;
            }
        }

        ScrollOffsetHandler scrollOffsetHandler = new ScrollOffsetHandler();
        scrollOffset.f(scrollOwner, new FunctionObserver(scrollOffsetHandler));
        r_2 themeData = this.themeMode;
        androidx.fragment.app.t0_2 statusOwner = this.getViewLifecycleOwner();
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
                if (fr.isDarkMode()) 
                {
                    fr.getBinding40().bgShadow.setBackgroundResource(com.weather.nold.forecast.R.color.transparent_black_60);
                } 
                else 
                {
                    fr.getBinding40().bgShadow.setBackgroundResource(com.weather.nold.forecast.R.color.transparent_black_30);
                }
                // After a theme change the shadow color and alpha are reapplied using the last
                // scroll value.
                fr.applyAlpha(fr.secondAlpha);
                return Unit.INSTANCE;
            }
        }

        ThemeHandler themeHandler = new ThemeHandler();
        themeData.f(statusOwner, new FunctionObserver(themeHandler));
    }

    /**
     * The binding is read through the delegated property, so it is valid only while the view
     * exists.
     */
    public final FragmentLiveThemeBgBinding getBinding40() 
    {
        KProperty<Object> property = delegatedProperties[0];
        return (FragmentLiveThemeBgBinding) this.bindingProperty.a(this, property);
    }

    /**
     * In dark mode the shadow stays fully opaque; in light mode its alpha is at least 0.2, while
     * both blur layers take the raw alpha. These views must already be bound.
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
                Intrinsics.l("secondBgBlurView");
                throw null;
            }
        } 
        else 
        {
            Intrinsics.l("firstBgBlurView");
            throw null;
        }
    }
}

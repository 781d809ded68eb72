/*
 * Draws a background preview from the wallpaper held in WeatherStore, choosing the header's size,
 * content, transparency and shadow by wallpaper type. When the view is created, it reshapes the
 * header through a reusable ConstraintSet. A fill-screen wallpaper loses the header's constraints;
 * otherwise the header takes the wallpaper's aspect ratio. A dark theme hides the header and
 * paints the root black. Otherwise the resource type picks between a faint drawable, a blurred
 * image, a plain color or a themed drawable. The binding is read through getBinding(), which needs
 * the view to exist.
 */
package app.dialog;

import jp.wasabeef.glide.transformations.BlurTransformation;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import app.core.WeatherStore;
import com.weather.nold.bean.WeatherWallpaperRes;
import com.weather.nold.databinding.FragmentOtherBgBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class OtherBackgroundFragment extends BaseHiltFragment {
    public static final KProperty<Object>[] bindingProperties;

    public final ViewBindingProperty binding;

    /**
     * Reused across calls. clone() copies the root layout's current constraints into it before
     * each edit, so earlier state does not carry over.
     */
    public final ConstraintSet constraintSet;

    static {
        KProperty<Object>[] $$delegatedProperties = new KProperty[] {
            Reflection.property1(new PropertyReference1Impl(OtherBackgroundFragment.class,
                "binding", "getBinding()Lcom/weather/nold/databinding/FragmentOtherBgBinding;", 0))
        };
        bindingProperties = $$delegatedProperties;
    }

    public OtherBackgroundFragment() {
        super();
        binding = FragmentViewBindings.viewBindingFragment(this,
            new OtherBackgroundBindingFactory());
        constraintSet = new ConstraintSet();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        WeatherWallpaperRes wallpaper = WeatherStore.wallpaper;
        // Without a wallpaper in the store, the view is left exactly as laid out.
        if (wallpaper == null) {
            return;
        }
        getBinding().imgHeader.setBackgroundColor(-65536);
        if (wallpaper.isFillScreen()) {
            ConstraintSet constraintSet2 = this.constraintSet;
            // Clone, change, apply: constraints are edited on the copy and take effect on the root
            // container only when applyTo runs.
            constraintSet2.clone(getBinding().rootContainer);
            constraintSet2.clear(com.weather.nold.forecast.R.id.img_header);
            constraintSet2.applyTo(getBinding().rootContainer);
        } else {
            ConstraintSet constraintSet3 = this.constraintSet;
            constraintSet3.clone(getBinding().rootContainer);
            // Builds a width-to-height ratio string, such as "1.5:1" from an aspect ratio of 1.5.
            constraintSet3.setDimensionRatio(com.weather.nold.forecast.R.id.img_header, new StringBuilder().append(wallpaper.getAspectRatio()).append(':').append(1).toString());
            constraintSet3.applyTo(getBinding().rootContainer);
        }
        boolean isDarkTheme = isDarkTheme();
        if (isDarkTheme) {
            View imgHeader = getBinding().imgHeader;
            Intrinsics.checkNotNullExpressionValue(imgHeader, "binding.imgHeader");
            // 8 is View.GONE, so the header takes no space in the dark theme.
            imgHeader.setVisibility(8);
            getBinding().rootContainer.setBackgroundResource(com.weather.nold.forecast.R.color.surface_black);
        } else {
            View bgShadow = getBinding().bgShadow;
            Intrinsics.checkNotNullExpressionValue(bgShadow, "binding.bgShadow");
            // 0 is View.VISIBLE. The shadow starts shown in the light theme, and some types below
            // change its alpha or hide it again.
            bgShadow.setVisibility(0);
            switch (wallpaper.getResType()) {
                // Type 0 uses a drawable resource. A non-fill wallpaper is shown faintly over its
                // color background, while a fill-screen one is loaded blurred through Glide.
                case 0:
                    if (!wallpaper.isFillScreen()) {
                        getBinding().bgShadow.setAlpha(0.15f);
                        getBinding().imgHeader.setAlpha(0.3f);
                        getBinding().imgHeader.setImageResource(wallpaper.getDrawableRes());
                        getBinding().rootContainer.setBackground(wallpaper.getRequireColorDrawable());
                        return;
                    }
                    getBinding().bgShadow.setAlpha(0.25f);
                    // The blurred image is center-cropped and is not written to Glide's disk
                    // cache.
                    BlurTransformation transformation = new BlurTransformation();
                    ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                            .load(Integer.valueOf(wallpaper.getDrawableRes()))
                            .apply(RequestOptions.centerCropTransform())
                            .transform(transformation))
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(getBinding().imgHeader);
                    return;
                // Type 1 is a solid color: the header is hidden and the shadow made fully
                // transparent. The color drawable is applied only when a color item exists.
                case 1:
                    View imgHeader2 = getBinding().imgHeader;
                    Intrinsics.checkNotNullExpressionValue(imgHeader2, "binding.imgHeader");
                    imgHeader2.setVisibility(8);
                    getBinding().bgShadow.setAlpha(0.0f);
                    if (wallpaper.getColorItem() != null) {
                        getBinding().rootContainer.setBackground(wallpaper.getRequireColorDrawable());
                        return;
                    }
                    return;
                case 2:
                    // Theme IDs 0 and 3 keep the shadow with different alphas, and 3 also gives it
                    // a fixed background color. Any other theme hides the shadow.
                    switch (wallpaper.getThemeID()) {
                        case 0:
                            getBinding().bgShadow.setAlpha(0.15f);
                            getBinding().imgHeader.setAlpha(0.3f);
                            break;
                        case 3:
                            getBinding().bgShadow.setAlpha(0.25f);
                            View bgShadow2 = getBinding().bgShadow;
                            Intrinsics.checkNotNullExpressionValue(bgShadow2, "binding.bgShadow");
                            bgShadow2.setVisibility(0);
                            getBinding().bgShadow.setBackgroundColor(Color.parseColor("#84c2ec"));
                            getBinding().imgHeader.setAlpha(0.4f);
                            break;
                        default:
                            View bgShadow3 = getBinding().bgShadow;
                            Intrinsics.checkNotNullExpressionValue(bgShadow3, "binding.bgShadow");
                            bgShadow3.setVisibility(8);
                            getBinding().imgHeader.setAlpha(0.35f);
                            break;
                    }
                    getBinding().imgHeader.setImageResource(wallpaper.getDrawableRes());
                    if (wallpaper.getColorItem() != null) {
                        getBinding().rootContainer.setBackground(wallpaper.getRequireColorDrawable());
                        return;
                    }
                    return;
                // Type 3 loads an image from a path and blurs it like the fill-screen drawable
                // case. Any other type leaves the header untouched.
                case 3:
                    getBinding().bgShadow.setAlpha(0.25f);
                    BlurTransformation transformation2 = new BlurTransformation();
                    ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                            .load(wallpaper.getPath())
                            .apply(RequestOptions.centerCropTransform())
                            .transform(transformation2))
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(getBinding().imgHeader);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Reads the binding through the delegate using the stored property. The factory relies on
     * requireView(), so this works only between view creation and destruction.
     */
    public final FragmentOtherBgBinding getBinding() {
        KProperty<Object> kProperty = bindingProperties[0];
        return (FragmentOtherBgBinding) this.binding.getValue(this, kProperty);
    }

    /**
     * Binds FragmentOtherBgBinding to the fragment's existing root view when the delegate first
     * needs it.
     */
    public static final class OtherBackgroundBindingFactory extends Lambda implements Function1 {
        public OtherBackgroundBindingFactory() {
            super(1);
        }

        @Override
        public final Object invoke(Object it) {
            Fragment it2 = (Fragment) it;
            Intrinsics.checkNotNullParameter(
                it2,(String)"fragment");
            return FragmentOtherBgBinding.bind(it2.requireView());
        }
    }
}

/*
 * Drives the premium promotion card: its button opens the premium screen, its close button stores
 * a preference and hides the card, and it hides itself once the VIP state reports true.
 * observeData sets up that subscription through PremiumObserverWrapper and
 * PremiumVisibilityListener. Theme changes retint every icon and label with one content color, and
 * settings changes recolor the card's root background.
 */
package app.home.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.bean.HolderCardSetting;
import com.weather.nold.databinding.HoldPremiumBinding;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.WeatherViewModel;
import com.weather.nold.ui.secondary_pager.PremiumActivity;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import app.core.VipStatus;
import app.extensions.ViewExtensionsKt;
import prefs.PreferenceStore;
import settings.AppSettings;
import utils.DrawableUtils;
import utils.ViewUtils;
import kotlin.Unit;

public final class PremiumHolder extends BaseCardHolder {
    /**
     * Property metadata for the binding delegate; getBinding always reads entry 0.
     */
    public static final KProperty<Object>[] DELEGATES = new KProperty[]{new kotlin.jvm.internal.PropertyReference1Impl(PremiumHolder.class, "viewBinding", "getViewBinding()Lcom/weather/nold/databinding/HoldPremiumBinding;", 0)};
    public final by.kirich1409.viewbindingdelegate.LazyViewBindingProperty bindingDelegate;
    public final View itemView;

    public PremiumHolder(View view, WeatherViewModel weatherViewModel) {
        super(view, weatherViewModel);
        this.itemView = view;
        this.bindingDelegate = new by.kirich1409.viewbindingdelegate.LazyViewBindingProperty(new PremiumBindingFactory());
        // Both click handlers are attached in the constructor, so the binding must already resolve
        // against itemView here.
        MaterialButton materialButton = getBinding().btnPremium;
        ViewUtils.onClick(materialButton, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PremiumActivity.Companion.start(PremiumActivity.Companion, ViewExtensionsKt.getHostActivity(PremiumHolder.this));
                return Unit.INSTANCE;
            }
        });
        ImageView imageView = getBinding().btnClose;
        ViewUtils.onClick(imageView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The "K_PHS" flag is written as false before hiding, so the dismissal is kept in
                // the store and not only applied to this view.
                PreferenceStore.putBoolean(AppSettings.store, "K_PHS", false);
                PremiumHolder.this.hide();
                return Unit.INSTANCE;
            }
        });
    }

    public final HoldPremiumBinding getBinding() {
        return (HoldPremiumBinding) this.bindingDelegate.getValue(this, DELEGATES[0]);
    }

    @Override
    public void observeData() {
        super.observeData();
        // Without a lifecycle owner no VIP subscription exists and the card never hides itself.
        LifecycleOwner lifecycleOwner = getViewModel().navigator;
        if (lifecycleOwner != null) {
            VipStatus.getVipState().observe(lifecycleOwner, new PremiumObserverWrapper(new PremiumVisibilityListener(lifecycleOwner, this)));
        }
    }

    @Override
    public void onEnabledChanged(boolean z) {
        // A single color is resolved; unlike the allergy card there is no divider or container
        // tint.
        int color = ContextCompat.getColor(ViewUtils.getContext(this), z ? R.color.theme_content_dark : R.color.theme_content_light);
        ImageView imageView = getBinding().imgPremium;
        ViewUtils.setTint(imageView, color);
        ImageView imageView2 = getBinding().imgLock1;
        ViewUtils.setTint(imageView2, color);
        ImageView imageView3 = getBinding().imgLock2;
        ViewUtils.setTint(imageView3, color);
        ImageView imageView4 = getBinding().imgLock3;
        ViewUtils.setTint(imageView4, color);
        ImageView imageView5 = getBinding().imgLock4;
        ViewUtils.setTint(imageView5, color);
        getBinding().tvTitle.setTextColor(color);
        getBinding().tvLock1.setTextColor(color);
        getBinding().tvLock2.setTextColor(color);
        getBinding().tvLock3.setTextColor(color);
        getBinding().tvLock4.setTextColor(color);
        ImageView imageView6 = getBinding().btnClose;
        ViewUtils.setTint(imageView6, color);
    }

    @Override
    public void onSettingChanged(HolderCardSetting holderCardSetting) {
        // The whole root layout gets the rounded card background, not just a header.
        getBinding().lyRoot.setBackground(DrawableUtils.createRoundedBackground(ViewUtils.getContext(this), holderCardSetting.getCardHolderColor(), 6));
    }
}

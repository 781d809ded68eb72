/*
 * Shows the icon styles in a RecyclerView and opens the details screen for a clicked style. The
 * list is redrawn whenever the icon-style setting changes. The view model lives in the host
 * activity's store, resolved through the three getter classes. The binding comes from a delegate
 * that needs the KProperty in propertyDelegates. onViewCreated must assign adapter before
 * registering observers, because every callback throws if adapter is still null.
 */
package com.weather.nold.ui.style.icon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.databinding.FragmentStyleIconsBinding;
import com.weather.nold.ui.style.CustomViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.weather.icon.IconStyle;

import kotlin.properties.ReadOnlyProperty;

import settings.AppSettings;

import ui.icons.BaseFragment;
import ui.icons.StyleIconsAdapter;

import kotlin.reflect.KProperty;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.InterstitialAds;

import kotlin.Lazy;
import kotlin.Unit;

public final class IconsFragment extends BaseFragment {
    /**
     * Assigned in onViewCreated. Each reader throws UninitializedPropertyAccessException if it is
     * still null.
     */
    public StyleIconsAdapter adapter;
    /**
     * Read through getValue with propertyDelegates[0]. That KProperty only describes the "binding"
     * property for the delegate.
     */
    public final ViewBindingProperty viewBindingProperty;
    public final Lazy viewModel;

    static {
        // Builds the single KProperty that the binding delegate receives as its property argument
        // on every read.
        KProperty<Object>[] kPropertyArr = new KProperty[1];
        PropertyReference1Impl kPropertyReference = new PropertyReference1Impl(IconsFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentStyleIconsBinding;", 0);
        kPropertyArr[0] = Reflection.property1(kPropertyReference);
        propertyDelegates = kPropertyArr;
    }

    public IconsFragment() {
        // The lazy creates nothing until first read. It then takes the store and extras from the
        // activity and the factory from FragmentFactoryGetter.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CustomViewModel.class), new ActivityStoreGetter(this), new ActivityFactoryGetter(this), new FragmentFactoryGetter(this));
        viewBindingProperty = FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A new adapter is built on each view creation, so a recreated view never reuses an
        // adapter from an earlier one.
        StyleIconsAdapter adapter = new StyleIconsAdapter();
        // Opens the details screen of the clicked icon style.
        final class StyleClickAction extends Lambda implements Function1 {
            public StyleClickAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                IconStyle iconStyle = (IconStyle) obj;
                Intrinsics.checkNotNullParameter(iconStyle, "theme");
                Context context = IconsFragment.this.requireContext();
                int styleId = iconStyle.getStyleId();
                // Clicks are dropped while an interstitial ad is showing.
                if (!InterstitialAds.isShowing) {
                    // The style id travels as the int "data" extra.
                    Intent intent = new Intent(context, IconsDetailsActivity.class).putExtra("data", styleId);
                    Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, IconsDet\u2026.putExtra(KEY_DATA, data)");
                    context.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
        }
        adapter.onStyleClick = new StyleClickAction();
        this.adapter = adapter;
        KProperty<Object> kProperty = propertyDelegates[0];
        ReadOnlyProperty viewBindingProperty = this.viewBindingProperty;
        RecyclerView recyclerView = ((FragmentStyleIconsBinding) viewBindingProperty.getValue(this, kProperty)).recyclerView;
        StyleIconsAdapter styleIconsAdapter = this.adapter;
        if (styleIconsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The line after this one adds IconsSpacingDecoration, which puts a 16dp gap under each
        // item.
        recyclerView.setAdapter(styleIconsAdapter);
        ((FragmentStyleIconsBinding) viewBindingProperty.getValue(this, propertyDelegates[0])).recyclerView.addItemDecoration(new IconsSpacingDecoration());
        Lazy viewModelLazy = this.viewModel;
        // Reading the lazy here creates or fetches the shared view model before the observers are
        // registered.
        CustomViewModel customViewModel = (CustomViewModel) viewModelLazy.getValue();
        final MutableLiveData mutableLiveData = new MutableLiveData<>();
        // The fixed IconStyle.STYLES list is wrapped in a local LiveData. It reaches the adapter
        // once the view lifecycle is at least started, not straight away.
        mutableLiveData.setValue(IconStyle.STYLES);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Hands the style list to the adapter.
        final class ListUpdateAction extends Lambda implements Function1 {
            public ListUpdateAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List list = (List) obj;
                StyleIconsAdapter styleIconsAdapter = IconsFragment.this.adapter;
                if (styleIconsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                styleIconsAdapter.setStyles(list);
                styleIconsAdapter.updateItems(list);
                return Unit.INSTANCE;
            }
        }
        final ListUpdateAction listUpdateAction = new ListUpdateAction();
        // Observers are bound to the view lifecycle, so LiveData removes them when the view is
        // destroyed.
        mutableLiveData.observe(viewLifecycleOwner, new ConsumerObserver(listUpdateAction));
        CustomViewModel customViewModel2 = (CustomViewModel) viewModelLazy.getValue();
        // This is the icon-style setting, whatever the local variable's name says.
        LiveData pressureUnitLiveData = AppSettings.getIconStyleLive();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        // Redraws all items when the observed setting changes.
        final class RefreshAction extends Lambda implements Function1 {
            public RefreshAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Integer value = (Integer) obj;
                RecyclerView.Adapter styleIconsAdapter = IconsFragment.this.adapter;
                if (styleIconsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The emitted value is not read. Any change redraws every item so they all show
                // the current style.
                styleIconsAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        }
        final RefreshAction refreshAction = new RefreshAction();
        pressureUnitLiveData.observe(viewLifecycleOwner2, new ConsumerObserver(refreshAction));
        // When the base class asks for tinting, the adapter's flag is set and all items are
        // redrawn once.
        if (shouldApplyTint()) {
            StyleIconsAdapter styleIconsAdapter2 = this.adapter;
            if (styleIconsAdapter2 != null) {
                styleIconsAdapter2.applyTint = true;
                styleIconsAdapter2.notifyDataSetChanged();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public static final KProperty<Object>[] propertyDelegates;
}

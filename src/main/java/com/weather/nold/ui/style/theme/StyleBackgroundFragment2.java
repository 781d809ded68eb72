/*
 * Shows the theme list in a RecyclerView and opens a screen for the tapped theme. When the view is
 * created, onViewCreated builds a ThemeItemAdapter and sets ThemeClickHandler as its click
 * callback. It reads the theme options from the activity-scoped CustomViewModel into a one-shot
 * LiveData, which ThemeListHandler feeds into the adapter. It also observes the app's theme id
 * LiveData so that ThemeCountHandler can rebind the rows. Both observers are wrapped in
 * FunctionObserver and tied to the view lifecycle, so they stop when the view is destroyed.
 */
package com.weather.nold.ui.style.theme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.core.InterstitialAds;
import com.weather.nold.databinding.FragmentStyleBackgroundBinding;
import com.weather.nold.ui.style.CustomViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import settings.AppSettings;

import ui.theme.HiltThemeFragment;
import ui.theme.ThemeItem;
import ui.theme.ThemeItemAdapter;

import app.ads.UiHelpers;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class StyleBackgroundFragment2 extends HiltThemeFragment {
    /**
     * Property metadata for the binding delegate; element 0 is passed as the property argument
     * every time the binding is read.
     */
    public static final KProperty<Object>[] BINDING_PROPERTIES = new KProperty[]{Reflection.property1(new PropertyReference1Impl(StyleBackgroundFragment2.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentStyleBackgroundBinding;", 0))};
    /**
     * Set only in onViewCreated, with a new adapter each time, so it always belongs to the current
     * view; the handlers throw if it was never set.
     */
    public ThemeItemAdapter adapter;

    /**
     * The store and creation extras come from requireActivity(), so the CustomViewModel is shared
     * with the host activity and outlives this fragment's view. Resolving it before the fragment
     * is attached throws.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CustomViewModel.class), new StyleBackgroundFragment2.ViewModelStoreProvider(this), new StyleBackgroundFragment2.ViewModelFactoryProvider(this), new StyleBackgroundFragment2.DefaultFactoryProvider(this));
    public final ViewBindingProperty bindingDelegate;

    public StyleBackgroundFragment2() {
        // BindingFactory binds to requireView(), so the binding can only be read while the
        // fragment has a view, as it does in onViewCreated.
        bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ThemeItemAdapter adapter = new ThemeItemAdapter();
        ThemeClickHandler onItemClick = new ThemeClickHandler();
        adapter.onItemClick = onItemClick;
        this.adapter = adapter;
        // Reading the binding here is valid because onViewCreated runs after the view exists.
        RecyclerView recyclerView = ((FragmentStyleBackgroundBinding) bindingDelegate.getValue(this, BINDING_PROPERTIES[0])).recyclerView;
        ThemeItemAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(currentAdapter);

        // setValue must run on the main thread. The repository is read once, so later repository
        // changes never reach this LiveData.
        MutableLiveData liveData = new MutableLiveData();
        liveData.setValue(((CustomViewModel) viewModel.getValue()).themeRepository.getThemeOptions());
        LifecycleOwner owner = this.getViewLifecycleOwner();
        ThemeListHandler onChanged = new ThemeListHandler();

        FunctionObserver observer = new StyleBackgroundFragment2.FunctionObserver(onChanged);
        // The observer is registered while the view lifecycle is not yet started, so
        // ThemeListHandler receives the stored list once the view starts, not during this call.
        liveData.observe(owner, observer);

        viewModel.getValue();
        LiveData changes = AppSettings.themeIdLiveData();
        owner = this.getViewLifecycleOwner();
        ThemeCountHandler onCountChanged = new ThemeCountHandler();

        observer = new FunctionObserver(onCountChanged);
        // Every emission of the theme id, including the current value on start, makes all rows
        // rebind; the value itself is ignored.
        changes.observe(owner, observer);
    }

    /**
     * Converts the fragment's existing root view into the generated binding; it does not inflate a
     * new view.
     */
    public static final class BindingFactory extends Lambda<FragmentStyleBackgroundBinding> implements Function1<Fragment, FragmentStyleBackgroundBinding> {
        @Override
        public FragmentStyleBackgroundBinding invoke(Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return FragmentStyleBackgroundBinding.bind(fragment.requireView());
        }

        public BindingFactory() {
            super(1);
        }
    }

    /**
     * Hands the result of UiHelpers.beginFragmentTransaction to createViewModelLazy, which uses it
     * as the view model factory.
     */
    public static final class DefaultFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return UiHelpers.beginFragmentTransaction(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        }

        public DefaultFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Supplies the activity's default creation extras, which match the activity-owned store.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }

        public ViewModelFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Returns the activity's ViewModelStore; this store is what scopes the view model to the
     * activity.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getViewModelStore();
        }

        public ViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer; each onChanged value is passed unchanged
     * to the function.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        @Override
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }

        /**
         * Two observers are equal when they wrap equal functions, so a fresh wrapper around the
         * same function counts as the same observer.
         */
        @Override
        public final boolean equals(Object other) {
            boolean result;
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                Object otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
                result = Intrinsics.areEqual(this.function, otherFunction);
            } else {
                result = false;
            }

            return result;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }

        public FunctionObserver(Function1 function) {
            this.function = function;
        }
    }

    private final class ThemeClickHandler extends Lambda implements Function1 {
        ThemeClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            ThemeItem item = (ThemeItem) value;
            Intrinsics.checkNotNullParameter(item, "it");
            int themeType = item.themeType;
            Context context;
            // Type 2 opens the custom background editor with no extras. Every other type opens the
            // preview, which receives the type under "data" and the name under "data1".
            if (themeType == 2) {
                CustomBgSettingActivity.Companion customBgCompanion = CustomBgSettingActivity.Companion;
                context = StyleBackgroundFragment2.this.requireContext();

                customBgCompanion.getClass();
                // While InterstitialAds.isShowing is true, the tap is dropped rather than queued.
                if (!InterstitialAds.isShowing) {
                    context.startActivity(new Intent(context, CustomBgSettingActivity.class));
                }
            } else {
                ThemePreviewActivity.Companion previewCompanion = ThemePreviewActivity.Companion;
                context = StyleBackgroundFragment2.this.requireContext();

                previewCompanion.getClass();
                String themeName = item.name;
                Intrinsics.checkNotNullParameter(themeName, "themeName");
                if (!InterstitialAds.isShowing) {
                    Intent intent = new Intent(context, ThemePreviewActivity.class).putExtra("data", themeType).putExtra("data1", themeName);
                    Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, ThemePre\u2026ame\n                    )");
                    context.startActivity(intent);
                }
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Ignores the emitted value and calls notifyDataSetChanged, so every bound row is redrawn.
     */
    private final class ThemeCountHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object value) {
            RecyclerView.Adapter currentAdapter = StyleBackgroundFragment2.this.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            return Unit.INSTANCE;
        }

        ThemeCountHandler() {
            super(1);
        }
    }

    private final class ThemeListHandler extends Lambda implements Function1 {
        ThemeListHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            List list = (List) value;
            ThemeItemAdapter currentAdapter = StyleBackgroundFragment2.this.adapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            } else {
                // The adapter's items field and submitItems both receive the same list instance.
                currentAdapter.items = list;
                currentAdapter.submitItems(list);
            }
            return Unit.INSTANCE;
        }
    }
}

/*
 * Shows one category of built-in wallpapers in a RecyclerView and tracks which one is chosen. The
 * category comes from the fragment's int argument "args". Tapping an item writes it to
 * selectedWallpaper in the activity-scoped CustomBGViewModel, and the observer on that LiveData
 * marks the item in the adapter and resubmits the list. Because the view model lives in the
 * activity's store, the activity and other fragments using the same model see the selection too.
 * onViewCreated sets themeResProvider and the adapter's list, so it must run before any clicks or
 * observer callbacks.
 */
package com.weather.nold.ui.style.theme;

import app.ads.UiHelpers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.bean.WeatherWallpaperRes;
import com.weather.nold.databinding.FragmentStyleBackgroundBinding;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import app.wallpaper.WallpaperProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import ui.theme.HiltStyleBackgroundFragment;
import ui.theme.WallpaperThemeAdapter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.Unit;

public final class StyleBackgroundFragment extends HiltStyleBackgroundFragment {

    /**
     * Holds the property reference that binding.getValue takes as its second argument; it is built
     * once in the static block.
     */
    public static final KProperty[] bindingProperties;
    /**
     * Assigned in onViewCreated from the category argument and unset before that.
     */
    public WallpaperProvider themeResProvider;

    /**
     * Resolved lazily from the host activity's ViewModelStore, not the fragment's own.
     */
    public final Lazy viewModel;

    public final ViewBindingProperty binding;

    /**
     * One adapter per fragment instance; it keeps the wallpaper list and the selected id between
     * view callbacks.
     */
    public final WallpaperThemeAdapter adapter;

    static {
        KProperty[] none = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(StyleBackgroundFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentStyleBackgroundBinding;", 0);
        none[0] = Reflection.property1(bindingReference);
        bindingProperties = none;
    }

    public StyleBackgroundFragment() {
        super();

        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CustomBGViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new DefaultFactoryProvider(this));
        this.binding = FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
        this.adapter = new WallpaperThemeAdapter();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // When the fragment has no arguments, -1 is passed as the category.
        this.themeResProvider = WallpaperProvider.WallpaperFinder.findByCategory(arguments != null ? arguments.getInt("args") : -1);
        // spacing holds the navigation bar height in px, or 0; the bottom padding then adds 66dp
        // converted with +0.5 rounding, so at density 3 that is (int)(198 + 0.5) = 198 px on top
        // of spacing.
        int spacing = 0;
        Context context = requireActivity();
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // Leave room for the navigation bar when the device shows one
        if (identifier != 0) {
            Resources navResources = context.getResources();
            int i = navResources.getIdentifier("navigation_bar_height", "dimen", "android");
            spacing = navResources.getDimensionPixelSize(i);
        }
        ((FragmentStyleBackgroundBinding) this.binding.getValue(this, bindingProperties[0])).recyclerView.setPadding(0, 0, 0, spacing + ((int) ((66 * Resources.getSystem().getDisplayMetrics().density) + 0.5F)));
        ((FragmentStyleBackgroundBinding) this.binding.getValue(this, bindingProperties[0])).recyclerView.addItemDecoration(new SpacingItemDecoration());
        RecyclerView recyclerView = ((FragmentStyleBackgroundBinding) this.binding.getValue(this, bindingProperties[0])).recyclerView;
        WallpaperProvider wallpaperResources = this.themeResProvider;
        // If findByCategory gave null, this throws Kotlin's uninitialized-property exception
        // instead of continuing.
        if (wallpaperResources == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeResProvider");
            throw null;
        }
        List<WeatherWallpaperRes> wallpapers = wallpaperResources.getAll();
        WallpaperThemeAdapter adapter = this.adapter;
        // The list is kept on the adapter so SelectionObserver can resubmit it later with a new
        // selected id.
        adapter.wallpapers = wallpapers;
        adapter.submitWallpapers(wallpapers);
        adapter.onItemClick = new ItemClickListener();
        recyclerView.setAdapter(adapter);
        LiveData<WeatherWallpaperRes> selectedWallpaper = ((CustomBGViewModel) this.viewModel.getValue()).selectedWallpaper;
        LifecycleOwner owner = getViewLifecycleOwner();
        // Observing with the view lifecycle owner stops updates when the view is destroyed, and
        // LiveData replays the current selection to the observer when a new view is created.
        BuiltInBGActivity.ObserverWrapper observer = new BuiltInBGActivity.ObserverWrapper(new SelectionObserver());
        LiveData observer1 = selectedWallpaper;
        observer1.observe(owner, observer);
    }

    private final class ItemClickListener extends Lambda implements Function1 {
        public ItemClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            WeatherWallpaperRes it = (WeatherWallpaperRes) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            KProperty[] kProperties = bindingProperties;
            CustomBGViewModel viewModel2 = (CustomBGViewModel) StyleBackgroundFragment.this.viewModel.getValue();
            MutableLiveData<WeatherWallpaperRes> viewModel = viewModel2.selectedWallpaper;
            WeatherWallpaperRes current = viewModel.getValue();
            // Only a different id replaces the selection, so tapping the already selected item
            // does not notify observers again; when nothing is selected yet, any tapped item is
            // set.
            if ((!((current != null) && it.getId() == current.getId()))){
                viewModel.setValue(it);
            }

            return Unit.INSTANCE;
        }
    }
    /**
     * Even positions get 2×spacing on the left and 1× on the right, odd positions the mirror; both
     * get 2× on top and 0 at the bottom. At density 2, spacing is (int)(8 + 0.5) = 8 px, so an
     * even item gets left 16 and right 8.
     */
    private static final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        private final int spacing = (int) ((4 * Resources.getSystem().getDisplayMetrics().density) + 0.5f);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            // A view without an adapter position returns -1, and -1 % 2 is -1 in Java, so such a
            // view takes the odd-position branch.
            int position = parent.getChildAdapterPosition(view);
            if (position % 2 == 0) {
                outRect.set(spacing * 2, spacing * 2, spacing, 0);
            } else {
                outRect.set(spacing, spacing * 2, spacing * 2, 0);
            }
        }
    }

    /**
     * requireView throws when the fragment has no view yet, so the binding can only be read from
     * onViewCreated onward.
     */
    private static final class BindingFactory extends Lambda implements Function1 {
        public BindingFactory() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Fragment fragment = (Fragment) obj;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return FragmentStyleBackgroundBinding.bind(fragment.requireView());
        }
    }

    /**
     * Runs on each new selection, including the one replayed when the view is created; it stores
     * the id and resubmits the same list so the items redraw with the new mark.
     */
    private final class SelectionObserver extends Lambda implements Function1 {

        public SelectionObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            WeatherWallpaperRes it = (WeatherWallpaperRes) obj;
            WallpaperThemeAdapter adapter = StyleBackgroundFragment.this.adapter;
            adapter.selectedId = it.getId();
            adapter.submitWallpapers(adapter.wallpapers);
            return Unit.INSTANCE;
        }
    }

    /**
     * This and the next two providers feed createViewModelLazy: the store and creation extras come
     * from the host activity and the factory from UiHelpers.activityViewModelFactory. They run
     * only when viewModel is first read, and requireActivity throws if the fragment is detached
     * then.
     */
    private static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment.requireActivity().getViewModelStore();
        }
    }

    private static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    private static final class DefaultFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public DefaultFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return UiHelpers.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }
}

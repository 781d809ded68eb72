/*
 * Shows a bottom-sheet dialog that previews the weather for one location, passed as the "args"
 * string, and lets the user add it or cancel. onViewCreated sizes the sheet, picks a wallpaper and
 * reshapes the background constraints for its type, wires the buttons and a forecast list, then
 * observes four WeatherViewModel LiveData streams and starts a load through showLoading. The
 * fields resType, fillScreen, currentCondition, dayTime and lastDrawableRes are shared by
 * onViewCreated, the scroll listener and updateWallpaper. updateWallpaper only redraws the
 * background when the mapped wallpaper has the type that onViewCreated laid out for. The nested
 * Lambda classes supply the view binding and the fragment-scoped view-model lookup.
 */
package adapters;

import jp.wasabeef.glide.transformations.BlurTransformation;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import app.util.NumberFormatter;
import app.core.Resource;
import app.core.WeatherStore;
import screen.metrics.DisplayUtils;
import app.extensions.BaseDialogFragment;
import app.home.holder.HomeAdapter;
import weather.icon.WeatherIconMapper;
import settings.AppSettings;
import utils.ViewUtils;
import app.wallpaper.WallpaperProvider;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.bean.WeatherWallpaperRes;
import com.weather.nold.customview.OffsetLinearLayoutManager;
import com.weather.nold.databinding.FragmentAddLocationBinding;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.WeatherViewModel;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AddLocationFragment extends BaseHiltFragment {
    /**
     * Holds a single KProperty for "binding"; getBinding passes element 0 to the delegate.
     */
    public static final KProperty<Object>[] bindingProperties;
    public final ViewBindingProperty bindingDelegate;
    public final ViewModelLazy viewModelDelegate;

    /**
     * Latest current-condition resource; updateWallpaper does nothing until this has non-null data
     * and dayTime is also set.
     */
    public Resource<CurrentConditionBean> currentCondition;
    public Boolean dayTime;
    /**
     * Wallpaper type chosen in onViewCreated. The scroll listener and updateWallpaper branch on
     * it, and updateWallpaper skips any wallpaper whose type differs from it.
     */
    public int resType;
    public boolean fillScreen;
    /**
     * Drawable last shown, compared before reloading so the same image is not set again on every
     * update.
     */
    public Integer lastDrawableRes;
    /**
     * Reused by onViewCreated to clone, edit and reapply the content layout's constraints.
     */
    public final ConstraintSet constraintSet;
    public OffsetLinearLayoutManager layoutManager;
    /**
     * Invoked once when Add is pressed, before the dialog closes; cleared in onDestroy so the dialog does
     * not keep the caller alive.
     */
    public Function0<Unit> addCallback;

    static {
        // Describes the binding getter so the view-binding delegate can be used as a property
        // delegate.
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(AddLocationFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentAddLocationBinding;", 0);
        bindingProperties = new KProperty[]{Reflection.property1(bindingReference)};
    }

    public AddLocationFragment() {
        super();
        // The factory binds from requireView on first access, so getBinding works only once the
        // fragment's view exists.
        this.bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new FragmentBindingFactory());
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner producer returns this fragment, so the WeatherViewModel is scoped to it rather
        // than to the activity; NONE skips locking, which assumes access from one thread.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WeatherViewModel.class), new OwnerLazyStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        this.constraintSet = new ConstraintSet();
        // -1 matches none of the types 0 to 3 handled later, so nothing branches on a type before
        // onViewCreated sets one.
        this.resType = -1;
    }

    /**
     * Resolves through the delegate on each call; calling it before the view exists or after it is
     * gone fails inside requireView.
     */
    public final FragmentAddLocationBinding getBinding() {
        return (FragmentAddLocationBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final WeatherViewModel getViewModel() {
        return (WeatherViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Hides the soft keyboard, stops the decor view from applying system-window insets as padding,
     * and makes the window background transparent so only the sheet's own layout is drawn. Nothing
     * happens when the dialog has no window.
     */
    @Override
    @SuppressLint({"RestrictedApi"})
    public final void setupDialog(Dialog dialog, int i) {
        super.setupDialog(dialog, i);
        Window window = dialog.getWindow();
        if (window != null) {
            Window dialogWindow = dialog.getWindow();
            Objects.requireNonNull(dialogWindow);
            View decorView = window.getDecorView();
            WindowCompat.getInsetsController(dialogWindow, decorView).hide(WindowInsetsCompat.Type.ime());
            window.getDecorView().setFitsSystemWindows(false);
            window.setBackgroundDrawableResource(R.color.transparent);
        }
    }

    /**
     * Needs a dialog and an "args" string argument; requireNonNull throws if either is missing.
     * The view model gets this fragment as its navigator and the string as its pager key before
     * anything is observed or loaded.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet));
        // The sheet peeks at 85% of screen height; for example a 2400 px screen gives 2040 px,
        // truncated by the int cast.
        behavior.setPeekHeight((int) (DisplayUtils.INSTANCE.getScreenHeight() * 0.85f));
        String str = null;
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            str = bundle2.getString("args");
        }
        Objects.requireNonNull(str);
        WeatherViewModel viewModel = getViewModel();
        viewModel.navigator = this;
        viewModel.pagerKey = str;
        // When uiNightMode equals 32 the darker 60% shadow tint is used, otherwise the 30% one;
        // the scroll listener checks the same value for type 3.
        boolean isSystemInDarkMode = uiNightMode == 32;
        if (isSystemInDarkMode) {
            getBinding().bgShadow.setBackgroundResource(R.color.transparent_black_60);
        } else {
            getBinding().bgShadow.setBackgroundResource(R.color.transparent_black_30);
        }
        WeatherWallpaperRes wallpaperRes = WeatherStore.wallpaper;
        // When no wallpaper is stored, falls back to the default wallpaper of the category for the
        // current theme id.
        if (wallpaperRes == null) {
            wallpaperRes = WallpaperProvider.WallpaperFinder.findByCategory(AppSettings.getThemeId()).getDefault();
        }
        // Kept in fields because the scroll listener and updateWallpaper run later and need the
        // same type and fill flag.
        this.resType = wallpaperRes.getResType();
        this.fillScreen = wallpaperRes.isFillScreen();
        int resType = wallpaperRes.getResType();
        ConstraintSet cVar = this.constraintSet;
        // Each branch clones the live constraints, edits them and applies them back, so the other
        // views keep their constraints. Type 0 full-screen clears both image constraints;
        // otherwise the blur view is hidden and img_bg takes the wallpaper's ratio.
        if (resType == 0) {
            if (wallpaperRes.isFillScreen()) {
                cVar.clone(getBinding().contentLayout);
                cVar.clear(R.id.img_bg);
                cVar.clear(R.id.img_bg_blur);
                cVar.applyTo(getBinding().contentLayout);
            } else {
                View imgBgBlur = getBinding().imgBgBlur;
                imgBgBlur.setVisibility(8);
                cVar.clone(getBinding().contentLayout);
                // Dimension ratios read width:height, so a ratio value of 0.5 gives "0.5:1", a
                // view half as wide as it is tall.
                cVar.setDimensionRatio(R.id.img_bg, wallpaperRes.getAspectRatio() + ":1");
                cVar.applyTo(getBinding().contentLayout);
            }
        } else if (resType != 1) {
            if (resType == 2) {
                View imgBgBlur2 = getBinding().imgBgBlur;
                imgBgBlur2.setVisibility(8);
                if (wallpaperRes.isFillScreen()) {
                    cVar.clone(getBinding().contentLayout);
                    cVar.clear(R.id.img_bg);
                    cVar.applyTo(getBinding().contentLayout);
                } else {
                    cVar.clone(getBinding().contentLayout);
                    cVar.setDimensionRatio(R.id.img_bg, wallpaperRes.getAspectRatio() + ":1");
                    cVar.applyTo(getBinding().contentLayout);
                }
            } else if (resType == 3) {
                cVar.clone(getBinding().contentLayout);
                cVar.clear(R.id.img_bg);
                cVar.clear(R.id.img_bg_blur);
                cVar.applyTo(getBinding().contentLayout);
            }
        } else {
            // Type 1 hides the shadow and both image views (8 is View.GONE), so only the content
            // layout's background remains, which updateWallpaper colours.
            View bgShadow = getBinding().bgShadow;
            bgShadow.setVisibility(8);
            View imgBg = getBinding().imgBg;
            imgBg.setVisibility(8);
            View imgBgBlur3 = getBinding().imgBgBlur;
            imgBgBlur3.setVisibility(8);
        }

        MaterialButton btnRefresh = getBinding().btnRefresh;

        final class RefreshClickAction extends Lambda implements Function0 {
            public RefreshClickAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AddLocationFragment.this.showLoading();
                return Unit.INSTANCE;
            }
        }
        // Refresh reruns showLoading, which hides itself again and triggers a new load.
        ViewUtils.onClick(btnRefresh, new RefreshClickAction());

        MaterialButton btnAdd = getBinding().btnAdd;

        final class AddClickAction extends Lambda implements Function0 {
            public AddClickAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AddLocationFragment addLocationFragment = AddLocationFragment.this;
                Function0<Unit> function0 = addLocationFragment.addCallback;
                if (function0 != null) {
                    // With no callback set, Add only dismisses.
                    function0.invoke();
                }
                // dismiss closes the dialog after the callback runs, so the callback still sees a live
                // fragment.
                addLocationFragment.dismiss();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(btnAdd, new AddClickAction());

        MaterialButton btnCancel = getBinding().btnCancel;

        final class CancelClickAction extends Lambda implements Function0 {
            public CancelClickAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AddLocationFragment.this.dismiss();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(btnCancel, new CancelClickAction());

        // The loading key from requireContext must be ready before the list and observers are attached.
        requireContext();
        this.layoutManager = new OffsetLinearLayoutManager();
        RecyclerView recyclerView = getBinding().recyclerView;
        OffsetLinearLayoutManager offsetLinearLayoutManager = this.layoutManager;
        recyclerView.setLayoutManager(offsetLinearLayoutManager);
        RecyclerView recyclerView2 = getBinding().recyclerView;
        // The adapter reads from the same view model and uses the style mode saved in settings.
        HomeAdapter forecastAdapter = new HomeAdapter(getViewModel());
        forecastAdapter.setLayoutMode(AppSettings.getStyleMode());
        recyclerView2.setAdapter(forecastAdapter);
        // Fades the background layers with scroll depth and publishes the first visible row to
        // statusData.
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
                AddLocationFragment addLocationFragment = AddLocationFragment.this;
                // Type 1 has no image or shadow left to fade, so the whole body is skipped.
                if (addLocationFragment.resType != 1) {
                    // Fraction of a 450dp scroll distance
                    float computeVerticalScrollOffset = (float) addLocationFragment.getBinding().recyclerView.computeVerticalScrollOffset() / ((int) ((450 * Resources.getSystem().getDisplayMetrics().density) + 0.5f));
                    WeatherViewModel viewModel2 = AddLocationFragment.this.getViewModel();
                    final OffsetLinearLayoutManager offsetLinearLayoutManager2 = AddLocationFragment.this.layoutManager;
                    int firstPosition = offsetLinearLayoutManager2.findFirstVisibleItemPosition();
                    MutableLiveData<Integer> mutableLiveData = viewModel2.statusData;
                    Integer current = mutableLiveData.getValue();
                    // Publishes only on change and skips -1, which RecyclerView returns when no
                    // item is visible, so statusData observers are not fired on every scrolled
                    // pixel.
                    if (current == null || firstPosition != current.intValue()) {
                        if (firstPosition != -1) {
                            mutableLiveData.setValue(firstPosition);
                        }
                    }
                    // Clamped to at most 1; for example at density 2.0 the divisor is 900 px, so
                    // an offset of 450 gives 0.5 and 1800 gives 2.0, cut to 1.0.
                    float textSize = computeVerticalScrollOffset > 1.0f ? 1.0f : computeVerticalScrollOffset;
                    AddLocationFragment addLocationFragment2 = AddLocationFragment.this;
                    int resType = addLocationFragment2.resType;
                    // Type 0 full-screen fades the blurred copy in over the sharp image; type 0
                    // otherwise and type 2 fade the image out, so 0.5 gives alpha 0.5 and 1.0
                    // hides it.
                    if (resType == 0) {
                        if (addLocationFragment2.fillScreen) {
                            addLocationFragment2.getBinding().imgBgBlur.setAlpha(textSize);
                        } else {
                            addLocationFragment2.getBinding().imgBg.setAlpha(1 - textSize);
                        }
                    } else if (resType != 2) {
                        if (resType == 3) {
                            // With uiNightMode 32 the shadow stays fully opaque; otherwise it
                            // follows the scroll but never drops below 0.2, so 0.05 becomes 0.2
                            // while 0.6 stays 0.6.
                            if (addLocationFragment2.uiNightMode == 32) {
                                addLocationFragment2.getBinding().bgShadow.setAlpha(1.0f);
                            } else {
                                AddLocationFragment addLocationFragment3 = AddLocationFragment.this;
                                addLocationFragment3.getBinding().bgShadow.setAlpha(textSize < 0.2f ? 0.2f : textSize);
                            }
                            addLocationFragment2.getBinding().imgBgBlur.setAlpha(textSize);
                        }
                    } else {
                        addLocationFragment2.getBinding().imgBg.setAlpha(1 - textSize);
                    }
                }
            }
        });
        // Observers use the view lifecycle, so they stop receiving values once the view, and with
        // it the binding they update, is destroyed.
        LiveData currentLive = getViewModel().currentLive;
        currentLive.observe(getViewLifecycleOwner(), new FunctionObserver(new CurrentConditionHandler(this)));
        LiveData locationLive = getViewModel().locationLive;
        locationLive.observe(getViewLifecycleOwner(), new FunctionObserver(new LocationBinder(this)));
        // The daily-items stream is created on this first getValue of its lazy holder.
        LiveData value = (LiveData) getViewModel().dailyItemsFlowLazy.getValue();
        value.observe(getViewLifecycleOwner(), new FunctionObserver(new LoadingStateHandler(this)));
        LiveData uiState = getViewModel().uiState;
        uiState.observe(getViewLifecycleOwner(), new FunctionObserver(new HomeStateViewUpdater(this)));
        // The first load starts only after all four observers are attached, so its results reach
        // them.
        showLoading();

        // With dark content requested, the Add and Cancel buttons and location text switch to the
        // dark theme colours, and a zero-radius shadow layer removes the text shadow.
        if (useDarkContent.getValue()) {
            int z = NumberFormatter.resolveColor(R.color.theme_content_dark, this);
            getBinding().btnAdd.setTextColor(z);
            getBinding().btnAdd.setBackgroundTintList(ColorStateList.valueOf(NumberFormatter.resolveColor(R.color.theme_content_dark_container, this)));
            getBinding().btnCancel.setIconTintResource(R.color.theme_content_dark);
            getBinding().tvLocation.setTextColor(z);
            TextView tvLocation = getBinding().tvLocation;
            tvLocation.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        }
    }

    /**
     * Shows the loading view (0 is VISIBLE), removes the refresh button and makes the list
     * INVISIBLE so it keeps its layout space, then asks the view model to load weather. Used for
     * the first load and by Refresh, and needs an attached context.
     */
    public final void showLoading() {
        View loadingView = getBinding().loadingView;
        loadingView.setVisibility(0);
        View btnRefresh = getBinding().btnRefresh;
        btnRefresh.setVisibility(8);
        View recyclerView = getBinding().recyclerView;
        recyclerView.setVisibility(4);
        getViewModel().loadWeather(requireContext());
    }

    /**
     * Takes the fragment explicitly since it is static. It needs a condition with data and a day
     * flag; it writes the flag into the bean, maps icon id and flag to a wallpaper, and applies it
     * only when its type equals resType, because the constraints were prepared for that type.
     */
    public static final void updateWallpaper(AddLocationFragment fragment) {
        WeatherWallpaperRes item;
        Resource<CurrentConditionBean> currentCondition = fragment.currentCondition;
        if (currentCondition != null) {
            CurrentConditionBean data = currentCondition.data;
            if (data != null && fragment.dayTime != null) {
                Objects.requireNonNull(currentCondition);
                CurrentConditionBean t = currentCondition.data;
                Objects.requireNonNull(t);
                Boolean isDay = fragment.dayTime;
                Objects.requireNonNull(isDay);
                // The bean is changed in place, so anything else holding the same resource sees
                // the new day flag.
                t.setDayTime(isDay);
                Resource<CurrentConditionBean> condition = fragment.currentCondition;
                Objects.requireNonNull(condition);
                CurrentConditionBean cc = condition.data;
                Objects.requireNonNull(cc);
                item = WeatherIconMapper.getWallpaperBean(cc.getIconId(), cc.isDayTime());
                if (item.getResType() == fragment.resType) {
                    int itemResType = item.getResType();
                    if (itemResType != 0) {
                        if (itemResType != 1) {
                            if (itemResType != 2) {
                                // Type 3 loads the wallpaper path with Glide into the sharp image
                                // and, center-cropped and blurred, into the blur view.
                                if (itemResType == 3) {
                                    boolean equals = Objects.equals(fragment.lastDrawableRes, item.getId());
                                    if (!equals) {
                                        item.getId();
                                        Glide.with(fragment).load(item.getPath()).into(fragment.getBinding().imgBg);
                                        Glide.with(fragment).load(item.getPath()).apply(RequestOptions.centerCropTransform()).transform(new BlurTransformation()).into(fragment.getBinding().imgBgBlur);
                                    }
                                }
                            } else {
                                // Type 2: when the drawable changes it is recorded, then the
                                // animation at the wallpaper path plays if animations are on, else
                                // the static drawable is set; a colour item also colours the image
                                // and layout backgrounds.
                                boolean sameDrawable = Objects.equals(fragment.lastDrawableRes, item.getDrawableRes());
                                if (!sameDrawable) {
                                    fragment.lastDrawableRes = item.getDrawableRes();
                                    if (AppSettings.isAnimationEnabled()) {
                                        fragment.getBinding().imgBg.setAnimation(item.getPath());
                                        fragment.getBinding().imgBg.playAnimation();
                                    } else {
                                        fragment.getBinding().imgBg.setImageResource(item.getDrawableRes());
                                    }
                                    if (item.getColorItem() != null) {
                                        fragment.getBinding().imgBg.setBackground(item.getRequireColorDrawable());
                                        fragment.getBinding().contentLayout.setBackground(item.getRequireColorDrawable());
                                    }
                                }
                            }
                        } else {
                            // Type 1 only recolours the content layout background.
                            fragment.getBinding().contentLayout.setBackground(item.getRequireColorDrawable());
                        }
                    } else {
                        // Type 0: after a drawable change, full-screen wallpapers also get a
                        // center-cropped blurred copy loaded by Glide without disk caching; others
                        // get the wallpaper's colour drawable behind the layout.
                        boolean sameDrawable = Objects.equals(fragment.lastDrawableRes, item.getDrawableRes());
                        if (!sameDrawable) {
                            fragment.lastDrawableRes = item.getDrawableRes();
                            if (item.isFillScreen()) {
                                fragment.getBinding().imgBg.setImageResource(item.getDrawableRes());
                                Glide.with(fragment).load(item.getDrawableRes()).apply(RequestOptions.centerCropTransform()).transform(new BlurTransformation()).diskCacheStrategy(DiskCacheStrategy.NONE).into(fragment.getBinding().imgBgBlur);
                            } else {
                                fragment.getBinding().imgBg.setImageResource(item.getDrawableRes());
                                fragment.getBinding().contentLayout.setBackground(item.getRequireColorDrawable());
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        this.addCallback = null;
        super.onDestroy();
    }

    /**
     * Builds the binding from the fragment's root view; the delegate calls it on first access.
     */
    public static final class FragmentBindingFactory extends Lambda implements Function1 {
        public FragmentBindingFactory() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Fragment fragment = (Fragment) obj;
            return FragmentAddLocationBinding.bind(fragment.requireView());
        }
    }

    /**
     * Returns the fragment it wraps and serves as the owner producer, so the view-model store is
     * this fragment's.
     */
    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment $this_viewModels;

        public FragmentProvider(Fragment fragment) {
            super(0);
            $this_viewModels = fragment;
        }

        @Override
        public final Object invoke() {
            return $this_viewModels;
        }
    }

    /**
     * Casts the produced object to ViewModelStoreOwner; the Lazy built in the constructor
     * evaluates it at most once.
     */
    public static final class OwnerProvider extends Lambda implements Function0 {
        public final Function0 $ownerProducer;

        public OwnerProvider(FragmentProvider fragmentProvider) {
            super(0);
            $ownerProducer = fragmentProvider;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) $ownerProducer.invoke();
        }
    }

    /**
     * Supplies the view-model store of the lazily resolved owner, which keeps the WeatherViewModel
     * across configuration changes.
     */
    public static final class OwnerLazyStoreProvider extends Lambda implements Function0 {
        public final Lazy $owner$delegate;

        public OwnerLazyStoreProvider(Lazy ownerLazy) {
            super(0);
            $owner$delegate = ownerLazy;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) $owner$delegate.getValue()).getViewModelStore();
        }
    }

    /**
     * Uses the owner's default creation extras when it offers them, else the empty extras.
     */
    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Lazy $owner$delegate;

        public CreationExtrasProvider(Lazy ownerLazy) {
            super(0);
            $owner$delegate = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) $owner$delegate.getValue());
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Prefers the owner's default factory, here BaseHiltFragment's Hilt-wrapped one since the
     * owner is this fragment, and falls back to the fragment's own when the owner has none or
     * returns null.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy $owner$delegate;

        public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            $owner$delegate = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) $owner$delegate.getValue());
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
                factory = factoryOwner.getDefaultViewModelProviderFactory();
                if (factory != null) {
                    return factory;
                }
            }
            factory = fragment.getDefaultViewModelProviderFactory();
            return factory;
        }
    }

    /**
     * Adapts a Kotlin function to a LiveData Observer; equals and hashCode follow the wrapped
     * function, so two adapters around the same function count as the same observer.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(Function1 function) {
            this.function = function;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object obj) {
            function.invoke(obj);
        }

        @Override
        public final boolean equals(Object obj) {
            boolean z;
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                z = Objects.equals(function, ((FunctionAdapter) obj).getFunctionDelegate());
            } else {
                z = false;
            }
            return z;
        }

        @Override
        public final int hashCode() {
            return function.hashCode();
        }
    }
}

/*
 * Asks the user to confirm a location passed as a LocationBean under the "args" argument, showing
 * its name as the title. Confirming stores that location's key as the current location through
 * AppSettings, asks WidgetUpdateScheduler to refresh widgets and then dismisses; cancelling only
 * dismisses. Back and outside taps cannot cancel the dialog, and it dismisses itself at once when
 * no location was given. A MainViewModel from the activity's ViewModelStore is set up lazily from
 * three producer lambdas, and injection comes from HiltDialogFragment.
 */
package ui.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ads.UiHelpers;

import app.widget.WidgetUpdateScheduler;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.databinding.DialogLocationTipBinding;
import com.weather.nold.ui.home.main.MainViewModel;

import utils.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;



import settings.AppSettings;

import kotlin.reflect.KProperty;

import kotlin.Lazy;


import kotlin.Unit;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class LocationTipDialog extends HiltDialogFragment {
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(LocationTipDialog.class, "binding", "getBinding()Lcom/weather/nold/databinding/DialogLocationTipBinding;", 0);
        properties[0] = Reflection.property1(property);
        bindingProperties = properties;
    }

    public static final class LocationTipBindingFactory extends Lambda<DialogLocationTipBinding> implements Function1<Fragment, DialogLocationTipBinding> {
        public LocationTipBindingFactory() {
            super(1);
        }

        @Override
        public final DialogLocationTipBinding invoke(Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // Binds to the already inflated view, so it fails if called before the fragment has
            // one.
            return DialogLocationTipBinding.bind(fragment.requireView());
        }
    }

    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Using the activity's store scopes MainViewModel to the activity, so the instance is
            // shared with anything else reading that store.
            return this.fragment.requireActivity().getViewModelStore();
        }
    }

    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public CreationExtrasProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Creation extras also come from the activity, matching the store above.
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    public static final class DefaultFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public DefaultFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Supplies the third producer to createViewModelLazy, the factory used when the view
            // model must be created.
            return UiHelpers.beginFragmentTransaction(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }

    final class ConfirmAction extends Lambda<Unit> implements Function0<Unit> {
        final LocationBean location;

        ConfirmAction(LocationBean location) {
            super(0);
            this.location = location;
        }

        @Override
        public final Unit invoke() {
            LocationBean location = this.location;
            LocationTipDialog dialog = LocationTipDialog.this;
            MainViewModel viewModel = (MainViewModel) dialog.viewModelDelegate.getValue();
            // Reads the key from the location captured when the buttons were wired, not from the
            // arguments again.
            AppSettings.setCurrentLocationKey(location.getKey());
            // Widgets are refreshed only after the new current location key is stored.
            WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, false, false, false, 7);
            dialog.dismiss();
            return Unit.INSTANCE;
        }
    }

    final class CancelAction extends Lambda<Unit> implements Function0<Unit> {
        CancelAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            LocationTipDialog.this.dismiss();
            return Unit.INSTANCE;
        }
    }

    public final ViewBindingProperty bindingDelegate;

    public static final KProperty<Object>[] bindingProperties;

    /**
     * Lazy, so MainViewModel is created only when first read, not when the dialog is constructed.
     */
    public final Lazy viewModelDelegate;

    public LocationTipDialog() {
        // The no-argument super constructor fixes the layout to dialog_location_tip.
        super();
        ViewBindingProperty delegate = FragmentViewBindings.viewBindingFragment(this, new LocationTipBindingFactory());
        this.bindingDelegate = delegate;
        ViewModelStoreProvider viewModelStoreProducer = new ViewModelStoreProvider(this);
        CreationExtrasProvider creationExtrasProducer = new CreationExtrasProvider(this);
        DefaultFactoryProvider defaultFactoryProducer = new DefaultFactoryProvider(this);
        // The Kotlin class reference tells the lazy which view model type to fetch from the
        // activity store.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), viewModelStoreProducer, creationExtrasProducer, defaultFactoryProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // After this, only the two buttons can close the dialog.
        setCancelable(false);
        LocationBean location = null;
        Bundle args = getArguments();
        if (args != null) {
            location = args.getParcelable("args");
        }
        // Without a location there is nothing to show or confirm, so the dialog closes before any
        // binding is touched.
        if (location == null) {
            dismiss();
            return;
        }
        // Every view lookup below runs after the null check, so location is non-null for both the
        // title and the confirm action.
        KProperty<Object>[] properties = bindingProperties;
        KProperty<Object> property = properties[0];
        ViewBindingProperty delegate = this.bindingDelegate;
        ((DialogLocationTipBinding) delegate.getValue(this, property)).titleText.setText(location.getLocationName());
        MaterialButton btnCancel = ((DialogLocationTipBinding) delegate.getValue(this, properties[0])).btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "binding.btnCancel");
        CancelAction cancelAction = new CancelAction();
        ViewUtils.onClick(btnCancel, cancelAction);
        MaterialButton btnOk = ((DialogLocationTipBinding) delegate.getValue(this, properties[0])).btnOk;
        Intrinsics.checkNotNullExpressionValue(btnOk, "binding.btnOk");
        ConfirmAction confirmAction = new ConfirmAction(location);
        ViewUtils.onClick(btnOk, confirmAction);
    }

    @Override
    public final int getDialogWidth() {
        // Converts 300 dp with the system density and rounds half up; density 2.5 gives 750.5,
        // truncated to 750.
        return (int) ((float) 300 * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }
}

/*
 * Shows a fixed-width dialog of unit and format settings, with rows for temperature, wind,
 * pressure, precipitation, visibility, hour system and date format. Tapping a row opens a
 * single-choice MaterialAlertDialog that is preselected from the current AppSettings value and
 * given a choice listener built from this dialog and an int. Each row's label stays current by
 * observing an AppSettings LiveData with the view lifecycle owner and mapping the stored integer
 * index to a string. The binding comes from a view-binding delegate and SettingViewModel from the
 * host activity's ViewModel store. An optional dismissCallback runs on cancel or dismiss and is
 * cleared after one use.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ads.UiHelpers;
import settings.AppSettings;
import utils.ViewUtils;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.weather.nold.databinding.DialogSettingUnitsBinding;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.setting.SettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class UnitsSettingDialog extends BaseHiltDialogFragment {
    /**
     * Holds the KProperty for the binding property; getBinding passes element 0 to the delegate,
     * so the array must keep this entry at index 0.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Optional; onCancel and onDismiss each invoke it and then null it, and onDestroyView nulls
     * it, so it runs at most once per assignment.
     */
    public Function0<Unit> dismissCallback;
    /**
     * Built in the constructor with BindingFactory; resolves the binding from the fragment's view
     * on first access.
     */
    public final ViewBindingProperty bindingDelegate;
    /**
     * Obtains SettingViewModel lazily from the activity's ViewModelStore, so the instance is
     * shared with anything else in that activity that requests it the same way.
     */
    public final kotlin.Lazy viewModelLazy;

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer; every observer registered in onViewCreated
     * is wrapped this way.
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
            this.function.invoke(obj);
        }

        /**
         * Equality and hashing follow the wrapped function, so two adapters around the same
         * function instance compare equal.
         */
        @Override
        public final boolean equals(Object obj) {
            boolean areEqual;
            // Only objects that are both Observer and FunctionAdapter can be equal; anything else,
            // including null, gives false.
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                areEqual = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            } else {
                areEqual = false;
            }
            return areEqual;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }

    public static final class BindingFactory extends Lambda implements Function1 {
        public BindingFactory() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Fragment fragment = (Fragment) obj;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // requireView throws when there is no view, so the binding can be built only while the
            // fragment's view exists.
            return DialogSettingUnitsBinding.bind(fragment.requireView());
        }
    }

    public static final class DefaultViewModelFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public DefaultViewModelFactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Used as the last producer passed to createViewModelLazy, which takes its
            // ViewModelProvider factory from it; the string is passed on to
            // UiHelpers.beginFragmentTransaction.
            return UiHelpers.beginFragmentTransaction(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }

    public static final class ViewModelFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelFactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Returns the activity's default CreationExtras; the constructor passes this as the
            // extras producer, the fourth argument of createViewModelLazy.
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    public static final class ViewModelStoreProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Taking the activity's store rather than the fragment's scopes SettingViewModel to
            // the activity; requireActivity throws if the fragment is not attached.
            return this.fragment.requireActivity().getViewModelStore();
        }
    }

    static {
        KProperty[] properties = new KProperty[1];
        // Property reference for "binding", needed as the second argument of
        // ViewBindingProperty.getValue in getBinding.
        properties[0] = Reflection.property1(new PropertyReference1Impl(UnitsSettingDialog.class, "binding", "getBinding()Lcom/weather/nold/databinding/DialogSettingUnitsBinding;", 0));
        delegatedProperties = properties;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // With the callback dropped here, a later cancel or dismiss finds it null and does not run
        // it.
        this.dismissCallback = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // With cancelable false, back presses and outside touches do not cancel the dialog, so it
        // closes through dismiss calls such as those from the OK and close buttons.
        setCancelable(false);
        Dialog dialog = getDialog();
        // The dialog is null when the fragment is not shown as a dialog; in that case no key listener
        // is installed.
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogKeyListener(this));
        }
        // Each row follows one pattern: take the layout from the binding, check it is non-null,
        // then register a click action that opens a single-choice picker.
        LinearLayout linearLayout = getBinding().tempUnitLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.lyTempUnit");
        final class TemperatureAction extends Lambda implements Function0 {
            public TemperatureAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KProperty<Object>[] kPropertyArr = UnitsSettingDialog.delegatedProperties;
                final UnitsSettingDialog unitsSettingDialog = UnitsSettingDialog.this;
                unitsSettingDialog.getClass();
                // requireContext throws if the fragment has been detached by the time the row is
                // tapped.
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(unitsSettingDialog.requireContext(), R.style.MyAlertDialogStyle);
                materialAlertDialogBuilder.setTitle(R.string.st_temperature_unit);
                // The checked item is the stored index; for example, 0 preselects the first entry
                // of array_temp_unit, and TemperatureObserver shows celsius for 0 and fahrenheit
                // for anything else.
                materialAlertDialogBuilder.setSingleChoiceItems(R.array.array_temp_unit, AppSettings.getTempUnit(), new OptionChoiceListener(unitsSettingDialog, 0));
                materialAlertDialogBuilder.show();
                return Unit.INSTANCE;
            }
        }
        // The action re-reads AppSettings on each tap, so the picker reflects changes made after
        // the view was created.
        ViewUtils.onClick(linearLayout, new TemperatureAction());
        LinearLayout linearLayout2 = getBinding().windUnitLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.lyWindUnit");
        final class WindAction extends Lambda implements Function0 {
            public WindAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KProperty<Object>[] kPropertyArr = UnitsSettingDialog.delegatedProperties;
                final UnitsSettingDialog unitsSettingDialog = UnitsSettingDialog.this;
                unitsSettingDialog.getClass();
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(unitsSettingDialog.requireContext(), R.style.MyAlertDialogStyle);
                materialAlertDialogBuilder.setTitle(R.string.st_wind_speed_unit);
                // Items come from array_wind_unit; WindObserver maps indices 0 to 4 to kmh, mph,
                // ms, kt and beaufort, so the array order and that mapping must agree.
                materialAlertDialogBuilder.setSingleChoiceItems(R.array.array_wind_unit, AppSettings.getWindUnit(), new PermissionChoiceClickListener(unitsSettingDialog, 0));
                materialAlertDialogBuilder.show();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(linearLayout2, new WindAction());
        LinearLayout linearLayout3 = getBinding().pressureUnitLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.lyPressureUnit");
        final class PressureAction extends Lambda implements Function0 {
            public PressureAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KProperty<Object>[] kPropertyArr = UnitsSettingDialog.delegatedProperties;
                final UnitsSettingDialog unitsSettingDialog = UnitsSettingDialog.this;
                unitsSettingDialog.getClass();
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(unitsSettingDialog.requireContext(), R.style.MyAlertDialogStyle);
                materialAlertDialogBuilder.setTitle(R.string.st_pressure_unit);
                // The same listener class is used by the visibility row but built there with 0
                // instead of 1; labels come from array_pressure_unit, the array PressureObserver
                // also indexes.
                materialAlertDialogBuilder.setSingleChoiceItems(R.array.array_pressure_unit, AppSettings.getPressureUnit(), new SettingChoiceListener(unitsSettingDialog, 1));
                materialAlertDialogBuilder.show();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(linearLayout3, new PressureAction());
        LinearLayout linearLayout4 = getBinding().precipUnitLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.lyPrecipUnit");
        final class PrecipAction extends Lambda implements Function0 {
            public PrecipAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KProperty<Object>[] kPropertyArr = UnitsSettingDialog.delegatedProperties;
                // Item order sets the index: 0 cm, 1 mm, 2 in, matching PrecipObserver; reordering
                // one without the other shows the wrong label.
                CharSequence[] strArr = {UnitsSettingDialog.this.getString(R.string.precip_cm), UnitsSettingDialog.this.getString(R.string.precip_mm), UnitsSettingDialog.this.getString(R.string.precip_in)};
                final UnitsSettingDialog unitsSettingDialog = UnitsSettingDialog.this;
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(unitsSettingDialog.requireContext(), R.style.MyAlertDialogStyle);
                materialAlertDialogBuilder.setTitle(R.string.st_precipitation_unit);
                // The result is discarded; the call only makes the lazy activity-scoped
                // SettingViewModel exist before the picker opens.
                unitsSettingDialog.getViewModel();
                materialAlertDialogBuilder.setSingleChoiceItems(strArr, AppSettings.getPrecipUnit(), new CityChoiceListener(unitsSettingDialog, 0));
                materialAlertDialogBuilder.show();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(linearLayout4, new PrecipAction());
        LinearLayout linearLayout5 = getBinding().visibilityUnitLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout5, "binding.lyVisibilityUnit");
        final class VisibilityAction extends Lambda implements Function0 {
            public VisibilityAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KProperty<Object>[] kPropertyArr = UnitsSettingDialog.delegatedProperties;
                // Order 0 km, 1 mile, 2 m matches VisibilityObserver; a stored 1 preselects the
                // mile entry.
                CharSequence[] strArr = {UnitsSettingDialog.this.getString(R.string.km), UnitsSettingDialog.this.getString(R.string.mile), UnitsSettingDialog.this.getString(R.string.m)};
                final UnitsSettingDialog unitsSettingDialog = UnitsSettingDialog.this;
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(unitsSettingDialog.requireContext(), R.style.MyAlertDialogStyle);
                materialAlertDialogBuilder.setTitle(R.string.st_set_unit_visibility);
                unitsSettingDialog.getViewModel();
                materialAlertDialogBuilder.setSingleChoiceItems(strArr, AppSettings.getDistanceUnit(), new SettingChoiceListener(unitsSettingDialog, 0));
                materialAlertDialogBuilder.show();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(linearLayout5, new VisibilityAction());
        LinearLayout linearLayout6 = getBinding().timeUnitLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout6, "binding.lyTimeUnit");
        final class HourSystemAction extends Lambda implements Function0 {
            public HourSystemAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KProperty<Object>[] kPropertyArr = UnitsSettingDialog.delegatedProperties;
                // Two items, index 0 for 12-hour and 1 for 24-hour, matching TimeObserver.
                CharSequence[] strArr = {UnitsSettingDialog.this.getString(R.string.st_hour_system_12), UnitsSettingDialog.this.getString(R.string.st_hour_system_24)};
                final UnitsSettingDialog unitsSettingDialog = UnitsSettingDialog.this;
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(unitsSettingDialog.requireContext(), R.style.MyAlertDialogStyle);
                materialAlertDialogBuilder.setTitle(R.string.st_set_hour_system);
                unitsSettingDialog.getViewModel();
                // TimeFormatClickListener takes the int before the dialog, unlike the other
                // listeners here.
                materialAlertDialogBuilder.setSingleChoiceItems(strArr, AppSettings.getTimeFormat(), new TimeFormatClickListener(0, unitsSettingDialog));
                materialAlertDialogBuilder.show();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(linearLayout6, new HourSystemAction());
        LinearLayout linearLayout7 = getBinding().dateUnitLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout7, "binding.lyDateUnit");
        final class DateAction extends Lambda implements Function0 {
            public DateAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KProperty<Object>[] kPropertyArr = UnitsSettingDialog.delegatedProperties;
                // Order 0 dd_mm_yyyy, 1 mm_dd_yyyy, 2 yyyy_mm_dd matches DateObserver.
                CharSequence[] strArr = {UnitsSettingDialog.this.getString(R.string.dd_mm_yyyy), UnitsSettingDialog.this.getString(R.string.mm_dd_yyyy), UnitsSettingDialog.this.getString(R.string.yyyy_mm_dd)};
                final UnitsSettingDialog unitsSettingDialog = UnitsSettingDialog.this;
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(unitsSettingDialog.requireContext(), R.style.MyAlertDialogStyle);
                materialAlertDialogBuilder.setTitle(R.string.st_set_date_system);
                unitsSettingDialog.getViewModel();
                materialAlertDialogBuilder.setSingleChoiceItems(strArr, AppSettings.getDateFormat(), new PickerChoiceListener(unitsSettingDialog, 0));
                materialAlertDialogBuilder.show();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(linearLayout7, new DateAction());
        MaterialButton materialButton = getBinding().okButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnOk");
        final class OkAction extends Lambda implements Function0 {
            public OkAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Both OK and close only dismiss; onDismiss then runs any pending dismissCallback.
                UnitsSettingDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(materialButton, new OkAction());
        ImageView imageView = getBinding().closeButton;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnClose");
        final class CloseAction extends Lambda implements Function0 {
            public CloseAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                UnitsSettingDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(imageView, new CloseAction());
        // Same discarded getViewModel call as in the pickers, repeated before each observer is
        // registered.
        getViewModel();
        // Observers are bound to the view lifecycle owner, so they stop when the view is
        // destroyed, and a later onViewCreated registers fresh ones without stacking duplicates.
        LiveData windUnitLiveData = AppSettings.getWindUnitLive();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class WindObserver extends Lambda implements Function1 {
            public WindObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                final Integer num = (Integer) obj;
                final UnitsSettingDialog unitsSettingDialog = UnitsSettingDialog.this;
                // Nested checks map 0 kmh, 1 mph, 2 ms, 3 kt and 4 beaufort; null or any other
                // value leaves the current text unchanged.
                if (num == null || num.intValue() != 0) {
                    if (num == null || num.intValue() != 1) {
                        if (num == null || num.intValue() != 2) {
                            if (num == null || num.intValue() != 3) {
                                if (num != null && num.intValue() == 4) {
                                    KProperty<Object>[] kPropertyArr = UnitsSettingDialog.delegatedProperties;
                                    unitsSettingDialog.getBinding().windUnitText.setText(R.string.st_beaufort);
                                }
                            } else {
                                KProperty<Object>[] kPropertyArr2 = UnitsSettingDialog.delegatedProperties;
                                unitsSettingDialog.getBinding().windUnitText.setText(R.string.kt);
                            }
                        } else {
                            KProperty<Object>[] kPropertyArr3 = UnitsSettingDialog.delegatedProperties;
                            unitsSettingDialog.getBinding().windUnitText.setText(R.string.ms);
                        }
                    } else {
                        KProperty<Object>[] kPropertyArr4 = UnitsSettingDialog.delegatedProperties;
                        unitsSettingDialog.getBinding().windUnitText.setText(R.string.mph);
                    }
                } else {
                    KProperty<Object>[] kPropertyArr5 = UnitsSettingDialog.delegatedProperties;
                    unitsSettingDialog.getBinding().windUnitText.setText(R.string.kmh);
                }
                return Unit.INSTANCE;
            }
        }
        // LiveData delivers its current value, if any, once the owner is active, so the label is
        // filled without waiting for a change.
        FunctionObserver functionObserver = new FunctionObserver(new WindObserver());
        windUnitLiveData.observe(viewLifecycleOwner, functionObserver);
        getViewModel();
        LiveData temperatureUnitLiveData = AppSettings.getTempUnitLive();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        final class TemperatureObserver extends Lambda implements Function1 {
            public TemperatureObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Integer num = (Integer) obj;
                KProperty<Object>[] kPropertyArr = UnitsSettingDialog.delegatedProperties;
                UnitsSettingDialog unitsSettingDialog = UnitsSettingDialog.this;
                // Only 0 gives celsius; null, 1 or any other value shows fahrenheit, whereas the
                // other observers leave the text alone for unknown values.
                unitsSettingDialog.getBinding().tempUnitText.setText(unitsSettingDialog.getString((num == null || num.intValue() != 0) ? R.string.fahrenheit : R.string.celsius));
                return Unit.INSTANCE;
            }
        }
        temperatureUnitLiveData.observe(viewLifecycleOwner2, new FunctionObserver(new TemperatureObserver()));
        getViewModel();
        // Read as a field with no seeding step, so this label is set only once the LiveData holds
        // a value.
        LiveData hourSystemLiveData = AppSettings.timeFormat;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        final class TimeObserver extends Lambda implements Function1 {
            public TimeObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                final Integer num = (Integer) obj;
                final UnitsSettingDialog unitsSettingDialog = UnitsSettingDialog.this;
                // 0 maps to 12-hour and 1 to 24-hour; null or other values leave the text
                // unchanged.
                if (num == null || num.intValue() != 0) {
                    if (num != null && num.intValue() == 1) {
                        KProperty<Object>[] kPropertyArr = UnitsSettingDialog.delegatedProperties;
                        unitsSettingDialog.getBinding().timeUnitText.setText(R.string.st_hour_system_24);
                    }
                } else {
                    KProperty<Object>[] kPropertyArr2 = UnitsSettingDialog.delegatedProperties;
                    unitsSettingDialog.getBinding().timeUnitText.setText(R.string.st_hour_system_12);
                }
                return Unit.INSTANCE;
            }
        }
        hourSystemLiveData.observe(viewLifecycleOwner3, new FunctionObserver(new TimeObserver()));
        getViewModel();
        LiveData visibilityUnitLiveData = AppSettings.getDistanceUnitLive();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        final class VisibilityObserver extends Lambda implements Function1 {
            public VisibilityObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                final Integer num = (Integer) obj;
                final UnitsSettingDialog unitsSettingDialog = UnitsSettingDialog.this;
                // 0 km, 1 mile, 2 m; anything else, including null, leaves the text as it is.
                if (num == null || num.intValue() != 0) {
                    if (num == null || num.intValue() != 1) {
                        if (num != null && num.intValue() == 2) {
                            KProperty<Object>[] kPropertyArr = UnitsSettingDialog.delegatedProperties;
                            unitsSettingDialog.getBinding().visibilityUnitText.setText(R.string.m);
                        }
                    } else {
                        KProperty<Object>[] kPropertyArr2 = UnitsSettingDialog.delegatedProperties;
                        unitsSettingDialog.getBinding().visibilityUnitText.setText(R.string.mile);
                    }
                } else {
                    KProperty<Object>[] kPropertyArr3 = UnitsSettingDialog.delegatedProperties;
                    unitsSettingDialog.getBinding().visibilityUnitText.setText(R.string.km);
                }
                return Unit.INSTANCE;
            }
        }
        visibilityUnitLiveData.observe(viewLifecycleOwner4, new FunctionObserver(new VisibilityObserver()));
        getViewModel();
        LiveData precipUnitLiveData = AppSettings.getPrecipUnitLive();
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        final class PrecipObserver extends Lambda implements Function1 {
            public PrecipObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                final Integer num = (Integer) obj;
                final UnitsSettingDialog unitsSettingDialog = UnitsSettingDialog.this;
                // 0 cm, 1 mm, 2 in; anything else, including null, leaves the text as it is.
                if (num == null || num.intValue() != 0) {
                    if (num == null || num.intValue() != 1) {
                        if (num != null && num.intValue() == 2) {
                            KProperty<Object>[] kPropertyArr = UnitsSettingDialog.delegatedProperties;
                            unitsSettingDialog.getBinding().precipUnitText.setText(R.string.precip_in);
                        }
                    } else {
                        KProperty<Object>[] kPropertyArr2 = UnitsSettingDialog.delegatedProperties;
                        unitsSettingDialog.getBinding().precipUnitText.setText(R.string.precip_mm);
                    }
                } else {
                    KProperty<Object>[] kPropertyArr3 = UnitsSettingDialog.delegatedProperties;
                    unitsSettingDialog.getBinding().precipUnitText.setText(R.string.precip_cm);
                }
                return Unit.INSTANCE;
            }
        }
        precipUnitLiveData.observe(viewLifecycleOwner5, new FunctionObserver(new PrecipObserver()));
        getViewModel();
        MutableLiveData preferenceLiveData = AppSettings.pressureUnitLive;
        // Seeds the LiveData from the stored preference when it has never been set, so the
        // observer below receives a value on registration and the label is filled right away.
        if (!preferenceLiveData.isInitialized()) {
            preferenceLiveData.setValue(AppSettings.getPressureUnit());
        }
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        final class PressureObserver extends Lambda implements Function1 {
            public PressureObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Integer num = (Integer) obj;
                KProperty<Object>[] kPropertyArr = UnitsSettingDialog.delegatedProperties;
                TextView textView = UnitsSettingDialog.this.getBinding().pressureUnitText;
                CharSequence[] textArray = UnitsSettingDialog.this.getResources().getTextArray(R.array.array_pressure_unit);
                // A null value fails this check and throws; a non-null value is used directly as
                // an index, so it must lie within array_pressure_unit; for example, 2 shows the
                // third entry.
                Intrinsics.checkNotNullExpressionValue(num, "it");
                textView.setText(textArray[num.intValue()]);
                return Unit.INSTANCE;
            }
        }
        preferenceLiveData.observe(viewLifecycleOwner6, new FunctionObserver(new PressureObserver()));
        getViewModel();
        MutableLiveData preferenceLiveData2 = AppSettings.dateFormatLiveData;
        // Same seeding as for pressure, so the date label is filled as soon as its observer is
        // attached.
        if (!preferenceLiveData2.isInitialized()) {
            preferenceLiveData2.setValue(AppSettings.getDateFormat());
        }
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        final class DateObserver extends Lambda implements Function1 {
            public DateObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                final Integer num = (Integer) obj;
                final UnitsSettingDialog unitsSettingDialog = UnitsSettingDialog.this;
                // 0 dd_mm_yyyy, 1 mm_dd_yyyy, 2 yyyy_mm_dd; null or other values leave the text
                // unchanged.
                if (num == null || num.intValue() != 0) {
                    if (num == null || num.intValue() != 1) {
                        if (num != null && num.intValue() == 2) {
                            KProperty<Object>[] kPropertyArr = UnitsSettingDialog.delegatedProperties;
                            unitsSettingDialog.getBinding().dateUnitText.setText(R.string.yyyy_mm_dd);
                        }
                    } else {
                        KProperty<Object>[] kPropertyArr2 = UnitsSettingDialog.delegatedProperties;
                        unitsSettingDialog.getBinding().dateUnitText.setText(R.string.mm_dd_yyyy);
                    }
                } else {
                    KProperty<Object>[] kPropertyArr3 = UnitsSettingDialog.delegatedProperties;
                    unitsSettingDialog.getBinding().dateUnitText.setText(R.string.dd_mm_yyyy);
                }
                return Unit.INSTANCE;
            }
        }
        preferenceLiveData2.observe(viewLifecycleOwner7, new FunctionObserver(new DateObserver()));
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Runs the callback and clears it, so the onDismiss that follows a cancel finds null and
        // does not run it a second time.
        Function0<Unit> function0 = this.dismissCallback;
        if (function0 != null) {
            function0.invoke();
        }
        this.dismissCallback = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // super.onDismiss runs before the callback; if onCancel already ran for this close,
        // dismissCallback is null here.
        super.onDismiss(dialog);
        Function0<Unit> function0 = this.dismissCallback;
        if (function0 != null) {
            function0.invoke();
        }
        this.dismissCallback = null;
    }

    @Override
    public final int getDialogWidth() {
        // Converts 320 dp to pixels, adding 0.5 before truncating to round: density 2.0 gives
        // 640.5, so 640; density 2.625 gives 840.5, so 840. Uses the system display metrics, not
        // the fragment's context.
        return (int) (((float) 320) * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }

    public final DialogSettingUnitsBinding getBinding() {
        // The delegate needs the KProperty; access works only while the view exists, because
        // BindingFactory calls requireView.
        KProperty<Object> property = delegatedProperties[0];
        return (DialogSettingUnitsBinding) this.bindingDelegate.getValue(this, property);
    }

    public final SettingViewModel getViewModel() {
        // The first call creates or fetches the activity-scoped ViewModel; later calls return the
        // cached instance.
        return (SettingViewModel) this.viewModelLazy.getValue();
    }

    public UnitsSettingDialog() {
        // Both delegates are only configured here; the binding and the ViewModel are resolved on
        // first access, once the view and the activity exist.
        this.bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingViewModel.class), new ViewModelStoreProducer(this), new ViewModelFactoryProducer(this), new DefaultViewModelFactoryProducer(this));
    }
}

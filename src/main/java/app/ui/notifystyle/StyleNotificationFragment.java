/*
 * Shows the notification themes in a grid and lets the user apply one. onViewCreated builds a
 * ThemeAdapter whose click opens ApplyNotificationDialog for the tapped theme, attaches it with
 * SpacingItemDecoration, and feeds it a fixed list of four themes through a LiveData observed with
 * the view lifecycle. Applying a theme in the dialog runs ThemeSelectedHandler, which reads this
 * fragment's adapter and view model, so the adapter must be set before any of these callbacks
 * fire.
 */
package app.ui.notifystyle;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.bean.NotifyThemeItem;
import com.weather.nold.databinding.FragmentStyleNotificationBinding;
import com.weather.nold.ui.style.CustomViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import androidx.lifecycle.MutableLiveData;

import core.ErrorLogger;
import kotlin.Unit;

public final class StyleNotificationFragment extends HiltFragment {
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(StyleNotificationFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentStyleNotificationBinding;", 0)};
    public final ViewBindingProperty binding = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new StyleBindingFactory());
    public ThemeAdapter adapter;
    /**
     * The view model lives in the activity's ViewModelStore and is created with the activity's
     * creation extras, so it is shared with the activity rather than tied to this fragment.
     */
    public final kotlin.Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CustomViewModel.class), new ViewModelStoreProvider(this), new ActivityFactoryProvider(this), new DefaultFactoryProvider(this));

    public StyleNotificationFragment() {
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ThemeAdapter themeAdapter = new ThemeAdapter();
        final class OpenApplyDialog extends Lambda implements Function1 {
            public OpenApplyDialog() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                NotifyThemeItem notifyThemeItem = (NotifyThemeItem) obj;
                Intrinsics.checkNotNullParameter(notifyThemeItem, "theme");
                ApplyNotificationDialog.Companion companion = ApplyNotificationDialog.companion;
                StyleNotificationFragment fragment = StyleNotificationFragment.this;
                FragmentManager manager = fragment.getParentFragmentManager();
                // The handler keeps a reference to this fragment; the dialog drops it in
                // onDestroyView.
                ThemeSelectedHandler handler = new ThemeSelectedHandler(fragment);
                try {
                    ApplyNotificationDialog dialog = new ApplyNotificationDialog();
                    Bundle args = new Bundle();
                    args.putParcelable("data", notifyThemeItem);
                    dialog.setArguments(args);
                    dialog.onThemeApplied = handler;
                    // Any failure while building or showing the dialog, for example when the
                    // fragment manager has already saved its state, is logged instead of thrown.
                    dialog.show(manager, "");
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    ErrorLogger.log(th);
                }
                return Unit.INSTANCE;
            }
        }
        themeAdapter.onItemClick = new OpenApplyDialog();
        // The adapter is assigned before the RecyclerView and the observer use it; AdapterUpdater
        // and ThemeSelectedHandler read this field and throw if it is unset.
        this.adapter = themeAdapter;
        RecyclerView recyclerView = ((FragmentStyleNotificationBinding) this.binding.getValue(this, bindingProperties[0])).recyclerView;
        ThemeAdapter themeAdapter2 = this.adapter;
        if (themeAdapter2 != null) {
            recyclerView.setAdapter(themeAdapter2);
            ((FragmentStyleNotificationBinding) this.binding.getValue(this, bindingProperties[0])).recyclerView.addItemDecoration(new SpacingItemDecoration());
            // Reads the lazy once so the shared view model is created now, before
            // ThemeSelectedHandler first asks for it.
            this.viewModel.getValue();
            // The value is set before observing, so the observer receives the list once the view
            // lifecycle is at least started, and never after the view is destroyed.
            MutableLiveData themes = new MutableLiveData<>();
            ArrayList list = new ArrayList<>();
            list.add(new NotifyThemeItem(0, com.weather.nold.forecast.R.drawable.notification_6, "Default"));
            list.add(new NotifyThemeItem(2, com.weather.nold.forecast.R.drawable.notification_3, "Black"));
            list.add(new NotifyThemeItem(3, com.weather.nold.forecast.R.drawable.notification_4, "Hourly Chart"));
            list.add(new NotifyThemeItem(4, com.weather.nold.forecast.R.drawable.notification_5, "Colorful"));
            themes.setValue(list);
            themes.observe(getViewLifecycleOwner(), new ObserverAdapter(new AdapterUpdater(this)));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}

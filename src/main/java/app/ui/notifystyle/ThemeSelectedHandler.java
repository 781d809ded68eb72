/*
 * Applies the theme chosen in ApplyNotificationDialog. It saves the theme id in preferences. If
 * notifications are off, it switches them on, starts the notification service and refreshes the
 * widgets; if they are already on, it refreshes the shown notification. It then rebinds the
 * fragment's grid and shows either the five-star rating dialog or an interstitial ad. It reaches
 * the application through the fragment's shared CustomViewModel and needs the fragment's adapter
 * to be set.
 */
package app.ui.notifystyle;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.bean.NotifyThemeItem;
import com.weather.nold.service.notification.WeatherNotificationService;
import com.weather.nold.ui.style.CustomViewModel;

import prefs.PreferenceStore;

import app.widget.WidgetUpdateScheduler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rating.RateFiveDialog;

import androidx.lifecycle.AndroidViewModel;

import kotlin.reflect.KProperty;

import settings.AppSettings;

import app.core.InterstitialAds;
import app.core.VipStatus;

import dialogs.DialogShower;

import core.ErrorLogger;
import kotlin.Unit;

public final class ThemeSelectedHandler extends Lambda implements Function1 {
    public final StyleNotificationFragment fragment;

    public ThemeSelectedHandler(StyleNotificationFragment styleNotificationFragment) {
        super(1);
        this.fragment = styleNotificationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NotifyThemeItem notifyThemeItem = (NotifyThemeItem) obj;
        Intrinsics.checkNotNullParameter(notifyThemeItem, "it");
        KProperty<Object>[] kPropertyArr = StyleNotificationFragment.bindingProperties;
        StyleNotificationFragment fragment = this.fragment;
        AndroidViewModel baseViewModel = (CustomViewModel) fragment.viewModel.getValue();
        int id = notifyThemeItem.getId();
        PreferenceStore store = AppSettings.store;
        // The id is stored under K_NOTIFICATION_THEME before any of the notification work below.
        PreferenceStore.putInt(store, "K_NOTIFICATION_THEME", id);
        // When notifications are off, applying a theme also turns them on: both the live value and
        // the K_NOTIFICATION_SWITCH preference are set to true before the service is started.
        if (!AppSettings.isNotificationEnabled()) {
            if (true != AppSettings.isNotificationEnabled()) {
                AppSettings.notificationLiveData.setValue(Boolean.TRUE);
                PreferenceStore.putBoolean(store, "K_NOTIFICATION_SWITCH", true);
            }
            Application application = baseViewModel.getApplication();
            WeatherNotificationService.Companion.startServiceIfNeeded(application);
            WidgetUpdateScheduler.updateWidgetsThrottled$default(WidgetUpdateScheduler.INSTANCE, false, false, false, 7);
        } else {
            baseViewModel.getApplication();
            // Updating the existing notification is wrapped so that a failure is logged rather
            // than thrown back into the dialog's click handler.
            try {
                WeatherNotificationService.Companion weatherNotificationService = WeatherNotificationService.Companion;
                if (weatherNotificationService != null) {
                    weatherNotificationService.updateNotification(baseViewModel.getApplication());
                    Unit unit = Unit.INSTANCE;
                }
            } catch (Throwable th) {
                ErrorLogger.log(th);
            }
        }
        RecyclerView.Adapter adapter = fragment.adapter;
        if (adapter != null) {
            // Rebinds every item so the grid reflects the newly stored theme.
            adapter.notifyDataSetChanged();
            // The rating dialog appears only when firstRun is false, KEY_RATE_FIVE_START is not
            // set, the metricUnits flag of the other AppSettings class is false and the user is
            // not VIP. Setting that flag to true sends any later apply, while the flag stays true,
            // to the interstitial branch.
            if (!com.weather.nold.AppSettings.firstRun && !AppSettings.store.getBoolean("KEY_RATE_FIVE_START", false) && !com.weather.nold.AppSettings.metricUnits && !VipStatus.isVip()) {
                com.weather.nold.AppSettings.metricUnits = true;
                RateFiveDialog rateFiveDialog = (RateFiveDialog) DialogShower.show(RateFiveDialog.class, fragment.getParentFragmentManager(), null, null, null, 28);
                // The rating result goes to PageSelectedHandler, which opens the follow-up dialog.
                rateFiveDialog.onResult = new PageSelectedHandler(rateFiveDialog);
            } else {
                InterstitialAds.showInterstitialWithDefaults(fragment.requireActivity(), null, 14);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}

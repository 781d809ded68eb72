/*
 * Handles a tap on the dialog's apply button: it logs an analytics event named from the theme id,
 * hands the theme to the dialog's onThemeApplied callback, then clears that callback and dismisses
 * the dialog.
 */
package app.ui.notifystyle;

import android.view.View;

import com.weather.nold.bean.NotifyThemeItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

public final class ApplyClickListener implements View.OnClickListener {
    public final NotifyThemeItem theme;
    public final ApplyNotificationDialog dialog;

    public ApplyClickListener(NotifyThemeItem notifyThemeItem, ApplyNotificationDialog applyNotificationDialog) {
        this.theme = notifyThemeItem;
        this.dialog = applyNotificationDialog;
    }

    @Override
    public final void onClick(View view) {
        ApplyNotificationDialog.Companion companion = ApplyNotificationDialog.companion;
        ApplyNotificationDialog applyNotificationDialog = this.dialog;
        Intrinsics.checkNotNullParameter(applyNotificationDialog, "this$0");
        NotifyThemeItem notifyThemeItem = this.theme;
        // For a theme with id 3 the event name is apply_notificaton_3.
        Analytics.logEvent("apply_notificaton_" + notifyThemeItem.getId());
        Function1<? super NotifyThemeItem, Unit> function1 = applyNotificationDialog.onThemeApplied;
        if (function1 != null) {
            function1.invoke(notifyThemeItem);
        }
        // Clearing the callback before dismissing means a second tap that arrives before the
        // dialog closes finds null and does not apply the theme again.
        applyNotificationDialog.onThemeApplied = null;
        applyNotificationDialog.dismiss();
    }
}

/*
 * Receives the theme list emitted by the fragment's LiveData and pushes it into the fragment's
 * ThemeAdapter, storing it in items before calling submitItems.
 */
package app.ui.notifystyle;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdapterUpdater extends Lambda implements Function1 {
    public final StyleNotificationFragment fragment;

    public AdapterUpdater(StyleNotificationFragment styleNotificationFragment) {
        super(1);
        this.fragment = styleNotificationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ThemeAdapter themeAdapter = this.fragment.adapter;
        // The adapter field is assigned in onViewCreated before the observer is registered; if it
        // is still null here, Kotlin's uninitialized-property exception is thrown.
        if (themeAdapter != null) {
            themeAdapter.items = list;
            themeAdapter.submitItems(list);
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}

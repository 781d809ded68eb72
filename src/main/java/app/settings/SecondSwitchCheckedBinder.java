/*
 * Observer that mirrors an incoming Boolean into the secondSwitch toggle on the settings screen.
 */
package app.settings;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class SecondSwitchCheckedBinder extends Lambda implements Function1 {
    public final SettingFragment owner;

    public SecondSwitchCheckedBinder(SettingFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        Boolean checked = (Boolean) input;
        SettingFragment fragment = this.owner;
        KProperty<Object>[] properties = SettingFragment.PROPERTIES;
        SwitchCompat switchView = fragment.getBinding().secondSwitch;
        // A null value fails this check instead of failing when the value is unboxed. setChecked
        // fires any checked-change listener on the switch only when the state really changes.
        Intrinsics.checkNotNullExpressionValue(checked, "it");
        switchView.setChecked(checked);
        return Unit.INSTANCE;
    }
}

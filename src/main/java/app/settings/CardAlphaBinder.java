/*
 * Listens for a HolderCardSetting and writes its card alpha into the settings screen's
 * cardAlphaText view as a percentage string, using the default locale.
 */
package app.settings;

import android.widget.TextView;

import com.weather.nold.bean.HolderCardSetting;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import textformat.TextFormatter;

import java.util.Locale;

public final class CardAlphaBinder extends Lambda implements Function1 {
    public final SettingFragment owner;

    public CardAlphaBinder(SettingFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        HolderCardSetting alpha = (HolderCardSetting) input;
        SettingFragment fragment = this.owner;
        KProperty<Object>[] properties = SettingFragment.PROPERTIES;
        TextView textView = fragment.getBinding().cardAlphaText;
        Locale locale = Locale.getDefault();
        // The value is turned into a string before formatting, and "%s%%" appends a literal
        // percent sign, so an alpha of 80 is shown as "80%".
        TextFormatter.formatTo(new Object[]{String.valueOf(alpha.getCardAlpha())}, 1, locale, "%s%%", "format(...)", textView);
        return Unit.INSTANCE;
    }
}

/*
 * Click action for one simple detail item. When invoked it passes the item's titleRes to the owner
 * adapter's onItemClick callback. If no callback is set, nothing happens.
 */
package app.weather.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ItemClickAction extends Lambda<Unit> implements Function0<Unit> {

    public final SimpleDetailAdapter owner;
    public final DetailValueItem item;

    public ItemClickAction(SimpleDetailAdapter owner, DetailValueItem item) {
        super(0);
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        // The callback is read at invoke time, so one set after this action was created is still
        // used.
        Function1 onItemClick = this.owner.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(item.titleRes);
        }

        return Unit.INSTANCE;
    }
}

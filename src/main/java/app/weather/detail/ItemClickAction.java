package app.weather.detail;

import jg.Function0;
import jg.Function1;
import kg.Lambda;
import xf.Unit;

/**
 * Click handler for a simple detail tile that reports the tile's title resource to the adapter's
 * callback.
 */
public final class ItemClickAction extends Lambda implements Function0<Unit> {

    public final SimpleDetailAdapter owner;
    public final DetailValueItem item;

    public ItemClickAction(SimpleDetailAdapter owner, DetailValueItem item) {
        super(0);
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Unit c() {
        // The callback is read at click time, so one set after binding still applies; with none
        // set the click does nothing.
        Function1 onItemClick = this.owner.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(item.titleRes);
        }

        return Unit.a;
    }
}

/*
 * Click action for one option row. When run, it hands the row's first triple element to the
 * adapter's current onOptionSelected callback, or does nothing if none is set. The callback is
 * read at run time, so a callback set or cleared after the action is built still takes effect.
 */
package app.radar;

import app.forecast.hourly.MarkerOptionAdapter;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectRadarOptionAction extends Lambda implements Function0 {
    public final MarkerOptionAdapter owner;
    public final Triple<Integer, Integer, String> option;

    public SelectRadarOptionAction(MarkerOptionAdapter adapter, Triple<Integer, Integer, String> triple) {
        super(0);
        this.owner = adapter;
        this.option = triple;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.owner.getOnOptionSelected();
        if (function1 != null) {
            function1.invoke(this.option.getFirst());
        }
        return Unit.INSTANCE;
    }
}

/*
 * Reports one option's id, the first element of its (id, icon, label) triple, to the adapter's
 * onOptionSelected callback when invoked.
 */
package app.forecast.hourly;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OptionPickAction extends Lambda implements Function0 {
    public final Triple<Integer, Integer, String> option;
    public final MarkerOptionAdapter owner;

    public OptionPickAction(MarkerOptionAdapter markerOptionAdapter, Triple<Integer, Integer, String> triple) {
        super(0);
        this.owner = markerOptionAdapter;
        this.option = triple;
    }

    @Override
    public final Object invoke() {
        // The callback is looked up at call time and may be null, in which case nothing happens.
        Function1 onOptionSelected = this.owner.getOnOptionSelected();
        if (onOptionSelected != null) {
            onOptionSelected.invoke(this.option.getFirst());
        }
        return Unit.INSTANCE;
    }
}

/*
 * Pushes each list the style screen's LiveData emits into the fragment's widget adapter, storing
 * it in the adapter's items field and submitting it for display, then returns Unit as Function1
 * requires.
 */
package app.ui.style;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdapterUpdater extends Lambda implements Function1 {
    public final StyleWidgetsFragment fragment;

    public AdapterUpdater(StyleWidgetsFragment styleWidgetsFragment) {
        super(1);
        this.fragment = styleWidgetsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        WidgetAdapter widgetAdapter = this.fragment.adapter;
        // The adapter is null until onViewCreated builds it, so an earlier call changes nothing.
        if (widgetAdapter != null) {
            widgetAdapter.items = list;
            widgetAdapter.submitList(list);
        }
        return Unit.INSTANCE;
    }
}

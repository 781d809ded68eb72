/*
 * RecyclerView scroll listener that ignores the scroll deltas and, on every scroll event, asks the
 * weather fragment to recompute its scroll offset, so all offset logic stays in the fragment.
 */
package app.home.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final WeatherFragment owner;

    public ScrollListener(WeatherFragment weatherFragment) {
        this.owner = weatherFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        KProperty[] kPropertyArr = WeatherFragment.bindingDelegates;
        this.owner.updateScrollOffset();
    }
}

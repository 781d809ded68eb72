/*
 * Item-animator callback that calls updateVisibleMonth() on the captured MonthAdapter once the
 * RecyclerView's running animations end.
 */
package calendar;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the RecyclerView callback onAnimationsFinished() to MonthAdapter.refreshScrollState() on the captured
 * adapter.
 */
public final class ScrollRefreshListener implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
	public final MonthAdapter monthAdapter;

	public ScrollRefreshListener(final MonthAdapter monthAdapter) {
		this.monthAdapter = monthAdapter;
	}

	@Override
	public final void onAnimationsFinished() {
		MonthAdapter adapter = this.monthAdapter;
		// A null adapter passed to the constructor fails here, when animations finish, not at
		// construction.
		Intrinsics.checkNotNullParameter(adapter, "this$0");
		adapter.updateVisibleMonth();
	}
}

package calendar;

import androidx.recyclerview.widget.RecyclerView;

import kg.Intrinsics;

/**
 * Forwards the RecyclerView callback a() to MonthAdapter.refreshScrollState() on the captured
 * adapter.
 */
public final class ScrollRefreshListener implements RecyclerView.j_2.a_2 {
	public final MonthAdapter monthAdapter;

	public ScrollRefreshListener(final MonthAdapter monthAdapter) {
		this.monthAdapter = monthAdapter;
	}

	@Override
	public final void a() {
		MonthAdapter adapter = this.monthAdapter;
		Intrinsics.f(adapter, "this$0");
		adapter.refreshScrollState();
	}
}

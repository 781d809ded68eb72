/*
 * Sets the visibility of AddLocationFragment's refresh button, loading view and list from a
 * UiState. A failed request shows the refresh button and hides the loading view and list.
 * Completed data hides the button and loading view and shows the list. Any other state, including
 * null, leaves the views as they are.
 */
package adapters;

import android.view.View;

import com.weather.nold.ui.home.main.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeStateViewUpdater extends Lambda implements Function1 {
    public final AddLocationFragment owner;

    public HomeStateViewUpdater(AddLocationFragment addLocationFragment) {
        super(1);
        this.owner = addLocationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UiState uiState = (UiState) obj;
        if (uiState instanceof UiState.RequestFailed) {
            AddLocationFragment addLocationFragment = this.owner;
            View refreshButton = addLocationFragment.getBinding().btnRefresh;
            Intrinsics.checkNotNullExpressionValue(refreshButton, "binding.btnRefresh");
            // 0 is View.VISIBLE.
            refreshButton.setVisibility(0);
            View loadingView = addLocationFragment.getBinding().loadingView;
            Intrinsics.checkNotNullExpressionValue(loadingView, "binding.loadingView");
            // 8 is View.GONE, so the loading view gives up its layout space.
            loadingView.setVisibility(8);
            View recyclerView = addLocationFragment.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            // 4 is View.INVISIBLE: the list is hidden but keeps its layout space, so the screen
            // does not reflow.
            recyclerView.setVisibility(4);
        } else if (uiState instanceof UiState.RequestDataCompleted) {
            AddLocationFragment addLocationFragment = this.owner;
            View refreshButton = addLocationFragment.getBinding().btnRefresh;
            Intrinsics.checkNotNullExpressionValue(refreshButton, "binding.btnRefresh");
            refreshButton.setVisibility(8);
            View loadingView = addLocationFragment.getBinding().loadingView;
            Intrinsics.checkNotNullExpressionValue(loadingView, "binding.loadingView");
            loadingView.setVisibility(8);
            View recyclerView = addLocationFragment.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            // Completed data makes the list VISIBLE again after a failure left it INVISIBLE.
            recyclerView.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Kotlin function object that writes each Resource it receives into the view model's searchResults
 * via setValue and returns Unit.
 */
package app.dialog;

import com.weather.nold.ui.home.HotLocationViewModel;

import app.core.Resource;

public final class NeighborsResultPoster extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final HotLocationViewModel viewModel;

    public NeighborsResultPoster(HotLocationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object resource) {
        // Casts the argument to Resource, so passing any other type throws ClassCastException.
        this.viewModel.searchResults.setValue((Resource) resource);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * RxJava consumer that forwards every resource it receives, loaded or failed, unchanged to the
 * view model's rainData.
 */
package app.radar;

import com.weather.nold.bean.RainViewBean;
import com.weather.nold.ui.map.RainRadarViewModel;

import app.core.Resource;
import io.reactivex.functions.Consumer;

/**
 * Hands each loaded (or failed) radar frame list to the view model's rainData, which the radar
 * fragment observes; posted, as it arrives on an io thread.
 */
public final class RainDataUpdater implements Consumer<Resource<RainViewBean>> {
    public final RainRadarViewModel viewModel;

    public RainDataUpdater(RainRadarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Resource<RainViewBean> resource) {
        // postValue hands the value over to the main thread; if several arrive before it runs,
        // observers see only the latest.
        viewModel.rainData.postValue(resource);
    }
}

/*
 * Applies each aqiLive emission to the compact card. A Resource with null data is ignored.
 * Otherwise the AqiModel is stored on the holder, its pollutant list goes to the adapter when it
 * differs, tvAqi shows the truncated index with a level name, and the progress bar is set from the
 * index.
 */
package app.aqi;

import android.widget.TextView;

import com.weather.nold.api.aqi.AqiModel;
import com.weather.nold.api.aqi.Pollutant;
import com.weather.nold.databinding.HolderAqi2Binding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.Resource;
import app.extensions.ViewExtensionsKt;
import app.pager.PollutantAdapter;

public final class AqiCompactUpdateHandler extends Lambda implements Function1 {
    public final AqiCompactCardHolder holder;

    public AqiCompactUpdateHandler(AqiCompactCardHolder aqiCompactCardHolder) {
        super(1);
        this.holder = aqiCompactCardHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Object data = resource.data;
        if (data != null) {
            AqiModel aqiModel = (AqiModel) data;
            AqiCompactCardHolder aqiCompactCardHolder = this.holder;
            aqiCompactCardHolder.aqiModel = aqiModel;
            HolderAqi2Binding viewBinding = aqiCompactCardHolder.getViewBinding();
            List<Pollutant> pollutants = aqiModel.getPollutants();
            PollutantAdapter pollutantAdapter = aqiCompactCardHolder.pollutantAdapter;
            // Compares the new list with the adapter's last list using areEqual, so an equal list
            // is not resubmitted.
            if (!Intrinsics.areEqual(pollutantAdapter.pollutants, pollutants)) {
                pollutantAdapter.pollutants = pollutants;
                pollutantAdapter.submitList((List) pollutants);
            }
            TextView textView = viewBinding.tvAqi;
            // The int cast truncates the double index, for example 50.9 becomes 50 and reads as
            // good.
            int overallPlumeLabsIndex = (int) aqiModel.getOverallPlumeLabsIndex();
            int index = (int) aqiModel.getOverallPlumeLabsIndex();
            String level;
            // Bands: 0–50 good, 51–100 moderate, 101–150 unhealthy for sensitive groups, 151–200
            // unhealthy, 201–300 very unhealthy; 301 and above fall to hazardous.
            if (index >= 0 && index < 51) {
                level = ViewExtensionsKt.getRootContext(viewBinding).getString(com.weather.nold.forecast.R.string.st_good);
            } else if (51 <= index && index < 101) {
                level = ViewExtensionsKt.getRootContext(viewBinding).getString(com.weather.nold.forecast.R.string.st_moderate);
            } else if (101 <= index && index < 151) {
                level = ViewExtensionsKt.getRootContext(viewBinding).getString(com.weather.nold.forecast.R.string.st_unhealthy_sensitive);
            } else if (151 <= index && index < 201) {
                level = ViewExtensionsKt.getRootContext(viewBinding).getString(com.weather.nold.forecast.R.string.st_unhealthy);
            } else if (201 <= index && index < 301) {
                level = ViewExtensionsKt.getRootContext(viewBinding).getString(com.weather.nold.forecast.R.string.st_very_unhealthy);
            } else {
                level = ViewExtensionsKt.getRootContext(viewBinding).getString(com.weather.nold.forecast.R.string.st_hazardous);
            }
            // For example, index 120 gives "120 - " followed by the st_unhealthy_sensitive text.
            textView.setText(overallPlumeLabsIndex + " - " + level);
            int progressIndex = (int) aqiModel.getOverallPlumeLabsIndex();
            // The index is capped at 350 before dividing by 350: 175 gives 0.5, 420 gives 1.0.
            float cappedIndex = (float) (progressIndex > 350 ? 350 : progressIndex);
            float progress = cappedIndex / 350.0f;
            viewBinding.aqiProgress.setProgressValue(progress);
        }
        return Unit.INSTANCE;
    }
}

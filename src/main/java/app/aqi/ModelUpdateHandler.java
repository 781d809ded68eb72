/*
 * Applies each AQI result from the view model to an AqiCardHolder2. It stores the model on the
 * holder, pushes the pollutant list to the adapter, sets the description and index texts, and
 * redraws the gauge. A Resource without data leaves the card unchanged.
 */
package app.aqi;

import android.widget.TextView;

import com.weather.nold.api.aqi.AqiModel;
import com.weather.nold.api.aqi.Pollutant;
import com.weather.nold.databinding.HolderAqi3Binding;
import com.weather.nold.forecast.R;

import app.core.Resource;
import app.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.pager.PollutantAdapter;

public final class ModelUpdateHandler extends Lambda implements Function1 {
    public final AqiCardHolder2 holder;

    public ModelUpdateHandler(AqiCardHolder2 aqiCardHolder2) {
        super(1);
        this.holder = aqiCardHolder2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only Resource.data is read; a null payload skips every update, so the card keeps the
        // last model it showed.
        AqiModel aqiModel = (AqiModel) ((Resource) obj).data;
        if (aqiModel != null) {
            this.holder.aqiModel = aqiModel;
            HolderAqi3Binding binding = this.holder.getViewBinding();
            List<Pollutant> pollutants = aqiModel.getPollutants();
            PollutantAdapter pollutantAdapter = this.holder.pollutantAdapter;
            // The list goes to the adapter only when it differs by equals, so an equal list
            // emitted again does not rebuild the rows.
            if (!Intrinsics.areEqual(pollutantAdapter.pollutants, pollutants)) {
                pollutantAdapter.pollutants = pollutants;
                pollutantAdapter.updateData(pollutants);
            }
            binding.tvDes.setText(aqiModel.getCategory());
            TextView textView = binding.tvDes;
            int overallPlumeLabsIndex = (int) aqiModel.getOverallPlumeLabsIndex();
            // Uses the same bands as the gauge: 0..50 st_good, 51..100 st_moderate, 101..150
            // st_unhealthy_sensitive, 151..200 st_unhealthy and 201..300 st_very_unhealthy.
            // Anything else, including 301 and negative values, gets st_hazardous. This label
            // replaces the category set just above.
            String str = overallPlumeLabsIndex >= 0 && overallPlumeLabsIndex < 51 ? ViewExtensionsKt.getRootContext(binding).getString(R.string.st_good) : 51 <= overallPlumeLabsIndex && overallPlumeLabsIndex < 101 ? ViewExtensionsKt.getRootContext(binding).getString(R.string.st_moderate) : 101 <= overallPlumeLabsIndex && overallPlumeLabsIndex < 151 ? ViewExtensionsKt.getRootContext(binding).getString(R.string.st_unhealthy_sensitive) : 151 <= overallPlumeLabsIndex && overallPlumeLabsIndex < 201 ? ViewExtensionsKt.getRootContext(binding).getString(R.string.st_unhealthy) : (201 > overallPlumeLabsIndex || overallPlumeLabsIndex >= 301) ? ViewExtensionsKt.getRootContext(binding).getString(R.string.st_hazardous) : ViewExtensionsKt.getRootContext(binding).getString(R.string.st_very_unhealthy);
            textView.setText(str);
            binding.tvAqi.setText(String.valueOf((int) aqiModel.getOverallPlumeLabsIndex()));
            // Runs after aqiModel is assigned, because updateAqiGauge reads that field.
            this.holder.updateAqiGauge();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Applies each aqiLive emission to the full AQI card. Emissions whose Resource data is null change
 * nothing. Otherwise the AqiModel is stored on the holder, and the index number, level text, face
 * icon, face tint and progress bar are all derived from getOverallPlumeLabsIndex, alongside the
 * pollutant list. It finishes with updatePollutantLabel, which needs the aqiModel set at the start
 * to draw the dominant pollutant.
 */
package app.aqi;

import android.widget.ImageView;

import com.weather.nold.api.aqi.AqiModel;
import com.weather.nold.api.aqi.Pollutant;
import com.weather.nold.databinding.HolderAqiBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.Resource;
import app.extensions.ViewExtensionsKt;
import app.support2.MathUtils;
import utils.ViewUtils;
import app.pager.PollutantAdapter;

public final class AqiUpdateHandler extends Lambda implements Function1 {
    public final AqiCardHolder holder;

    public AqiUpdateHandler(AqiCardHolder aqiCardHolder) {
        super(1);
        this.holder = aqiCardHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Object data = resource.data;
        if (data != null) {
            AqiModel aqiModel = (AqiModel) data;
            AqiCardHolder aqiCardHolder = this.holder;
            aqiCardHolder.aqiModel = aqiModel;
            HolderAqiBinding viewBinding = aqiCardHolder.getViewBinding();
            List<Pollutant> pollutants = aqiModel.getPollutants();
            PollutantAdapter pollutantAdapter = aqiCardHolder.pollutantAdapter;
            // Submits only when the list differs, by areEqual, from the adapter's previous one.
            if (!Intrinsics.areEqual(pollutantAdapter.pollutants, pollutants)) {
                pollutantAdapter.pollutants = pollutants;
                pollutantAdapter.submitList((List) pollutants);
            }
            // The index is shown as a truncated integer, so 87.6 displays as 87.
            viewBinding.tvAqi.setText(String.valueOf((int) aqiModel.getOverallPlumeLabsIndex()));
            int index = (int) aqiModel.getOverallPlumeLabsIndex();
            String string;
            // Bands: 0–50 good, 51–100 moderate, 101–150 unhealthy for sensitive groups, 151–200
            // unhealthy, 201–300 very unhealthy; 301 and above take the last branch.
            if (index >= 0 && index < 51) {
                string = ViewExtensionsKt.getRootContext(viewBinding).getString(com.weather.nold.forecast.R.string.st_good);
            } else if (51 <= index && index < 101) {
                string = ViewExtensionsKt.getRootContext(viewBinding).getString(com.weather.nold.forecast.R.string.st_moderate);
            } else if (101 <= index && index < 151) {
                string = ViewExtensionsKt.getRootContext(viewBinding).getString(com.weather.nold.forecast.R.string.st_unhealthy_sensitive);
            } else if (151 <= index && index < 201) {
                string = ViewExtensionsKt.getRootContext(viewBinding).getString(com.weather.nold.forecast.R.string.st_unhealthy);
            } else if (201 <= index && index < 301) {
                string = ViewExtensionsKt.getRootContext(viewBinding).getString(com.weather.nold.forecast.R.string.st_very_unhealthy);
            } else {
                string = ViewExtensionsKt.getRootContext(viewBinding).getString(com.weather.nold.forecast.R.string.st_hazardous);
            }
            viewBinding.tvAqiDes.setText(string);
            int overallPlumeLabsIndex = (int) aqiModel.getOverallPlumeLabsIndex();
            ImageView imageView = viewBinding.imgFace;
            // There are three faces: 0–50 gives face_1, 51–100 gives face_2, and any other value
            // gives face_3. For 75 the first test fails and both parts of the second are false, so
            // face_2 is chosen.
            if (0 <= overallPlumeLabsIndex && overallPlumeLabsIndex < 51) {
                imageView.setImageResource(com.weather.nold.forecast.R.drawable.ic_face_1);
            } else if (51 > overallPlumeLabsIndex || overallPlumeLabsIndex >= 101) {
                imageView.setImageResource(com.weather.nold.forecast.R.drawable.ic_face_3);
            } else {
                imageView.setImageResource(com.weather.nold.forecast.R.drawable.ic_face_2);
            }
            // The tint band comes from MathUtils.roundDouble's result rather than the int cast,
            // using the same six boundaries mapped to aqi_1 to aqi_6; for example, 160 tints with
            // aqi_4.
            int roundedIndex = MathUtils.roundDouble(aqiModel.getOverallPlumeLabsIndex());
            ViewUtils.setImageTintRes(imageView, (0 <= roundedIndex && roundedIndex < 51) ? com.weather.nold.forecast.R.color.aqi_1 : 51 <= roundedIndex && roundedIndex < 101 ? com.weather.nold.forecast.R.color.aqi_2 : 101 <= roundedIndex && roundedIndex < 151 ? com.weather.nold.forecast.R.color.aqi_3 : 151 <= roundedIndex && roundedIndex < 201 ? com.weather.nold.forecast.R.color.aqi_4 : 201 <= roundedIndex && roundedIndex < 301 ? com.weather.nold.forecast.R.color.aqi_5 : com.weather.nold.forecast.R.color.aqi_6);
            int progressIndex = (int) aqiModel.getOverallPlumeLabsIndex();
            // The index is capped at 350, then divided by 350: 70 gives 0.2, 500 gives 1.0.
            float cappedIndex = (float) (progressIndex > 350 ? 350 : progressIndex);
            float progress = cappedIndex / 350.0f;
            viewBinding.aqiProgress.setProgressValue(progress);
            // Rebuilds the pollutant label now that aqiModel holds the new data.
            aqiCardHolder.updatePollutantLabel();
        }
        return Unit.INSTANCE;
    }
}

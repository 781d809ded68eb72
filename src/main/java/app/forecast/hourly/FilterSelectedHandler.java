/*
 * Applies the display mode picked in HourlyOptionsDialog to a HourlyForecastHolder2. It stores the
 * mode on the holder, shows the matching label in tvHourlyOpt, then refreshes the holder.
 */
package app.forecast.hourly;

import com.weather.nold.forecast.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterSelectedHandler extends Lambda implements Function1 {
    public final HourlyForecastHolder2 owner;

    public FilterSelectedHandler(HourlyForecastHolder2 hourlyForecastHolder2) {
        super(1);
        this.owner = hourlyForecastHolder2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The picked id arrives boxed as a Number and is unboxed once here.
        int intValue = ((Number) obj).intValue();
        HourlyForecastHolder2 hourlyForecastHolder2 = this.owner;
        hourlyForecastHolder2.setDisplayMode(intValue);
        // Ids map to labels as in the dialog's list: 0 temperature, 1 RealFeel, 2 wind, 3 wind
        // gusts, 4 precipitation, 5 rain, 7 ice. Id 6 and any unexpected value, such as 9, fall
        // through to snow.
        hourlyForecastHolder2.getBinding().tvHourlyOpt.setText(intValue != 0 ? intValue != 1 ? intValue != 2 ? intValue != 3 ? intValue != 4 ? intValue != 5 ? intValue != 7 ? this.owner.getStringRes(R.string.st_snow) : this.owner.getStringRes(R.string.st_ice) : this.owner.getStringRes(R.string.st_rain) : this.owner.getStringRes(R.string.st_precipitation) : this.owner.getStringRes(R.string.st_wind_gusts) : this.owner.getStringRes(R.string.st_wind) : this.owner.getStringRes(R.string.RealFeel) : this.owner.getStringRes(R.string.st_radar_item_temp));
        // Refresh runs last, after both the stored mode and the label have changed.
        hourlyForecastHolder2.refresh();
        return Unit.INSTANCE;
    }
}

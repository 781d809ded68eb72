/*
 * One-argument callback that stores each Resource it receives in the view model's forecastResult,
 * replacing the value held before.
 */
package app.pager;

import com.weather.nold.ui.secondary_pager.AQIForecastViewModel;

import app.core.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AqiForecastUpdater extends Lambda implements Function1 {
   public final AQIForecastViewModel viewModel;

   public AqiForecastUpdater(AQIForecastViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // A non-null argument of any other type fails here with ClassCastException.
      Resource resource = (Resource)value;
      this.viewModel.forecastResult.setValue(resource);
      return Unit.INSTANCE;
   }
}

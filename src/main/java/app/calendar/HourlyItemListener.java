/*
 * Handles a tapped hourly forecast item by finding it in the shared list and, through
 * InterstitialAds, starting an HourlyDetailsLauncher for that index.
 */
package app.calendar;

import androidx.fragment.app.FragmentActivity;

import com.weather.nold.api.forecast.HourlyForecastBean;

import java.util.List;

import app.core.InterstitialAds;
import app.util.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class HourlyItemListener implements Observer<HourlyForecastBean> {
   public final List<HourlyForecastBean> items;
   public final HourlyForecastFragment fragment;

   public HourlyItemListener(HourlyForecastFragment fragment, List items) {
      this.items = items;
      this.fragment = fragment;
   }

   public void accept(HourlyForecastBean item) {
      Intrinsics.checkNotNullParameter(item, "item");
      List<HourlyForecastBean> items = this.items;
      // indexOf matches by equals, so duplicates resolve to the first one; an item missing from
      // the list gives -1 and nothing happens.
      int index = items.indexOf(item);
      if (index >= 0) {
         HourlyForecastFragment fragment = this.fragment;
         FragmentActivity activity = fragment.getActivity();
         InterstitialAds.showInterstitialWithDefaults(activity, new HourlyDetailsLauncher(fragment, index, items), 6);
      }

   }
}

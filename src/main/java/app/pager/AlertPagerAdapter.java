/*
 * ViewPager2 adapter that shows one AlertDetailFragment page per alert, each given the alert at
 * its position plus the shared location as Parcelable arguments.
 */
package app.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.weather.nold.api.alerts.AlertBean;
import com.weather.nold.api.locations.LocationBean;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class AlertPagerAdapter extends FragmentStateAdapter {
   public final ArrayList<AlertBean> alerts;
   public final LocationBean location;

   public AlertPagerAdapter(FragmentActivity activity, LocationBean location, ArrayList<AlertBean> alerts) {
      super(activity);
      this.location = location;
      this.alerts = alerts;
   }

   @Override
   public final Fragment createFragment(int position) {
      Bundle args = new Bundle();
      // Keys "data" and "data1" carry the alert and the location; position must lie in
      // 0..alerts.size()-1.
      args.putParcelable("data", alerts.get(position));
      args.putParcelable("data1", location);

      Fragment f = null;
      try {
         // Reflection uses the public no-argument constructor; if it throws, the error is wrapped
         // and dropped, f stays null and checkNotNull throws instead.
         f = AlertDetailFragment.class.newInstance();
         f.setArguments(args);
      } catch (Throwable t) {
         ResultKt.createFailure(t);
      }
      Intrinsics.checkNotNull(f);
      return f;
   }

   @Override
   public final int getItemCount() {
      // Page count follows the live list size.
      return this.alerts.size();
   }
}

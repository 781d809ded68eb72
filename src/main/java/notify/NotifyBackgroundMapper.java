/*
 * Picks the notification background drawable for a weather icon id and a day flag. Two ids are
 * matched as strings before any lookup: "7" gives the cloudy background by day and its night
 * variant otherwise, and "38" always gives the cloudy night background. Every other id is turned
 * into an index by WeatherIconMapper.getIconIndex, and that index selects the drawable; indexes
 * not listed give the clear background.
 */
package notify;

import com.weather.nold.forecast.R;

import kotlin.jvm.internal.Intrinsics;

import mapper.ResourceMapper;

import weather.icon.WeatherIconMapper;

public final class NotifyBackgroundMapper extends ResourceMapper {
   public final int getBackgroundRes(String iconId, boolean day) {
      Intrinsics.checkNotNullParameter(iconId, "iconId");
      boolean isCloudyIcon = Intrinsics.areEqual(iconId, "7");
      // Starts as the cloudy background, which is also the result for the daytime "7" case and for
      // index 25.
      int res = R.drawable.notify_bg_cloudy;
      if (isCloudyIcon) {
         return !day ? R.drawable.notify_bg_cloudy_n : res;
      }
      if (Intrinsics.areEqual(iconId, "38")) {
         return R.drawable.notify_bg_cloudy_n;
      }
      // For example, index 14 gives the rain background, and index 0, like any index not listed,
      // gives the clear one.
      switch(WeatherIconMapper.getIconIndex(iconId, day)) {
      case 1:
         res = R.drawable.notify_bg_clear_n;
         break;
      case 2:
         res = R.drawable.notify_bg_few_cloudy;
         break;
      case 3:
         res = R.drawable.notify_bg_few_cloudy_n;
         break;
      case 4:
      case 23:
         res = R.drawable.notify_bg_scale_cloudy;
         break;
      case 5:
      case 24:
         res = R.drawable.notify_bg_scale_cloudy_n;
         break;
      case 6:
         res = R.drawable.notify_bg_bcloudy;
         break;
      case 7:
         res = R.drawable.notify_bg_bcloudy_n;
         break;
      case 8:
      case 9:
         res = R.drawable.notify_bg_fog;
         break;
      case 10:
         res = R.drawable.notify_bg_haze;
         break;
      case 11:
      case 14:
      case 15:
         res = R.drawable.notify_bg_rain;
         break;
      case 12:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
         res = R.drawable.notify_bg_snow;
         break;
      case 13:
         res = R.drawable.notify_bg_storm;
         break;
      case 25:
         // keeps the cloudy day background
         break;
      case 26:
         res = R.drawable.notify_bg_cloudy_n;
         break;
      default:
         res = R.drawable.notify_bg_clear;
         break;
      }

      return res;
   }
}

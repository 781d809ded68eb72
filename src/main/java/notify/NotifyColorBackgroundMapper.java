/*
 * Maps a weather icon id, through WeatherIconMapper.getIconIndex, to one of the colored
 * notification backgrounds. The switch relies on fall-through, so the day flag changes the result
 * only for indexes it does not list.
 */
package notify;

import com.weather.nold.forecast.R;

import kotlin.jvm.internal.Intrinsics;

import mapper.ResourceMapper;

import weather.icon.WeatherIconMapper;

public final class NotifyColorBackgroundMapper extends ResourceMapper {
   public final int getColorBackgroundRes(String weatherID, boolean day) {
      Intrinsics.checkNotNullParameter(weatherID, "weatherID");
      // Indexes 0 and 2 always end on the clear background, while 1 and 3 always give the night
      // clear one, whatever day says.
      switch(WeatherIconMapper.getIconIndex(weatherID, day)) {
      case 0:
      case 2:
         break;
      default:
         // By day an unlisted index, such as 30, breaks out to the clear background; at night the
         // same index gives notify_color_bg_n_clear.
         if (day) {
            break;
         }
         // unknown icons at night fall through to the night background
      case 1:
      case 3:
         return R.drawable.notify_color_bg_n_clear;
      case 4:
      case 5:
      case 6:
      case 7:
      case 23:
      case 24:
      case 25:
      case 26:
         return R.drawable.notify_color_bg_cloudy;
      case 8:
      case 9:
         return R.drawable.notify_color_bg_fog;
      case 10:
         return R.drawable.notify_color_bg_haze;
      case 11:
      case 13:
      case 14:
      case 15:
         return R.drawable.notify_color_bg_rain;
      case 12:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
         return R.drawable.notify_color_bg_snow;
      }

      // Reached through every break: indexes 0 and 2, and any unlisted index by day.
      return R.drawable.notify_color_bg_clear;
   }
}

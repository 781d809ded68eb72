package units

import weather.icon.WeatherIconMapper

/** Beaufort force for a wind speed in m/s. */
fun Float.getBeaufortScale(): Int = WeatherIconMapper.getBeaufortScale(this)

/*
 * Read-only extension getters that return the binding's own fields, so the fragment's code uses
 * these names without any extra view lookups.
 */
package app.radar

import com.weather.nold.databinding.FragmentVRadarBinding

/*
 * The names under which VipRadarFragment reads the views of fragment_v_radar (the same ids as
 * fragment_rain_radar); each maps to the binding's generated field for the same view.
 */
internal val FragmentVRadarBinding.spinKitView get() = loadingView
internal val FragmentVRadarBinding.lyBottom get() = bottomLayout
internal val FragmentVRadarBinding.btnSetting get() = settingButton
internal val FragmentVRadarBinding.btnPlayPause get() = playPauseButton

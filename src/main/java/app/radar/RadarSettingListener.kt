/*
 * Callback with one method carrying the chosen layer index.
 */
package app.radar

/** Told which VIP radar layer (index into VipRadarViewModel.layers) the user picked. */
interface RadarSettingListener {
    fun onChangeListener(settings: Int)
}

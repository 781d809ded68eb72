/*
 * Binds a tile source to one frame time and asks the fragment for each tile's URL, passing the
 * three tile coordinates through unchanged.
 */
package app.radar

import android.content.Context

/** Tiles of the VIP radar's current layer for the forecast frame [timestamp]. */
class RadarTileProvider(
    private val fragment: VipRadarFragment,
    private val timestamp: Long,
    context: Context,
    width: Int,
    height: Int,
) : BaseTileProvider(context, width, height) {
    override fun getUrl(i: Int, i2: Int, i3: Int): String? = fragment.tileUrl(timestamp, i, i2, i3)
}

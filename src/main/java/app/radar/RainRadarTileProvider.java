/*
 * Tile provider for the rain radar overlay. It builds each tile URL from the view model's current
 * base URL, the radar item's path, the fragment's tile size and the tile coordinates. The
 * fragment's layer type is read on every call, so a layer change affects the tiles requested after
 * it. With no current URL it returns null.
 */
package app.radar;

import android.content.Context;


import com.weather.nold.bean.RadarItem;
import com.weather.nold.ui.map.RainRadarViewModel;

import app.ads.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import textformat.TextFormatter;

public final class RainRadarTileProvider extends BaseTileProvider {
    public final RainRadarFragment fragment;
    public final RadarItem item;

    public RainRadarTileProvider(RainRadarFragment rainRadarFragment, RadarItem radarItem, Context context, int i, int i2) {
        super(context, i, i2);
        this.fragment = rainRadarFragment;
        this.item = radarItem;
    }

    @Override // app.radar.BaseTileProvider
    public final String getUrl(int i, int i2, int i3) {
        RainRadarFragment rainRadarFragment = this.fragment;
        RainRadarViewModel rainRadarViewModel = rainRadarFragment.getViewModel();
        // z sets the colour-scheme segment: 1 for layer 0 and 0 for any other layer.
        boolean z = rainRadarFragment.layerType == 0;
        Intrinsics.checkNotNullParameter(this.item, "item");
        String str = rainRadarViewModel.currentUrl;
        if (!(str == null || str.length() == 0)) {
            // {host}{path}/{size}/{zoom}/{x}/{y}/{colour scheme}/1_1.png (smoothed, with snow)
            StringBuilder sbStartBuilder = TextFormatter.startBuilder(rainRadarViewModel.currentUrl + this.item.getPath(), "/");
            // The arguments arrive as x, y and zoom. Example: tileSize 256, zoom 5, x 17 and y 11
            // on layer 0 append 256/5/17/11/1/1_1.png after what startBuilder produced.
            sbStartBuilder.append(rainRadarFragment.tileSize).append('/').append(i3).append('/');
            sbStartBuilder.append(i).append('/').append(i2).append('/');
            return sbStartBuilder.append(z ? 1 : 0).append("/1_1.png").toString();
        }
        return null;
    }
}

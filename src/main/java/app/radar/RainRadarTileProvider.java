package app.radar;

import android.content.Context;

import androidx.datastore.preferences.protobuf.StringBuilders;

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
        KProperty<Object>[] kPropertyArr = RainRadarFragment.BINDING_PROPERTIES;
        RainRadarFragment rainRadarFragment = this.fragment;
        RainRadarViewModel rainRadarViewModel = (RainRadarViewModel) rainRadarFragment.viewModel.getValue();
        boolean z = rainRadarFragment.layerType == 0;
        Intrinsics.checkNotNullParameter(this.item, "item");
        String str = rainRadarViewModel.currentUrl;
        // With no base URL this returns null, which makes BaseTileProvider fall back to NO_TILE.
        if (!(str == null || str.length() == 0)) {
            StringBuilder sbStartBuilder = TextFormatter.startBuilder(UiHelpers.concat(rainRadarViewModel.currentUrl, this.item.getPath()), "/");
            UiHelpers.appendAll(sbStartBuilder, rainRadarFragment.tileSize, "/", i3, "/");
            UiHelpers.appendAll(sbStartBuilder, i, "/", i2, "/");
            return StringBuilders.appendAndBuild(sbStartBuilder, z ? 1 : 0, "/1_1.png");
        }
        return null;
    }
}

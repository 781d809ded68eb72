/*
 * Click handler shared by two list adapters. The position value chooses which adapter and item
 * type to cast to, and the item is passed to that adapter's onItemClick callback if one is set.
 */
package ui.theme;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.weather.nold.bean.WeatherWallpaperRes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final ListAdapter holder;
    /**
     * Not a list position: 0 selects the wallpaper adapter branch, and any other value selects the
     * theme adapter branch.
     */
    public final int position;

    public final Object item;

    /**
     * holder, item and position must match, since a mismatch makes the casts in onClick throw
     * ClassCastException.
     */
    public ItemClickListener(ListAdapter holder, Object item, int position) {
        this.position = position;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        Object obj = this.item;
        ListAdapter holder = this.holder;
        // For example, position 0 with a WallpaperThemeAdapter and a WeatherWallpaperRes calls
        // that adapter's callback with the wallpaper; position 1 with a ThemeItemAdapter and a
        // ThemeItem goes to the default branch.
        switch (position) {
            case 0:
                WallpaperThemeAdapter wallpaperThemeAdapter = (WallpaperThemeAdapter) holder;
                WeatherWallpaperRes weatherWallpaperRes = (WeatherWallpaperRes) obj;
                Intrinsics.checkNotNullParameter(wallpaperThemeAdapter, "this$0");
                Function1 onWallpaperClick = wallpaperThemeAdapter.onItemClick;
                // A click with no callback set is ignored.
                if (onWallpaperClick != null) {
                    Intrinsics.checkNotNullExpressionValue(weatherWallpaperRes, "item");
                    onWallpaperClick.invoke(weatherWallpaperRes);
                    return;
                }
                return;
            default:
                ThemeItemAdapter themeItemAdapter = (ThemeItemAdapter) holder;
                ThemeItem themeItem = (ThemeItem) obj;
                Intrinsics.checkNotNullParameter(themeItemAdapter, "this$0");
                Function1 onThemeClick = themeItemAdapter.onItemClick;
                // The same applies to theme items: with no callback, nothing happens.
                if (onThemeClick != null) {
                    Intrinsics.checkNotNullExpressionValue(themeItem, "item");
                    onThemeClick.invoke(themeItem);
                    return;
                }
                return;
        }
    }
}

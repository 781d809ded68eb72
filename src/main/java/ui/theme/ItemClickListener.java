package ui.theme;

import android.view.View;

import com.weather.nold.bean.WeatherWallpaperRes;

/**
 * Shared click handler for two adapters; the position field selects the branch, and the holder and
 * item are cast to match it.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final androidx.recyclerview.widget.z_2 holder;
    public final int position;

    public final Object item;

    public ItemClickListener(androidx.recyclerview.widget.z_2 holder, Object item, int position) {
        this.position = position;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        Object obj = this.item;
        androidx.recyclerview.widget.z_2 holder = this.holder;
        // Position 0 expects a WallpaperThemeAdapter with a WeatherWallpaperRes item. Any other
        // value expects a ThemeItemAdapter with a ThemeItem, so a mismatched pairing fails with a
        // ClassCastException.
        switch (position) {
            case 0:
                WallpaperThemeAdapter wallpaperThemeAdapter = (WallpaperThemeAdapter) holder;
                WeatherWallpaperRes weatherWallpaperRes = (WeatherWallpaperRes) obj;
                kg.j_2.f(wallpaperThemeAdapter, "this$0");
                jg.l_2 onWallpaperClick = wallpaperThemeAdapter.onItemClick;
                // The adapter callback may be unset, in which case the click is ignored.
                if (onWallpaperClick != null) {
                    kg.j_2.e(weatherWallpaperRes, "item");
                    onWallpaperClick.invoke(weatherWallpaperRes);
                    return;
                }
                return;
            default:
                ThemeItemAdapter themeItemAdapter = (ThemeItemAdapter) holder;
                ThemeItem themeItem = (ThemeItem) obj;
                kg.j_2.f(themeItemAdapter, "this$0");
                jg.l_2 onThemeClick = themeItemAdapter.onItemClick;
                if (onThemeClick != null) {
                    kg.j_2.e(themeItem, "item");
                    onThemeClick.invoke(themeItem);
                    return;
                }
                return;
        }
    }
}

package ui.theme;

import android.net.Uri;

import app.core.Resource;

import com.weather.nold.bean.SavedableWallpaper;
import com.weather.nold.ui.style.theme.CustomWallpaperViewModel;

/**
 * Runs if copying the file fails. It still publishes and applies the wallpaper, but with no local
 * path, so it relies on the original Uri alone.
 */
public final class WallpaperSaveErrorHandler extends kg.k_2 implements jg.l_2 {
    public final Uri uri;
    public final CustomWallpaperViewModel viewModel;
    public final t1.t_2<Resource<SavedableWallpaper>> resultLiveData;

    public WallpaperSaveErrorHandler(Uri uri, t1.t_2<Resource<SavedableWallpaper>> mutableLiveData, CustomWallpaperViewModel customWallpaperViewModel) {
        super(1);
        this.uri = uri;
        this.resultLiveData = mutableLiveData;
        this.viewModel = customWallpaperViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Uri uri = this.uri;
        int hashCode = uri.hashCode();
        String uri2 = uri.toString();
        kg.j_2.e(uri2, "uri.toString()");
        SavedableWallpaper savedableWallpaper = new SavedableWallpaper(hashCode, uri2, (String) null);
        this.resultLiveData.k(new Resource<>(1, savedableWallpaper, null));
        CustomWallpaperViewModel.saveWallpaperAsync(this.viewModel, savedableWallpaper);
        CustomWallpaperViewModel.applyWallpaper(this.viewModel, savedableWallpaper);
        return xf.l_2.a;
    }
}

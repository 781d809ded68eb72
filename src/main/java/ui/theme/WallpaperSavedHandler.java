package ui.theme;

import android.net.Uri;

import app.core.Resource;

import com.weather.nold.bean.SavedableWallpaper;
import com.weather.nold.ui.style.theme.CustomWallpaperViewModel;

import java.io.File;

/**
 * Runs after the wallpaper file has been copied. It publishes, stores and applies a wallpaper that
 * points to the local copy.
 */
public final class WallpaperSavedHandler extends kg.k_2 implements jg.l_2 {
    public final Uri uri;
    public final CustomWallpaperViewModel viewModel;
    public final t1.t_2<Resource<SavedableWallpaper>> resultLiveData;

    public WallpaperSavedHandler(Uri uri, t1.t_2<Resource<SavedableWallpaper>> mutableLiveData, CustomWallpaperViewModel customWallpaperViewModel) {
        super(1);
        this.uri = uri;
        this.resultLiveData = mutableLiveData;
        this.viewModel = customWallpaperViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        Uri uri = this.uri;
        // The Uri's hash serves as the wallpaper id, so the same source Uri always yields the same
        // id.
        int hashCode = uri.hashCode();
        String uri2 = uri.toString();
        kg.j_2.e(uri2, "uri.toString()");
        String absolutePath = file.getAbsolutePath();
        SavedableWallpaper savedableWallpaper = new SavedableWallpaper(hashCode, uri2, absolutePath);
        // Status 1 is posted before the save and apply calls, so observers see the result straight
        // away.
        this.resultLiveData.k(new Resource<>(1, savedableWallpaper, null));
        CustomWallpaperViewModel.saveWallpaperAsync(this.viewModel, savedableWallpaper);
        CustomWallpaperViewModel.applyWallpaper(this.viewModel, savedableWallpaper);
        return xf.l_2.a;
    }
}

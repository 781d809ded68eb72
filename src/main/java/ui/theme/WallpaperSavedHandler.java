/*
 * Success path for the wallpaper file task: builds a SavedableWallpaper from the uri's hash, the
 * uri string and the file's absolute path, publishes it on resultLiveData with status 1, then
 * saves and applies it through the view model.
 */
package ui.theme;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.core.Resource;

import com.weather.nold.bean.SavedableWallpaper;
import com.weather.nold.ui.style.theme.CustomWallpaperViewModel;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WallpaperSavedHandler extends Lambda implements Function1 {
    public final Uri uri;
    public final CustomWallpaperViewModel viewModel;
    public final MutableLiveData<Resource<SavedableWallpaper>> resultLiveData;

    public WallpaperSavedHandler(Uri uri, MutableLiveData<Resource<SavedableWallpaper>> mutableLiveData, CustomWallpaperViewModel customWallpaperViewModel) {
        super(1);
        this.uri = uri;
        this.resultLiveData = mutableLiveData;
        this.viewModel = customWallpaperViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        Uri uri = this.uri;
        // Using the uri hash as the id means picking the same uri again yields the same id,
        // whatever file it was stored in.
        int hashCode = uri.hashCode();
        String uri2 = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri2, "uri.toString()");
        String absolutePath = file.getAbsolutePath();
        SavedableWallpaper savedableWallpaper = new SavedableWallpaper(hashCode, uri2, absolutePath);
        // Must run on the main thread; the subscription in WallpaperLoadListener delivers this
        // handler there.
        this.resultLiveData.setValue(new Resource<>(1, savedableWallpaper, null));
        // The LiveData already holds the result before the save and apply calls run.
        CustomWallpaperViewModel.saveWallpaperAsync(this.viewModel, savedableWallpaper);
        CustomWallpaperViewModel.applyWallpaper(this.viewModel, savedableWallpaper);
        return Unit.INSTANCE;
    }
}

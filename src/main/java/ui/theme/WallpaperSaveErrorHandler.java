/*
 * Error path for the wallpaper file task. It ignores the throwable and still records the
 * wallpaper, using the uri's hash as its id, the uri string and no file path. The result is
 * published to resultLiveData, then saved and applied through the view model.
 */
package ui.theme;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.core.Resource;

import com.weather.nold.bean.SavedableWallpaper;
import com.weather.nold.ui.style.theme.CustomWallpaperViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WallpaperSaveErrorHandler extends Lambda implements Function1 {
    public final Uri uri;
    public final CustomWallpaperViewModel viewModel;
    public final MutableLiveData<Resource<SavedableWallpaper>> resultLiveData;

    public WallpaperSaveErrorHandler(Uri uri, MutableLiveData<Resource<SavedableWallpaper>> mutableLiveData, CustomWallpaperViewModel customWallpaperViewModel) {
        super(1);
        this.uri = uri;
        this.resultLiveData = mutableLiveData;
        this.viewModel = customWallpaperViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Uri uri = this.uri;
        // The id comes from Uri.hashCode, so picking the same uri twice gives the same id.
        int hashCode = uri.hashCode();
        String uri2 = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri2, "uri.toString()");
        SavedableWallpaper savedableWallpaper = new SavedableWallpaper(hashCode, uri2, (String) null);
        // Published with status 1, as in WallpaperSavedHandler; here the path is null.
        this.resultLiveData.setValue(new Resource<>(1, savedableWallpaper, null));
        // Saving comes before applying, and both follow the LiveData update, the same order as in
        // the success handler.
        CustomWallpaperViewModel.saveWallpaperAsync(this.viewModel, savedableWallpaper);
        CustomWallpaperViewModel.applyWallpaper(this.viewModel, savedableWallpaper);
        return Unit.INSTANCE;
    }
}

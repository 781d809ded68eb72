package ui.theme;

import android.net.Uri;

import app.callbacks.ForecastAdapter;
import app.callbacks.LocationAdapter;
import app.core.Resource;

import com.bumptech.glide.load.engine.GlideException;
import com.weather.nold.bean.SavedableWallpaper;
import com.weather.nold.ui.style.theme.CustomWallpaperViewModel;

import java.io.File;

/**
 * Glide listener for fetching the picked image as a File. On success it copies the file off the
 * main thread; on failure it posts status 2.
 */
public final class WallpaperLoadListener implements y4.g_2<File> {
    public final Uri uri;
    public final CustomWallpaperViewModel viewModel;
    public final t1.t_2<Resource<SavedableWallpaper>> resultLiveData;

    public WallpaperLoadListener(Uri uri, t1.t_2<Resource<SavedableWallpaper>> mutableLiveData, CustomWallpaperViewModel customWallpaperViewModel) {
        this.viewModel = customWallpaperViewModel;
        this.uri = uri;
        this.resultLiveData = mutableLiveData;
    }

    @Override
    public final boolean h(GlideException glideException, z4.g_2 target) {
        kg.j_2.f(target, "target");
        this.resultLiveData.k(new Resource<>(2, null, null));
        // Returning true marks the event as handled, so Glide does no default handling.
        return true;
    }

    @Override
    public final boolean b(Object obj, Object obj2, g4.a_2 dataSource) {
        File file = (File) obj;
        kg.j_2.f(obj2, "model");
        kg.j_2.f(dataSource, "dataSource");
        CustomWallpaperViewModel customWallpaperViewModel = this.viewModel;
        t1.t_2<Resource<SavedableWallpaper>> mutableLiveData = this.resultLiveData;
        Uri uri2 = this.uri;
        customWallpaperViewModel.getClass();
        // Wraps the copy in an Observable and runs it on the computation scheduler. Exactly one of
        // the two handlers then runs.
        xe.n_2 create = xe.n_2.create(new t5.g_2(file, 10));
        kg.j_2.e(create, "create {\n            val …it.onComplete()\n        }");
        xe.u_2 computation = uf.a_2.b;
        xe.n_2 scheduled = a0.f_2.k(computation, "computation()", computation, create);
        scheduled.subscribe(new ForecastAdapter(12, new WallpaperSavedHandler(uri2, mutableLiveData, customWallpaperViewModel)), new LocationAdapter(14, new WallpaperSaveErrorHandler(uri2, mutableLiveData, customWallpaperViewModel)));
        return true;
    }
}

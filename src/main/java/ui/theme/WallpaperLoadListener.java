/*
 * Glide listener for loading a chosen wallpaper image as a File and turning the outcome into a
 * SavedableWallpaper update on resultLiveData. A failed load posts a Resource with status 2 and no
 * data. A successful load hands the file to an Rx task; its result goes to WallpaperSavedHandler
 * and its error to WallpaperSaveErrorHandler, and both build the wallpaper from the same uri. The
 * uri, LiveData and view model are captured at construction and passed unchanged to those
 * handlers.
 */
package ui.theme;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.ForecastAdapter;
import app.callbacks.LocationAdapter;
import app.core.Resource;
import app.scheduling.TaskCallback;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.weather.nold.bean.SavedableWallpaper;
import com.weather.nold.ui.style.theme.CustomWallpaperViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperLoadListener implements RequestListener<File> {
    public final Uri uri;
    public final CustomWallpaperViewModel viewModel;
    public final MutableLiveData<Resource<SavedableWallpaper>> resultLiveData;

    public WallpaperLoadListener(Uri uri, MutableLiveData<Resource<SavedableWallpaper>> mutableLiveData, CustomWallpaperViewModel customWallpaperViewModel) {
        this.viewModel = customWallpaperViewModel;
        this.uri = uri;
        this.resultLiveData = mutableLiveData;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<File> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.resultLiveData.setValue(new Resource<>(2, null, null));
        // Returning true tells Glide the failure is handled, so the target is not notified.
        return true;
    }

    @Override
    public final boolean onResourceReady(File obj, Object obj2, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(obj2, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        CustomWallpaperViewModel customWallpaperViewModel = this.viewModel;
        MutableLiveData<Resource<SavedableWallpaper>> mutableLiveData = this.resultLiveData;
        Uri uri2 = this.uri;
        // Throws NullPointerException here if the view model is null, before any task is
        // scheduled.
        customWallpaperViewModel.getClass();
        Observable create = Observable.create(new TaskCallback(file, 10));
        Intrinsics.checkNotNullExpressionValue(create, "create {\n            val …it.onComplete()\n        }");
        Scheduler computation = Schedulers.computation();
        // Runs the file task on the computation pool, off the main thread.
        Observable scheduled = create.subscribeOn(computation);
        // The handlers set LiveData values, which only the main thread may do.
        scheduled = scheduled.observeOn(AndroidSchedulers.mainThread());
        scheduled.subscribe(new ForecastAdapter(12, new WallpaperSavedHandler(uri2, mutableLiveData, customWallpaperViewModel)), new LocationAdapter(14, new WallpaperSaveErrorHandler(uri2, mutableLiveData, customWallpaperViewModel)));
        // Returning true keeps Glide from delivering the file to the target; the Rx chain handles
        // the result from here.
        return true;
    }
}

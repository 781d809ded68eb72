package ui.theme;

import com.weather.nold.WeatherApp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies the picked photo, which Glide has downloaded into its cache, into the app's own files (where a cache trim
 * can't remove it) and emits the copy. A failed copy ends the stream with the error.
 */
public final class WallpaperFileCopy implements ObservableOnSubscribe<File> {
    public final File source;

    public WallpaperFileCopy(File source) {
        this.source = source;
    }

    @Override
    public final void subscribe(ObservableEmitter<File> emitter) throws Exception {
        File dir = new File(WeatherApp.getAppContext().getFilesDir(), "wallpaper");
        dir.mkdirs();
        // One copy per cached photo: picking the same photo again overwrites its copy.
        File target = new File(dir, source.getName());
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        emitter.onNext(target);
        emitter.onComplete();
    }
}

/*
 * One callback object serves several listener interfaces: kind picks the branch, and target holds
 * the object that branch casts to. As an Observable source, it copies the target file into the
 * app's export directory and emits the copy. As an activity-result callback with kind 8, it
 * resumes a splash fragment's request. As a failure listener, it logs a location-settings check
 * and may start resolution from a widget configuration activity. Each method assumes target has
 * the type its branch expects.
 */
package app.scheduling;


import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.weather.nold.WeatherApp;
import com.weather.nold.ui.appwidget.LocationConfigActivity;

import analytics.Analytics;
import app.home.callbacks.SplashFragment;
import app.widgetconfig.AppWidgetImageActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TaskCallback implements
        OnFailureListener, ActivityResultCallback, io.reactivex.ObservableOnSubscribe {
    /**
     * Selects the branch in onActivityResult and onFailure; subscribe ignores it.
     */
    public final int kind;
    /**
     * Holds a File, SplashFragment, LocationConfigActivity or AppWidgetImageActivity, depending on
     * the method and kind the instance is built for.
     */
    public final Object target;

    public TaskCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) throws IOException {
        File source = (File) this.target;
        Intrinsics.checkNotNullParameter(source, "$file");
        boolean initialized = WeatherApp.initialized;
        // The export directory comes from the application instance's exportPath value and is
        // created if missing. The copy keeps the source's file name.
        String path = (String) WeatherApp.Companion.getInstance().exportPath.getValue();
        File destination = new File(path);
        if (!destination.exists()) {
            destination.mkdirs();
        }
        String name = source.getName();
        File destinationFile = new File(destination, name);
        // All checks run before any file is opened. A missing source, a directory source, a
        // destination with the same canonical path, an uncreatable parent, or a read-only or
        // directory destination each throw, so no item is emitted and onComplete is not reached.
        if (!source.exists()) {
            throw new FileNotFoundException("Source '" + source + "' does not exist");
        }
        if (source.isDirectory()) {
            throw new IOException("Source '" + source + "' exists but is a directory");
        }
        if (Intrinsics.areEqual(source.getCanonicalPath(), destinationFile.getCanonicalPath())) {
            throw new IOException("Source '" + source + "' and destination '" + destinationFile + "' are the same");
        }
        File destinationParent = destinationFile.getParentFile();
        // mkdirs returns false when the directory already exists, so the isDirectory check is what
        // separates an existing directory from a real failure.
        if (destinationParent != null && !destinationParent.mkdirs() && !destinationParent.isDirectory()) {
            throw new IOException("Destination '" + destinationParent + "' directory cannot be created");
        }
        if (destinationFile.exists() && !destinationFile.canWrite()) {
            throw new IOException("Destination '" + destinationFile + "' exists but is read-only");
        }
        if (destinationFile.exists() && destinationFile.isDirectory()) {
            throw new IOException("Destination '" + destinationFile + "' exists but is a directory");
        }
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        try {
            inputStream = new FileInputStream(source);
            outputStream = new FileOutputStream(destinationFile);
            inputChannel = inputStream.getChannel();
            outputChannel = outputStream.getChannel();
            Intrinsics.checkNotNull(inputChannel);
            long size = inputChannel.size();
            long count;
            // copies in chunks of at most 30 MiB
            for (long pos = 0L; pos < size; pos += outputChannel.transferFrom(inputChannel, pos, count)) {
                long remaining = size - pos;
                count = remaining > 31457280L ? 31457280L : remaining;
                Intrinsics.checkNotNull(outputChannel);
            }
        } finally {
            if (outputChannel != null) {
                try {
                    outputChannel.close();
                } catch (IOException e) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            if (inputChannel != null) {
                try {
                    inputChannel.close();
                } catch (IOException e) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        // Comparing lengths after the streams are closed catches a transfer that ended short
        // without throwing.
        if (source.length() != destinationFile.length()) {
            throw new IOException("Failed to copy full contents from '" + source + "' to '" + destinationFile + "'");
        }
        // Copies the source's modification time onto the new file.
        destinationFile.setLastModified(source.lastModified());
        // Only a non-empty copy is emitted; an empty source still completes the stream, but
        // without an item.
        if (destinationFile.exists() && destinationFile.length() > 0L) {
            emitter.onNext(destinationFile);
        }
        emitter.onComplete();
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Only kind 8 acts; any other kind ignores the result.
        switch (this.kind) {
            case 8: {
                SplashFragment splashFragment = (SplashFragment) this.target;
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                Intrinsics.checkNotNullParameter(map, "it");
                // The result map is not inspected. If the fragment is still attached, it is
                // flagged as having checked settings and the request is restarted with null.
                if (!splashFragment.isDetached()) {
                    splashFragment.settingsChecked = true;
                    splashFragment.startRequest(null);
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        try {
            switch (this.kind) {
                // Both branches differ only in the activity type. Each logs
                // widget_check_location_false, then starts resolution with request code 100 when
                // the status code is 6, and otherwise logs widget_check_no_handle.
                case 6: {
                    LocationConfigActivity locationConfigActivity = (LocationConfigActivity) this.target;
                    Intrinsics.checkNotNullParameter(locationConfigActivity, "this$0");
                    Intrinsics.checkNotNullParameter(exc, "it");
                    Analytics.logEvent("widget_check_location_false");
                    // The cast assumes the failure is an ApiException, and for status 6 also a
                    // ResolvableApiException; any other type throws ClassCastException here.
                    if (((ApiException) exc).getStatusCode() == 6) {
                        Analytics.logEvent("widget_check_can_handle");
                        ((ResolvableApiException) exc).startResolutionForResult(locationConfigActivity, 100);
                    } else {
                        Analytics.logEvent("widget_check_no_handle");
                    }
                    return;
                }
                default: {
                    AppWidgetImageActivity appWidgetImageActivity = (AppWidgetImageActivity) this.target;
                    KProperty<Object>[] properties = AppWidgetImageActivity.delegatedProperties;
                    Intrinsics.checkNotNullParameter(appWidgetImageActivity, "this$0");
                    Intrinsics.checkNotNullParameter(exc, "it");
                    Analytics.logEvent("widget_check_location_false");
                    if (((ApiException) exc).getStatusCode() == 6) {
                        Analytics.logEvent("widget_check_can_handle");
                        ((ResolvableApiException) exc).startResolutionForResult(appWidgetImageActivity, 100);
                    } else {
                        Analytics.logEvent("widget_check_no_handle");
                    }
                    return;
                }
            }
        } catch (Throwable t) {
            // startResolutionForResult can throw a checked exception that onFailure cannot
            // declare. So anything caught is rethrown as is, not wrapped.
            throw sneakyThrow(t);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Keeps a context and a file name, and deletes that file from the context's private app storage on
 * request, one call at a time per instance.
 */
package app.remoteconfig;

import android.content.Context;

import java.util.HashMap;

public final class FileDeleter {
    public static final HashMap cache = new HashMap<>();
    public final Context context;
    public final String fileName;

    public FileDeleter(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public final synchronized void deleteFile() {
        this.context.deleteFile(this.fileName);
    }
}

/*
 * An RxJava Action that, when run, passes the widgets worker's cache object to ViewUtils.dispose.
 */
package app.widget;

import com.weather.nold.work.WidgetsUpdateWorker;

import io.reactivex.functions.Action;

import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.ArrayMap;

public final class WidgetCacheClearAction implements Action {
    private final WidgetsUpdateWorker worker;

    public WidgetCacheClearAction(WidgetsUpdateWorker worker) {
        this.worker = worker;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        ArrayMap<String, Long> arrayMap = WidgetsUpdateWorker.timestamps;
        // Fails with NullPointerException if no worker was given, before any disposal is tried.
        Intrinsics.checkNotNullParameter(worker, "this$0");
        // Reads the cache through getCache at run time, so whatever the worker holds at that
        // moment is what gets disposed.
        ViewUtils.dispose(worker.getCache());
    }
}

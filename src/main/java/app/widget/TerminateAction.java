/*
 * An RxJava Action that does one of two things, chosen by kind. It either disposes a
 * RemoteUpdateWorker's subscription or writes an error-level log line for an
 * AlertNotificationWorker. One class serves both worker types; kind decides which cast and which
 * step run.
 */
package app.widget;

import android.util.Log;

import androidx.work.RxWorker;

import io.reactivex.functions.Action;

import com.weather.nold.work.RemoteUpdateWorker;
import com.work.AlertNotificationWorker;

import utils.ViewUtils;

import androidx.collection.ArrayMap;

public final class TerminateAction implements Action {
    private final int kind;
    /**
     * Held as the common RxWorker type and cast in run. The cast must agree with kind, or run
     * throws ClassCastException.
     */
    private final RxWorker worker;

    public TerminateAction(RxWorker worker, int kind) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // kind 0 belongs to RemoteUpdateWorker, any other kind to AlertNotificationWorker
        switch (kind) {
            case 0:
                RemoteUpdateWorker remoteUpdateWorker = (RemoteUpdateWorker) worker;
                ArrayMap<String, Long> lastStopTimes = RemoteUpdateWorker.lastStopTimes;
                // Hands the worker's subscription field to ViewUtils.dispose.
                ViewUtils.dispose(remoteUpdateWorker.subscription);
                return;
            default:
                AlertNotificationWorker alertNotificationWorker = (AlertNotificationWorker) worker;
                // Uses Log.e, so the line is written at error priority under the worker's own log
                // tag.
                Log.e(alertNotificationWorker.getLogTag(), "doOnTerminate");
                return;
        }
    }
}

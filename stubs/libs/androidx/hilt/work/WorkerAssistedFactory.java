/*
 * Stand-in for androidx.hilt:hilt-work 1.0.0 (not served by the registry here), interface
 * androidx.hilt.work.WorkerAssistedFactory: creates one worker type from its assisted arguments.
 */
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {

    T create(Context appContext, WorkerParameters workerParameters);
}

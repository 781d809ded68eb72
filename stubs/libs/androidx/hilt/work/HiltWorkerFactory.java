/*
 * Stand-in for androidx.hilt:hilt-work 1.0.0 (not served by the registry here), class
 * androidx.hilt.work.HiltWorkerFactory: a WorkerFactory that creates a worker through the assisted
 * factory bound to its class name, or returns null (WorkManager then falls back to reflection).
 * Its constructor is package-private as in the library; code outside builds it through
 * WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map).
 */
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

public final class HiltWorkerFactory extends WorkerFactory {

    private final Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories;

    HiltWorkerFactory(Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName,
            WorkerParameters workerParameters) {
        Provider<WorkerAssistedFactory<? extends ListenableWorker>> provider = workerFactories.get(workerClassName);
        if (provider == null) {
            return null;
        }
        return provider.get().create(appContext, workerParameters);
    }
}

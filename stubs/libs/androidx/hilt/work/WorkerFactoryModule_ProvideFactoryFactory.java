/*
 * Stand-in for androidx.hilt:hilt-work 1.0.0 (not served by the registry here), class
 * androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory (the Dagger factory the library ships
 * for its WorkerFactoryModule). Only the static provideFactory the generated component calls.
 */
package androidx.hilt.work;

import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerFactoryModule_ProvideFactoryFactory {

    private WorkerFactoryModule_ProvideFactoryFactory() {
    }

    public static HiltWorkerFactory provideFactory(
            Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        return new HiltWorkerFactory(workerFactories);
    }
}

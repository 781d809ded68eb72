/*
 * Callable that, when its flag is set, queues a background send on the report controller's
 * executor and returns null; with the flag off it does nothing.
 */
package app.crashlytics;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import l9.l0_2;
import l9.x_2;
import l9.z_2;

import x2.q_2;

public final class CrashReportTask implements Callable<Object> {
    public final boolean sendEnabled;
    public final z_2 reportController;
    public final s9.e_2 settingsProvider;

    public CrashReportTask(boolean sendEnabled, z_2 reportController, s9.e_2 settingsProvider) {
        this.sendEnabled = sendEnabled;
        this.reportController = reportController;
        this.settingsProvider = settingsProvider;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Nothing is sent here: an x_2 built from the controller and settings is wrapped, with the
        // executor and a new TaskCompletionSource, in a q_2 and handed to the executor in the
        // controller's field l, so call returns null without waiting for it.
        if (this.sendEnabled) {
            z_2 controller = this.reportController;
            s9.e_2 settings = this.settingsProvider;
            x_2 backgroundTask = new x_2(controller, settings);
            ExecutorService sharedExecutor = l0_2.a;
            TaskCompletionSource completionSource = new TaskCompletionSource<>();
            Executor executor = controller.l;
            executor.execute(new q_2(2, backgroundTask, executor, completionSource));
        }
        return null;
    }
}

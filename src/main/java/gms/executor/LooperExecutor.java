package gms.executor;

import android.os.Looper;

import com.google.android.gms.internal.common.zzi;

import java.util.concurrent.Executor;

/**
 * Runs submitted tasks on the thread of the given looper.
 */
public final class LooperExecutor implements Executor {
  public final zzi handler;

  public LooperExecutor(Looper looper) {
    // Every command runs later on the looper's thread, even when execute is called from that same
    // thread.
    this.handler = new zzi(looper);
  }

  @Override
  public final void execute(Runnable command) {
    // The boolean result of post is ignored, so a task posted to a looper that has quit is
    // silently dropped.
    handler.post(command);
  }
}

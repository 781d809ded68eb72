package gms.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names threads "GAC_Transform[n]" with n counting up from 0 per factory instance, for example
 * GAC_Transform[0] and then GAC_Transform[1].
 */
public final class NamedThreadFactory implements ThreadFactory {

  public final AtomicInteger threadCounter = new AtomicInteger();
  public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

  public final String namePrefix = "GAC_Transform";

  @Override
  public final Thread newThread(final Runnable r) {
    // The runnable is wrapped before handing it to the default factory, so the thread runs
    // the wrapper rather than r itself.
    // The wrapper is the one of play-services-basement's NumberedThreadFactory (package-private
    // there): it sets the default thread priority first.
    final Thread thread = defaultFactory.newThread(() -> {
      android.os.Process.setThreadPriority(0);
      r.run();
    });
    // getAndIncrement keeps names unique when several threads are created at once.
    int counter = threadCounter.getAndIncrement();
    thread.setName(namePrefix + "[" + counter + "]");
    return thread;
  }
}

/*
 * Stand-in for androidx.work:work-rxjava2 (RxWorker, matching work-runtime 2.7.1), class
 * androidx.work.RxWorker. Not served below 2.11.2, and 2.11.2 needs work-runtime 2.11.2 (it calls
 * TaskExecutor.getSerialTaskExecutor(), which 2.7.1 lacks). Only the members the app uses: a
 * ListenableWorker whose startWork subscribes to createWork() on the worker's background executor and
 * completes the returned future with its result; cancelling the future (WorkManager stopping the
 * worker) disposes the subscription.
 */
package androidx.work;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {

    public RxWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        return toFuture(createWork());
    }

    public abstract Single<ListenableWorker.Result> createWork();

    protected Scheduler getBackgroundScheduler() {
        return Schedulers.from(getBackgroundExecutor());
    }

    /** Only workers run in the foreground give this; the default fails, as the library's does. */
    public Single<ForegroundInfo> getForegroundInfo() {
        return Single.error(new IllegalStateException(
                "getForegroundInfo is not implemented by " + getClass().getName()));
    }

    @Override
    public ListenableFuture<ForegroundInfo> getForegroundInfoAsync() {
        return toFuture(getForegroundInfo());
    }

    private <T> ListenableFuture<T> toFuture(Single<T> single) {
        final SettableFuture<T> future = SettableFuture.create();
        // Unlike the library's RxWorker, which also observes the result on WorkManager's task
        // executor, this stub sets the future on whatever thread the Single finishes on.
        single.subscribeOn(getBackgroundScheduler()).subscribe(new SingleObserver<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                future.addListener(() -> {
                    if (future.isCancelled()) {
                        d.dispose();
                    }
                }, Runnable::run);
            }

            @Override
            public void onSuccess(T value) {
                future.set(value);
            }

            @Override
            public void onError(Throwable e) {
                future.setException(e);
            }
        });
        return future;
    }
}

/*
 * Stand-in for androidx.room:room-rxjava2 2.5.0 (not served by the registry here), class
 * androidx.room.RxRoom. Only createFlowable(RoomDatabase, String[], Callable), which the DAO
 * (app.location.LocationDaoImpl) calls: a Flowable that runs the query on Room's query executor
 * when subscribed and again each time one of the tables changes, as the library does.
 */
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

public class RxRoom {
    /** Emitted for "the tables changed"; its value means nothing. */
    public static final Object NOTHING = new Object();

    /**
     * Emits the callable's result once on subscription and after every change of the tables;
     * a null result emits nothing.
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final String[] tableNames, final Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(database.getQueryExecutor());
        final Maybe<T> query = Maybe.fromCallable(callable);
        return createFlowable(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(change -> query);
    }

    /**
     * Emits NOTHING once on subscription and after every change of the tables, until cancelled.
     */
    public static Flowable<Object> createFlowable(final RoomDatabase database, final String... tableNames) {
        return Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(NOTHING);
                    }
                }
            };
            if (!emitter.isCancelled()) {
                database.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposables.fromAction(
                        () -> database.getInvalidationTracker().removeObserver(observer)));
            }
            if (!emitter.isCancelled()) {
                emitter.onNext(NOTHING);
            }
        }, BackpressureStrategy.LATEST);
    }
}

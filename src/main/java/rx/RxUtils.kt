package rx

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Scheduler helpers for Rx streams that end in UI code. */
object RxUtils {

    /**
     * Subscribes upstream on the io scheduler and delivers to the subscriber on the main thread;
     * observeOn has to come last so only the code after it moves.
     */
    @JvmStatic
    fun <T> applySchedulers(observable: Observable<T>): Observable<T> =
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

package rx

import app.ads.UiHelpers
import io.reactivex.Observable

/** The workers' compose step (see [UiHelpers.apply]): an error ends the stream without reaching the subscriber. */
fun <T> Observable<T>.composeObservable(): Observable<T> = resumeOnError()

/** Errors end the stream quietly instead of reaching the subscriber. */
@Suppress("UNCHECKED_CAST")
fun <T> Observable<T>.resumeOnError(): Observable<T> = UiHelpers.applyComposeTransform(this) as Observable<T>

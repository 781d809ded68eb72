/*
 * Failure listener for the current location request in GPLocateObservable: it calls finishWith and
 * completes the observer, so a failed request ends that stream empty rather than with an error.
 */
package app.location2;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.Observer;

public final class LocationFailureHandler implements OnFailureListener {
    public final GPLocateObservable observer;
    public final Observer emitter;

    public LocationFailureHandler(GPLocateObservable gpLocateObservable, Observer emitter) {
        this.observer = gpLocateObservable;
        this.emitter = emitter;
    }

    @Override // OnFailureListener
    public final void onFailure(Exception e) {
        this.observer.finishWith();
        if (this.emitter != null) {
            this.emitter.onComplete();
        }
    }
}

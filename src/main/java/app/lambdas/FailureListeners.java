/*
 * A Play services task failure listener. It holds a target and a case id and forwards each failure
 * to a new DispatchHandler built from them.
 */
package app.lambdas;

import com.google.android.gms.tasks.OnFailureListener;

import app.components.DispatchHandler;

/**
 * Failure listener of the location settings check in RoundWidgetConfigActivity (case 4): the
 * handling (resolution request 100 for a resolvable failure, analytics events) is the one of
 * {@link DispatchHandler#onFailure(Exception)}.
 */
public final class FailureListeners implements OnFailureListener {
    public final Object target;
    public final int caseId;

    public FailureListeners(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onFailure(Exception exception) {
        // A fresh handler is made for each failure, so no handler state carries over between
        // calls.
        new DispatchHandler(target, caseId).onFailure(exception);
    }
}

/*
 * Stores the most recent Boolean delivered by an activity result launcher, tagged with the kind
 * number given at construction, for the caller to read later.
 */
package app.handlers;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback of a launcher whose caller acts on the outcome later rather than at once: it
 * keeps the latest result (for a permission request, whether it was granted) for the request kind
 * it was registered with.
 */
public final class ResultHandler implements ActivityResultCallback<Boolean> {
    public final int kind;
    /** The latest result delivered, null until the first one arrives. */
    public Boolean lastResult;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean result) {
        this.lastResult = result;
    }

    /** True once a permission request answered with a grant. */
    public boolean isGranted() {
        // Null, meaning no result yet, counts as not granted, as does false.
        return Boolean.TRUE.equals(lastResult);
    }
}

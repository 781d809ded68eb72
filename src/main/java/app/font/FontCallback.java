/*
 * A TypefaceCallback receives one typeface per retrieval outcome, success or failure, so the
 * caller never handles the failure case itself; the public cancelled flag is read only at callback
 * time.
 */
package app.font;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Passes the loaded typeface on, or the initial one when loading fails.
 * Does nothing once cancelled.
 */
public final class FontCallback extends TextAppearanceFontCallback {
    public final TypefaceCallback callback;
    /**
     * Checked on each callback, so setting it true after a request has started still suppresses
     * delivery.
     */
    public boolean cancelled;
    public final Typeface typeface;

    public interface TypefaceCallback {
        void onTypefaceResolved(Typeface typeface);
    }

    public FontCallback(TypefaceCallback fontCallback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = fontCallback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!this.cancelled) {
            this.callback.onTypefaceResolved(this.typeface);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        if (!this.cancelled) {
            this.callback.onTypefaceResolved(typeface);
        }
    }
}

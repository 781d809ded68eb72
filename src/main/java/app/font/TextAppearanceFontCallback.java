/*
 * Ties an asynchronous font result to one paint: on success the typeface goes onto the stored
 * paint through the TextAppearance, and then the result, with its synchronous flag, goes to the
 * outer callback; on failure only the outer callback is told and the paint keeps what it already
 * had.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;


/**
 * The superclass is named in full because this class has the same simple name.
 */
public final class TextAppearanceFontCallback extends com.google.android.material.resources.TextAppearanceFontCallback {
    public final TextAppearance appearance;
    public final com.google.android.material.resources.TextAppearanceFontCallback callback;
    public final Context context;
    public final TextPaint paint;

    public TextAppearanceFontCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, com.google.android.material.resources.TextAppearanceFontCallback callback) {
        this.appearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        this.appearance.applyTypeface(this.context, this.paint, typeface);
        this.callback.onFontRetrieved(typeface, synchronous);
    }
}

/*
 * Reads a text appearance style once, then resolves a typeface and paints a TextPaint with its
 * size, colors, shadow and letter spacing. Two mutable fields carry state between calls:
 * cachedTypeface holds the best typeface so far and fontLoaded marks that no further loading
 * should happen. applyFont applies a font already cached by ResourcesCompat at once; otherwise it
 * applies a fallback from updateTypeface and starts fetchFont, whose wrapped callback re-applies
 * the font when it arrives. Once fontLoaded is true, loadTypeface and fetchFont reuse
 * cachedTypeface.
 */
package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.R;
import com.google.android.material.resources.TextAppearanceFontCallback;
import com.google.android.material.resources.TypefaceUtils;

public final class TextAppearance {
    public Typeface cachedTypeface;
    /**
     * Set true by the first finished load, success or failure, and never reset in this class.
     */
    public boolean fontLoaded = false;
    public final String fontFamily;
    /**
     * Zero when the font attribute is absent or holds a plain family name rather than a resource.
     */
    public final int fontFamilyResId;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public ColorStateList textColor;
    public float textSize;
    public final int textStyle;
    public final int typefaceIndex;

    public TextAppearance(Context context, int resId) {
        TypedArray attributes = context.obtainStyledAttributes(resId, R.styleable.TextAppearance);
        this.textSize = attributes.getDimension(R.styleable.TextAppearance_android_textSize, 0.0f);
        this.textColor = ThemeAttrs.resolveColorStateList(context, attributes, R.styleable.TextAppearance_android_textColor);
        ThemeAttrs.resolveColorStateList(context, attributes, R.styleable.TextAppearance_android_textColorHint);
        ThemeAttrs.resolveColorStateList(context, attributes, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = attributes.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        // The default 1 selects Typeface.SANS_SERIF in updateTypeface when no family name is
        // given.
        this.typefaceIndex = attributes.getInt(R.styleable.TextAppearance_android_typeface, 1);
        int fontFamilyIndex = R.styleable.TextAppearance_fontFamily;
        int androidFontFamilyIndex = R.styleable.TextAppearance_android_fontFamily;
        // The app-namespace fontFamily wins; android:fontFamily is read only when the former is
        // missing.
        if (!attributes.hasValue(fontFamilyIndex)) {
            fontFamilyIndex = androidFontFamilyIndex;
        }
        this.fontFamilyResId = attributes.getResourceId(fontFamilyIndex, 0);
        this.fontFamily = attributes.getString(fontFamilyIndex);
        attributes.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = ThemeAttrs.resolveColorStateList(context, attributes, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = attributes.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = attributes.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = attributes.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0f);
        attributes.recycle();
        TypedArray materialAttributes = context.obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
        int letterSpacingIndex = R.styleable.MaterialTextAppearance_android_letterSpacing;
        // Separates an explicit 0 from an absent attribute, so applyTypeface leaves the paint's
        // spacing untouched when none is set.
        this.hasLetterSpacing = materialAttributes.hasValue(letterSpacingIndex);
        this.letterSpacing = materialAttributes.getFloat(letterSpacingIndex, 0.0f);
        materialAttributes.recycle();
    }

    /**
     * Fills cachedTypeface only while it is null, first from the family name, then from
     * typefaceIndex. Example: no family, index 3 and textStyle 1 give Typeface.create(MONOSPACE,
     * 1), a bold monospace; index 0 or any value outside 1 to 3 gives DEFAULT with the style.
     */
    public final void updateTypeface() {
        Typeface typeface = this.cachedTypeface;
        int style = this.textStyle;
        if (typeface == null && this.fontFamily != null) {
            this.cachedTypeface = Typeface.create(this.fontFamily, style);
        }
        if (this.cachedTypeface == null) {
            int index = this.typefaceIndex;
            if (index == 1) {
                this.cachedTypeface = Typeface.SANS_SERIF;
            } else if (index == 2) {
                this.cachedTypeface = Typeface.SERIF;
            } else if (index != 3) {
                this.cachedTypeface = Typeface.DEFAULT;
            } else {
                this.cachedTypeface = Typeface.MONOSPACE;
            }
            this.cachedTypeface = Typeface.create(this.cachedTypeface, style);
        }
    }

    public final void applyFont(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        // A cached resource font is applied synchronously, no fetch starts, and the caller's
        // callback is never invoked on this path.
        if (hasFontResource(context)) {
            applyTypeface(context, textPaint, loadTypeface(context));
            return;
        }
        updateTypeface();
        applyTypeface(context, textPaint, this.cachedTypeface);
        // The paint already carries the fallback; the wrapper re-applies whatever fetchFont
        // delivers before forwarding it to the caller's callback.
        fetchFont(context, new app.font.TextAppearanceFontCallback(this, context, textPaint, callback));
    }

    public final void applyToPaint(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        applyFont(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        // With no text color the paint becomes opaque black; otherwise the color for the paint's
        // drawableState is used, or the list's default color.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList colorStateList2 = this.shadowColor;
        float radius = this.shadowRadius;
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        // Zero is fully transparent, so a style without shadowColor draws no visible shadow even
        // when radius or offsets are set.
        int colorForState = 0;
        if (colorStateList2 != null) {
            colorForState = colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor());
        }
        textPaint.setShadowLayer(radius, dx, dy, colorForState);
    }

    public final void applyTypeface(Context context, TextPaint textPaint, Typeface typeface) {
        // A null result means no weight adjustment applies, so the given typeface is kept.
        Typeface adjusted = TypefaceUtils.maybeCopyWithFontWeightAdjustment(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // Styles the typeface lacks are faked on the paint.
        int style = (~typeface.getStyle()) & this.textStyle;
        // Example: textStyle 3 (bold and italic) over a typeface of style 1 gives 3 & ~1 = 2, so
        // no fake bold but a -0.25 skew for italic.
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

    public final void fetchFont(Context context, TextAppearanceFontCallback callback) {
        // First makes sure cachedTypeface is set, either by a blocking load of the cached resource
        // or from the fallback.
        if (hasFontResource(context)) {
            loadTypeface(context);
        } else {
            updateTypeface();
        }
        int resId = this.fontFamilyResId;
        // No font resource means nothing to fetch, so the current typeface is final and is
        // reported with synchronous set to true.
        if (resId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.onFontRetrieved(this.cachedTypeface, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback fontCallback = new ResourcesCompat.FontCallback() {
                @Override
                public final void onFontRetrievalFailed(int reason) {
                    // Marked loaded before notifying, so the resource is not requested again and
                    // cachedTypeface keeps the fallback.
                    TextAppearance.this.fontLoaded = true;
                    callback.onFontRetrievalFailed(reason);
                }

                @Override
                public final void onFontRetrieved(Typeface typeface) {
                    TextAppearance textAppearance = TextAppearance.this;
                    // The retrieved font is restyled with textStyle before it replaces the
                    // fallback and is passed on as an asynchronous result.
                    textAppearance.cachedTypeface = Typeface.create(typeface, textAppearance.textStyle);
                    TextAppearance.this.fontLoaded = true;
                    callback.onFontRetrieved(TextAppearance.this.cachedTypeface, false);
                }
            };
            // A restricted context does not load fonts; the failure goes through the same
            // callback, so the flag and the caller are updated as in any other failure.
            if (context.isRestricted()) {
                fontCallback.callbackFailAsync(-4, null);
            } else {
                ResourcesCompat.getFont(context, resId, fontCallback, null);
            }
        } catch (Resources.NotFoundException e) {
            // A missing resource or any other error ends the attempt: the flag blocks retries and
            // the caller receives a failure code.
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * Loads nothing: true only when the id is nonzero, the context is unrestricted and
     * ResourcesCompat already holds the font in its cache.
     */
    public final boolean hasFontResource(Context context) {
        Typeface typeface = null;
        int resId = this.fontFamilyResId;
        if (resId != 0) {
            if (!context.isRestricted()) {
                typeface = ResourcesCompat.getCachedFont(context, resId);
            }
        }
        return typeface != null;
    }

    /**
     * Blocking load that returns cachedTypeface once fontLoaded is set; otherwise it tries the
     * resource, ignoring missing or unsupported fonts and logging other errors, fills any gap
     * through updateTypeface and marks the font loaded whatever the outcome.
     */
    public final Typeface loadTypeface(Context context) {
        if (this.fontLoaded) {
            return this.cachedTypeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface typeface = ResourcesCompat.getFont(context, this.fontFamilyResId);
                this.cachedTypeface = typeface;
                if (typeface != null) {
                    this.cachedTypeface = Typeface.create(typeface, this.textStyle);
                }
            } catch (Resources.NotFoundException | UnsupportedOperationException ignored) {
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            }
        }
        updateTypeface();
        this.fontLoaded = true;
        return this.cachedTypeface;
    }
}

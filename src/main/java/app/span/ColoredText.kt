/*
 * Couples text with an optional colour int that SpanBuilder turns into a foreground span;
 * JvmOverloads also gives Java a text-only constructor that leaves color null.
 */
package app.span

import androidx.annotation.ColorInt

/**
 * A piece of text for [SpanBuilder], drawn in [color] when one is set and in the text view's own
 * colour otherwise.
 */
class ColoredText @JvmOverloads constructor(
    val text: CharSequence,
    @ColorInt var color: Int? = null
) {
    /** Text whose colour (or other settings) are given in [init], as in `ColoredText(label) { color = c }`. */
    constructor(text: CharSequence, init: ColoredText.() -> Unit) : this(text) {
        init()
    }
}

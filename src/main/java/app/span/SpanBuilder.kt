/*
 * Collects text in one SpannableStringBuilder, appending plain parts as they are and giving
 * coloured parts a foreground span over exactly their own range. The String `%` operator seeds a
 * builder with the string and runs a block in which unary plus appends each piece. build returns
 * that same buffer, so appends made after it still change what the caller holds.
 */
package app.span

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Builds a label from plain and coloured parts, e.g. "Main pollutant: " followed by the pollutant
 * name in the theme colour.
 */
class SpanBuilder(text: CharSequence = "") {

    private val builder = SpannableStringBuilder(text)

    /** Appends plain text. */
    fun append(text: CharSequence): SpanBuilder {
        builder.append(text)
        return this
    }

    /** Appends [text], coloured with its colour when it has one. */
    fun append(text: ColoredText): SpanBuilder {
        // The span start is taken before appending: with "Main pollutant: " (16 chars) already
        // there, appending "PM2.5" colours 16 to 21.
        val start = builder.length
        builder.append(text.text)
        val color = text.color
        if (color != null) {
            // Exclusive at both ends, so text appended later is not coloured.
            builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun appendColored(text: ColoredText): SpanBuilder = append(text)

    /** `+ColoredText(...)` inside a `"" % { }` block. */
    operator fun ColoredText.unaryPlus() {
        append(this)
    }

    /** `+"text"` inside a `"" % { }` block. */
    operator fun CharSequence.unaryPlus() {
        append(this)
    }

    /** The text built so far, with its colour spans. */
    fun build(): SpannableStringBuilder = builder

    /** An immutable copy of the text built so far. */
    fun toSpannable(): Spannable = SpannableString(builder)
}

/** Starts a [SpanBuilder] with this text and runs [block] on it: `"" % { +ColoredText(a) { color = c }; +b }`. */
operator fun String.rem(block: SpanBuilder.() -> Unit): SpanBuilder = SpanBuilder(this).apply(block)

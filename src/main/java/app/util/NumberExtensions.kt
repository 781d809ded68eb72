/*
 * JvmName makes Java see these functions as static methods of a NumberExtensions class. The Double
 * forms narrow to Float before rounding, so both types go through the same float-based path in
 * NumberFormatter.
 */
@file:JvmName("NumberExtensions")

package app.util

import app.support2.MathUtils

// Kotlin forms of the NumberFormatter rounding and formatting, for temperatures, speeds and amounts.

/** This value rounded half-up to [decimals] decimal places (see [NumberFormatter.round]). */
fun Float.roundTo(decimals: Int): Float = NumberFormatter.round(this, decimals)

/**
 * Narrowing first means the float's shortest decimal text is what gets rounded: 1.005 becomes 1.01
 * at two places.
 */
fun Double.roundTo(decimals: Int): Float = NumberFormatter.round(this.toFloat(), decimals)

/** Same as [roundTo]. */
fun Float.formatNumber(decimals: Int): Float = roundTo(decimals)

/**
 * Like roundTo, this returns a rounded Float, not text.
 */
fun Double.formatNumber(decimals: Int): Float = roundTo(decimals)

/** An index value rounded to a whole number, e.g. an AQI of 50.5 reads as 51. */
fun Double.roundIndex(): Int = MathUtils.roundDouble(this)

/** A temperature as shown in lists: rounded to whole degrees, without the unit. */
fun Float.formatTemp(): String = MathUtils.roundFloat(this).toString()

/** An amount with at most two decimal places and no trailing zeros: 2.50 gives "2.5". */
fun Float.toDisplayText(): String = NumberFormatter.formatTrimmed(roundTo(2))

/** An amount with at most one decimal place and no trailing zeros: 3.04 gives "3". */
fun Float.toCompactText(): String = NumberFormatter.formatTrimmed(roundTo(1))

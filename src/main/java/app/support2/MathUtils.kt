/*
 * Collects unrelated static helpers in a single object: lenient string formatting and argument
 * checks, numeric rounding and bitmap sample sizing, Android view, animator, Lottie and Material
 * shape helpers, Bundle reads and writes, Play services task completion, color picker geometry,
 * byte escaping and 16-byte block doubling. Almost every method works alone on its arguments. Only
 * two pairs call each other: refreshShapeDrawable passes its drawable to updateShapeParentOffset,
 * and getColorPoint falls back to the recursive findBoundaryPoint. None of the methods needs to be
 * called in any particular order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.zzoj
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.skydoves.colorpickerview.ColorHsvPalette
import com.skydoves.colorpickerview.ColorPickerView
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.experimental.or
import kotlin.experimental.xor
import by.kirich1409.viewbindingdelegate.dialogFragmentViewBinding
import by.kirich1409.viewbindingdelegate.fragmentViewBinding
import androidx.viewbinding.ViewBinding

object MathUtils {

    var lastTime = 0L
    var mainThread: Thread? = null

    var refCount = 0

    /**
     * Substitutes each `%s` in `template` with an argument. These are matched by
     * position - the first `%s` gets `args[0]`, etc. If there are more arguments than placeholders, the unmatched arguments will be
     * appended to the end of the formatted message in square braces.
     *
     * @param template a non-null string containing 0 or more `%s` placeholders.
     * @param args     the arguments to be substituted into the message template. Each argument
     * is replaced in the array by its string form; `null` becomes "null", and an argument whose
     * `toString()` throws is replaced by a description of the failure.
     */
    fun lenientFormat(template: String, vararg args: Any?): String {
        // The cast makes the vararg array writable, so each slot can be replaced in place by its
        // string form before substitution.
        @Suppress("UNCHECKED_CAST")
        val args = args as Array<Any?>

        for (i in args.indices) {
            val arg = args[i]
            // Each argument is turned into a string up front, so a failing toString is caught here
            // and never reaches the builder.
            args[i] = if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    // Builds a fallback name from the class name and the identity hash in hex, the
                    // same shape as Object.toString, so the output still identifies the object.
                    val objectToString = arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
        }

        // start substituting the arguments into the '%s' placeholders
        val builder = StringBuilder(template.length + 16 * args.size)
        // Walks the template and the arguments together. The loop stops when the arguments run out
        // or no further "%s" exists, and unused placeholders stay as literal text.
        var templateStart = 0
        var i = 0
        while (i < args.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(args[i++])
            // Skips the two characters of "%s" so the next search starts after this placeholder.
            templateStart = placeholderStart + 2
        }
        // Copies whatever follows the last substituted placeholder. This covers the whole template
        // when there are no arguments.
        builder.append(template, templateStart, template.length)

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.size) {
            // Leftover arguments are listed after the text; for example, lenientFormat("%s + %s",
            // 1, 2, 3) gives "1 + 2 [3]".
            builder.append(" [")
            builder.append(args[i++])
            while (i < args.size) {
                builder.append(", ")
                builder.append(args[i++])
            }
            builder.append(']')
        }

        return builder.toString()
    }

    /**
     * Changes the caller's list by inserting a spacer animator at index 0 before handing the whole
     * list to the set. Passing the same list twice adds a second spacer.
     */
    fun playAnimatorsTogether(animatorSet: AnimatorSet, animators: ArrayList<Animator>) {
        val size = animators.size
        var totalDuration: Long = 0

        for (i in 0 until size) {
            val animator: Animator = animators[i]
            val startDelay: Long = animator.getStartDelay()
            // Each child is measured by its delay plus its duration; for example, (delay 100,
            // duration 300) and (delay 0, duration 200) give a spacer of 400 ms.
            totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay)
        }

        // Empty animator that keeps the set running for the longest child's delay plus duration
        val spacer: ValueAnimator = ValueAnimator.ofInt(0, 0)
        spacer.setDuration(totalDuration)
        animators.add(0, spacer)
        animatorSet.playTogether(animators)
    }
    /**
     * Rounds half up to the nearest Int and clamps values beyond the Int range instead of
     * wrapping; for example, 3.0e9 gives Int.MAX_VALUE. NaN throws.
     */
    @JvmStatic
    fun roundDouble(value: Double): Int {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        // Math.round(Double) returns a Long, so out-of-range values are clamped here before toInt
        // could truncate them.
        return if (value > 2.147483647E9) {
            Int.MAX_VALUE
        } else if (value < -2.147483648E9) {
            Int.MIN_VALUE
        } else {
            Math.round(value).toInt()
        }
    }
    /**
     * Math.round(Float) already returns an Int that saturates at the Int limits, so the only check
     * needed here is the one for NaN.
     */
    @JvmStatic
    fun roundFloat(value: Float): Int {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        return Math.round(value)
    }
    /**
     * Stores the owner under the lifecycle runtime's view-tree tag on this one view. Passing null
     * clears the tag.
     */
    fun setViewTreeLifecycleOwner(view: View, lifecycleOwner: LifecycleOwner?) {
        view.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, lifecycleOwner)
    }

    /**
     * The "**" key path matches every element of the animation, so the fixed color filter tints
     * the whole drawing.
     */
    @JvmStatic
    fun applyColorFilter(view:LottieAnimationView){
        val filter = SimpleColorFilter(Color.parseColor("#333333"))

        val element = KeyPath("**")
        val flow: ColorFilter = LottieProperty.COLOR_FILTER
        val colorFilterFrameFlow = LottieValueCallback<ColorFilter>(filter)
        view.addValueCallback(element, flow, colorFilterFrameFlow)
    }

    /**
     * Registers a callback with a null value on every element, which replaces the filter set by
     * applyColorFilter.
     */
    @JvmStatic
    fun resetColorFilter(view:LottieAnimationView){
        val element = KeyPath("**")
        val flow: ColorFilter = LottieProperty.COLOR_FILTER
        val colorFilterFrameFlow = LottieValueCallback<ColorFilter>(null)
        view.addValueCallback(element, flow, colorFilterFrameFlow)
    }

    /** Updates the parent elevation of the view's background if it is a [MaterialShapeDrawable]. */

    fun refreshShapeDrawable(view:View) {
        val originalDrawable = view.getBackground()
        if (originalDrawable is MaterialShapeDrawable) {
            val shapeDrawable = originalDrawable
            updateShapeParentOffset(view, shapeDrawable)
        }
    }

    /** Sets the summed elevation of all ancestor views on the drawable when its elevation overlay is enabled. */
    fun updateShapeParentOffset(view: View, shapeDrawable: MaterialShapeDrawable) {
        if (shapeDrawable.isElevationOverlayEnabled) {
            var offsetFromAncestors = 0f
            var parent = view.getParent()
            // Adds up the elevation of each ancestor until it reaches a parent that is not a View,
            // as happens at the top of the hierarchy.
            while (parent is View) {
                offsetFromAncestors += ViewCompat.getElevation(parent)
                parent = parent.getParent()
            }
            shapeDrawable.setParentAbsoluteElevation(offsetFromAncestors)
        }
    }

    /**
     * Uses integer ratios and returns the largest power of two that does not exceed the smaller
     * ratio; for example, a 4000x3000 image with a 1000x1000 target gives ratios 4 and 3, so 3,
     * then 2. A desired width or height of 0 throws ArithmeticException.
     */
    fun calculateInSampleSize(
        actualWidth: Int, actualHeight: Int, desiredWidth: Int, desiredHeight: Int): Int {
        val widthPercentage = actualWidth / desiredWidth
        val heightPercentage = actualHeight / desiredHeight
        val inSampleSize = Math.min(heightPercentage, widthPercentage)
        // A ratio of 0, meaning the image is smaller than the target, maps to 1, so the result is
        // never below 1.
        val downsampled = Math.max(1, if (inSampleSize == 0) 0 else Integer.highestOneBit(inSampleSize))
        if (Log.isLoggable("Utils", Log.VERBOSE) && downsampled > 1) {
            Log.v(
                "Utils",
                ("Downsampling WEBP, sampleSize: "
                        + downsampled
                        + ", target dimens: ["
                        + desiredWidth
                        + "x"
                        + desiredHeight
                        + "]"
                        + ", actual dimens: ["
                        + actualWidth
                        + "x"
                        + actualHeight
                        + "]"))
        }
        return downsampled
    }
    /**
     * Reads the stream to its end in 16 KB chunks. The stream is not closed here, so closing it
     * stays with the caller.
     */
    fun readAllBytes(`is`: InputStream): ByteArray? {
        val bytes = ByteArrayOutputStream(
            16384)
        try {
            val dataBuffer = ByteArray(16384)
            var bytesRead: Int
            while (`is`.read(dataBuffer).also { bytesRead = it } != -1) {
                bytes.write(dataBuffer, 0, bytesRead)
            }
            bytes.flush()
        } catch (e: IOException) {
            if (Log.isLoggable("Utils", Log.WARN)) {
                Log.w("Utils", "Error reading data from stream", e)
            }
            // A read failure discards any partial data and returns null rather than a truncated
            // array.
            return null
        }
        return bytes.toByteArray()
    }
    /**
     * Build.MANUFACTURER is compared in lower case with a fixed English locale, so the match does
     * not depend on the device language. A null value counts as neither maker.
     */
    fun isLgeOrSamsung(): Boolean {
        val manufacturer = Build.MANUFACTURER ?: ""
        return manufacturer.lowercase(Locale.ENGLISH) == "lge"
                || manufacturer.lowercase(Locale.ENGLISH) == "samsung"
    }
    /**
     * Completes the task exactly once: with the local result on success, or with a
     * ResolvableApiException when the status carries a resolution, and a plain ApiException
     * otherwise.
     */
    fun handleTaskResult(status: Status, localResult: Any?, taskCompletionSource: TaskCompletionSource<Any?>) {
        if (status.isSuccess) {
            taskCompletionSource.setResult(localResult)
        } else {
            taskCompletionSource.setException(
                if (status.hasResolution()) ResolvableApiException(status)
                else ApiException(status))
        }
    }
    fun isSpace(c: Char): Boolean {
        return Character.isWhitespace(c)
                || Character.isSpaceChar(c)
    }
    /**
     * A DialogFragment gets the dialog-specific binding delegate and every other fragment gets the
     * plain one. The viewBinder is cast unchecked to return a ViewBinding.
     */
    fun fragmentViewLifecycleFlow(fragment: Fragment, viewBinder: Function1<Fragment, Any?>) = when {
        fragment is DialogFragment -> dialogFragmentViewBinding<Fragment, ViewBinding>({}, viewBinder as (Fragment) -> ViewBinding, true)
        else -> fragmentViewBinding<Fragment, ViewBinding>({}, viewBinder as (Fragment) -> ViewBinding, true)
    }

    /**
     * A missing key or a null value returns defaultValue. A present value must be an instance of
     * type or a subclass of it, so type Number accepts an Integer. Any other type throws
     * IllegalStateException naming both classes.
     */
    fun getBundleValue(bundle:Bundle,key:String,type:Class<*>,defaultValue:Any?):Any? {
        return when (val value = bundle[key]) {
            null -> defaultValue
            else -> when {
                type.isAssignableFrom(value.javaClass) -> value
                else ->
                    throw IllegalStateException(
                        String.format(
                            "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                            key, type.canonicalName, value.javaClass.canonicalName)
                    )
            }
        }
    }

    /**
     * Identity is checked first, so two nulls compare equal. A null first with a non-null second
     * yields false through the elvis operator.
     */
    fun safeEquals(first:String?,second:Any?)= (first === second) || first?.equals(second) ?: false

    /**
     * Only 0, 1 and 2 have names; any other value throws IllegalArgumentException with no message.
     */
    fun granularityName(locationPermissionGranularity: Int): String {
        return when (locationPermissionGranularity) {
            0 -> "GRANULARITY_PERMISSION_LEVEL"
            1 -> "GRANULARITY_COARSE"
            2 -> "GRANULARITY_FINE"
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Always writes under the key "value". Only Double and Long keep their numeric type; an Int
     * such as 5 or a Float is stored as the string "5".
     */
    fun putBundleValue(bundle: Bundle, value: Any) = when (value) {
        is Double -> bundle.putDouble("value", value)
        is Long -> bundle.putLong("value", value)
        else -> bundle.putString("value", value.toString())
    }

    /**
     * Bisects the segment between the two points until they are at most 3 pixels apart,
     * moving towards the edge of the palette's non-transparent area.
     */
    fun findBoundaryPoint(view: ColorPickerView, startPoint: Point, endPoint: Point): Point {
        // The squared offsets are summed as Ints and the square root is truncated, so a gap of up
        // to just under 4 pixels already ends the recursion.
        if (Math.sqrt(
                (
                        Math.abs((endPoint.y - startPoint.y)) * Math.abs(
                            (endPoint.y - startPoint.y)
                        ) + Math.abs((endPoint.x - startPoint.x)) * Math.abs(
                            (endPoint.x - startPoint.x)
                        )).toDouble()
            ).toInt() <= 3
        ) {
            return endPoint
        } else {
            val middlePoint = Point((endPoint.x + startPoint.x) / 2, (endPoint.y + startPoint.y) / 2)
            // A pixel color of 0 is taken as outside the palette, so the search moves its start to
            // the midpoint; otherwise the end moves in. Each call halves the segment, so the depth
            // grows with the log of the starting distance.
            return if (view.getColorFromBitmap(middlePoint.x.toFloat(), middlePoint.y.toFloat()) == 0) {
                findBoundaryPoint(
                    view,
                    middlePoint,
                    endPoint
                )
            } else {
                findBoundaryPoint(
                    view,
                    startPoint,
                    middlePoint
                )
            }
        }
    }
    /**
     * Maps a touch point to a point on the palette. For an HSV palette the point is clamped onto
     * the circle inscribed in the view. For any other palette it is bisected from the touch point
     * toward the view center until it reaches the edge of the palette's non-transparent area.
     */
    fun getColorPoint(view: ColorPickerView, startPoint: Point): Point {
        val endPoint = Point(view.measuredWidth / 2, view.measuredHeight / 2)
        return if (view.palette.drawable != null && view.palette.drawable is ColorHsvPalette) {
            val userX = view.width * 0.5f
            val userY = view.height * 0.5f
            var distanceFromCenterX = startPoint.x - userX
            var distanceFromCenterY = startPoint.y - userY
            var maxDistanceFromCenter: Double = Math.min(userX, userY).toDouble()
            // Clamp the point onto the circle inscribed in the view
            if (Math.sqrt(
                    (
                            distanceFromCenterX * distanceFromCenterX + distanceFromCenterY * distanceFromCenterY).toDouble()
                ) > maxDistanceFromCenter
            ) {
                // Scales the offset down to the radius; for example, in a 200x200 view a touch at
                // (250, 100) has offset (150, 0), radius 100 and scale 100/150, which gives (200,
                // 100).
                maxDistanceFromCenter /= Math.sqrt(
                    (
                            distanceFromCenterX * distanceFromCenterX + distanceFromCenterY * distanceFromCenterY).toDouble()
                )
                distanceFromCenterX = (distanceFromCenterX * maxDistanceFromCenter).toFloat()
                distanceFromCenterY = (distanceFromCenterY * maxDistanceFromCenter).toFloat()
            }
            Point((distanceFromCenterX + userX).toInt(), (distanceFromCenterY + userY).toInt())
        } else {
            // The view center is the end point, so the search assumes the center lies inside the
            // palette.
            findBoundaryPoint(view, startPoint, endPoint)
        }
    }
    /**
     * Flag 1 gives cut corners; 0 and every other value give rounded corners.
     */
    fun calculateClockSpec(createFlags: Int): CornerTreatment = when (createFlags) {
        0 -> {
            RoundedCornerTreatment()
        }
        1 -> {
            CutCornerTreatment()
        }
        else -> {
            val result = RoundedCornerTreatment()
            result
        }
    }
    fun getNavigationBarHeight(fragment: FragmentActivity): Int {
        // getIdentifier returns 0 when no such resource exists, so a nonzero value means the
        // framework declares config_showNavigationBar. Only then is the bar height read in pixels;
        // otherwise the result is 0.
        if (fragment.resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            val identifier = fragment.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return fragment.resources.getDimensionPixelSize(identifier)
        }
        return 0
    }

    /**
     * Unlike the usual checkArgument order, the message comes first and the condition second.
     */
    fun checkArgument(errorMessage: String, expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage)
        }
    }

    fun checkArgument(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException("Argument must not be null")
    }

    /**
     * The accepted range 2..36 matches Character.MIN_RADIX..MAX_RADIX, the radixes Java's number
     * parsing supports.
     */
    fun checkRadix(radix: Int) {
        if (!IntRange(2, 36).contains(radix)) {
            throw IllegalArgumentException("radix " + radix + " was not in valid range " + IntRange(2, 36))
        }
    }

    /**
     * Uses String.format, so the template takes Java format specifiers such as %d, not
     * lenientFormat rules. Formatting happens only when the check fails.
     */
    @JvmStatic
    fun checkState(expression: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
        if (!expression) {
            throw IllegalStateException(String.format(errorMessageTemplate, *errorMessageArgs))
        }
    }

    /**
     * A toIndex equal to size passes, because it is treated as an exclusive end.
     */
    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    /**
     * Escapes control characters, the backslash and quotes with C-style sequences, keeps printable
     * ASCII as it is and writes every other byte as three octal digits.
     */
    fun escapeBytes(input: ByteString): String {
        val builder =
            StringBuilder(input.size())
        for (i in 0 until input.size()) {
            val b: Byte = input.byteAt(i)
            // Byte.toChar sign-extends, so a negative byte becomes a char above 0xFF80. It then
            // fails the printable test and reaches the octal branch, which masks it back to eight
            // bits.
            when (val c = b.toChar()) {
                '\n' -> builder.append("\\n")
                '\r' -> builder.append("\\r")
                '\t' -> builder.append("\\t")
                '\u000b' // "\v"
                -> builder.append("\\v")
                '\b' -> builder.append("\\b")
                '\u000c' -> builder.append("\\f")
                '\u0007' -> builder.append("\\a")
                '\\' -> builder.append("\\\\")
                '\'' -> builder.append("\\\'")
                '\"' -> builder.append("\\\"")
                else ->                 // Bytes outside printable ASCII are written as three-digit octal escapes.
                    if (c >= 0x20.toChar() && c <= 0x7e.toChar()) {
                        builder.append(c)
                    } else {
                        builder.append('\\')
                        // The shift and mask operators bind left to right, so the byte is masked
                        // first; for example, byte 0x80 gives 128, then digits 2, 0 and 0, written
                        // as \200.
                        builder.append(('0' + (0xff and c.code shr 6 and 3)))
                        builder.append(('0' + (0xff and c.code shr 3 and 7)))
                        builder.append(('0' + (0xff and c.code and 7)))
                    }
            }
        }
        return builder.toString()
    }

    /**
     * Shifts the 16-byte block left by one bit and, if the top bit of the input was set,
     * XORs 0x87 into the last byte.
     *
     * @param  block  the input block.
     * @return  the doubled block.
     * @throws IllegalArgumentException if the input is not 16 bytes long.
     */
    fun doubleBlock(block: ByteArray): ByteArray {
        require(block.size == 16) { "value must be a block." }
        val result = ByteArray(16)

        // Each output byte is its input byte shifted left with the top bit of the next byte
        // carried in; for example, a block starting with 0x80 loses that bit, and sign extension
        // of block[0] then makes the final XOR apply 0x87 to the last byte.
        for (i in 0..15) {
            result[i] = ((block[i].toInt() shl 1) and 0xfe).toByte()
            if (i + 1 < 16) { // Not the last byte in this block.
                // Carry in the most significant bit of the next byte.
                result[i] = result[i] or ((block[i + 1].toInt() shr 7) and 0x01).toByte()
            }
        }
        // XOR the last byte with 0x87 if the most significant bit of the input was set.
        result[15] = result[15] xor ((((block[0].toInt() shr 7) and 0x87)).toByte())
        return result
    }

    /**
     * Returns true if the chars are equal, or, when [ignoreCase] is set, if their upper-case
     * forms or the lower-case forms of those are equal.
     */

    fun Char.equalsIgnoreCase(other: Char, ignoreCase: Boolean): Boolean {
        // Equal chars match even when ignoreCase is false; case folding is tried only after that.
        if (this == other) return true
        if (!ignoreCase) return false

        val uppercaseChar: Char = this.uppercaseChar()
        val otherUppercaseChar: Char = other.uppercaseChar()

        return uppercaseChar == otherUppercaseChar || uppercaseChar.lowercaseChar() == otherUppercaseChar.lowercaseChar()
    }

    /**
     * Calls findViewById on each child of this view in order and returns the first match.
     * Returns null if this view is not a [ViewGroup] or no child contains the id.
     */

    fun View.findViewByIdRecursive(id: Int): View? {
        // The view itself is never compared with the id. Only its direct children are searched,
        // each through findViewById, which also covers the child's own subtree.
        if (this !is ViewGroup) return null
        val childCount = this.childCount
        for (i in 0 until childCount) {
            val view = this.getChildAt(i).findViewById<View>(id)
            if (view != null) return view
        }
        return null
    }

    /**
     * Finds the [Application] for `context` if one is reachable, or throws an [IllegalStateException] if one could not be found.
     *
     * Walks up the `ContextWrapper` chain of base contexts.
     */

    fun findApplication(context: Context): Application {
        if (context is Application) {
            return context
        }
        // Follows baseContext links until one is an Application or the chain ends at a context
        // that is not a ContextWrapper.
        var current = context
        while (current is ContextWrapper) {
            val app = current.baseContext
            if (app is Application) {
                return app
            }
            current = app
        }

        // Reached when neither the context nor any base context in its chain is an Application.
        throw IllegalStateException("Could not find an Application in the given context: $context")
    }
}

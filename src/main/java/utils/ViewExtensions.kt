/*
 * @file:JvmName makes Java see these top-level functions as static members of a ViewExtensions
 * class. The file gives Kotlin extension forms of the ViewUtils, DrawableUtils and
 * LottieIconHelper helpers, several under more than one name. Each one only forwards its receiver
 * and arguments, so the behaviour lives in the object it calls. Where two Kotlin declarations
 * would compile to the same static JVM signature, a @JvmName keeps them apart.
 */
@file:JvmName("ViewExtensions")

package utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import io.reactivex.disposables.Disposable

// Kotlin forms of the ViewUtils / DrawableUtils helpers, as the holders and adapters call them.

/** Context of the holder's item view. */
val RecyclerView.ViewHolder.context: Context
    get() = ViewUtils.getContext(this)

/** Same as [context]. */
val RecyclerView.ViewHolder.contextOf: Context
    get() = ViewUtils.getContext(this)

/** Same as [context]. */
val RecyclerView.ViewHolder.holderContext: Context
    get() = ViewUtils.getContext(this)

// ---- tint and text colour ----

/** Tints the image with a colour value. */
fun ImageView.setTint(@ColorInt color: Int) = ViewUtils.setTint(this, color)

/** Tints the image with a colour value. */
fun ImageView.setTintColor(@ColorInt color: Int) = ViewUtils.setTint(this, color)

/** Tints the image with a colour value. */
fun ImageView.setTintOn(@ColorInt color: Int) = ViewUtils.setTint(this, color)

/** Tints the image with a colour resource. */
fun ImageView.setTintRes(@ColorRes colorRes: Int) = ViewUtils.setImageTintRes(this, colorRes)

/** Tints the image with a colour resource. */
fun ImageView.tint(@ColorRes colorRes: Int) = ViewUtils.setImageTintRes(this, colorRes)

/** The image tint as a colour value (transparent when none is set); setting it tints the image. */
var ImageView.tint: Int
    /**
     * The getter reports the tint list's default colour, so a state-dependent tint shows only its
     * default state; with no tint list it reads as Color.TRANSPARENT.
     */
    @JvmName("getImageTint") get() = ImageViewCompat.getImageTintList(this)?.defaultColor ?: Color.TRANSPARENT
    /**
     * The default JVM setter name would be setTint(ImageView, int), which clashes with the setTint
     * extension function above. Setting wraps the colour in a single-colour ColorStateList.
     */
    @JvmName("setImageTint") set(value) = ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(value))

/** Sets the text colour from a colour resource. */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) = ViewUtils.setTextColorRes(this, colorRes)

/** Sets the text colour from a colour resource. */
fun TextView.setTintColor(@ColorRes colorRes: Int) = ViewUtils.setTextColorRes(this, colorRes)

/** Sets the text colour from a colour resource. */
fun TextView.changeTextColor(@ColorRes colorRes: Int) = ViewUtils.setTextColorRes(this, colorRes)

/** Sets the text colour from a colour resource. */
fun TextView.color(@ColorRes colorRes: Int) = ViewUtils.setTextColorRes(this, colorRes)

/** Removes the text shadow that the light theme draws. */
fun TextView.clearShadow() = setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)

// ---- rounded card backgrounds ----

/** A rectangle filled with [color] with [radiusDp] dp corners (see [DrawableUtils.createRoundedBackground]). */
fun Context.createRoundDrawable(@ColorInt color: Int, radiusDp: Int): GradientDrawable =
    DrawableUtils.createRoundedBackground(this, color, radiusDp)

/**
 * Whatever its parameter name, radius is taken in dp, because createRoundedBackground multiplies
 * it by density.
 */
fun Context.roundedRect(@ColorInt cardColor: Int, radius: Int): GradientDrawable =
    DrawableUtils.createRoundedBackground(this, cardColor, radius)

/**
 * cornerRadius is in dp as well; for example, 12 at density 3.0 gives 36 px corners.
 */
fun Context.drawBackground(@ColorInt color: Int, cornerRadius: Int): GradientDrawable =
    DrawableUtils.createRoundedBackground(this, color, cornerRadius)

/**
 * Gives the same rounded background as createRoundDrawable, with the radius in dp.
 */
fun Context.createHolderCardDrawable(@ColorInt color: Int, radiusDp: Int): GradientDrawable =
    DrawableUtils.createRoundedBackground(this, color, radiusDp)

/**
 * Non-extension form that takes the context as an argument, for call sites without a Context
 * receiver.
 */
fun roundedBackground(context: Context, @ColorInt color: Int, radiusDp: Int): GradientDrawable =
    DrawableUtils.createRoundedBackground(context, color, radiusDp)

// ---- list equality ----

/** True when both lists hold equal items in the same order (see [ViewUtils.isSameList]). */
fun isSameList(first: List<*>?, second: List<*>?): Boolean = ViewUtils.isSameList(first, second)

/**
 * This extension compiles to a static isSameList(List, List), the same signature as the function
 * above, so it needs its own JVM name.
 */
@JvmName("isSameListTo")
fun List<*>?.isSameList(other: List<*>?): Boolean = ViewUtils.isSameList(this, other)

/**
 * Same comparison as isSameList under another name: equal sizes and items equal pairwise by index.
 */
fun List<*>?.isSameContent(other: List<*>?): Boolean = ViewUtils.isSameList(this, other)

// ---- Rx ----

/** Disposes the subscription if there is one and it is still active. */
fun Disposable?.disposeSafely() = ViewUtils.dispose(this)

/**
 * Kotlin would compile this and the Disposable? extension above to the same static
 * disposeSafely(Disposable), hence the separate JVM name.
 */
@JvmName("disposeSafelyOf")
fun disposeSafely(disposable: Disposable?) = ViewUtils.dispose(disposable)

// ---- Lottie weather icons ----

/** Starts the icon's animation (from where it is). */
fun LottieAnimationView.startAnimation() = LottieIconHelper.startAnimation(this)

/** Stops the icon's animation. */
fun LottieAnimationView.stopAnimation() = LottieIconHelper.cancelAnimation(this)

/** Starts and stops the animation of the Lottie weather icons. */
object LottieIconHelper {

    @JvmStatic
    fun startAnimation(view: LottieAnimationView) {
        // resumeAnimation continues from the current progress rather than restarting; an icon that
        // is already running is left alone.
        if (!view.isAnimating) {
            view.resumeAnimation()
        }
    }

    @JvmStatic
    fun cancelAnimation(view: LottieAnimationView) {
        view.cancelAnimation()
    }
}

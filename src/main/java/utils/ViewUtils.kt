package utils

import android.content.Context
import android.content.res.ColorStateList
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable

/**
 * View helpers shared by the screens, holders and adapters. Java calls them as `ViewUtils.x(view, ...)`;
 * Kotlin code may also use the extension forms below the object.
 */
object ViewUtils {

    /** Clicks closer together than this (on any view) count as one. */
    private const val CLICK_INTERVAL_MS = 500L

    @Volatile
    private var lastClickTime = 0L

    /**
     * Sets a click listener that runs [action] at most once per [CLICK_INTERVAL_MS], so a double tap
     * does not open a screen or send a request twice.
     */
    @JvmStatic
    fun onClick(view: View, action: () -> Unit) {
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime >= CLICK_INTERVAL_MS) {
                lastClickTime = now
                action()
            }
        }
    }

    /** Context of the holder's item view. */
    @JvmStatic
    fun getContext(holder: RecyclerView.ViewHolder): Context = holder.itemView.context

    /** Sets the text colour from a colour resource. */
    @JvmStatic
    fun setTextColorRes(view: TextView, @ColorRes colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    /** Tints the image with a colour value. */
    @JvmStatic
    fun setTint(view: ImageView, @ColorInt color: Int) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))
    }

    /** Tints the image with a colour resource. */
    @JvmStatic
    fun setImageTintRes(view: ImageView, @ColorRes colorRes: Int) {
        setTint(view, ContextCompat.getColor(view.context, colorRes))
    }

    /** Disposes the subscription if there is one and it is still active. */
    @JvmStatic
    fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /** True when both lists hold equal items in the same order (two nulls are equal). */
    @JvmStatic
    fun isSameList(first: List<*>?, second: List<*>?): Boolean {
        if (first === second) return true
        if (first == null || second == null || first.size != second.size) return false
        for (i in first.indices) {
            if (first[i] != second[i]) return false
        }
        return true
    }

    /**
     * Location key as sent to the weather API and used in cache keys: without the "|name" that a
     * city saved under its own name carries (LocationKeySuffixer), and without surrounding blanks.
     */
    @JvmStatic
    fun normalizeKey(key: String): String = key.substringBefore('|').trim()

    /** Inflates [res] with [parent]'s layout params, without attaching it. */
    @JvmStatic
    fun inflate(parent: ViewGroup, @LayoutRes res: Int): View =
        LayoutInflater.from(parent.context).inflate(res, parent, false)

    /** Top plus bottom margin of the view, 0 when its layout params have no margins. */
    @JvmStatic
    fun getVerticalMargin(view: View): Int {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return 0
        return params.topMargin + params.bottomMargin
    }
}

/** Debounced click, see [ViewUtils.onClick]. */
infix fun View.onClick(action: () -> Unit) = ViewUtils.onClick(this, action)

/** Debounced click running a function object (such as a Java lambda class); its result is ignored. */
@JvmName("onClickFunction")
infix fun View.onClick(action: Function0<*>) = ViewUtils.onClick(this) { action.invoke() }

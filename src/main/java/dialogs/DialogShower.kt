/*
 * Shows DialogFragments by class. show creates the instance through the manager's FragmentFactory
 * and fills its arguments from an optional Bundle plus one typed data value. It also commits after
 * state has been saved. The mask overload serves Java callers that pass Kotlin default bits, and
 * showSingle reuses a dialog already added under the class-name tag.
 */
package dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.io.Serializable

/**
 * Creates a dialog fragment by class and shows it. A [data] value reaches the dialog as its "args"
 * argument (a Bundle is merged as is); [bundle], when given, is the dialog's argument bundle.
 */
object DialogShower {

    /**
     * Shared key for every non-Bundle data value, so a dialog receives at most one such value.
     */
    private const val ARG_KEY = "args"

    @JvmStatic
    @JvmOverloads
    fun <T : DialogFragment> show(
        clazz: Class<T>,
        fragmentManager: FragmentManager,
        tag: String? = null,
        data: Any? = null,
        bundle: Bundle? = null,
    ): T {
        // Going through the FragmentFactory means a custom factory set on the manager also builds
        // this dialog; the !! throws when the class has no class loader.
        val dialog = clazz.cast(fragmentManager.fragmentFactory.instantiate(clazz.classLoader!!, clazz.name))!!
        // A passed bundle is used as is, so the caller's Bundle object becomes the dialog's
        // arguments and also receives the data.
        val arguments = bundle ?: Bundle()
        putData(arguments, data)
        // Arguments are set only when something was put, so a dialog with no data gets no
        // arguments bundle.
        if (!arguments.isEmpty) {
            dialog.arguments = arguments
        }
        // A null or empty tag falls back to the class name; showSingle depends on this fallback to
        // find an earlier dialog.
        val dialogTag = tag?.takeIf { it.isNotEmpty() } ?: clazz.name
        if (fragmentManager.isStateSaved) {
            // After onSaveInstanceState a plain show() throws; the dialog is added anyway and may
            // be lost if the host is destroyed.
            fragmentManager.beginTransaction().add(dialog, dialogTag).commitAllowingStateLoss()
        } else {
            dialog.show(fragmentManager, dialogTag)
        }
        return dialog
    }

    /**
     * The call as compiled from Java with Kotlin's default-argument mask: bit 2, 3 or 4 set means
     * tag, data or bundle takes its default (null), whatever was passed in its place.
     */
    @JvmStatic
    fun <T : DialogFragment> show(
        clazz: Class<T>,
        fragmentManager: FragmentManager,
        tag: String?,
        data: Any?,
        bundle: Bundle?,
        defaultsMask: Int,
    ): T = show(
        clazz,
        fragmentManager,
        if (defaultsMask and 4 != 0) null else tag,
        if (defaultsMask and 8 != 0) null else data,
        if (defaultsMask and 16 != 0) null else bundle,
    )

    /** Shows the dialog unless one of the same class is already added; returns the shown one. */
    @JvmStatic
    fun <T : DialogFragment> showSingle(clazz: Class<T>, fragmentManager: FragmentManager): T {
        // Searches only the class-name tag that show uses when no tag is given, so a dialog shown
        // under a custom tag is not found.
        val existing = fragmentManager.findFragmentByTag(clazz.name)
        // A fragment still found under the tag but no longer added does not count, and a new
        // dialog is shown.
        if (existing != null && clazz.isInstance(existing) && existing.isAdded) {
            return clazz.cast(existing)!!
        }
        return show(clazz, fragmentManager)
    }

    /**
     * Order matters. Bundle and Parcelable are tested before Serializable, and Boolean, Int, Long
     * and String before Serializable too, although they are all Serializable. A Bundle is merged
     * key by key instead of being stored under "args". Other types throw.
     */
    private fun putData(arguments: Bundle, data: Any?) {
        when (data) {
            null -> {}
            is Bundle -> arguments.putAll(data)
            is Parcelable -> arguments.putParcelable(ARG_KEY, data)
            is Boolean -> arguments.putBoolean(ARG_KEY, data)
            is Int -> arguments.putInt(ARG_KEY, data)
            is Long -> arguments.putLong(ARG_KEY, data)
            is String -> arguments.putString(ARG_KEY, data)
            is Serializable -> arguments.putSerializable(ARG_KEY, data)
            else -> throw IllegalArgumentException("Unsupported dialog argument: " + data.javaClass.name)
        }
    }
}

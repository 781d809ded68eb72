/*
 * Wraps one SharedPreferences with typed getters and apply-based setters, plus static put helpers
 * for Java callers. getInstance lazily creates a single shared store for the settings file under a
 * lock and caches it in instances.
 */
package prefs

import android.content.SharedPreferences
import app.settings2.SharedPrefs

/**
 * A thin wrapper over one SharedPreferences file. The app keeps all its settings in the file that
 * [SharedPrefs] opens (named after the package); [getInstance] hands out the store for that file.
 *
 * Writes go through apply(), so they reach memory at once and disk in the background.
 */
class PreferenceStore(@JvmField val prefs: SharedPreferences) {

    /**
     * Each getter returns defValue when the key is absent; a key stored with another type makes
     * SharedPreferences throw ClassCastException.
     */
    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    /**
     * Every put opens and applies its own editor, so several puts are several separate writes.
     */
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    companion object {
        // Cache key of the settings-file store and the only key getInstance uses.
        private const val DEFAULT = "default"

        /** Stores already handed out, by file; cleared when the settings file is installed anew. */
        @JvmField
        val instances = HashMap<String, PreferenceStore>()

        /**
         * The store of the app's settings file. The file must have been installed first
         * (support.Startup.Installer.install at application start).
         */
        @JvmStatic
        fun getInstance(): PreferenceStore = synchronized(instances) {
            // getOrPut inside the lock means threads calling at the same time get one store. When
            // SharedPrefs.instance is null the exception propagates and nothing is cached, so a
            // call made after installation can still succeed.
            instances.getOrPut(DEFAULT) {
                val file = SharedPrefs.instance
                    ?: throw IllegalStateException("settings file not installed: call Startup.Installer.install(app) first")
                PreferenceStore(file.prefs)
            }
        }

        @JvmStatic
        fun putBoolean(store: PreferenceStore, key: String, value: Boolean) =
            store.prefs.edit().putBoolean(key, value).apply()

        @JvmStatic
        fun putInt(store: PreferenceStore, key: String, value: Int) = store.putInt(key, value)

        @JvmStatic
        fun putLong(store: PreferenceStore, key: String, value: Long) = store.putLong(key, value)

        @JvmStatic
        fun putString(store: PreferenceStore, key: String, value: String?) = store.putString(key, value)

        @JvmStatic
        fun putFloat(store: PreferenceStore, key: String, value: Float) =
            store.prefs.edit().putFloat(key, value).apply()
    }
}

/*
 * Static, process-wide ad state: context, ready and loading flags, an entries map, and the cache
 * shared with AdSettings.cache.
 */
package ads;

import android.content.Context;

import java.util.HashMap;

public final class AdGlobals {
    public static Context applicationContext;
    public static boolean ready;
    public static boolean loading;
    public static timing.Timeout<String> cache = AdSettings.cache;
    public static final HashMap entries = new HashMap();
    public static boolean enabled = true;
}

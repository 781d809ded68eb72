/*
 * Keeps back-press callbacks in a copy-on-write list, a raw count map, and a fallback Runnable
 * given at construction. The list allows iteration while callbacks are added or removed.
 */
package app.support;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OnBackPressedDispatcher {
    public final CopyOnWriteArrayList<BackPressedCallback> onBackPressedCallbacks = new CopyOnWriteArrayList<>();
    public final HashMap callbackCounts = new HashMap();
    public final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public static final class CallbackContainer {
    }

}

/*
 * Runs a key event through a chain of handlers on API levels below 28, and leaves later levels to
 * the given handler alone. dispatchKeyEventCompat picks the chain from the type of the window
 * callback. An Activity gets the action bar menu-key hook, then its window, then the unhandled-key
 * step, then KeyEvent.dispatch. A Dialog gets its private key listener first. The unhandled-key
 * step, dispatchUnhandledKeyEvent, keeps per-view state in a view tag. Reflective lookups are
 * remembered in static fields, and a flag stops a failed lookup from being retried.
 */
package app.support;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

import resources.Ids;

public final class KeyEventDispatcher {

    /**
     * Reflective handles filled lazily by dispatchKeyEventCompat. Each checked flag is set after
     * the first lookup attempt, so a field or method that can't be found stays null and is not
     * searched for again.
     */
    public static Field onKeyListenerField;
    public static boolean dialogKeyListenerChecked;
    public static Method onMenuKeyEventMethod;
    public static boolean menuKeyEventChecked;

    /**
     * Sends an event to the view that captured its key code, using the UnhandledKeyEventManager
     * stored under the view's tag and created on first use. It returns false on API 28 and later.
     * It also returns false when the same event object arrives a second time, because
     * lastDispatchedEvent already holds it, so one event passing through several steps is handled
     * once. A captured entry yields true even when its view was collected or is detached, so the
     * event counts as consumed without being delivered.
     */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent event) {
        WeakHashMap<View, ViewPropertyAnimation> viewMap = ViewHelper.animators;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList<WeakReference<View>> unhandledViews = ViewHelper.UnhandledKeyEventManager.viewsWithListeners;
        ViewHelper.UnhandledKeyEventManager manager = (ViewHelper.UnhandledKeyEventManager) view.getTag(Ids.tag_unhandled_key_event_manager);
        if (manager == null) {
            manager = new ViewHelper.UnhandledKeyEventManager();
            view.setTag(Ids.tag_unhandled_key_event_manager, manager);
        }
        Reference<KeyEvent> reference = manager.lastDispatchedEvent;
        if (reference == null || reference.get() != event) {
            manager.lastDispatchedEvent = new WeakReference(event);
            SparseArray<WeakReference<View>> viewsByKey = manager.capturedKeys;
            if (viewsByKey == null) {
                viewsByKey = new SparseArray();
                manager.capturedKeys = viewsByKey;
            }
            int i = event.getAction();
            WeakReference<View> weakReference = null;
            // on key up, the view that captured the key down is released
            if (i == 1) {
                // The entry is removed here, so a second key up for the same code with no new
                // capture finds nothing and returns false.
                int n = viewsByKey.indexOfKey(event.getKeyCode());
                if (n >= 0) {
                    weakReference = viewsByKey.valueAt(n);
                    viewsByKey.removeAt(n);
                }
            }
            if (weakReference == null) {
                // Other actions only read the entry and leave it in place.
                weakReference = viewsByKey.get(event.getKeyCode());
            }
            if (weakReference != null) {
                View v = weakReference.get();
                if (v != null && v.isAttachedToWindow()) {
                    ViewHelper.UnhandledKeyEventManager.dispatch(v, event);
                }
                return true;
            }
        }
        return false;
    }

    public interface KeyEventHandler {
        boolean handleKeyEvent(KeyEvent event);
    }

    /**
     * Returns whether the event was consumed. With no handler the result is false. On API 28 and
     * later the handler alone decides. Otherwise each step returns true as soon as it consumes the
     * event, so later steps never see it.
     */
    @SuppressLint("LambdaLast")
    public static boolean dispatchKeyEventCompat(KeyEventHandler self, View originatingView, Window.Callback callback, KeyEvent event) {
        if (self == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return self.handleKeyEvent(event);
        }
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            activity.onUserInteraction();
            Window win = activity.getWindow();
            if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
                ActionBar actionBar = activity.getActionBar();
                if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    // The menu key is first offered to the action bar's onMenuKeyEvent when the
                    // bar's class has one. The lookup runs once, and its outcome is kept even when
                    // it is null.
                    if (!menuKeyEventChecked) {
                        try {
                            Class<?> klass = actionBar.getClass();
                            onMenuKeyEventMethod = klass.getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException ignored) {
                        }
                        menuKeyEventChecked = true;
                    }
                    if (onMenuKeyEventMethod != null) {
                        Boolean methodCallSuccess = null;
                        try {
                            methodCallSuccess = (Boolean) onMenuKeyEventMethod.invoke(actionBar, event);
                        } catch (IllegalAccessException | InvocationTargetException ignored) {
                        }
                        // A failed invoke leaves the result null, which counts as not consumed, so
                        // dispatch carries on to the window.
                        if (methodCallSuccess != null ? methodCallSuccess : false) {
                            return true;
                        }
                    }
                }
            }
            // After the action bar come the window's view hierarchy and then the views captured in
            // the decor view's unhandled-key manager. Last come the activity's own key callbacks
            // through KeyEvent.dispatch, using the decor view's dispatcher state, or null when
            // there is no decor view.
            if (win.superDispatchKeyEvent(event)) {
                return true;
            }
            View decorView = win.getDecorView();
            if (ViewHelper.dispatchUnhandledKeyEvent(decorView, event)) {
                return true;
            }
            KeyEvent.DispatcherState state = decorView != null ? decorView.getKeyDispatcherState() : null;
            return event.dispatch(activity, state, activity);
        } else if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            // Dialog keeps its key listener in a private field, so it is read reflectively. If the
            // field can't be found or read, dispatch goes straight to the window.
            if (!dialogKeyListenerChecked) {
                try {
                    onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                    onKeyListenerField.setAccessible(true);
                } catch (NoSuchFieldException ignored) {
                }
                dialogKeyListenerChecked = true;
            }
            DialogInterface.OnKeyListener onKeyListener = null;
            if (onKeyListenerField != null) {
                try {
                    onKeyListener = (DialogInterface.OnKeyListener) onKeyListenerField.get(dialog);
                } catch (IllegalAccessException ignored) {
                }
            }
            if (onKeyListener == null || !onKeyListener.onKey(dialog, event.getKeyCode(), event)) {
                Window win = dialog.getWindow();
                if (win.superDispatchKeyEvent(event)) {
                    return true;
                }
                View decorView = win.getDecorView();
                if (ViewHelper.dispatchUnhandledKeyEvent(decorView, event)) {
                    return true;
                }
                KeyEvent.DispatcherState state = decorView != null ? decorView.getKeyDispatcherState() : null;
                return event.dispatch(dialog, state, dialog);
            }
            // Reached when the dialog's own key listener consumed the event.
            return true;
        } else {
            // For any other callback, the originating view's captured handlers get the event
            // first, then the handler itself.
            return (originatingView != null && ViewHelper.dispatchUnhandledKeyEvent(originatingView, event)) || self.handleKeyEvent(event);
        }
    }
}

/*
 * Lifecycle observer that does one of two jobs, chosen by kind. Kind 0 treats target as an
 * activity and, on ON_STOP, cancels pending input events on its window's decor view. Any other
 * kind keeps the boolean f on a j2.c_2 holder true from ON_START until ON_STOP.
 */
package app.tasks;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleCallbackHandler implements t1.k_2 {
    public final int kind;
    public final Object target;

    public LifecycleCallbackHandler(Object obj, int t) {
        this.kind = t;
        this.target = obj;
    }

    @Override
    public final void c(t1.m_2 lifecycleOwner, t1.j_2.a_2 event) {
        switch (kind) {
            case 0:
                Activity activity = (j_2) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event == t1.j_2.a_2.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null when no decor view exists yet, so in that
                        // case nothing is cancelled and no view is created.
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                j2.c_2 holder = (j2.c_2) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                if (event == t1.j_2.a_2.ON_START) {
                    holder.f = true;
                    return;
                } else {
                    // Events other than ON_START and ON_STOP leave f unchanged.
                    if (event != t1.j_2.a_2.ON_STOP) {
                        return;
                    }
                    holder.f = false;
                    return;
                }
        }
    }
}

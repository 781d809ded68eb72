/*
 * Lifecycle observer tied to one j_2 activity that reacts only to ON_DESTROY: it clears a
 * reference and runs teardown steps, and it ignores all other events.
 */
package app.tasks;

import kotlin.jvm.internal.Intrinsics;

public final class DestroyLifecycleObserver implements t1.k_2 {
    public final j_2 activity;

    public DestroyLifecycleObserver(j_2 componentActivity) {
        this.activity = componentActivity;
    }

    @Override // t1.k_2
    public final void c(t1.m_2 lifecycleOwner, t1.j_2.a_2 event) {
        j_2 componentActivity = this.activity;
        Intrinsics.checkNotNullParameter(componentActivity, "this$0");
        if (event == t1.j_2.a_2.ON_DESTROY) {
            componentActivity.p.b = null;
            // The p().a() step is skipped when the activity is being destroyed only to be
            // recreated for a configuration change, while t.a() runs in both cases.
            if (!componentActivity.isChangingConfigurations()) {
                componentActivity.p().a();
            }
            componentActivity.t.a();
        }
    }
}

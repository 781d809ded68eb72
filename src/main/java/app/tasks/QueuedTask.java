/*
 * Holds a target, an int, a kind code and a payload and, when run, performs one deferred call
 * picked by kind. Kind 0 turns an IntentSender.SendIntentException into an intent-sender result
 * dispatched to the activity's result registry under request code arg. Kind 1 and every other kind
 * pass arg and payload on to a method b, either of the target's c field or of the target itself.
 */
package app.tasks;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultRegistry;

import app.tasks.j_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/* Runs one of several deferred tasks, chosen by kind. */
public final class QueuedTask implements Runnable {
    public final int arg;
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Arguments arrive as target, arg, kind, payload, unlike the field order; payload is typed
     * Serializable here but stored as Object.
     */
    public QueuedTask(Object target, int arg, int kind, Serializable payload) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int arg = this.arg;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                ActivityResultRegistry registry = (j_2.e) target;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) payload;
                Intrinsics.checkNotNullParameter(registry, "this$0");
                Intrinsics.checkNotNullParameter(sendIntentException, "$e");
                // Reports the failed intent-sender launch as a cancelled result.
                Intent intent = new Intent();
                intent.setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                intent.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
                // Result code 0 is Activity.RESULT_CANCELED, and arg is the request code the
                // result is matched to.
                registry.dispatchResult(arg, 0, intent);
                return;
            case 1:
                ((androidx.profileinstaller.b_2) target).c.b(arg, payload);
                return;
            default:
                ((androidx.profileinstaller.c_2.b_2) target).b(arg, payload);
                return;
        }
    }
}

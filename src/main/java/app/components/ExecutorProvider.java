/*
 * Returns a value picked by kind. Kind 0 gives an empty set and kind 1 gives null. Any other kind
 * builds a StrictMode thread policy that detects network use and logs violations, with further
 * options added on API 23 and again on API 26. It then creates a new fixed pool of four threads
 * from a PolicyThreadFactory, which is given the label Firebase Background, the value 10 and that
 * policy. The pool is returned after passing through ExecutorsRegistrar.a.
 */
package app.components;

import android.os.Build;
import android.os.StrictMode;

import androidx.appcompat.widget.z_2;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import app.concurrent.PolicyThreadFactory;
import com.google.firebase.inject.Provider;
import app.strictmode.ThreadPolicyHelper;

import java.util.Collections;
import java.util.concurrent.Executors;

public final class ExecutorProvider implements Provider {
    public final int kind;

    public ExecutorProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Collections.emptySet();
            case 1:
                return null;
            default:
                StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder().detectNetwork();
                int i = Build.VERSION.SDK_INT;
                if (i >= 23) {
                    z_2.p(builder);
                    if (i >= 26) {
                        ThreadPolicyHelper.configureApi26(builder);
                    }
                }
                StrictMode.ThreadPolicy policy = builder.penaltyLog().build();
                return ExecutorsRegistrar.a(Executors.newFixedThreadPool(4, new PolicyThreadFactory("Firebase Background", 10, policy)));
        }
    }
}

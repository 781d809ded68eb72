/*
 * Adapts a Selector into a one-argument Kotlin function: the argument given to invoke is ignored,
 * and the selector's own result is returned each time.
 */
package app.sequence;

import functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import selection.Selector;

public final class ActionFunction extends Lambda<Object> implements Function1<Object, Object> {
    public final Function0<Object> $select;

    public ActionFunction(Selector selector) {
        super(1);
        this.$select = (Function0<Object>) (Function0) selector;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.$select.invoke();
    }
}

/*
 * Adapts a Kotlin one-argument function to an RxJava Predicate by invoking it on each tested item
 * and unboxing the Boolean it returns.
 */
package app.widget;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class LambdaPredicate<T> implements Predicate<T> {
    private final int kind;
    private final Function1 function;

    public LambdaPredicate(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(T t) {
        // Both branches invoke the function the same way, so kind does not change the result. A
        // null or non-Boolean return throws on the cast or the unboxing.
        switch (kind) {
            case 0:
                return ((Boolean)function.invoke(t)).booleanValue();
            default:
                return ((Boolean)function.invoke(t)).booleanValue();
        }
    }
}

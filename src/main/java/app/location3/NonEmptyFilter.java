/*
 * A stateless predicate shared as a single instance.
 */
package app.location3;

import io.reactivex.functions.Predicate;

import java.util.Collection;

/**
 * Lets only non-empty lists through, so an empty query or server answer ends the stream empty
 * and the caller's fallback (switchIfEmpty, defaultIfEmpty, firstOrError) takes over.
 */
public final class NonEmptyFilter implements Predicate<Collection<?>> {
    public static final NonEmptyFilter INSTANCE = new NonEmptyFilter();

    @Override
    public boolean test(Collection<?> list) {
        // RxJava 2 streams cannot carry null items, so only emptiness needs testing.
        return !list.isEmpty();
    }
}

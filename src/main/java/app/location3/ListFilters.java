/*
 * Holds two shared RxJava predicates; the class itself cannot be instantiated.
 */
package app.location3;

import java.util.List;

import io.reactivex.functions.Predicate;

/** Filters for the location lists that the weather API returns. */
public final class ListFilters {

    /** Passes only lists with at least one item, so an empty answer ends the stream empty. */
    public static final Predicate<List<?>> NOT_EMPTY = list -> list != null && !list.isEmpty();

    /** Drops null lists. */
    public static final Predicate<List<?>> NON_NULL = list -> list != null;

    /**
     * The private constructor leaves the static predicates as the only way to use this class.
     */
    private ListFilters() {
    }
}

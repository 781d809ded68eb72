/*
 * Holds cache settings copied from a Builder: the constructor reads each builder field once, so
 * builder fields must be set before the CacheConfig is constructed, and later reassignments of
 * builder fields are not seen. capacity and limit stay 0 until a caller sets them on the builder.
 */
package app.cache;

import android.content.Context;

import com.weather.nold.customview.graphview.models.PointMap;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class CacheConfig {
    public final PointMap client;
    public final int capacity;
    public final int maxEntries;
    /**
     * Shares the builder's array reference rather than copying it, so it is null when the
     * builder's sizes was never set.
     */
    public final int[] sizes;
    public final int limit;

    public CacheConfig(Builder builder) {
        // A missing client is replaced by an empty PointMap, so client is never null.
        PointMap y_2Var = builder.client;
        if (y_2Var != null) {
            this.client = y_2Var;
        } else {
            this.client = new PointMap();
        }
        WeakReference weakReference = builder.contextRef;
        if (weakReference != null) {
            new WeakReference(weakReference.get());
        }
        this.capacity = builder.capacity;
        this.maxEntries = builder.maxEntries;
        this.sizes = builder.sizes;
        int i = builder.limit;
        // An unset limit falls back to the capacity.
        if (i == 0) {
            // Example: capacity 8 with limit left at 0 gives limit 8, while a builder limit of 5
            // keeps 5.
            this.limit = this.capacity;
        } else {
            this.limit = i;
        }
    }

    public static final class Builder {
        public PointMap client;
        public int capacity;
        public final int maxEntries;
        public int limit;
        public int[] sizes;
        public final WeakReference<Context> contextRef;

        public Builder(Context context) {
            // A null context fails this check, so no builder exists without one; the context is
            // then held only weakly.
            Intrinsics.checkNotNullParameter(context, "context");
            // maxEntries is final and fixed at 4 here, so callers cannot change it on the builder.
            this.maxEntries = 4;
            this.contextRef = new WeakReference<>(context);
        }
    }
}

/*
 * Walks a ViewGroup's children by position. The child count is read again on every hasNext, so
 * children added or removed during the walk change where it ends. remove works with the index so
 * the walk can continue after a removal.
 */
package app.support;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ViewGroupIterator implements Iterator, KMappedMarker {
    public int index;
    public final ViewGroup group;

    public ViewGroupIterator(ViewGroup viewGroup) {
        this.group = viewGroup;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.group.getChildCount();
    }

    @Override
    public final Object next() {
        ViewGroup viewGroup = this.group;
        int i = this.index;
        this.index = i + 1;
        View child = viewGroup.getChildAt(i);
        if (child != null) {
            return child;
        }
        // getChildAt gives null for a position past the end, so calling next after the last child
        // throws.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void remove() {
        ViewGroup viewGroup = this.group;
        // Removes the child last returned by next and steps the index back, so the next call
        // returns the child that moved into that slot.
        int i = this.index - 1;
        this.index = i;
        viewGroup.removeViewAt(i);
    }
}

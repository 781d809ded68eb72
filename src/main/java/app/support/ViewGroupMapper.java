/*
 * A shared, stateless function that maps a View to a ViewGroupIterator over its children. It
 * returns null when the view is not a ViewGroup, so leaf views yield no children.
 */
package app.support;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewGroupMapper extends Lambda implements Function1 {
    public static final ViewGroupMapper INSTANCE = new ViewGroupMapper();

    public ViewGroupMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        boolean z = view instanceof ViewGroup;
        ViewGroup viewGroup = z ? (ViewGroup) view : null;
        if (viewGroup != null) {
            return new ViewGroupIterator(viewGroup);
        }
        return null;
    }
}

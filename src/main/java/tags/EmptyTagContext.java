/*
 * TagContext with no tags whose iterator yields nothing. By TagContext.equals it equals any
 * tagless context, and EMPTY is a shared instance.
 */
package tags;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyTagContext extends TagContext {
    public static final EmptyTagContext EMPTY = new EmptyTagContext();

    public EmptyTagContext() {
    }

    @Override
    public final Iterator<Tag> tagIterator() {
        return Collections.<Tag>emptySet().iterator();
    }
}

/*
 * Base for tag collections exposed only through tagIterator. Equality treats them as multisets:
 * order is ignored and duplicates count. The hash is an order-independent sum, so equal contexts
 * hash alike. A null iterator behaves as an empty collection.
 */
package tags;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class TagContext {
    public abstract Iterator<Tag> tagIterator();

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TagContext)) {
            return false;
        }
        TagContext otherTags = (TagContext) obj;

        Iterator<Tag> tags = tagIterator();
        Iterator<Tag> otherTagIter = otherTags.tagIterator();

        // First pass counts each tag of this context; the second pass removes matches from the
        // other context.
        Map<Tag, Integer> tagElemCount = new HashMap<Tag, Integer>();
        for (; tags != null && tags.hasNext(); ) {
            Tag next = tags.next();
            if (tagElemCount.containsKey(next)) {
                Integer count = tagElemCount.get(next);
                tagElemCount.put(next, ++count);
            } else {
                tagElemCount.put(next, 1);
            }
        }

        // Any tag from the other context that has no remaining count ends the comparison as
        // unequal.
        for (; otherTagIter != null && otherTagIter.hasNext(); ) {
            Tag next = otherTagIter.next();
            if (tagElemCount.containsKey(next)) {
                Integer count = tagElemCount.get(next);
                if (count > 1) {
                    --count;
                    tagElemCount.put(next, count);
                } else {
                    tagElemCount.remove(next);
                }
            } else {
                return false;
            }
        }

        // Leftover counts mean this context had extra tags. For example, {a, a, b} against {a, b}
        // leaves a:1, which gives false.
        if (tagElemCount.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Iterator<Tag> tags = this.tagIterator();
        if (tags == null) {
            return 0;
        }

        int sum = 0;
        // Summing is order-independent, matching the equality above; null tags add nothing.
        for (; tags.hasNext(); ) {
            Tag next = tags.next();
            if (next != null) {
                sum += next.hashCode();
            }
        }
        return sum;
    }

    @Override
    public final String toString() {
        return "TagContext";
    }
}

/*
 * One shared instance compares values passed as Object by casting them to String, so a non-string
 * argument throws ClassCastException.
 */
package appindexing;

import android.os.Parcelable;

import com.google.firebase.appindexing.internal.Thing;

import java.util.Comparator;

// Compares strings with null ordered before any value
public final class NullSafeStringComparator implements Comparator<Object> {
    public static final NullSafeStringComparator INSTANCE = new NullSafeStringComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        String str = (String) o1;
        String str2 = (String) o2;
        Parcelable.Creator<Thing> creator = Thing.CREATOR;
        if (str == null) {
            // Two nulls compare equal; two non-null strings use String.compareTo, so "apple" comes
            // before "banana".
            return str2 == null ? 0 : -1;
        } else if (str2 == null) {
            return 1;
        } else {
            return str.compareTo(str2);
        }
    }
}

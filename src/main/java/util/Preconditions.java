/*
 * Static argument checks that throw NullPointerException or IllegalArgumentException with the
 * caller's message, plus a null-safe equality test and a shared callback instance with no members
 * of its own.
 */
package util;

import callback.Callback;

public final class Preconditions {

	public static final NoOpCallback noOpCallback = new NoOpCallback();

	public static boolean areEqual(Object a, Object b) {
		// True when both are null or the same reference; otherwise a.equals(b), and false if only
		// a is null.
		return a == b || (a != null && a.equals(b));
	}

	public static void checkNotNull(Object ref, String m) {
		if (ref == null) {
			throw new NullPointerException(m);
		}
	}

	public static void checkPositiveInt(int i, String m) {
		if (i <= 0) {
			// For example, checkPositiveInt(0, "count") throws with "count > 0 required but it was
			// 0".
			throw new IllegalArgumentException(m + " > 0 required but it was " + i);
		}
	}

	public static void checkPositiveLong(String m, long l) {
		if (l <= 0L) {
			throw new IllegalArgumentException(m + " > 0 required but it was " + l);
		}
	}

	public static final class NoOpCallback implements Callback<Object, Object> {}
}

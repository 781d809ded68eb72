/*
 * Converts a status code to its zero-based position by subtracting one, e.g. ERROR (2) gives 1.
 */
package codes;

/**
 * The status of an app.core.Resource is kept as a code: 1 success, 2 error, 3 loading (the
 * position of the state plus one; 0 would stand for no status and is refused when a Resource is
 * built). ordinal gives the position back, 0 to 2, for switches and hashing.
 */
public final class StatusCodes {

    public static final int SUCCESS = 1;
    public static final int ERROR = 2;
    public static final int LOADING = 3;

    private StatusCodes() {
    }

    public static int ordinal(int status) {
        // Anything outside 1 to 3, 0 included, throws instead of giving a position of -1 or 3.
        if (status < SUCCESS || status > LOADING) {
            throw new IllegalArgumentException("Unknown resource status: " + status);
        }
        return status - 1;
    }
}

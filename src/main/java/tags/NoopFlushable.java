/*
 * Flushable whose flush returns immediately without doing anything.
 */
package tags;

public final class NoopFlushable extends Flushable {
    public NoopFlushable(int value) {
    }

    @Override
    public final void flush() {
    }
}

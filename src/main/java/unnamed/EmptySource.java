/*
 * Source that is always empty: every read returns -1, close does nothing, and timeout returns
 * Timeout.NONE.
 */
package unnamed;

public final class EmptySource implements Source, AutoCloseable {

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        return -1L;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}

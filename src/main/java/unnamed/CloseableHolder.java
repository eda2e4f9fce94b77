/*
 * Wraps a CloseableSource so it can be closed through try-with-resources; close passes straight
 * through to the source.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableHolder implements AutoCloseable, Closeable {

    public final CloseableSource source;

    public CloseableHolder(CloseableSource source) {
        this.source = source;
    }

    @Override
    public final void close() {
        source.close();
    }
}

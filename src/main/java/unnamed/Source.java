/*
 * Closeable byte source: read pulls data into a Buffer sink given a byte count, and timeout
 * returns its Timeout.
 */
package unnamed;

import java.io.Closeable;

public abstract interface Source extends Closeable {
    public abstract long read(Buffer sink, long byteCount);

    public abstract Timeout timeout();
}

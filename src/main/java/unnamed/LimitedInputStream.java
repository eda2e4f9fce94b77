/*
 * InputStream that forwards every call to a delegate and tracks only whether end of stream was
 * reached. Each switch arm runs the same code for mode 0 and for any other value. remaining starts
 * at 1073741824 (2^30). It is never lowered as bytes are read; it drops to 0 only when a read
 * returns -1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream implements AutoCloseable {

    /**
     * Stays 1073741824 until end of stream, then becomes 0.
     */
    public int remaining;
    public final int mode;
    public final InputStream delegate;

    public LimitedInputStream(InputStream delegate, int mode) {
        super();
        this.mode = mode;
        this.delegate = delegate;
        this.remaining = 1073741824;
    }

    /**
     * Reports remaining rather than asking the delegate, so it gives 1073741824 even when fewer
     * bytes are left.
     */
    @Override
    public int available() {
        return switch (mode) {
            case 0 -> remaining;
            default -> remaining;
        };
    }

    @Override
    public void close() throws IOException {
        switch (mode) {
            case 0 -> delegate.close();
            default -> delegate.close();
        }
    }

    @Override
    public int read() throws IOException {
        return switch (mode) {
            case 0 -> {
                int read = delegate.read();
                if (read == -1) {
                    remaining = 0;
                }
                yield read;
            }
            default -> {
                int read = delegate.read();
                if (read == -1) {
                    remaining = 0;
                }
                yield read;
            }
        };
    }

    @Override
    public long skip(long skip) throws IOException {
        return switch (mode) {
            case 0 -> delegate.skip(skip);
            default -> delegate.skip(skip);
        };
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return switch (mode) {
            case 0 -> {
                // A zero-length buffer returns 0, not -1, so remaining keeps its value.
                int read = delegate.read(buffer);
                if (read == -1) {
                    remaining = 0;
                }
                yield read;
            }
            default -> {
                int read = delegate.read(buffer);
                if (read == -1) {
                    remaining = 0;
                }
                yield read;
            }
        };
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        return switch (mode) {
            case 0 -> {
                // Only -1 from the delegate sets remaining to 0. A short count leaves it as it is.
                int read = delegate.read(buffer, off, len);
                if (read == -1) {
                    remaining = 0;
                }
                yield read;
            }
            default -> {
                int read = delegate.read(buffer, off, len);
                if (read == -1) {
                    remaining = 0;
                }
                yield read;
            }
        };
    }
}

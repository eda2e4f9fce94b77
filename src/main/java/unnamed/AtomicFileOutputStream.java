package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * {@link OutputStream} over a {@link FileOutputStream} that flushes and syncs the file descriptor
 * before the file is closed.
 */
public final class AtomicFileOutputStream extends OutputStream implements AutoCloseable {

    public final FileOutputStream file;
    public boolean closed = false;

    public AtomicFileOutputStream(final File name) throws FileNotFoundException {
        file = new FileOutputStream(name);
    }

    @Override
    public final void write(final int b) throws IOException {
        file.write(b);
    }

    @Override
    public final void write(final byte[] b) throws IOException {
        file.write(b);
    }

    @Override
    public final void write(final byte[] b, final int off, final int len) throws IOException {
        file.write(b, off, len);
    }

    @Override
    public final void flush() throws IOException {
        file.flush();
    }

    /**
     * Replaces the <p>close()</p> behavior of the underlying <p>FileOutputStream</p> by
     * first flushing the stream, then syncing the <p>FileDescriptor</p>, and finally
     * closing the stream. All exceptions are propagated except for
     * <p>FileDescriptor.sync()</p> which is logged - after which the
     * underlying stream is closed.
     *
     * @throws IOException if flushing or closing the stream fails
     */
    @Override
    public final void close() throws IOException {
        // A second close() returns here without flushing, syncing or closing again.
        if (closed) {
            return;
        }
        // Set before anything that can throw, so the steps below run at most once even if flush or
        // close fails.
        closed = true;

        flush();
        try {
            // The sync must come before file.close(), because it needs the descriptor to still be
            // open.
            file.getFD().sync();
        } catch (final IOException e) {
            // A failed sync is only logged, so the stream is still closed and the caller sees no
            // error.
            AppLog.log("AtomicFile", "Failed to sync file descriptor:", e);
        }
        file.close();
    }
}

/*
 * A BufferedOutputStream that can be aimed at a new target after it is closed. close flushes and
 * closes the current target. reset then swaps in another stream with an empty buffer, so one
 * buffer serves many streams in turn.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class ReusableBufferedOutputStream extends BufferedOutputStream implements AutoCloseable {
    public boolean closed;

    public ReusableBufferedOutputStream(OutputStream out) {
        super(out);
    }

    public ReusableBufferedOutputStream(OutputStream out, int i) {
        super(out, i);
    }

    @Override
    public final void close() {
        Throwable th;
        this.closed = true;
        // Closing continues after a failed flush so the target still gets closed. The first
        // failure is rethrown unchecked, and a later one is dropped.
        try {
            flush();
            th = null;
        } catch (Throwable th2) {
            th = th2;
        }
        try {
            this.out.close();
        } catch (Throwable th3) {
            if (th == null) {
                th = th3;
            }
        }
        if (th != null) {
            int i = BuildInfo.sdkInt;
            throw sneakyThrow(th);
        }
    }

    public final void reset(OutputStream out) {
        // reset requires a prior close. Clearing count drops any bytes still left in the buffer.
        Assertions.checkState(this.closed);
        this.out = out;
        this.count = 0;
        this.closed = false;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

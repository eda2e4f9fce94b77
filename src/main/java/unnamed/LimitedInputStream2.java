/*
 * Input stream wrapper that stops returning data once a fixed byte budget is spent. remaining
 * counts down on each successful read or skip. mark records the budget left, and reset restores it
 * along with the wrapped stream, so re-read bytes are not charged twice.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream2 extends FilterInputStream {

    public long markPosition;
    public long remaining;

    public LimitedInputStream2(final InputStream in) {
        super(in);
        this.markPosition = -1L;
        // Reads are capped at 1 MiB plus one byte.
        this.remaining = 1048577L;
    }

    @Override
    public final int available() throws IOException {
        // Never reports more than the budget left, so a caller sizing a buffer from this value
        // stays within the cap.
        return (int) Math.min(super.in.available(), this.remaining);
    }

    @Override
    public final synchronized void mark(final int readLimit) {
        super.in.mark(readLimit);
        // Stores the remaining budget rather than a byte offset, and reset copies it back.
        this.markPosition = this.remaining;
    }

    @Override
    public final int read() throws IOException {
        // Once the budget reaches zero, end of stream is reported without touching the wrapped
        // stream.
        if (this.remaining == 0L) {
            return -1;
        } else {
            int value = super.in.read();
            // End of stream from the wrapped stream consumes no budget.
            if (value != -1) {
                --this.remaining;
            }

            return value;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (!super.in.markSupported()) {
            throw new IOException("Mark not supported");
        } else if (this.markPosition == -1L) {
            throw new IOException("Mark not set");
        } else {
            super.in.reset();
            this.remaining = this.markPosition;
        }
    }

    @Override
    public final long skip(final long n) throws IOException {
        // The request is cut to the budget, and only the bytes the wrapped stream actually skipped
        // are charged.
        var count = Math.min(n, this.remaining);
        count = super.in.skip(count);
        this.remaining -= count;
        return count;
    }

    @Override
    public final int read(final byte[] b, final int off, final int len) throws IOException {
        if (this.remaining == 0L) {
            return -1;
        } else {
            // With 10 bytes left and len 4096, at most 10 bytes are requested, and the int cast is
            // exact because the minimum never exceeds len.
            int count = (int)Math.min((long) len, this.remaining);
            count = super.in.read(b, off, count);
            if (count != -1) {
                this.remaining -= (long)count;
            }

            return count;
        }
    }
}

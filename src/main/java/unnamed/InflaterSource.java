/*
 * Decompresses bytes pulled from a buffered source into a segment-based buffer with a
 * java.util.zip.Inflater. readInternal performs one inflate step: it feeds the inflater straight
 * from the source's head segment and skips only the bytes the inflater consumed. read repeats that
 * step until output appears, the stream ends or the source runs dry. pendingInput carries from one
 * step to the next the count of bytes handed to the inflater but not yet skipped.
 */
package unnamed;

import okio.SegmentPool;

import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source, AutoCloseable {
    public int pendingInput;
    public boolean closed;
    public final BufferedSource source;
    public final Inflater inflater;

    public InflaterSource(BufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    public final long readInternal(Buffer2 sink, long byteCount) throws IOException {
        Inflater inflater = this.inflater;
        Segment tail;
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount < 0) {
            throw new IllegalArgumentException(Strings.concat("byteCount < 0: ", byteCount).toString());
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (byteCount == 0) {
            return 0L;
        }
        try {
            tail = sink.writableSegment(1);
            // Output never crosses the tail segment's 8192-byte capacity; a tail with limit 8000
            // allows at most 192 bytes in this step.
            int toRead = (int) Math.min(byteCount, 8192 - tail.limit);
            // Input is supplied only once the inflater has used up its previous input, and it is
            // the head segment's own array, so no bytes are copied.
            if (inflater.needsInput() && !this.source.exhausted()) {
                Segment head = this.source.buffer.head;
                Intrinsics.checkNotNull(head);
                int limit = head.limit;
                int pos = head.pos;
                int available = limit - pos;
                this.pendingInput = available;
                inflater.setInput(head.data, pos, available);
            }
            int inflated = inflater.inflate(tail.data, tail.limit, toRead);
            int pending = this.pendingInput;
            if (pending != 0) {
                // Only the consumed part is skipped: with 100 pending bytes and 30 remaining, 70
                // are skipped and 30 stay pending for the next step.
                int consumed = pending - inflater.getRemaining();
                this.pendingInput -= consumed;
                this.source.skip(consumed);
            }
            if (inflated > 0) {
                tail.limit += inflated;
                long inflatedCount = inflated;
                sink.size += inflatedCount;
                return inflatedCount;
            }
            // When nothing was written and the tail holds no data, the tail is unlinked and
            // returned to the pool so the sink keeps no empty segment.
            if (tail.pos != tail.limit) {
                return 0L;
            }
            sink.head = tail.pop();
            SegmentPool.recycle(tail);
            return 0L;
        } catch (DataFormatException e) {
            throw new IOException(e);
        }
    }

    @Override
    public final void close() {
        // Closing a second time does nothing; the inflater is ended before the source is closed.
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            do {
                long read = readInternal(sink, byteCount);
                if (read > 0) {
                    return read;
                }
                Inflater inflater = this.inflater;
                // Zero output from an inflater that has finished, or that is waiting for a preset
                // dictionary, is reported as end of stream.
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1L;
                }
            } while (!this.source.exhausted());
            // The source ran out while the inflater still expected data, so the compressed stream
            // is truncated.
            throw new EOFException("source exhausted prematurely");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.upstream.timeout();
    }

    // rethrows checked exceptions that read() does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

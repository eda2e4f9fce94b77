/*
 * Produces a gzip stream on a wrapped ByteSink. The constructor buffers a ten-byte header, and
 * each write feeds the bytes first to a running CRC32 and then to a DeflaterSink that compresses
 * into the same BufferedSink2. Close finishes the deflate stream and appends the CRC and the input
 * length. Header, body and trailer all pass through that one buffered sink, so they reach the
 * wrapped sink in that order.
 */
package unnamed;

import java.util.zip.CRC32;
import java.util.zip.Deflater;
import kotlin.jvm.internal.Intrinsics;

public final class GzipSink implements Sink, AutoCloseable {
    /**
     * Set by close, even when close fails, so that a later close does nothing.
     */
    public boolean closed;
    public final BufferedSink2 bufferedSink;
    public final CRC32 crc;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;

    public GzipSink(ByteSink sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.bufferedSink = new BufferedSink2(sink);
        // Level -1 picks the Deflater's default compression, and nowrap true makes it emit raw
        // deflate data with no zlib header or checksum, because this class writes its own header
        // and trailer.
        this.deflater = new Deflater(-1, true);
        this.deflaterSink = new DeflaterSink(this.bufferedSink, this.deflater);
        this.crc = new CRC32();
        Buffer2 buffer2 = this.bufferedSink.buffer;
        // Ten bytes in all (2+1+1+4+1+1) go into the buffer here, before any compressed data.
        buffer2.writeShort(8075);
        buffer2.writeByte(8);
        buffer2.writeByte(0);
        buffer2.writeInt(0);
        buffer2.writeByte(0);
        buffer2.writeByte(0);
    }

    @Override
    public void write(Buffer2 source, long j) {
        Intrinsics.checkNotNullParameter(source, "source");
        // A negative count fails with a message such as "byteCount < 0: -3"; a zero count returns
        // before the CRC or the deflater is touched.
        if (j < 0) {
            throw new IllegalArgumentException(MiscUtils.concatLong("byteCount < 0: ", j).toString());
        }
        if (j == 0) {
            return;
        }
        // The CRC walks the segments without moving pos, so all j bytes are still in source when
        // the deflater sink reads them afterward.
        Segment segment = source.head;
        Intrinsics.checkNotNull(segment);
        long j2 = j;
        while (j2 > 0) {
            // Each pass takes the smaller of what is left and what the segment holds; for j = 10
            // with 6 readable bytes in the head and 8 in the next segment, it takes 6 and then 4.
            int min = (int) Math.min(j2, segment.limit - segment.pos);
            this.crc.update(segment.data, segment.pos, min);
            j2 -= min;
            segment = segment.next;
            Intrinsics.checkNotNull(segment);
        }
        // Only after the CRC has covered the bytes are they handed on, with the original count j.
        this.deflaterSink.write(source, j);
    }

    @Override
    public void flush() {
        // Flushing passes through the deflater sink and leaves the CRC and trailer untouched.
        this.deflaterSink.flush();
    }

    @Override
    public Timeout timeout() {
        // The timeout is the one of the innermost wrapped sink.
        return this.bufferedSink.sink.timeout();
    }

    @Override
    public void close() {
        Deflater deflater = this.deflater;
        BufferedSink2 bufferedSink2 = this.bufferedSink;
        // A repeated close returns at once, so the trailer is written only once.
        if (this.closed) {
            return;
        }
        Throwable th = null;
        try {
            DeflaterSink deflaterSink = this.deflaterSink;
            // Finish marks the end of input, and deflate(false) then runs so that the remaining
            // compressed output lands in the buffered sink before the trailer.
            deflaterSink.deflater.finish();
            deflaterSink.deflate(false);
            // getValue returns a long, and the int cast keeps its low 32 bits.
            int value = (int) this.crc.getValue();
            // If the buffered sink is already closed, this throws, and the catch below keeps the
            // error while the cleanup steps still run.
            if (bufferedSink2.closed) {
                throw new IllegalStateException("closed");
            }
            Buffer2 buffer2 = bufferedSink2.buffer;
            buffer2.getClass();
            // The CRC is written first, through Bytes.reverseBytes, then emitted.
            buffer2.writeInt(Bytes.reverseBytes(value));
            bufferedSink2.emitCompleteSegments();
            // This is the total uncompressed input; the int cast keeps its low 32 bits, so
            // 4294967301 bytes (2^32 + 5) is written as 5.
            int bytesRead = (int) deflater.getBytesRead();
            if (bufferedSink2.closed) {
                throw new IllegalStateException("closed");
            }
            Buffer2 buffer22 = bufferedSink2.buffer;
            buffer22.getClass();
            buffer22.writeInt(Bytes.reverseBytes(bytesRead));
            bufferedSink2.emitCompleteSegments();
        } catch (Throwable th2) {
            th = th2;
        }
        try {
            // This frees the Deflater's native resources even when writing the trailer failed.
            deflater.end();
        } catch (Throwable th3) {
            if (th == null) {
                th = th3;
            }
        }
        try {
            bufferedSink2.close();
        } catch (Throwable th4) {
            if (th == null) {
                th = th4;
            }
        }
        // The flag is set before any rethrow, so a failed close is not retried.
        this.closed = true;
        if (th != null) {
            // The original throwable, checked or not, reaches the caller unwrapped; the throw
            // keyword only satisfies the compiler.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any Throwable passes through and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}

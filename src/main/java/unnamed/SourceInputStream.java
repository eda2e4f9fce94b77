/*
 * Adapts a buffer or buffered source to java.io.InputStream, with kind choosing the backing type:
 * 0 reads straight from an OkioBuffer, other values read through a RealBufferedSource that refills
 * its buffer from the underlying source in 8192-byte requests and throws IOException once closed.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class SourceInputStream extends InputStream implements AutoCloseable {
    public final int kind;
    public final BufferedSource source;

    public SourceInputStream(BufferedSource bufferedSource, int i) {
        super();
        this.kind = i;
        this.source = bufferedSource;
    }

    @Override
    public final int available() throws IOException {
        switch (this.kind) {
            case 0:
                // Clamps the long buffer size to int range; e.g. 3,000,000,000 buffered bytes
                // report 2,147,483,647.
                return (int) Math.min(((OkioBuffer) this.source).size, Integer.MAX_VALUE);
            default:
                RealBufferedSource realBufferedSource = (RealBufferedSource) this.source;
                // Only bytes already buffered count, so this can report 0 while the underlying
                // source still has data.
                if (realBufferedSource.closed) {
                    throw new IOException("closed");
                }
                return (int) Math.min(realBufferedSource.buffer.size, Integer.MAX_VALUE);
        }
    }

    @Override // java.io.InputStream, java.lang.AutoCloseable
    public final void close() {
        // Closing a kind 0 stream leaves the buffer untouched; other kinds close the
        // RealBufferedSource.
        switch (this.kind) {
            case 0:
                break;
            default:
                ((RealBufferedSource) this.source).close();
                break;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.kind) {
            case 0:
                OkioBuffer buffer = (OkioBuffer) this.source;
                if (buffer.size > 0) {
                    // Masking with 255 turns a byte such as -1 into 255, keeping real data apart
                    // from the -1 end-of-stream result.
                    return buffer.readByte() & 255;
                }
                return -1;
            default:
                RealBufferedSource realBufferedSource = (RealBufferedSource) this.source;
                if (!realBufferedSource.closed) {
                    OkioBuffer sourceBuffer = realBufferedSource.buffer;
                    // An empty buffer triggers one read of up to 8192 bytes from the underlying
                    // source; -1 from that read means end of stream.
                    if (sourceBuffer.size != 0 || realBufferedSource.source.read(sourceBuffer, 8192L) != -1) {
                        return sourceBuffer.readByte() & 255;
                    }
                    return -1;
                }
                throw new IOException("closed");
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return ((OkioBuffer) this.source) + ".inputStream()";
            default:
                return ((RealBufferedSource) this.source) + ".inputStream()";
        }
    }

    @Override // java.io.InputStream
    public long transferTo(OutputStream outputStream) throws IOException {
        switch (this.kind) {
            // Only kind 1 gets this loop; other kinds, including 0, use InputStream's default
            // transfer.
            case 1:
                Intrinsics.checkNotNullParameter(outputStream, "out");
                RealBufferedSource realBufferedSource = (RealBufferedSource) this.source;
                if (!realBufferedSource.closed) {
                    long j = 0;
                    while (true) {
                        OkioBuffer buffer = realBufferedSource.buffer;
                        // Each pass refills an empty buffer, adds its whole size to the running
                        // total and writes that many bytes out, stopping when the source is
                        // exhausted; e.g. chunks of 8192 and 100 bytes return 8292.
                        if (buffer.size == 0 && realBufferedSource.source.read(buffer, 8192L) == -1) {
                            return j;
                        }
                        long j2 = buffer.size;
                        j += j2;
                        buffer.writeTo(outputStream, j2);
                    }
                } else {
                    throw new IOException("closed");
                }
            default:
                return super.transferTo(outputStream);
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bArr, "sink");
                return ((OkioBuffer) this.source).read(bArr, i, i2);
            default:
                Intrinsics.checkNotNullParameter(bArr, "data");
                RealBufferedSource realBufferedSource = (RealBufferedSource) this.source;
                if (!realBufferedSource.closed) {
                    // Offset and count are checked against the array length before any data is
                    // read.
                    Bytes.checkOffsetAndCount(bArr.length, i, i2);
                    OkioBuffer buffer = realBufferedSource.buffer;
                    // At most one refill happens per call, so the result comes from whatever is
                    // buffered after it, or -1 at end of stream.
                    if (buffer.size == 0 && realBufferedSource.source.read(buffer, 8192L) == -1) {
                        return -1;
                    }
                    return buffer.read(bArr, i, i2);
                }
                throw new IOException("closed");
        }
    }

    private final void release() {
    }
}

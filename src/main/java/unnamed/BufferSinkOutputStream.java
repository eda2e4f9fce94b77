/*
 * Adapts a BufferingSink to the java.io OutputStream interface. Every write appends to the sink's
 * buffer and then calls the sink's emitCompleteSegments. flush and close delegate to the sink, and
 * all state, including the closed flag, lives in the sink, not in this stream.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.OutputStream;

public final class BufferSinkOutputStream extends OutputStream implements AutoCloseable {
    public final BufferingSink sink;

    public BufferSinkOutputStream(BufferingSink bufferingSink) {
        this.sink = bufferingSink;
    }

    @Override
    public final void close() {
        this.sink.close();
    }

    @Override
    public final void flush() {
        BufferingSink bufferingSink = this.sink;
        // Flushing a closed sink returns quietly, while both write methods throw IOException in
        // the same state.
        if (bufferingSink.closed) {
            return;
        }
        bufferingSink.flush();
    }

    @Override
    public final String toString() {
        return this.sink + ".outputStream()";
    }

    @Override
    public final void write(int i) throws IOException {
        BufferingSink bufferingSink = this.sink;
        if (bufferingSink.closed) {
            throw new IOException("closed");
        }
        bufferingSink.buffer.writeByte((byte) i);
        bufferingSink.emitCompleteSegments();
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "data");
        BufferingSink bufferingSink = this.sink;
        if (bufferingSink.closed) {
            throw new IOException("closed");
        }
        bufferingSink.buffer.write(bArr, i, i2);
        bufferingSink.emitCompleteSegments();
    }
}

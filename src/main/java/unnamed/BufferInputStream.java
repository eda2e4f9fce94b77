/*
 * Adapts a ByteSource to java.io.InputStream by forwarding every call to buffer. Single-byte and
 * bulk reads return -1 once no bytes remain, and bulk read and skip are clamped to the readable
 * count. buffer has no constructor and must be assigned before any call.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BufferInputStream extends InputStream implements LengthAwareStream, AutoCloseable {
    public ByteSource buffer;

    @Override // java.io.InputStream, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.buffer.close();
    }

    @Override // java.io.InputStream
    public final int available() {
        return this.buffer.readableBytes();
    }

    @Override // java.io.InputStream
    public final void mark(int i) {
        // The read-limit argument is dropped, since the ByteSource mark takes none.
        this.buffer.mark();
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return this.buffer.markSupported();
    }

    @Override // java.io.InputStream
    public final int read() {
        ByteSource source = this.buffer;
        if (source.readableBytes() == 0) {
            return -1;
        }
        // An unsigned read keeps the value in 0..255, so a 0xFF byte is not confused with the -1
        // end marker.
        return source.readUnsignedByte();
    }

    @Override // java.io.InputStream
    public final void reset() {
        this.buffer.reset();
    }

    @Override // java.io.InputStream
    public final long skip(long j) {
        ByteSource source = this.buffer;
        // Clamping to readableBytes before the int cast keeps the count in range. For example,
        // asking to skip 10 bytes with 4 readable skips 4 and returns 4.
        int min = (int) Math.min(source.readableBytes(), j);
        source.skipBytes(min);
        return min;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) {
        ByteSource source = this.buffer;
        if (source.readableBytes() == 0) {
            return -1;
        }
        // Copies at most what is readable. With 3 bytes readable and i2 = 8, it writes 3 bytes
        // into bArr starting at offset i and returns 3.
        int min = Math.min(source.readableBytes(), i2);
        source.readBytes(bArr, i, min);
        return min;
    }
}

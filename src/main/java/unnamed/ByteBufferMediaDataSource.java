/*
 * Exposes an in-memory ByteBuffer to Android's MediaDataSource, so a media player can read it by
 * absolute offset. getSize reports the buffer's limit, and readAt copies bytes from the requested
 * position.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource implements AutoCloseable {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    public long getSize() {
        return this.buffer.limit();
    }

    public int readAt(long position, byte[] buffer, int offset, int size) {
        if (position >= this.buffer.limit()) {
            return -1;
        }
        ((Buffer) this.buffer).position((int) position);
        int iMin = Math.min(size, this.buffer.remaining());
        this.buffer.get(buffer, offset, iMin);
        return iMin;
    }

    public void close() {
    }
}

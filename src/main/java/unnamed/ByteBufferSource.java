/*
 * Exposes the unread bytes of a ByteBuffer as a source. Each read caps the slice's limit at
 * position plus byteCount and hands the buffer to sink.write. It returns -1 once the position
 * reaches the size.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements lv3, AutoCloseable {

    public final ByteBuffer buffer;
    public final int size;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        // After slice, position is 0 and capacity equals the bytes that were left.
        byteBuffer = byteBuffer.slice();
        this.buffer = byteBuffer;
        this.size = byteBuffer.capacity();
    }

    public void close() {
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.position() == this.size) {
            return -1L;
        }
        // With position 90, byteCount 20 and size 100, the limit becomes 100.
        int n = (int)((long)byteBuffer.position() + byteCount);
        int n2 = this.size;
        if (n > n2) {
            n = n2;
        }
        Buffer plainBuffer = (Buffer)byteBuffer;
        plainBuffer.limit(n);
        return sink.write(byteBuffer);
    }

    @Override
    public OK3 timeout() {
        return OK3.NONE;
    }
}

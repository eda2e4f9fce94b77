/*
 * Holds one ByteBuffer as a SourceBase, exposing the same reference through a public field and a
 * getter.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferWrapper extends SourceBase {
    public final ByteBuffer buffer;

    public ByteBufferWrapper(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    public final ByteBuffer getBuffer() {
        return this.buffer;
    }
}

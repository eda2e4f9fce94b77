package unnamed;

import java.nio.ByteBuffer;

/**
 * Immutable pairing of a sequence number with its byte buffer.
 */
public final class PacketBuffer {
    public final int sequenceNumber;
    public final ByteBuffer buffer;

    public PacketBuffer(int sequenceNumber, ByteBuffer byteBuffer) {
        this.sequenceNumber = sequenceNumber;
        this.buffer = byteBuffer;
    }
}

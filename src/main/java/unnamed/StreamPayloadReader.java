/*
 * Provides the shared base for per-stream Ogg packet payload readers: subclasses parse the header
 * packets and read per-packet timestamps, while this class holds the shared state. reset chooses
 * between restarting from the beginning of the stream and continuing after a seek.
 */
package unnamed;

import androidx.media3.common.ParserException;

public abstract class StreamPayloadReader {
    public final OggPacketReader scratch = new OggPacketReader();
    public DelegatingHandler headerPacket = new DelegatingHandler();
    public boolean released;
    public TrackSink trackOutput;
    public ExtractorSink extractorOutput;
    public PacketSeeker sampleQueue;
    /**
     * Written as 0 by a full reset and as 1 by a reset that is not at the start.
     */
    public int state;
    public boolean seeking;
    public long timestampUs;
    public long position;
    public long packetStart;

    public int packetSize;
    public long durationUs;

    public abstract boolean readHeaders(ByteReader packet, long position, DelegatingHandler format)
            throws ParserException;

    public abstract long readTimestamp(ByteReader packet);

    public void setPosition(long position) {
        this.position = position;
    }

    /**
     * A start reset discards the parsed header and packetStart and sets state 0; any other reset
     * only sets state 1, so headers that were already parsed are kept.
     */
    public void reset(boolean isStart) {
        if (isStart) {
            headerPacket = new DelegatingHandler();
            packetStart = 0;
            state = 0;
        } else {
            state = 1;
        }
        // Both kinds of reset clear the timestamp and the position.
        timestampUs = -1;
        position = 0;
    }
}

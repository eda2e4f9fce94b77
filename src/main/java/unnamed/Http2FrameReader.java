/*
 * Reads an HTTP/2 header block that may span a header frame and the CONTINUATION frames after it,
 * and exposes only their payload bytes as one Source. The current frame's length, flags, padding
 * and stream id persist between read calls. read pulls payload until remaining reaches zero, then
 * parses the next frame header on the same stream.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Http2FrameReader implements Source, AutoCloseable {
    public int streamId;
    public final BufferedByteSource source;
    public int length;
    public byte flags;
    public short padding;
    public int remaining;


    public Http2FrameReader(BufferedByteSource source) {
        super();
        this.source = source;
    }


    @Override
    public long read(Buffer2 sink, long byteCount) {
        byte type;
        while (true) {
            int left = remaining;

            BufferedByteSource upstream = source;

            if (left != 0) {
                // Caps the read at the current frame's payload. Example: with remaining 100 and
                // byteCount 8192, at most 100 bytes are read, and a later call fetches the next
                // frame.
                long min = Math.min(byteCount, left);
                long read = upstream.read(sink, min);

                if (read == -1) {
                    return -1;
                }

                remaining -= (int) read;
                return read;
            }

            // Skips the padding after the payload before the next frame header is read.
            upstream.skip(padding);

            padding = 0;

            // flag 0x4 (END_HEADERS) marks the end of the header block
            if ((flags & 4) != 0) {
                return -1;
            }

            int previousStreamId = streamId;


            length = remaining = Http2FrameSupport.readMedium(upstream);

            type = (byte) (upstream.readByte() & 0xff);

            flags = (byte) (upstream.readByte() & 0xff);

            Logger logger = Http2FrameSupport.logger;

            if (logger.isLoggable(Level.FINE)) {
                logger.fine(Http2FrameLog.frameLog(true, streamId, length, type, flags));
            }

            // The top bit of the stream identifier is reserved, so it is masked off.
            streamId = upstream.readInt() & 0x7fffffff;

            // only CONTINUATION frames (type 9) may follow
            if (type != 9) {
                // A zero-length CONTINUATION frame loops straight on to the next header.
                break;
            }
            if (streamId != previousStreamId) {
                Http2FrameSupport.connectionError("TYPE_CONTINUATION streamId changed");
                throw null;
            }
        }
        Http2FrameSupport.connectionError("%s != TYPE_CONTINUATION", type);
        throw null;
    }


    @Override
    public Timeout timeout() {
        return source.delegate.timeout();
    }


    @Override
    public void close() {
    }
}

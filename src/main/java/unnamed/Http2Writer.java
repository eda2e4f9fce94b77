/*
 * Encodes outgoing HTTP/2 frames into sink. writeHeaders compresses a header list with HPACK into
 * hpackBuffer through HeaderBlockWriter, then emits that block as one HEADERS frame plus as many
 * CONTINUATION frames as maxFrameSize demands, each preceded by writeFrameHeader. maxFrameSize
 * starts at 16384 and caps every frame payload; close sets closed, after which writeHeaders throws
 * IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Http2Writer implements Closeable, AutoCloseable {
    public boolean closed;
    public final BufferedSink2 sink;
    public final Buffer2 hpackBuffer;
    public final HeaderBlockWriter hpackWriter;
    public int maxFrameSize;

    public Http2Writer(BufferedSink2 sink) {
        this.sink = sink;
        hpackBuffer = new Buffer2();
        hpackWriter = new HeaderBlockWriter(hpackBuffer);
        maxFrameSize = 16384;
    }

    public final void writeFrameHeader(int streamId, int length, byte type, byte flags) {
        Logger logger = Http2Log.logger;
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(FrameLogFormatter.format(false, streamId, length, type, flags));
        }
        int maxFrameSize = this.maxFrameSize;
        // Oversized payloads and stream ids with the top bit set are refused before any byte
        // reaches sink, so a failed call writes nothing.
        if (length > maxFrameSize) {
            Locale locale = Locale.US;
            String message = MiscUtils.concatIntsAndStrings(maxFrameSize, length, "FRAME_SIZE_ERROR length > ", ": ");
            throw new IllegalArgumentException(message);
        }
        if ((0x80000000 & streamId) != 0) {
            Locale locale = Locale.US;
            String message = MiscUtils.concatIntString(streamId, "reserved bit set: ");
            throw new IllegalArgumentException(message);
        }
        BufferedSink2 sink = this.sink;
        // The 9-byte header is a 24-bit big-endian length, the type, the flags and a 31-bit stream
        // id; length 20000 writes 0x00, 0x4E, 0x20.
        sink.writeByte(length >>> 16 & 0xff);
        sink.writeByte(length >>> 8 & 0xff);
        sink.writeByte(length & 0xff);
        sink.writeByte(type & 0xff);
        sink.writeByte(flags & 0xff);
        sink.writeInt(streamId & 0x7fffffff);
    }

    public final void writeHeaders(boolean outFinished, int streamId, ArrayList headerBlock) throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
        HeaderBlockWriter writer = this.hpackWriter;
        writer.getClass();
        int size = headerBlock.size();
        for (int i = 0; i < size; i++) {
            AttributePair header = (AttributePair) headerBlock.get(i);
            RequestBodyData name = header.name.lowercase();
            // The lookup uses the lowercased name; nameToFirstIndex yields a 0-based position, so
            // adding 1 gives the 1-based HPACK index.
            Integer staticIndex = (Integer) HeaderTables.nameToFirstIndex.get(name);
            RequestBodyData value = header.value;
            int headerIndex;
            int headerNameIndex;
            if (staticIndex != null) {
                int intValue = staticIndex;
                headerIndex = intValue + 1;
                // Static indexes 2 to 7 hold names listed twice with different values in adjacent
                // entries, so the value is checked against this entry and the next; with first
                // position 1, a match on the next entry yields index 3.
                if (headerIndex >= 2 && headerIndex <= 7) {
                    AttributePair[] staticTable = HeaderTables.staticTable;
                    if (staticTable[intValue].value.equals(value)) {
                        headerNameIndex = headerIndex;
                    } else if (staticTable[headerIndex].value.equals(value)) {
                        intValue += 2;
                        headerNameIndex = headerIndex;
                        headerIndex = intValue;
                    } else {
                        headerNameIndex = headerIndex;
                        headerIndex = -1;
                    }
                } else {
                    headerNameIndex = headerIndex;
                    headerIndex = -1;
                }
            } else {
                headerNameIndex = -1;
                headerIndex = -1;
            }
            // Without a full static match, the dynamic table is searched from nextHeaderIndex + 1
            // to its end.
            if (headerIndex == -1) {
                int j = writer.nextHeaderIndex + 1;
                while (true) {
                    AttributePair[] dynamicTable = writer.dynamicTable;
                    if (j >= dynamicTable.length) {
                        break;
                    }
                    if (dynamicTable[j].name.equals(name)) {
                        if (writer.dynamicTable[j].value.equals(value)) {
                            // Dynamic positions follow the static table in HPACK numbering; with a
                            // static table of length 61 and nextHeaderIndex 5, slot 6 becomes
                            // index 62.
                            headerIndex = j - writer.nextHeaderIndex + HeaderTables.staticTable.length;
                            break;
                        }
                        // A static name match is kept over a dynamic one, and among dynamic name
                        // matches the first found wins.
                        if (headerNameIndex == -1) {
                            headerNameIndex = j - writer.nextHeaderIndex + HeaderTables.staticTable.length;
                        }
                    }
                    j++;
                }
            }
            if (headerIndex != -1) {
                writer.writeInt(headerIndex, 127, 128);
            } else if (headerNameIndex == -1) {
                // With no known name, name and value are written as literals with incremental
                // indexing, and the pair is added to the dynamic table.
                writer.out.writeByte(64);
                writer.writeByteString(name);
                writer.writeByteString(value);
                writer.insertIntoDynamicTable(header);
            } else if (name.startsWith(HeaderTables.pseudoPrefix) && !AttributePair.INDEXED_PSEUDO_HEADER.equals(name)) {
                // Pseudo-headers other than INDEXED_PSEUDO_HEADER go out without indexing under a
                // 4-bit prefix and are not stored in the dynamic table.
                writer.writeInt(headerNameIndex, 15, 0);
                writer.writeByteString(value);
            } else {
                writer.writeInt(headerNameIndex, 63, 64);
                writer.writeByteString(value);
                writer.insertIntoDynamicTable(header);
            }
        }
        // The encoded block goes out as one HEADERS frame followed by CONTINUATION frames.
        Buffer2 buffer = this.hpackBuffer;
        long byteCount = buffer.size;
        int length = (int) Math.min(maxFrameSize, byteCount);
        long written = length;
        byte flags;
        // END_HEADERS (flag 4) goes on the first frame only when the whole block fits; END_STREAM
        // (flag 1) is added when outFinished is set.
        if (byteCount == written) {
            flags = 4;
        } else {
            flags = 0;
        }
        writeFrameHeader(streamId, length, (byte) 1, outFinished ? (byte) (flags | 1) : flags);
        BufferedSink2 sink = this.sink;
        sink.write(buffer, written);
        if (byteCount > written) {
            long remaining = byteCount - written;
            while (remaining > 0L) {
                int chunk = (int) Math.min(maxFrameSize, remaining);
                long chunkLength = chunk;
                remaining -= chunkLength;
                // Example: 40000 bytes with maxFrameSize 16384 give a HEADERS frame of 16384 and
                // CONTINUATION frames of 16384 and 7232, with only the last flagged END_HEADERS.
                writeFrameHeader(streamId, chunk, (byte) 9, remaining == 0L ? (byte) 4 : (byte) 0);
                sink.write(buffer, chunkLength);
            }
        }
    }

    @Override
    public final synchronized void close() {
        // Marks closed before closing sink, so writeHeaders calls that start afterwards throw
        // instead of writing.
        closed = true;
        sink.close();
    }
}

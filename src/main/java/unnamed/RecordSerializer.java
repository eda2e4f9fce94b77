/*
 * Encodes a RecordData into a fresh byte array. Key and value are written one byte per character,
 * each ended by a zero byte, then timestamp and sequence as big-endian longs, then the payload
 * bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class RecordSerializer {

    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream(512);
    public final DataOutputStream output = new DataOutputStream(buffer);

    public final byte[] serialize(RecordData record) {
        ByteArrayOutputStream buffer = this.buffer;
        // Every call shares the same buffer and stream, so reset drops the previous record and
        // calls must not overlap.
        buffer.reset();
        DataOutputStream output = this.output;
        try {
            output.writeBytes(record.key);
            output.writeByte(0);
            output.writeBytes(record.value);
            output.writeByte(0);
            output.writeLong(record.timestamp);
            output.writeLong(record.sequence);
            output.write(record.payload);
            output.flush();
            return buffer.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}

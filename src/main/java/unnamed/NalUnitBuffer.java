/*
 * Accumulates byte ranges into a growable buffer, but only while collecting is set.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {
    public static final byte[] START_CODE = new byte[]{0, 0, 1};
    public byte[] buffer;
    public boolean collecting;
    public int size;
    public int flags;
    public int reserved;

    public final void append(byte[] bytes, int start, int end) {
        if (!this.collecting) {
            return;
        }
        int readLength = end - start;
        byte[] buffer = this.buffer;
        int bufferCapacity = buffer.length;
        int newCapacity = this.size + readLength;
        // When capacity is short, the buffer grows to twice the needed size. For example, with
        // size 10 and capacity 16, appending 8 bytes needs 18, so 36 is allocated. The buffer must
        // already exist before the first append.
        if (bufferCapacity < newCapacity) {
            this.buffer = Arrays.copyOf(buffer, newCapacity * 2);
        }
        System.arraycopy(bytes, start, this.buffer, this.size, readLength);
        this.size += readLength;
    }
}

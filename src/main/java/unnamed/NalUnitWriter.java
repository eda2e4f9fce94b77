/*
 * Collects bytes into a growable buffer that begins with the three-byte prefix 0, 0, 1.
 * matchHeader starts recording when its argument equals the stored value, and append copies data
 * only while recording. trimTail drops trailing bytes, ends recording and marks the unit finished,
 * while reset clears both flags. addLength raises the stored value and turns recording on when
 * given a positive amount.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitWriter {
    public boolean active;
    public Object buffer;
    public boolean finished;
    public int expectedLength;
    public int writePos;

    /**
     * The argument becomes the value that matchHeader compares against.
     */
    public NalUnitWriter(int nalHeader) {
        this.expectedLength = nalHeader;
        // New arrays are zero-filled, so bytes 0 and 1 are already 0 and only byte 2 needs
        // setting.
        byte[] buf = new byte[131];
        this.buffer = buf;
        buf[2] = 1;
    }

    /**
     * Copies data from offset up to, but not including, limit, and ignores the call while not
     * recording.
     */
    public void append(byte[] data, int offset, int limit) {
        if (!this.active) {
            return;
        }
        int len = limit - offset;
        byte[] buffer = (byte[]) this.buffer;
        int capacity = buffer.length;
        int neededSize = this.writePos + len;
        // The buffer grows to twice the needed size: writePos 120 plus 20 bytes needs 140, which
        // exceeds 131, so the new capacity is 280.
        if (capacity < neededSize) {
            this.buffer = Arrays.copyOf(buffer, neededSize * 2);
        }
        System.arraycopy(data, offset, (byte[]) this.buffer, this.writePos, len);
        this.writePos += len;
    }

    /**
     * Returns false and changes nothing when not recording; otherwise it moves writePos back by n
     * and leaves the bytes in place.
     */
    public boolean trimTail(int n) {
        if (!this.active) {
            return false;
        }
        int newWritePos = this.writePos - n;
        this.writePos = newWritePos;
        this.active = false;
        this.finished = true;
        return true;
    }

    public void addLength(int len) {
        if (len > 0) {
            this.active = true;
        }
        this.expectedLength += len;
    }

    /**
     * Leaves writePos and the buffer as they are, since matchHeader resets writePos to 3 when the
     * next unit starts.
     */
    public void reset() {
        this.active = false;
        this.finished = false;
    }

    public void matchHeader(int nalHeader) {
        // Throws IllegalStateException if recording is still active, so call trimTail or reset
        // first.
        androidx.media3.common.util.Assertions.checkState(!this.active);
        boolean matches = (nalHeader == this.expectedLength);
        this.active = matches;
        if (matches) {
            // Starting at 3 puts new data right after the prefix.
            this.writePos = 3;
            this.finished = false;
        }
    }
}

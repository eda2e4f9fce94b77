/*
 * Wraps an image stream and splices a fixed header and one orientation byte in after its first two
 * bytes. Positions 0 and 1 come from the wrapped stream, 2 to 30 from exifHeader, 31 is the
 * orientation byte, and from 32 on reads pass through, so every later source byte appears 30
 * positions further on. position alone decides which source is read, which is why mark and reset
 * are refused.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {
    // APP1 EXIF segment holding a single orientation tag; the orientation byte follows at orientationOffset.
    public static final byte[] exifHeader = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
    public static final int orientationOffset;
    public int position;
    public final byte orientation;

    static {
        orientationOffset = 31;
    }

    public ExifOrientationInputStream(InputStream in, int orientation) {
        super(in);
        // Accepts -1 to 8; anything else is rejected before a byte is stored.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException(MiscUtils.concatIntString(orientation, "Cannot add invalid orientation: "));
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        int iRead;
        int i = this.position;
        // Position 5 returns exifHeader[3]; position 31 returns the orientation masked to 0 to
        // 255, so -1 reads as 255.
        if (i < 2 || i > orientationOffset) {
            iRead = super.read();
        } else if (i == orientationOffset) {
            iRead = this.orientation & 255;
        } else {
            iRead = exifHeader[i - 2] & 255;
        }
        // End of stream leaves position unchanged.
        if (iRead != -1) {
            this.position++;
        }
        return iRead;
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int i = this.position;
        int read;
        if (i > orientationOffset) {
            read = super.read(buffer, offset, length);
        } else if (i == orientationOffset) {
            // Returns only the orientation byte from this call, whatever length asks for.
            buffer[offset] = this.orientation;
            read = 1;
        } else if (i < 2) {
            // Reads only up to position 2, so source bytes and header bytes never share one call.
            read = super.read(buffer, offset, 2 - i);
        } else {
            // Copies the rest of the header at once when length allows: from position 2 with
            // length 100 this returns 29 bytes and moves position to 31.
            read = Math.min(orientationOffset - i, length);
            System.arraycopy(exifHeader, this.position - 2, buffer, offset, read);
        }
        if (read > 0) {
            this.position += read;
        }
        return read;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        // Skipped bytes come from the wrapped stream and advance position by the same count.
        long skip = super.skip(byteCount);
        if (skip > 0) {
            this.position = (int) (this.position + skip);
        }
        return skip;
    }
}

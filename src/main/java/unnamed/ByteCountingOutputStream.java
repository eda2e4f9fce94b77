/*
 * An OutputStream that keeps no data; each write only adds the number of bytes offered to
 * byteCount, which can be read afterwards to size the output.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    public long byteCount;

    @Override
    public final void write(int i) {
        this.byteCount++;
    }

    @Override
    public final void write(byte[] bArr) {
        this.byteCount += bArr.length;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // Offset and length must lie inside bArr. The i5 < 0 test catches int overflow of offset
        // plus length: i = 1 and i2 = Integer.MAX_VALUE wrap to a negative sum, which is rejected.
        if (i >= 0 && i <= bArr.length) {
            int i5 = i2 + i;
            if (i2 >= 0 && i5 <= bArr.length && i5 >= 0) {
                this.byteCount += i2;
                return;
            }
        }
        throw new IndexOutOfBoundsException();
    }
}

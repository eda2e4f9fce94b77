/*
 * Writes byte ranges to a Buffer2 while counting. remaining starts at maxLength, so remaining plus
 * bytesWritten stays equal to maxLength; for example, 10 followed by a write of 4 gives 6 and 4.
 */
package unnamed;

public final class CountingWriter {
    public int bytesWritten;
    public int remaining;
    public final Buffer2 output;

    public CountingWriter(int maxLength, Buffer2 buffer) {
        this.output = buffer;
        this.remaining = maxLength;
    }

    public final void write(byte[] source, int offset, int count) {
        this.output.write(source, offset, count);
        this.remaining -= count;
        this.bytesWritten += count;
    }
}

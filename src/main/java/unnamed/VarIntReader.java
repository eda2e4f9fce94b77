/*
 * Reads one variable-length integer whose byte count is encoded by the leading zero bits of its
 * first byte. bytePosition accumulates the bytes consumed across calls.
 */
package unnamed;

public final class VarIntReader
{
    public final ByteReader scratch = new ByteReader(8);
    public int bytePosition;

    public final long readVarLong(ExtractorInput2 input)
    {
        ByteReader scratch = this.scratch;
        byte[] data = scratch.data;
        int i = 0;
        input.peekFully(data, 0, 1, false);
        int b = scratch.data[0] & 255;
        // A zero first byte carries no length marker, so Long.MIN_VALUE is returned and nothing is
        // counted.
        if (b == 0)
            return Long.MIN_VALUE;
        // The leading zero bits of the first byte give the number of extra bytes.
        int mask = 128;
        int length = 0;
        while ((b & mask) == 0)
        {
            mask >>= 1;
            length++;
        }
        // The marker bit is cleared and the remaining bits become the top of the value. For
        // example, first byte 0x41 gives length 1 and value 1, and a next byte of 0x02 then gives
        // 258.
        long value = b & ~mask;
        // The extra bytes fill data from index 1; at most 7 can follow, which fits the 8-byte
        // scratch buffer.
        input.peekFully(scratch.data, 1, length, false);
        while (i < length)
        {
            i++;
            value = (scratch.data[i] & 255) + (value << 8);
        }
        // Adds the extra bytes plus the first byte to the running total.
        this.bytePosition = (length + 1 + this.bytePosition);
        return value;
    }
}

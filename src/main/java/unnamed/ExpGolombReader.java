/*
 * Reads single bits, fixed-width fields and Exp-Golomb codes from a byte array, tracking a byte
 * position and a bit offset that reads advance. The constructor chosen sets mode: in mode 1 bits
 * are taken most-significant first and an emulation-prevention byte is skipped, while other modes
 * read least-significant first with plain byte arithmetic. readUnsignedExpGolomb and
 * readSignedExpGolomb build on readBit and readBits; canReadBits and peekLeadingZeros look ahead
 * without leaving the cursor moved.
 */
package unnamed;

public final class ExpGolombReader {
    /**
     * 1 selects the most-significant-first path with emulation-prevention skipping; 0 and 2 both
     * fall to the default branches.
     */
    public final int mode;
    public byte[] data;
    public int bitOffset;
    public int limit;
    public int position;

    /**
     * Sets limit to i and position to i2 and allocates 2 * i2 - 1 bytes (i2 = 4 gives 7); no
     * invariant check is made.
     */
    public ExpGolombReader(int i, int i2) {
        this.mode = 0;
        this.limit = i;
        this.position = i2;
        this.data = new byte[((i2 * 2) - 1)];
        this.bitOffset = 0;
    }

    public ExpGolombReader(byte[] bArr) {
        this.mode = 2;
        this.data = bArr;
        this.limit = bArr.length;
    }

    public final void checkInvariant() {
        boolean z = true;
        // Valid while position is in [0, limit), or exactly at limit with bitOffset 0, meaning
        // every bit has been consumed.
        if (this.position < 0 || (this.position >= this.limit && (this.position != this.limit || this.bitOffset != 0))) {
            z = false;
        }
        Assertions.checkArgument(z);
    }

    public final boolean canReadBits(int i) {
        int i2 = this.position;
        int i3 = i / 8;
        int i4 = i2 + i3;
        // Example: position 0, bitOffset 3, i = 13 gives i4 = 1, i5 = 8, which rolls over to i4 =
        // 2, i5 = 0; with limit 2 the result is true.
        int i5 = (i - (i3 * 8)) + this.bitOffset;
        if (i5 > 7) {
            i4++;
            i5 -= 8;
        }
        // Each emulation-prevention byte inside the span pushes the end one byte further; the
        // index jumps past it because the next one needs two fresh zero bytes first.
        for (int i6 = i2 + 1; i6 <= i4 && i4 < this.limit; i6++) {
            if (isEmulationPrevention(i6)) {
                i4++;
                i6 += 2;
            }
        }
        int i7 = this.limit;
        return i4 < i7 || (i4 == i7 && i5 == 0);
    }

    /**
     * Counts zero bits up to the first one bit, restores the cursor, then reports whether a whole
     * code of 2n + 1 bits fits (n = 2 needs 5 bits); false if no one bit occurs before limit.
     */
    public final boolean peekLeadingZeros() {
        int i = this.position;
        int i2 = this.bitOffset;
        boolean z = true;
        int i3 = 0;
        while (this.position < this.limit && !readBit()) {
            i3++;
        }
        boolean z2 = this.position == this.limit;
        this.position = i;
        this.bitOffset = i2;
        if (z2 || !canReadBits((i3 * 2) + 1)) {
            z = false;
        }
        return z;
    }

    public ExpGolombReader(byte[] bArr, int i, int i2) {
        this.mode = 1;
        this.data = bArr;
        this.position = i;
        this.limit = i2;
        this.bitOffset = 0;
        checkInvariant();
    }

    public final boolean readBit() {
        switch (mode) {
            case 1: {
                // Mask 128 >> bitOffset makes offset 0 the top bit of the byte.
                boolean z = (data[position] & (128 >> bitOffset)) != 0;
                advanceBit();
                return z;
            }
            default: {
                // Shifting right by bitOffset and taking the low bit makes offset 0 the lowest
                // bit.
                boolean z = (((data[position] & 255) >> bitOffset) & 1) == 1;
                advanceBits(1);
                return z;
            }
        }
    }

    public final int readBits(int i) {
        switch (mode) {
            case 1: {
                // Example: bitOffset 4, i = 6 gives 10; the loop takes data[p] << 2 and moves on,
                // then the top 2 bits of data[p + 1] fill in, and the final mask drops the 4 bits
                // of data[p] already read.
                this.bitOffset += i;
                int i11 = 0;
                int i3;
                int i2;
                while (true) {
                    i3 = this.bitOffset;
                    i2 = 2;
                    if (i3 <= 8) {
                        break;
                    }
                    i3 -= 8;
                    this.bitOffset = i3;
                    int i12 = this.position;
                    i11 |= (data[i12] & 255) << i3;
                    if (!isEmulationPrevention(i12 + 1)) {
                        i2 = 1;
                    }
                    this.position = i12 + i2;
                }
                int i13 = this.position;
                int i14 = (-1 >>> (32 - i)) & (i11 | ((data[i13] & 255) >> (8 - i3)));
                // Exactly 8 bits used from the last byte means the cursor moves to the next byte,
                // stepping 2 when that byte is an emulation-prevention byte.
                if (i3 == 8) {
                    this.bitOffset = 0;
                    this.position = i13 + (!isEmulationPrevention(i13 + 1) ? 1 : i2);
                }
                checkInvariant();
                return i14;
            }
            default: {
                int i4 = position;
                int min = Math.min(i, 8 - bitOffset);
                int i9 = i4 + 1;
                // Example: bitOffset 6, i = 5 takes the top 2 bits of data[p] as the low bits,
                // then data[p + 1] << 2 supplies the rest before the 5-bit mask.
                int i7 = ((data[i4] & 255) >> bitOffset) & (255 >> (8 - min));
                while (min < i) {
                    i7 |= (data[i9] & 255) << min;
                    min += 8;
                    i9++;
                }
                advanceBits(i);
                return i7 & (-1 >>> (32 - i));
            }
        }
    }

    public final int readUnsignedExpGolomb() {
        int i = 0;
        int i2 = 0;
        while (!readBit()) {
            i2++;
        }
        if (i2 > 0) {
            i = readBits(i2);
        }
        // Reads n zero bits, the one bit, then n suffix bits; value is suffix + 2^n - 1. Example
        // in mode 1: 00101 gives n = 2, suffix 1, result 4.
        return i + ((1 << i2) - 1);
    }

    public final int readSignedExpGolomb() {
        int readUnsignedExpGolomb = readUnsignedExpGolomb();
        // Maps 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2: odd values become positive, even values negative.
        return (readUnsignedExpGolomb % 2 == 0 ? -1 : 1) * ((readUnsignedExpGolomb + 1) / 2);
    }

    // True for the 0x03 byte of a 0x00 0x00 0x03 sequence
    public final boolean isEmulationPrevention(int i) {
        // The bounds keep data[i - 2] inside the array and ignore bytes at or past limit.
        return 2 <= i && i < this.limit && this.data[i] == 3 && this.data[i - 2] == 0 && this.data[i - 1] == 0;
    }

    public final void advanceBit() {
        int i = this.bitOffset + 1;
        this.bitOffset = i;
        // At a byte boundary the cursor steps over a following emulation-prevention byte.
        if (i == 8) {
            this.bitOffset = 0;
            int i2 = this.position;
            this.position = i2 + (isEmulationPrevention(i2 + 1) ? 2 : 1);
        }
        checkInvariant();
    }

    public final void advanceBits(int i) {
        switch (mode) {
            case 1: {
                int i4 = this.position;
                int i5 = i / 8;
                this.position = i4 + i5;
                this.bitOffset += i - (i5 * 8);
                if (this.bitOffset > 7) {
                    this.position++;
                    this.bitOffset -= 8;
                }
                // Scans the bytes passed over and adds one for each emulation-prevention byte
                // found, jumping three bytes ahead since another needs two new zero bytes.
                for (int i6 = i4 + 1; i6 <= this.position; i6++) {
                    if (isEmulationPrevention(i6)) {
                        this.position++;
                        i6 += 2;
                    }
                }
                checkInvariant();
                return;
            }
            default: {
                int i4 = this.position;
                int i5 = i / 8;
                this.position = i4 + i5;
                // Example: bitOffset 5 plus i = 4 gives 9, which rolls over to the next byte with
                // bitOffset 1.
                this.bitOffset += i - (i5 * 8);
                if (this.bitOffset > 7) {
                    this.position++;
                    this.bitOffset -= 8;
                }
                checkInvariant();
                return;
            }
        }
    }
}

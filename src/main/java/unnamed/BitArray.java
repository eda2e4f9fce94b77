package unnamed;

import java.util.Arrays;

/**
 * Growable bit vector packed 32 bits per int, bit i living in word i/32 at position i&31.
 */
public final class BitArray implements Cloneable {
    public int size;
    public int[] bits;

    public BitArray() {
        this.size = 0;
        this.bits = new int[1];
    }

    // Leaves the fields unset; clone() fills them in.
    public BitArray(int size) {
    }

    public final void appendBit(boolean bit) {
        ensureCapacity(this.size + 1);
        if (bit) {
            int[] iArr = this.bits;
            int i = this.size;
            // For size 40 the bit goes to word 1 at position 8.
            int i2 = i / 32;
            iArr[i2] = iArr[i2] | (1 << (i & 31));
        }
        this.size++;
    }

    // Appends the lowest numBits bits of value, most significant bit first.
    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(this.size + numBits);
        // Highest requested bit first, so appendBits(5, 3) appends 1, 0, 1.
        for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
            appendBit(((value >> (numBitsLeft - 1)) & 1) == 1);
        }
    }

    public final void ensureCapacity(int size) {
        int[] iArr = this.bits;
        // Capacity in bits is words * 32; growth keeps old words and rounds up, so 33 bits need 2
        // words.
        if (size > iArr.length << 5) {
            int[] newArray = new int[(size + 31) / 32];
            System.arraycopy(this.bits, 0, newArray, 0, iArr.length);
            this.bits = newArray;
        }
    }

    @Override
    public final Object clone() {
        int[] copiedBits = this.bits.clone();
        int copiedSize = this.size;
        // The int constructor leaves fields unset, so both must be assigned before returning.
        BitArray copy = new BitArray(0);
        copy.bits = copiedBits;
        copy.size = copiedSize;
        return copy;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitArray)) {
            return false;
        }
        BitArray bitArray = (BitArray) o;
        // Compares whole word arrays, so two arrays with equal bits but different word counts are
        // not equal.
        return this.size == bitArray.size && Arrays.equals(this.bits, bitArray.bits);
    }

    @Override
    public final int hashCode() {
        return (this.size * 31) + Arrays.hashCode(this.bits);
    }

    public final boolean get(int index) {
        return (this.bits[index / 32] & (1 << (index & 31))) != 0;
    }

    public final int getSizeInBytes() {
        return (this.size + 7) / 8;
    }

    @Override
    public final String toString() {
        // One char per bit plus one space before every group of eight.
        StringBuilder result = new StringBuilder(this.size + 1 + (this.size / 8));
        for (int i = 0; i < this.size; i++) {
            if ((i & 7) == 0) {
                result.append(' ');
            }
            result.append(get(i) ? 'X' : '.');
        }
        return result.toString();
    }
}

/*
 * Static byte and integer helpers. They compare array ranges, bounds-check an offset and count
 * against a size, and swap a receiver's default value in for a sentinel. They also reverse byte
 * order and format bytes and ints as hex text, looking up each nibble in the
 * CommonUtils.EMPTY_CHARS table.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class Bytes {
    public static final Buffer2.Companion defaultInstance;
    // Marker meaning "use the receiver's default value"
    public static final int DEFAULT_SENTINEL;

    static {
        defaultInstance = new Buffer2.Companion();
        DEFAULT_SENTINEL = -1234567890;
    }

    /**
     * Compares byteCount bytes in order and stops at the first mismatch. A byteCount of zero or
     * less returns true without reading either array, and an index past either array's end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        int i;
        for(i = 0; i < byteCount; ++i) {
            if(a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount gives a negative result if either one is negative, so a
        // single test covers both. Writing size - offset < byteCount avoids the overflow that
        // offset + byteCount could cause. Example: size 10, offset 8, byteCount 3 fails because 2
        // < 3.
        if((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final int valueOrDefault(RequestBodyData requestBodyData, int value) {
        Intrinsics.checkNotNullParameter(requestBodyData, "<this>");
        return value == Bytes.DEFAULT_SENTINEL ? requestBodyData.defaultValue() : value;
    }

    public static final int reverseBytes(int value) {
        // Reverses byte order, so 0x11223344 becomes 0x44332211. The unsigned shift keeps the top
        // byte from sign-extending into the result.
        return ((value & 0xFF) << 24 | value >>> 24 | (value & 0xFF0000) >>> 8 | (value & 0xFF00) << 8);
    }

    public static final String byteToHex(byte value) {
        char[] hEX_DIGITS = CommonUtils.EMPTY_CHARS;
        // value >> 4 sign-extends a negative byte, but & 15 keeps only the high nibble, so the
        // byte 0xAB indexes the table at 10 and then 11.
        return new String(new char[]{hEX_DIGITS[value >> 4 & 15], hEX_DIGITS[value & 15]});
    }

    public static final String intToHex(int value) {
        if(value == 0) {
            return "0";
        }
        char[] hEX_DIGITS = CommonUtils.EMPTY_CHARS;
        char[] chars = new char[]{hEX_DIGITS[value >> 28 & 15], hEX_DIGITS[value >> 24 & 15], hEX_DIGITS[value >> 20 & 15], hEX_DIGITS[value >> 16 & 15], hEX_DIGITS[value >> 12 & 15], hEX_DIGITS[value >> 8 & 15], hEX_DIGITS[value >> 4 & 15], hEX_DIGITS[value & 15]};
        int index = 0;
        // Strips leading '0' characters (char code 48) from the eight nibble digits; zero was
        // already answered with "0" above.
        while(index < 8 && chars[index] == 48) {
            ++index;
        }
        ByteStrings.Companion.getClass();
        IndexChecks.checkFromIndexSize(index, 8, 8);
        return new String(chars, index, 8 - index);
    }
}

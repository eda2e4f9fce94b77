/*
 * UTF-8 helpers. A static implementation is chosen once at class load from runtime flags and a
 * platform check. Two packers fold the bytes of an incomplete trailing sequence into one int, and
 * a counter computes a String's UTF-8 byte length.
 */
package unnamed;

public abstract class Utf8 {
    public static final Preconditions implementation;

    static {
        boolean supported = RuntimeFlags.fastPathAvailable && RuntimeFlags.fastPathEnabled && !PlatformCheck.isRestricted();
        implementation = supported ? new Preconditions(1) : new Preconditions(0);
    }

    /**
     * The lead byte sits at index-1 and limit is the end of input. remaining counts the bytes
     * after the lead (0, 1 or 2), and any other count throws AssertionError.
     */
    public static int codePointAt(byte[] bytes, int index, int limit) {
        byte b = bytes[index - 1];
        int remaining = limit - index;
        if (remaining == 0) {
            // A lone lead byte of at most -12 is returned as is, and any larger value gives -1.
            if (b <= -12) {
                return b;
            }
            return -1;
        }
        if (remaining == 1) {
            return partialTwoBytes(b, bytes[index]);
        }
        if (remaining == 2) {
            return partialThreeBytes(b, bytes[index], bytes[index + 1]);
        }
        throw new AssertionError();
    }

    public static int partialThreeBytes(int byte1, int byte2, int byte3) {
        if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
            return (byte1 ^ (byte2 << 8)) ^ (byte3 << 16);
        }
        return -1;
    }

    public static int partialTwoBytes(int byte1, int byte2) {
        if (byte1 <= -12 && byte2 <= -65) {
            // Packs the bytes into one int, with byte1 in the low bits and byte2 shifted 8 up.
            // Example: -32 and -96 pass both checks and give -32 ^ -24576 = 24544.
            return byte1 ^ (byte2 << 8);
        }
        return -1;
    }

    public static int encodedLength(String str) {
        int extraBytes = 0;
        int length = str.length();
        int index = 0;
        // Chars below 128 take one byte each, which the starting count of length already covers,
        // so the ASCII prefix is skipped.
        while (index < length && str.charAt(index) < 128) {
            index++;
        }
        int utf8Length = length;
        while (true) {
            if (index < length) {
                char ch = str.charAt(index);
                if (ch < 2048) {
                    // (127 - ch) >>> 31 is 1 exactly when ch is above 127, which adds one extra
                    // byte for chars 128 to 2047. For example, 'é' (233) adds 1, for 2 bytes in
                    // total.
                    utf8Length += (127 - ch) >>> 31;
                    index++;
                } else {
                    int fullLength = str.length();
                    for (; index < fullLength; index++) {
                        char current = str.charAt(index);
                        if (current < 2048) {
                            extraBytes += (127 - current) >>> 31;
                        } else {
                            // Chars from 2048 up take 3 bytes, 2 more than already counted. A
                            // valid surrogate pair adds 2 for its high half and skips the low
                            // half, giving 4 bytes for the code point.
                            extraBytes += 2;
                            if (55296 <= current && current <= 57343) {
                                // A code point below 65536 at a surrogate means the pair is
                                // incomplete, so the string cannot be encoded, and the exception
                                // reports the index.
                                if (Character.codePointAt(str, index) < 65536) {
                                    throw new UnpairedSurrogateException(index, fullLength);
                                }
                                index++;
                            }
                        }
                    }
                    utf8Length = utf8Length + extraBytes;
                    break;
                }
            } else {
                break;
            }
        }
        // If the int sum overflowed, it drops below length, and the message adds 2^32 to show the
        // true count.
        if (utf8Length >= length) {
            return utf8Length;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
    }
}

/*
 * UTF-8 helpers: a static encoder chosen once at class load, a measure of a String's encoded
 * length, and packing of the bytes of an incomplete trailing sequence into one int. The packing
 * helpers return -1 when a byte falls outside its allowed signed range.
 */
package unnamed;

public abstract class Utf8Utils {

    public static final CategoryMapper encoder;

    static {
        // Implementation 1 is chosen only when both runtime flags are set and the platform is not
        // restricted; otherwise implementation 0 is used.
        if (((RuntimeFlags.fastPathAvailable && RuntimeFlags.directAccessAvailable) && !PlatformCheck.isRestrictedPlatform())) {
            encoder = new CategoryMapperImpl(1);
        } else {
            encoder = new CategoryMapperImpl(0);
        }
    }

    /**
     * index sits just past the lead byte and limit ends the input, so limit - index bytes follow
     * the lead byte. Only 0, 1 or 2 are expected, and any other count raises AssertionError.
     */
    public static int partialCodePoint(byte[] bytes, int index, int limit) {
        byte b = bytes[index - 1];
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining == 1) {
                return packTwoBytes(b, bytes[index]);
            }
            if (remaining == 2) {
                return packThreeBytes(b, bytes[index], bytes[index + 1]);
            }
            throw new AssertionError();
        }
        // With no following bytes, a lead byte above -12 as a signed value gives -1; otherwise the
        // lead byte itself is returned.
        if (b > -12) {
            return -1;
        }
        return b;
    }

    public static int encodedUtf8Length(String str) {
        int length = str.length();
        int extraBytes = 0;
        int index;
        // skip the leading ASCII run
        for (index = 0; index < length && str.charAt(index) < 128; index++) {
        }
        int utf8Length = length;
        while (index < length) {
            char charAt = str.charAt(index);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 when c exceeds 127 and 0 otherwise, so a two-byte char
                // adds one byte on top of its count. For example, char 233 adds 1.
                utf8Length += (127 - charAt) >>> 31;
                index++;
                continue;
            }
            // From the first char at 2048 or above, the inner loop finishes the whole string. Such
            // chars add 2 extra bytes each, and a valid surrogate pair adds 2 for its first unit
            // and skips the second, for 4 bytes in total.
            int fullLength = str.length();
            for (; index < fullLength; index++) {
                char current = str.charAt(index);
                if (current < 2048) {
                    extraBytes += (127 - current) >>> 31;
                } else {
                    extraBytes += 2;
                    if ('\ud800' <= current && current <= '\udfff') {
                        // A lone surrogate gives a code point below 65536 and raises
                        // UnpairedSurrogateException with its index.
                        if (Character.codePointAt(str, index) < 65536) {
                            throw new UnpairedSurrogateException(index, fullLength);
                        }
                        index++;
                    }
                }
            }
            utf8Length += extraBytes;
            break;
        }
        // A total below length means the sum wrapped past the int range; adding 2^32 recovers the
        // true count for the error message.
        if (utf8Length >= length) {
            return utf8Length;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
    }

    public static int packTwoBytes(int first, int second) {
        // Following bytes must be at most -65 as signed values. Otherwise the bytes are
        // XOR-packed, with the first at bit 0 and each later one shifted 8 bits further.
        if (first > -12 || second > -65) {
            return -1;
        }
        return first ^ (second << 8);
    }

    public static int packThreeBytes(int first, int second, int third) {
        if (first > -12 || second > -65 || third > -65) {
            return -1;
        }
        return (second << 8) ^ first ^ (third << 16);
    }
}

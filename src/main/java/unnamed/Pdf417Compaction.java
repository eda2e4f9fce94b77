/*
 * Encodes runs of bytes, digits and text as base-900 code word characters appended to a
 * StringBuilder, with one method per kind of run. encodeBinary packs bytes, and encodeNumeric
 * turns digit strings into big base-900 numbers. encodeText walks submodes built from letter
 * ranges and two index tables filled once in the static block. It returns the submode it ends in,
 * which a following call can take as initialSubmode.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class Pdf417Compaction {
    public static final Charset LATIN_1;
    /**
     * Each index table maps a character below 128 to its position in the matching symbol array, or
     * to -1 when the character has no position. Only positive bytes are indexed, and a repeated
     * byte keeps its last position.
     */
    public static final byte[] lowerIndex;
    public static final byte[] lowerSymbols;
    public static final byte[] upperIndex;
    public static final byte[] upperSymbols;

    static {
        upperSymbols = new byte[]{};
        lowerSymbols = new byte[]{};
        upperIndex = new byte[128];
        lowerIndex = new byte[128];
        LATIN_1 = StandardCharsets.ISO_8859_1;
        Arrays.fill(upperIndex, (byte)(-1));
        int i = 0;
        while (i < upperSymbols.length) {
            final byte b = upperSymbols[i];
            if (b > 0) {
                upperIndex[b] = (byte)i;
            }
            ++i;
        }
        Arrays.fill(lowerIndex, (byte)(-1));
        for (int j = 0; j < lowerSymbols.length; ++j) {
            final byte b2 = lowerSymbols[j];
            if (b2 > 0) {
                lowerIndex[b2] = (byte)j;
            }
        }
    }

    /**
     * One of three leading marker characters is chosen: one for a single byte with startMode 0,
     * one for a count that is a multiple of six, and one for every other case.
     */
    public static void encodeBinary(final int count, final int startMode, final StringBuilder sb, final byte[] array) {
        if (count == 1 && startMode == 0) {
            sb.append('\u0391');
        }
        else if (count % 6 == 0) {
            sb.append('\u039c');
        }
        else {
            sb.append('\u0385');
        }
        int i = 0;
        if (count >= 6) {
            final char[] array2 = new char[5];
            // every six bytes become five base-900 code words
            for (i = 0; count - i >= 6; i += 6) {
                long value = 0L;
                for (int j = 0; j < 6; ++j) {
                    // Six bytes form a 48-bit value below 256^6, which is less than 900^5. Five
                    // base-900 digits therefore always hold it, and the long never overflows.
                    value = (value << 8) + (array[i + j] & 0xFF);
                }
                for (int k = 0; k < 5; ++k) {
                    array2[k] = (char)(value % 900L);
                    value /= 900L;
                }
                for (int l = 4; l >= 0; --l) {
                    sb.append(array2[l]);
                }
            }
        }
        // Leftover bytes, fewer than six, go out one character each. For count 8, that means bytes
        // 6 and 7 after one group of six.
        while (i < count) {
            sb.append((char)(array[i] & 0xFF));
            ++i;
        }
    }

    public static void encodeNumeric(final int start, final int count, final String s, final StringBuilder sb) {
        final StringBuilder sb2 = new StringBuilder(count / 3 + 1);
        final BigInteger value = BigInteger.valueOf(900L);
        final BigInteger value2 = BigInteger.valueOf(0L);
        int min;
        for (int j = 0; j < count; j += min) {
            sb2.setLength(0);
            // Digits are taken in chunks of at most 44, and each chunk is converted on its own.
            min = Math.min(44, count - j);
            final int offset = start + j;
            // The leading 1 keeps leading zeros. Digits 000 become 1000, which is 1×900 + 100, so
            // the code words are 1 and 100.
            BigInteger number = new BigInteger("1" + s.substring(offset, offset + min));
            do {
                sb2.append((char)number.mod(value).intValue());
                number = number.divide(value);
            } while (!number.equals(value2));
            for (int i = sb2.length() - 1; i >= 0; --i) {
                sb.append(sb2.charAt(i));
            }
        }
    }

    public static int encodeText(final String s, final int start, final int count, final StringBuilder sb, final int initialSubmode) {
        final StringBuilder sb2 = new StringBuilder(count);
        int submode = initialSubmode;
        int index = 0;
        // A submode switch ends with continue before index advances, so the same character is
        // encoded again in the new submode.
        while (true) {
            final int position = start + index;
            final int ch = s.charAt(position);
            // Submode 0 writes upper-case letters as offsets from 'A' and submode 1 writes
            // lower-case letters as offsets from 'a'. Submode 2 uses upperIndex, and any other
            // value uses lowerIndex. A character the current submode can't take appends a marker
            // and either changes submode or is written through lowerIndex.
            if (submode != 0) {
                if (submode != 1) {
                    if (submode != 2) {
                        final byte b = lowerIndex[ch];
                        if (b == -1) {
                            sb2.append('\u001d');
                            submode = 0;
                            continue;
                        }
                        sb2.append((char)b);
                    }
                    else {
                        final byte b2 = upperIndex[ch];
                        if (b2 != -1) {
                            sb2.append((char)b2);
                        }
                        else {
                            if (isUpper((char)ch)) {
                                sb2.append('\u001c');
                                submode = 0;
                                continue;
                            }
                            if (isLower((char)ch)) {
                                sb2.append('\u001b');
                                submode = 1;
                                continue;
                            }
                            // Submode 3 is chosen only when the next character has a lowerIndex
                            // entry. Otherwise a single marker-plus-index pair is written and the
                            // submode stays 2.
                            if (position + 1 < count && lowerIndex[s.charAt(position + 1)] != -1) {
                                sb2.append('\u0019');
                                submode = 3;
                                continue;
                            }
                            sb2.append('\u001d');
                            sb2.append((char)lowerIndex[ch]);
                        }
                    }
                }
                else if (isLower((char)ch)) {
                    if (ch == 32) {
                        sb2.append('\u001a');
                    }
                    else {
                        sb2.append((char)(ch - 97));
                    }
                }
                else if (isUpper((char)ch)) {
                    sb2.append('\u001b');
                    sb2.append((char)(ch - 65));
                }
                else {
                    if (upperIndex[ch] != -1) {
                        sb2.append('\u001c');
                        submode = 2;
                        continue;
                    }
                    sb2.append('\u001d');
                    sb2.append((char)lowerIndex[ch]);
                }
            }
            else if (isUpper((char)ch)) {
                if (ch == 32) {
                    sb2.append('\u001a');
                }
                else {
                    sb2.append((char)(ch - 65));
                }
            }
            else {
                if (isLower((char)ch)) {
                    sb2.append('\u001b');
                    submode = 1;
                    continue;
                }
                if (upperIndex[ch] != -1) {
                    sb2.append('\u001c');
                    submode = 2;
                    continue;
                }
                sb2.append('\u001d');
                sb2.append((char)lowerIndex[ch]);
            }
            if (++index >= count) {
                break;
            }
        }
        // pairs of text values are combined into one code word
        final int length = sb2.length();
        char h = '\0';
        // Even positions are held in h, and each odd position emits h*30 plus its own value. For
        // values 1, 2, 3 this gives 32, and the unpaired 3 then becomes 3*30+29 = 119.
        for (int i = 0; i < length; ++i) {
            if (i % 2 != 0) {
                h = (char)(sb2.charAt(i) + h * 30);
                sb.append(h);
            }
            else {
                h = sb2.charAt(i);
            }
        }
        if (length % 2 != 0) {
            sb.append((char)(h * 30 + 29));
        }
        return submode;
    }

    /**
     * Space counts as both lower and upper case, so either letter submode can encode it.
     */
    public static boolean isLower(final char c) {
        return c == ' ' || (c >= 'a' && c <= 'z');
    }

    public static boolean isUpper(final char c) {
        return c == ' ' || (c >= 'A' && c <= 'Z');
    }
}

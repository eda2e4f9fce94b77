/*
 * Hex codec over a caller-given 16-character alphabet. The constructor fills a 512-entry table, so
 * encoding a byte takes two array lookups. Decoding maps each pair of characters back through the
 * alphabet's indexOf.
 */
package unnamed;

import com.google.common.io.BaseEncoding$DecodingException;

import java.io.IOException;

public final class HexEncoding extends Base64Codec2 {
    // first 256 entries hold the high-nibble digit of each byte value, the next 256 the low-nibble digit
    public final char[] hexDigits = new char[512];

    /** Creates a hex encoding from the given 16-character alphabet. */
    public HexEncoding(EncodingAlphabet alphabet) {
        super(alphabet, null);
        char[] chars = alphabet.chars;
        Preconditions2.checkArgument(chars.length == 16);
        for (int i = 0; i < 256; ++i) {
            // Byte value 171 (0xAB) puts chars[10] at entry 171 and chars[11] at entry 427 (171 |
            // 0x100).
            hexDigits[i] = chars[i >>> 4];
            hexDigits[i | 0x100] = chars[i & 0xF];
        }
    }

    @Override
    public final Base64Codec2 withPadding(EncodingAlphabet alphabet, Character paddingChar) {
        // The padding character is dropped, since encodeTo never writes padding; only the alphabet
        // carries over.
        return new HexEncoding(alphabet);
    }

    @Override
    public final int decode(byte[] target, CharSequence chars) throws BaseEncoding$DecodingException {
        if (chars.length() % 2 == 1) {
            throw new BaseEncoding$DecodingException("Invalid input length " + chars.length());
        }
        int bytes = 0;
        for (int i = 0; i < chars.length(); i += 2) {
            // The first digit's index is shifted left four bits and OR'd with the second's, so
            // indexes 3 and 15 give 63. target needs room for half the input length.
            int decoded = (alphabet.indexOf(chars.charAt(i)) << 4) | alphabet.indexOf(chars.charAt(i + 1));
            target[bytes++] = (byte) decoded;
        }
        return bytes;
    }

    @Override
    public final void encodeTo(StringBuilder target, byte[] bytes, int off) throws IOException {
        Preconditions2.checkPositionIndexes(0, off, bytes.length);
        for (int i = 0; i < off; i++) {
            // Masking with 0xFF maps negative bytes into 0..255 before the lookup; only the first
            // off bytes are encoded.
            target.append(hexDigits[bytes[i] & 0xFF]);
            target.append(hexDigits[(bytes[i] & 0xFF) | 0x100]);
        }
    }
}

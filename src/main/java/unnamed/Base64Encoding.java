/*
 * Converts between bytes and Base64 text through the inherited 64-character alphabet. decodeTo
 * strips trailing padding, validates the length, then rebuilds bytes from 6-bit values. encodeTo
 * writes four characters per three bytes and passes any one- or two-byte tail to encodeChunkTo.
 */
package unnamed;

import com.google.common.io.BaseEncoding$DecodingException;

import java.io.IOException;

public final class Base64Encoding extends Base64Codec2 {


    public Base64Encoding(EncodingAlphabet pointer, Character padding) {
        super(pointer, padding);
        // Encoding indexes the table with 6-bit values 0 to 63, so exactly 64 characters are
        // required.
        ErrorBanner.checkArgument(pointer.chars.length == 64);
    }

    public Base64Encoding(String name, String pad) {
        this(new EncodingAlphabet(name, pad.toCharArray()), '=');
    }

    @Override
    public final Base64Codec2 newInstance(EncodingAlphabet config, Character padChar) {
        return new Base64Encoding(config, padChar);
    }

    @Override
    public final int decodeTo(byte[] target, CharSequence chars) throws BaseEncoding$DecodingException {
        CharSequence charSequence = trimTrailingPadding(chars);

        int bytesProduced = 0;

        if (!this.alphabet.validPadding[charSequence.length() % this.alphabet.charsPerChunk]) {
            throw new BaseEncoding$DecodingException("Invalid input length " + charSequence.length());
        }

        // Each group of up to four characters yields up to three bytes
        for (int charIndex = 0; charIndex < charSequence.length(); ) {
            int chars1 = this.alphabet.decode(charSequence.charAt(charIndex));
            charIndex += 1;
            int chars2 = this.alphabet.decode(charSequence.charAt(charIndex));
            // The first two values fill bits 18 to 23 and 12 to 17; shifting right by 16 keeps the
            // top eight bits as the first byte.
            int chars3 = chars1 << 18 | chars2 << 12;
            target[bytesProduced] = (byte) (chars3 >>> 16);
            bytesProduced += 1;
            charIndex += 1;
            // Two characters give one byte, three give two and four give three, so a trimmed
            // length of 3 returns 2; target must have room for every byte counted.
            if (charIndex < charSequence.length()) {
                int chars4 = this.alphabet.decode(charSequence.charAt(charIndex));
                chars3 |= chars4 << 6;
                target[bytesProduced] = (byte) ((chars3 >>> 8) & 255);
                bytesProduced += 1;
                charIndex += 1;
                if (charIndex < charSequence.length()) {
                    int chars5 = this.alphabet.decode(charSequence.charAt(charIndex));
                    chars3 |= chars5;
                    target[bytesProduced] = (byte) (chars3 & 255);
                    bytesProduced += 1;
                    charIndex += 1;
                }
            }
        }


        return bytesProduced;
    }


    @Override
    public final void encodeTo(StringBuilder string, byte[] input, int fromIndex) throws IOException {
        ErrorBanner.checkPositionIndexes(0, fromIndex, input.length);
        int i = 0;
        // fromIndex acts as the end of the encoded range input[0, fromIndex). For bytes 0x4D 0x61
        // 0x6E, j is 0x4D616E and the four indices are 19, 22, 5 and 46.
        while (i + 3 <= fromIndex) {
            int j = (input[i] & 255) << 16 | (input[i + 1] & 255) << 8 | (input[i + 2] & 255);
            i += 3;
            EncodingAlphabet k =
                    this.alphabet;
            string.append(k.chars[j >>> 18]);


            string.append(k.chars[j >>> 12 & 0x3F]);
            string.append(k.chars[j >>> 6 & 0x3F]);
            string.append(k.chars[j & 0x3F]);
        }

        // Remaining one or two bytes are written as a padded chunk
        if (i < fromIndex)
            encodeChunkTo(i, fromIndex - i, string, input);
    }
}

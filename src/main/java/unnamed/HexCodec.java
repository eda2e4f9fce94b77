/*
 * Converts between byte arrays and lowercase hexadecimal text, two characters per byte with the
 * high nibble first.
 */
package unnamed;

public final class HexCodec {
    public static byte[] decode(String str) {
        // Every byte needs two digits, so an odd length can't be decoded.
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        byte[] bArr = new byte[str.length() / 2];
        for (int i = 0; i < bArr.length; i++) {
            int i2 = i * 2;
            int iDigit = Character.digit(str.charAt(i2), 16);
            int iDigit2 = Character.digit(str.charAt(i2 + 1), 16);
            // Character.digit gives -1 for a character that is not a base-16 digit, and it accepts
            // both letter cases.
            if (iDigit == -1 || iDigit2 == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            // For example, "a7" gives 10*16 + 7 = 167, which is stored as the byte -89.
            bArr[i] = (byte) (iDigit2 + (iDigit * 16));
        }
        return bArr;
    }

    public static String encode(byte[] bArr) {
        char[] charArray = "0123456789abcdef".toCharArray();
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            // Masking with 255 lifts negative bytes into 0 to 255, so -89 becomes 167 and is
            // written as "a7".
            int i = b & 255;
            sb.append(charArray[i / 16]);
            sb.append(charArray[i % 16]);
        }
        return sb.toString();
    }
}

/*
 * Converts between byte arrays and Base64 text with one fixed flag set for both directions, and
 * returns null for null input instead of failing.
 */
package unnamed;

import android.util.Base64;

public final class Base64Codec {
    // Flags 11: URL-safe, no padding, no wrap
    public static byte[] decodeBase64(String str) {
        if (str == null) {
            return null;
        }
        return Base64.decode(str, 11);
    }

    public static String encodeBase64(byte[] bArr) {
        if (bArr == null) {
            return null;
        }
        return Base64.encodeToString(bArr, 11);
    }
}

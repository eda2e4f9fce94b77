/*
 * Holds the standard Base64 alphabet, encoded once to UTF-8 bytes when the class loads and shared
 * through one static byte array.
 */
package unnamed;

public abstract class Base642 {
    public static final byte[] BASE64_ALPHABET;

    static {
        RequestBodyData defaultData = RequestBodyData.DEFAULT;
        byte[] utf8 = TimeoutCodecConverter.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        TimeoutCodecConverter.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
        BASE64_ALPHABET = utf8;
    }
}

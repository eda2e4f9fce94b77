/*
 * Builds one string by alternating characters from two inputs whose lengths differ by at most one.
 */
package unnamed;

public final class StringInterleaver {
    // Alternates the characters of both strings; the first may be one character longer.
    public static String interleave(String first, String second) {
        // For example, "abc" and "xy" give a difference of 1 and the result "axbyc". A longer
        // second string, or a gap of two or more, throws.
        int length = first.length() - second.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(first.length() + second.length());
        int firstLength = first.length();
        for (int i = 0; i < firstLength; i++) {
            sb.append(first.charAt(i));
            if (second.length() > i) {
                sb.append(second.charAt(i));
            }
        }
        return sb.toString();
    }
}

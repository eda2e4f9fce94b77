/*
 * Static helpers that build strings by concatenation. The private constructor blocks instances.
 */
package unnamed;

/**
 * Outlined string building for toString and error messages.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /**
     * This writes into the caller's builder, so earlier contents appear in the result and the
     * builder keeps the added text.
     */
    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String build(StringBuilder sb, Object value, String suffix) {
        return appendWithSuffix(sb, value, suffix);
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * For example, join(3, 7, "(", ", ", ")") gives "(3, 7)".
     */
    public static String join(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /**
     * The prefix still comes first despite the argument order.
     */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    public static String withChar(String prefix, char value) {
        return prefix + value;
    }
}

/*
 * Static helpers: the two hash methods return Java's Boolean hash codes (1231 for true, 1237 for
 * false), and every append method appends the value then the suffix to the builder and returns the
 * builder's full text.
 */
package unnamed;

/**
 * Outlined data-class helpers: the hash of a Boolean field, and the last field plus suffix of a
 * toString.
 */
public final class BooleanHasher {
    private BooleanHasher() {
    }

    public static int hash(boolean value) {
        return value ? 1231 : 1237;
    }

    public static int booleanHashCode(boolean value) {
        return value ? 1231 : 1237;
    }

    /**
     * Mutates sb; e.g. suffix ")" and value 5 after "A(x=" give "A(x=5)".
     */
    public static String appendAndClose(String suffix, Object value, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendListAndClose(String suffix, Object value, StringBuilder sb) {
        return appendAndClose(suffix, value, sb);
    }

    public static String appendListWithPrefix(String suffix, Object value, StringBuilder sb) {
        return appendAndClose(suffix, value, sb);
    }

    public static String appendWithSuffix(String suffix, Object value, StringBuilder sb) {
        return appendAndClose(suffix, value, sb);
    }

    public static String joinInto(String suffix, Object value, StringBuilder sb) {
        return appendAndClose(suffix, value, sb);
    }
}

/*
 * One static helper that joins a prefix and a value's string form.
 */
package unnamed;

/**
 * Outlined string concatenation.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}

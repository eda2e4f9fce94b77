/*
 * Static steps for building a data class's hash: all four methods add the field's hashCode to the
 * running hash and multiply by the multiplier, differing only in name and parameter type.
 */
package unnamed;

/**
 * Outlined data-class hash steps: (hash + field.hashCode()) * multiplier.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /**
     * With hash 0, multiplier 31 and a field hashing to 5, the result is 155; a null value throws
     * NullPointerException.
     */
    public static int accumulate(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineStringHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}

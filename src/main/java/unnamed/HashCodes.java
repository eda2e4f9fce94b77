/*
 * Static steps for building data-class hash codes: each add or mix method adds a field's hashCode
 * to the running hash and multiplies, so a null field throws NullPointerException.
 */
package unnamed;

/**
 * Outlined data-class hash steps: (hash + field.hashCode()) * multiplier.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int addString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addList(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * XORs the high and low 32 bits, as Long.hashCode does; 1L << 32 gives 1.
     */
    public static int ofLong(long value) {
        return (int) (value ^ (value >>> 32));
    }
}

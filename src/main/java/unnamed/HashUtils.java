package unnamed;

/**
 * Outlined hash steps for data classes: long and float fields, and (hash + field.hashCode()) *
 * multiplier.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }

    public static int hashWith(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}

package unnamed;

/**
 * Outlined data-class hash of a long field, as Long.hashCode gives it.
 */
public final class LongHasher {
    private LongHasher() {
    }

    public static int hash(long value) {
        return (int) (value ^ (value >>> 32));
    }

    public static int longHash(long value) {
        return (int) (value ^ (value >>> 32));
    }
}

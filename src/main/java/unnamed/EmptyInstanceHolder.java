/*
 * Keeps one shared ObjectCollection built with 0, while emptyInstance() builds a new one from null
 * on each call.
 */
package unnamed;

public abstract class EmptyInstanceHolder {
    public static final ObjectCollection EMPTY_INSTANCE;

    static {
        EMPTY_INSTANCE = new ObjectCollection(0);
    }

    public static final ObjectCollection emptyInstance() {
        return new ObjectCollection(null);
    }

}

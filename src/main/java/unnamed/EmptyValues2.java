/*
 * Exposes one shared Sentinel built from 0 and a factory that makes new Sentinels from null.
 */
package unnamed;

public abstract class EmptyValues2 {
    public static final Sentinel EMPTY = new Sentinel(0);

    public static final Sentinel createEmpty() {
        return new Sentinel(null);
    }
}

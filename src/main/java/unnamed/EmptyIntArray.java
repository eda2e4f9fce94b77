/*
 * Holds one shared zero-length int array so callers need not allocate their own.
 */
package unnamed;

public final class EmptyIntArray extends ArrayConstants {

    public static final int[] EMPTY_ARRAY = {};
}

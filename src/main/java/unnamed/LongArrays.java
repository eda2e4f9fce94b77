/*
 * Holds one shared, zero-length long array constant.
 */
package unnamed;

public abstract class LongArrays {

    public static final long[] EMPTY_ARRAY;

    static {
        new LongListBuffer(0);
        EMPTY_ARRAY = new long[0];
    }
}

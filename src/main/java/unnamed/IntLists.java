/*
 * Provides a shared empty IntArrayList and a factory that fills a new list from varargs.
 */
package unnamed;

public abstract class IntLists {
    public static final IntArrayList EMPTY;

    static {
        EMPTY = new IntArrayList(0);
    }

    /**
     * The values are placed at the list's current size, and size then grows by their count. An
     * empty argument returns the new list untouched.
     */
    public static final IntArrayList of(final int... array) {
        final IntArrayList intArrayList = new IntArrayList(array.length);
        final int index = intArrayList.size;
        if (index < 0) {
            Failures.raise("");
            throw null;
        }
        if (array.length == 0) {
            return intArrayList;
        }
        intArrayList.ensureCapacity(array.length + index);
        final int[] array2 = intArrayList.array;
        final int size = intArrayList.size;
        if (index != size) {
            ArrayUtils.copyInto(array.length + index, index, size, array2, array2);
        }
        ArrayUtils.copyIntoDefault(index, 0, 12, array, array2);
        intArrayList.size += array.length;
        return intArrayList;
    }
}

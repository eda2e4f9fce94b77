/*
 * Growable list of primitive longs backed by an array whose first size slots hold the elements.
 * The no-argument constructor starts with room for 32.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList
{
    public int size;
    public long[] elements;

    public LongArrayList() {
        this(32);
    }

    public LongArrayList(final int initialCapacity) {
        this.elements = new long[initialCapacity];
    }

    public final void add(final long element) {
        int size;
        // Capacity doubles when full. A capacity of 0 grows to 1.
        if ((size = this.size) == this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, Math.max(size * 2, 1));
        }
        this.elements[this.size++] = element;
    }

    public final void addAll(final long[] a) {
        final int n;
        // Grows to the larger of double the capacity and the exact need: with capacity 32 and size
        // 30, adding 10 gives a capacity of 64, while adding 80 gives 110.
        if ((n = this.size + a.length) > this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, Math.max(this.elements.length * 2, n));
        }
        System.arraycopy(a, 0, this.elements, this.size, a.length);
        this.size = n;
    }

    public final long get(final int n) {
        // Checks against size, not capacity, so reserved but unfilled slots are rejected.
        if (n >= 0 && n < this.size) {
            return this.elements[n];
        }
        throw new IndexOutOfBoundsException("Invalid index " + n + ", size is " + this.size);
    }

    public final int getSize() {
        return this.size;
    }
}

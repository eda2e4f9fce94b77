/*
 * Wraps a long that is read as an unsigned 64-bit value. Ordering treats it as unsigned, while
 * equality and hashing work on the raw bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    // flipping the sign bit makes signed comparison order the values as unsigned
    @Override
    public final int compareTo(Object obj) {
        // Example: -1L becomes Long.MAX_VALUE and 1L becomes Long.MIN_VALUE + 1, so -1L, the
        // largest unsigned value, sorts above 1L. An argument that is not an UnsignedLong throws
        // ClassCastException.
        return Intrinsics.compare(this.value ^ Long.MIN_VALUE, ((UnsignedLong) obj).value ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof UnsignedLong) && this.value == ((UnsignedLong) other).value;
    }

    @Override
    public final int hashCode() {
        return LongHasher.longHash(this.value);
    }

    @Override
    public final String toString() {
        // Passes 10 and the raw bits to CoroutineAdapters.toUnsignedString, so a negative long
        // does not print with a minus sign.
        return CoroutineAdapters.toUnsignedString(10, this.value);
    }
}

/*
 * Growable list of primitive longs. Only the first size slots of elements are in use, and the
 * array may be larger. equals, hashCode and toString look only at those slots, so two lists with
 * different spare capacity can still compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class LongList {
    public long[] elements;
    public int size;

    /**
     * Delegates to the Object constructor, which starts with capacity 16.
     */
    public LongList() {
        this(null);
    }

    public final void add(long j) {
        int i = this.size + 1;
        long[] jArr = this.elements;
        // Grows to the larger of size+1 and 1.5 times the current length: a full array of 16
        // becomes 24, and an empty array of length 0 becomes 1.
        if (jArr.length < i) {
            long[] copyOf = Arrays.copyOf(jArr, Math.max(i, (jArr.length * 3) / 2));
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.elements = copyOf;
        }
        long[] jArr2 = this.elements;
        int i2 = this.size;
        jArr2[i2] = j;
        this.size = i2 + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongList) {
            LongList other = (LongList) obj;
            int otherSize = other.size;
            int size = this.size;
            if (otherSize == size) {
                long[] jArr = this.elements;
                long[] jArr2 = other.elements;
                // Elements are compared pairwise from range.a to range.b inclusive, and the loop
                // stops at the first mismatch.
                lq1 range = ZT2.j(0, size);
                int first = range.a;
                int last = range.b;
                if (first <= last) {
                    for (; jArr[first] == jArr2[first]; first++) {
                        if (first == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] jArr = this.elements;
        int i = this.size;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            // Sums longHash(element)*31 over the used slots, so order does not change the result:
            // [1, 2] and [2, 1] hash alike.
            i2 += LongHasher.longHash(jArr[i3]) * 31;
        }
        return i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] jArr = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            long j = jArr[i2];
            if (i2 == -1) {
                sb.append((CharSequence) "...");
            } else {
                // A separator precedes every element except the first, giving [1, 2, 3].
                if (i2 != 0) {
                    sb.append((CharSequence) ", ");
                }
                sb.append(j);
            }
        }
        sb.append((CharSequence) "]");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    /**
     * Capacity 0 shares the empty array; add then grows it on the first call.
     */
    public LongList(int i) {
        // Capacity 0 shares LongArrays.EMPTY_ARRAY instead of allocating.
        this.elements = i == 0 ? LongArrays.EMPTY_ARRAY : new long[i];
    }

    /**
     * The argument is ignored; capacity is always 16.
     */
    public LongList(Object obj) {
        this(16);
    }
}

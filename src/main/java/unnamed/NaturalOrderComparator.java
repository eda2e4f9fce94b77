/*
 * Compares Comparable values in natural order or in its reverse, chosen by a mode fixed at
 * construction. Mode 0 calls a.compareTo(b), and any other mode calls b.compareTo(a). reversed
 * switches between the two shared instances, and the chaining methods build composite comparators
 * from this one through the Comparator$_CC defaults.
 */
package unnamed;

import j$.util.Comparator$_CC;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;
import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrderComparator implements Comparator, j$.util.Comparator {
    public static final NaturalOrderComparator ASCENDING = new NaturalOrderComparator(0);
    public static final NaturalOrderComparator DESCENDING = new NaturalOrderComparator(1);

    /**
     * 0 means ascending; any other value, not only 1, behaves as descending.
     */
    public final int mode;

    public NaturalOrderComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                Intrinsics.checkNotNullParameter(comparable, "a");
                Intrinsics.checkNotNullParameter(comparable2, "b");
                return comparable.compareTo(comparable2);
            // Swapping the operands reverses the order without negating the result, which would
            // overflow when compareTo returns Integer.MIN_VALUE.
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                Intrinsics.checkNotNullParameter(comparable3, "a");
                Intrinsics.checkNotNullParameter(comparable4, "b");
                return comparable4.compareTo(comparable3);
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.mode) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }

    @Override
    public final Comparator thenComparing(Comparator comparator) {
        int i = this.mode;
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public final Comparator thenComparing(Function function) {
        int i = this.mode;
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public final Comparator thenComparing(Function function, Comparator comparator) {
        int i = this.mode;
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public final Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        int i = this.mode;
        return Comparator$_CC.$default$thenComparingDouble(this, toDoubleFunction);
    }

    @Override
    public final Comparator thenComparingInt(ToIntFunction toIntFunction) {
        int i = this.mode;
        return Comparator$_CC.$default$thenComparingInt(this, toIntFunction);
    }

    @Override
    public final Comparator thenComparingLong(ToLongFunction toLongFunction) {
        int i = this.mode;
        return Comparator$_CC.$default$thenComparingLong(this, toLongFunction);
    }
}

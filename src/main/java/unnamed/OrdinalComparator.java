/*
 * Orders ReadingKpi values by the declaration order of their kind enum. Both arguments must be
 * ReadingKpi, or the cast throws.
 */
package unnamed;

import java.util.Comparator;

public final class OrdinalComparator implements Comparator {
    public final int compare(Object obj, Object obj2) {
        return Comparisons.compare(((ReadingKpi) obj).kind.ordinal(), ((ReadingKpi) obj2).kind.ordinal());
    }
}

/*
 * Compares ListItem objects by entry.priority, passing the second item's priority to
 * Comparisons.compareInts before the first item's.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {

    @Override
    public final int compare(Object i1, Object i2) {
        return Comparisons.compareInts(((ListItem) i2).entry.priority, ((ListItem) i1).entry.priority);
    }
}

/*
 * compare never returns: it passes second to throwIfNotNull, then throws NullPointerException.
 */
package unnamed;

import java.util.Comparator;

public final class ThrowingComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        ComposeHelpers.throwIfNotNull(second);
        throw null;
    }
}

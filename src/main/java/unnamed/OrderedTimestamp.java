/*
 * Orders entries so that any entry carrying flag 4 comes after entries without it. Within the same
 * flag state, entries are ordered by timeUs and then by sequence.
 */
package unnamed;

public final class OrderedTimestamp extends AbstractSortable implements Comparable {

    public long sequence;

    @Override
    public final int compareTo(Object o) {
        OrderedTimestamp other = (OrderedTimestamp) o;
        // Entries carrying flag 4 sort after all others
        if (hasFlag(4) != other.hasFlag(4)) {
            if (!hasFlag(4)) {
                return -1;
            }
        } else {
            // For example, times 100 and 100 tie, so sequences 3 and 5 decide, and -2 returns -1.
            long diff = timeUs - other.timeUs;
            if (diff == 0L) {
                diff = sequence - other.sequence;
                if (diff == 0L) {
                    return 0;
                }
            }
            // Only the sign of the difference is used, and 0 was handled above, so this returns
            // just -1 or 1.
            if (diff <= 0L) {
                return -1;
            }
        }
        return 1;
    }
}

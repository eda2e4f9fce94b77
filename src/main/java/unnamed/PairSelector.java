/*
 * Steps through doubly linked entries in either direction, using one traversal base whose two
 * neighbor accessors swap roles with the direction.
 */
package unnamed;

public final class PairSelector extends EntryIterator {

    public final int direction;

    public PairSelector(LinkedEntry start, LinkedEntry expectedEnd, int i) {
        // Direction 0 makes selectFirst return previous and selectSecond return next; any other
        // value reverses both.
        this.direction = i;
        this.expectedEnd = expectedEnd;
        this.nextEntry = start;
    }

    @Override
    public final LinkedEntry selectFirst(LinkedEntry curr) {
        switch (this.direction) {
            case 0:
                return curr.previous;
            default:
                return curr.next;
        }
    }

    @Override
    public final LinkedEntry selectSecond(LinkedEntry prev) {
        switch (this.direction) {
            case 0:
                return prev.next;
            default:
                return prev.previous;
        }
    }
}

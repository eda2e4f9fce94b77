/*
 * Steps a position through the inclusive range from first to last, one step at a time.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class LongRangeIterator implements StepIterator {
    public long current;
    public final long first;
    public final long last;

    public LongRangeIterator(long first, long last) {
        this.first = first;
        this.last = last;
        // Starts one below first so that the first next() call lands on first.
        this.current = first - 1;
    }

    /**
     * Throws NoSuchElementException whenever the position is outside the range, including before
     * the first next() and after next() returns false.
     */
    public final void checkInRange() {
        long index = this.current;
        if (index < this.first || index > this.last) {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final boolean next() {
        // Advances one step and reports whether the position is still within range.
        return !((this.current += 1L) > this.last);
    }
}

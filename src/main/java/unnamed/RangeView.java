/*
 * Gives lazy skip and take views over an iterator source and folds further drop or take calls into
 * a single new view instead of stacking wrappers. A view in mode 0 skips count leading elements;
 * in mode 1 it keeps only count of them.
 */
package unnamed;

import java.util.Iterator;

/**
 * Sequence that skips (mode 0) or keeps only (mode 1) the first {@code count} elements of {@code source}.
 */
public final class RangeView implements IteratorProvider, SkipLimitSequence {
    public final int mode;
    public final IteratorProvider source;
    public final int count;

    /**
     * Both modes store the same fields and reject a negative count.
     */
    public RangeView(IteratorProvider source, int count, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.source = source;
                this.count = count;

                if (count < 0) {
                    throw new IllegalArgumentException("count must be non-negative, but was " + count + '.');
                }
                return;
            default:
                this.source = source;
                this.count = count;

                if (count < 0) {
                    throw new IllegalArgumentException("count must be non-negative, but was " + count + '.');
                }
                return;
        }
    }

    @Override
    public final IteratorProvider drop(int n) {
        switch (this.mode) {
            case 0:
                // Drops add up: a view skipping 3, then dropped by 2, becomes one view skipping 5
                // of the source; if the sum overflows to negative, this view is wrapped instead.
                int cur = this.count + n;
                return cur < 0 ? new RangeView(this, n, 0) : new RangeView(this.source, cur, 0);
            default:
                // In a take view, dropping count or more leaves nothing; otherwise a RangeSource2
                // is built over the source with n and count.
                return n >= this.count ? EmptyIterable.INSTANCE : new RangeSource2(this.source, n, this.count);
        }
    }

    @Override
    public final IteratorProvider take(int n) {
        switch (this.mode) {
            case 0:
                int cur = this.count + n;
                // A skip view of 3 taken by 4 becomes a RangeSource2 over the source with 3 and 7;
                // the overflow guard works as in drop.
                return cur < 0 ? new RangeView(this, n, 1) : new RangeSource2(this.source, this.count, cur);
            default:
                // Taking at least count returns this view unchanged; a smaller n builds a new take
                // view directly over the source.
                return n >= this.count ? this : new RangeView(this.source, n, 1);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new RangeIterator(this);
            default:
                return new RangeIterator(this, (byte) 0);
        }
    }
}

/*
 * Shared empty sequence: drop and take ignore their count and return the same singleton, and
 * iteration yields NoElementsIterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable
implements IteratorProvider,
TrimmableSequence {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    /**
     * Any count, even a negative one, is accepted without checks.
     */
    @Override
    public final IteratorProvider drop(int count) {
        return INSTANCE;
    }

    @Override
    public final IteratorProvider take(int count) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return NoElementsIterator.INSTANCE;
    }
}

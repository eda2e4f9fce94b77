/*
 * Walks an arithmetic progression of ints from first toward last. It counts up when step is
 * positive and down otherwise. The constructor decides once whether the progression is empty. next
 * holds the value that will be returned next. Iteration ends only when the returned value equals
 * last, so last must be reachable from first in whole steps.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        super();
        boolean nonEmpty;
        this.step = step;
        this.finalElement = last;
        if(step > 0) {
            if(first <= last) {
                nonEmpty = true;
            }
            else {
                nonEmpty = false;
            }
        }
        else if(first >= last) {
            nonEmpty = true;
        }
        else {
            nonEmpty = false;
        }

        this.hasNext = nonEmpty;
        if(!nonEmpty) {
            // For an empty progression, next is set to last. The first nextInt call then meets
            // finalElement with hasNext already false and throws.
            first = last;
        }

        this.next = first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Example: first 1, last 7, step 3 returns 1, then 4, then 7. On 7, hasNext turns false
        // instead of stepping again, and a further call throws NoSuchElementException.
        if(value == this.finalElement) {
            if(this.hasNext) {
                this.hasNext = false;
            }
            else {
                throw new NoSuchElementException();
            }
        }
        else {
            this.next = value + this.step;
        }

        return value;
    }
}

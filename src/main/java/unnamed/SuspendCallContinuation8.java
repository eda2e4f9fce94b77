/*
 * Continuation for BookRatingRepository.submitRating. On resumption it stores the result, sets the
 * sign bit of label, and calls submitRating again with null, 0, null and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final BookRatingRepository owner;

    public SuspendCallContinuation8(final BookRatingRepository owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE marks the label while keeping its lower 31 bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitRating(null, 0, null, this);
    }
}

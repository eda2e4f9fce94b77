/*
 * Resume record for BookRatingRepository.refresh: invokeSuspend stores the result, sets label's
 * sign bit, and calls refresh again with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BookRatingRepository owner;

    public CallbackContinuation(BookRatingRepository bookRatingRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = bookRatingRepository;
    }

    @Override
    public final Object invokeSuspend(Object continuationResult) {
        this.result = continuationResult;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}

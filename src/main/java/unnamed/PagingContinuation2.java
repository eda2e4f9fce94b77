/*
 * Continuation that records the value it is resumed with, sets the top bit of labelState, and
 * re-enters BookRatingRepository.fetchRatings with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingContinuation2 extends ContinuationImpl {
    public int labelState;
    public final BookRatingRepository owner;
    public Object result;

    public PagingContinuation2(BookRatingRepository repository, ContinuationImpl contImpl) {
        super(contImpl);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        BookRatingRepository bookRatingRepository = this.owner;
        // The first argument is fixed at 0 on every resume.
        Object fetchRatings = bookRatingRepository.fetchRatings(0, this);
        return fetchRatings;
    }
}

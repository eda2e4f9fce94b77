/*
 * Keeps the paused state of BookRatingRepository.submitRating so that the call can be re-entered
 * later.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation4 extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final BookRatingRepository repository;

    public SuspendCallContinuation4(BookRatingRepository bookRatingRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = bookRatingRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells submitRating this is a resumption rather than a new call; two nulls
        // are passed for its other parameters.
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.submitRating(null, null, this);
    }
}

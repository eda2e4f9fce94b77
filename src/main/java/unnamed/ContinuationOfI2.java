/*
 * Carries the label and resumed result of a suspended BookRatingRepository.getRating call and
 * calls getRating again with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link BookRatingRepository#getRating}. */
public final class ContinuationOfI2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final BookRatingRepository owner;

    public ContinuationOfI2(BookRatingRepository bookRatingRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = bookRatingRepository;
    }

    /**
     * Called by ContinuationImpl.resumeWith with the value the awaited call produced.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getRating(0, this);
    }
}

/*
 * Continuation frame for a suspending BookRatingRepository.saveRating call; on resume it stores
 * the result and calls saveRating again with itself.
 */
package unnamed;

public final class ProgressLoadContinuation extends BaseContinuation {
    public int label;
    public final BookRatingRepository progressStore;
    public Object result;

    public ProgressLoadContinuation(BookRatingRepository bookRatingRepository, BaseContinuation continuation) {
        super(continuation);
        this.progressStore = bookRatingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this frame as resumed rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.progressStore.saveRating(0L, 0L, 0.0d, this);
    }
}

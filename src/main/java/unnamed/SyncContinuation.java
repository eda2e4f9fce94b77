/*
 * Suspension record for BookRatingRepository.fetchRatings. On resume it stores the result, sets
 * the top bit of its label and calls fetchRatings again with null and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BookRatingRepository this$0;

    public SyncContinuation(BookRatingRepository bookRatingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bookRatingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRatings(null, this);
    }
}

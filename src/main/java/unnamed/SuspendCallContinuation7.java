package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for fetchRatings. The placeholder arguments are ignored when the call is resumed.
 */
public final class SuspendCallContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final BookRatingRepository this$0;

    public SuspendCallContinuation7(BookRatingRepository bookRatingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bookRatingRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit flags a resume of the existing frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRatings(0, 0, this, null);
    }
}

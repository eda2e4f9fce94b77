package unnamed;

/**
 * Resumes sendRangeValue (saveRating) after suspension; the zero arguments are ignored on resume.
 */
public final class ProgressLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final BookRatingRepository progressStore;
    public Object result;

    public ProgressLoadContinuation(BookRatingRepository bookRatingRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.progressStore = bookRatingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags a resumption so sendRangeValue reads its saved state instead of these zero
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.progressStore.sendRangeValue(0L, 0L, 0.0d, this);
    }
}

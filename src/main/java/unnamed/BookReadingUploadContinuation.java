/*
 * Holds the suspended state of BookReadingRepositoryImpl.uploadBookReading: resuming stores the
 * incoming result, sets the sign bit of label to mark a resumed call, and re-enters
 * uploadBookReading with placeholder arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookReadingUploadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BookReadingRepositoryImpl this$0;

    public BookReadingUploadContinuation(BookReadingRepositoryImpl bookReadingRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = bookReadingRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadBookReading(0L, 0L, null, this);
    }
}

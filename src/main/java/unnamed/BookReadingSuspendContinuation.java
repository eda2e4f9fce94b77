/*
 * Holds the suspended state of BookReadingRepositoryImpl.observeBookReading between resumptions:
 * the resumed result, a label, and two saved long values.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookReadingSuspendContinuation extends ContinuationImpl {
    public long factor;
    public final BookReadingRepositoryImpl this$0;
    public int label;
    public long price;
    public Object result;

    public BookReadingSuspendContinuation(BookReadingRepositoryImpl bookReadingRepositoryImpl, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = bookReadingRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the label before observeBookReading is re-entered with this
        // object, so the method sees a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.observeBookReading(0L, 0L, false, this);
    }
}

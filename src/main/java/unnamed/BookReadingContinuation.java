/*
 * Suspension frame for BookReadingRepositoryImpl.checkProgressReset; it keeps the old and new
 * BookReadingEntity, the last result and the label so the method can resume where it suspended.
 */
package unnamed;

import com.mirarel.nextory.database.bookreading.BookReadingEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookReadingContinuation extends ContinuationImpl {

    public BookReadingEntity newRecord;
    public BookReadingEntity oldRecord;
    public Object result;
    public int label;
    public final BookReadingRepositoryImpl repo;

    public BookReadingContinuation(BookReadingRepositoryImpl bookReadingRepositoryImpl, ContinuationImpl continuationFrame) {
        super(continuationFrame);
        this.repo = bookReadingRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered checkProgressReset that this frame is being
        // resumed rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        return this.repo.checkProgressReset(null, null, this);
    }
}

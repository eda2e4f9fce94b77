/*
 * Keeps the paused state of a saveBookReading call on BookReadingRepositoryImpl, so that the call
 * can be re-entered when the result it awaited arrives.
 */
package unnamed;

import com.mirarel.nextory.database.bookreading.BookReadingEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookReadingContinuation2 extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public BookReading dao;
    public BookReadingEntity bookReading;
    public boolean flagA;
    public boolean flagB;
    public final BookReadingRepositoryImpl repository;

    public BookReadingContinuation2(BookReadingRepositoryImpl bookReadingRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.repository = bookReadingRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit is set on resumeState before re-entry, which tells saveBookReading this is
        // a resumption rather than a new call; null and false are passed for its other parameters.
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.saveBookReading(null, false, false, this);
    }
}

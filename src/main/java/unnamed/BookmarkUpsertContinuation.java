/*
 * Resumes a suspended bookmark update-or-insert on a BookmarkDao, holding an entity, the resume
 * value and the step label between suspensions.
 */
package unnamed;

import com.mirarel.nextory.database.bookmark.BookmarkDao;
import com.mirarel.nextory.database.bookmark.BookmarkEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookmarkUpsertContinuation extends ContinuationImpl {
    public BookmarkEntity entity;
    public Object result;
    public int label;
    public final BookmarkDao dao;

    public BookmarkUpsertContinuation(BookmarkDao bookmarkDao, Continuation continuation) {
        super(continuation);
        this.dao = bookmarkDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative, e.g. 1 becomes -2147483647, before the dao
        // function is re-entered with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return BookmarkDao.updateOrInsert$suspendImpl(this.dao, null, this);
    }
}

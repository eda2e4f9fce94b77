/*
 * Resumes a suspended DatabaseHolder.open call by storing the resume value, setting the sign bit
 * of label and calling open again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DatabaseOpenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DatabaseHolder owner;

    public DatabaseOpenContinuation(DatabaseHolder databaseHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = databaseHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.open(this);
    }
}

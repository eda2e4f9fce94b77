/*
 * Saves the suspended state of DatabaseHolder.query: on resumption it records the result, sets
 * label's sign bit to mark a resumed call, and re-enters query with a null argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DatabaseHolderContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DatabaseHolder this$0;

    public DatabaseHolderContinuation(DatabaseHolder databaseHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = databaseHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.query(null, this);
    }
}

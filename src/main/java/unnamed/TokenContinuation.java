/*
 * Suspension frame for DatabaseHolder.ensureOpen; on resume it saves the result and calls
 * ensureOpen again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {

    public final DatabaseHolder repo;
    public int label;
    public Object result;

    public TokenContinuation(DatabaseHolder databaseHolder, ContinuationImpl continuationFrame) {
        super(continuationFrame);
        this.repo = databaseHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells ensureOpen to continue from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.repo.ensureOpen(this);
    }
}

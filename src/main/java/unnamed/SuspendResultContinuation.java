/*
 * Continuation for LibraryListManager.moveProduct. On resume it keeps the result, sets the sign
 * bit of label and calls moveProduct(null, null, this) again, with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LibraryListManager manager;

    public SuspendResultContinuation(LibraryListManager libraryListManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = libraryListManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.moveProduct(null, null, this);
    }
}

/*
 * Suspension frame for LibraryListManager.replaceListEntries, storing the result and label while
 * that call is suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public final LibraryListManager repo;
    public int label;
    public Object result;

    public FetchContinuation(LibraryListManager libraryListManager, ContinuationImpl continuationFrame) {
        super(continuationFrame);
        this.repo = libraryListManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, replaceListEntries recognises this frame on resume and continues
        // from its label.
        this.label |= Integer.MIN_VALUE;
        return this.repo.replaceListEntries(0, null, null, this);
    }
}

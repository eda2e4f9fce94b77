/*
 * Resumes a suspended LibraryListManager.upsertProfileProduct call, carrying an int index, a
 * ProfileProduct, the resume value and a step label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedContinuation extends ContinuationImpl {
    public int index;
    public ProfileProduct owner;
    public Object result;
    public int label;
    public final LibraryListManager listManager;

    public IndexedContinuation(LibraryListManager libraryListManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.listManager = libraryListManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags label before upsertProfileProduct is re-entered with 0, null and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return LibraryListManager.upsertProfileProduct(this.listManager, 0, null, this);
    }
}

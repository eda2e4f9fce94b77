/*
 * Stores the label and resumed result for LibraryListManager.getDownloadedBooksNavigationData
 * while it is suspended and re-enters that method with itself on resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link LibraryListManager#getDownloadedBooksNavigationData}. */
public final class ContinuationOfJ1 extends ContinuationImpl {
    public int label;
    public Object result;
    public final LibraryListManager owner;

    public ContinuationOfJ1(LibraryListManager libraryListManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = libraryListManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 3 becomes 0x80000003: the sign bit is added and the low bits kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getDownloadedBooksNavigationData(null, this);
    }
}

/*
 * Resumes LibraryRepositoryImpl.insertLibraryListProductPage after a suspension, carrying the
 * result and label in this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LibraryRepositoryImpl this$0;

    public RepositoryResumeContinuation(LibraryRepositoryImpl libraryRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = libraryRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The 0, 0 and null arguments are fixed; the resumed state travels in this continuation.
        return this.this$0.insertLibraryListProductPage(0, 0, this, null);
    }
}

/*
 * Holds the saved state of a suspended LibraryRepositoryImpl.renameLibraryList call. Besides
 * result and label, it has fields for a result wrapper, an index and a list response. Resuming
 * stores the result, sets the label's top bit and calls renameLibraryList with 0 and itself.
 */
package unnamed;

import com.mirarel.nextory.network.library.LibraryListResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LibraryListContinuation extends ContinuationImpl {
    public final LibraryRepositoryImpl repository;
    public ResultWrapper savedState;
    public int savedIndex;
    public LibraryListResponse response;
    public Object result;
    public int label;

    public LibraryListContinuation(LibraryRepositoryImpl libraryRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = libraryRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.renameLibraryList(0, this);
    }
}

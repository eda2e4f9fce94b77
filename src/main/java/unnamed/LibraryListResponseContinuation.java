/*
 * Suspension state for LibraryRepositoryImpl.deleteCustomList. On resume it records the result,
 * sets label's sign bit to mark a resume, and calls deleteCustomList again with 0 and itself.
 * index, items and response are never written in this class, so whatever they hold comes from that
 * method.
 */
package unnamed;

import com.mirarel.nextory.network.library.LibraryListResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LibraryListResponseContinuation extends ContinuationImpl {
    public int index;
    public ResultWrapper2 items;
    public final LibraryRepositoryImpl owner;
    public LibraryListResponse response;
    public Object result;
    public int label;

    public LibraryListResponseContinuation(LibraryRepositoryImpl libraryRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = libraryRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteCustomList(0, this);
    }
}

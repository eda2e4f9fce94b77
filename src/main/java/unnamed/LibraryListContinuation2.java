/*
 * Holds the suspended state of LibraryListDaos.loadLibraryList, keeping the query, list type, page
 * and page size across a suspension. On resumption, invokeSuspend stores the result and re-enters
 * loadLibraryList with this object.
 */
package unnamed;

import com.mirarel.nextory.models.library.LibraryListType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LibraryListContinuation2 extends ContinuationImpl {
    public String query;
    public LibraryListType listType;
    public int page;
    public int pageSize;
    public Object result;
    public int label;
    public final LibraryListDaos owner;

    public LibraryListContinuation2(LibraryListDaos libraryListDaos, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = libraryListDaos;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells the resumed function that this continuation is being resumed
        // rather than newly created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadLibraryList(null, null, 0, 0, this);
    }
}

/*
 * Holds the suspended state of LibraryListDaos.process. count and index are stored between
 * suspensions. On resume it sets the sign bit of label and re-enters process with null and zero
 * arguments so it continues from saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation2 extends ContinuationImpl {
    public int count;
    public int index;
    public Object result;
    public int label;
    public final LibraryListDaos daos;

    public ProcessContinuation2(LibraryListDaos libraryListDaos, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.daos = libraryListDaos;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.daos.process(null, null, 0, 0, this);
    }
}

/*
 * Continuation that holds updateProductLists' values across suspension: a long, five objects, a
 * flag, the last result and a label. On resume it stores the result, sets the label's sign bit and
 * calls updateProductLists(0L, null, false, this) again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavedStateContinuation extends ContinuationImpl {
    public long savedLong;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object savedFifth;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final LibraryRepositoryImpl repository;

    public SavedStateContinuation(LibraryRepositoryImpl libraryRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = libraryRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateProductLists(0L, null, false, this);
    }
}

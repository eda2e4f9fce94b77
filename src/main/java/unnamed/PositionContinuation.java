/*
 * Continuation for LibraryRepositoryImpl.createCustomList, with fields for a position and an
 * input. On resume it stores the value in result, sets the sign bit of label and calls
 * createCustomList again with 0L and null, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PositionContinuation extends ContinuationImpl {
    public long position;
    public CustomListInput input;
    public final LibraryRepositoryImpl repository;
    public Object result;
    public int label;

    public PositionContinuation(LibraryRepositoryImpl libraryRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = libraryRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.createCustomList(0L, null, this);
    }
}

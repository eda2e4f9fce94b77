/*
 * Coroutine frame for LibraryRepositoryImpl.fetchSystemLists, holding the values that method keeps
 * across suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation6 extends ContinuationImpl {
    public ResultWrapper session;
    public final LibraryRepositoryImpl owner;
    public Object result;
    public int flags;
    public int index;
    public long startTime;

    public LoadContinuation6(LibraryRepositoryImpl repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of flags tells fetchSystemLists it is being resumed. The call
        // re-enters it with this frame and the result just stored.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchSystemLists(0, 0L, this);
    }
}

/*
 * Coroutine frame for Repository2.process, holding a key, a lock, data and four CoroutineScope2
 * values across suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation21 extends ContinuationImpl {
    public Object key;
    public SuspendLock lock;
    public Object data;
    public final Repository2 owner;
    public Object result;
    public int flags;
    public CoroutineScope2 value;
    public CoroutineScope2 first;
    public CoroutineScope2 second;
    public CoroutineScope2 third;

    public SuspendContinuation21(Repository2 repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of flags marks a resume; process is re-entered with this frame and
        // nulls for its other four arguments.
        this.flags |= Integer.MIN_VALUE;
        return Repository2.process(this.owner, null, null, null, null, this);
    }
}

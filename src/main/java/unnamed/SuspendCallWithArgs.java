/*
 * Continuation state for AsyncWorker.process. On resume it stores the result and calls process
 * again with itself, so the method can read label, result, savedInt and savedOwner and continue
 * from where it suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallWithArgs extends ContinuationImpl {
    public Object result;
    public int label;
    public final AsyncWorker owner;
    public int savedInt;
    public AsyncWorker savedOwner;

    public SuspendCallWithArgs(AsyncWorker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        return owner.process(0, null, null, this);
    }
}

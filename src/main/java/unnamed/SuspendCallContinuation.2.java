/*
 * When resumed, stores the result, sets the top bit of label while keeping its lower bits, and
 * calls worker.doWork again with zero, two nulls and this continuation, returning whatever that
 * call returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for a suspending call to AsyncWorker.doWork.
public final class SuspendCallContinuation extends ContinuationImpl {
    public int savedInt;
    public AsyncWorker savedWorker;
    public Object result;
    public int label;
    public final AsyncWorker worker;

    public SuspendCallContinuation(AsyncWorker worker, ContinuationImpl completion) {
        this.worker = worker;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(0, null, null, this);
    }
}

/*
 * Continuation that resumes DeferredOperation.run: it saves the resumed result, flags its label,
 * and calls run again with a null argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeferredOperation owner;

    public ResultContinuation(DeferredOperation operation, ContinuationImpl continuation) {
        super(continuation);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // set the label's sign bit before re-entering the suspend call
        this.label |= 0x80000000;
        return this.owner.run(null, this);
    }
}

/*
 * Continuation state for InputStateHolder.process: on resume it stores the result and calls
 * process again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public int label;
    public final InputStateHolder this$0;
    public Object result;

    public SuspendContinuation6(InputStateHolder inputStateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = inputStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering process, leaving the lower bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(0, 0L, this);
    }
}

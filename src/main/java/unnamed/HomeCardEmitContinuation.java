/*
 * Continuation for a suspended `emit` call on HomeCardCollectorLambda: on resume it stores the
 * result and calls `emit` again with itself, so the state machine resumes at `label`.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeCardEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeCardCollectorLambda flow;

    public HomeCardEmitContinuation(HomeCardCollectorLambda flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this as a resumption, so `emit` reuses this continuation
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

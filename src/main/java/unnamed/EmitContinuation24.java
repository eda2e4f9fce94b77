/*
 * Holds the resume state for a suspended emit call on a flow transformer, stores the value it is
 * resumed with, and calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation24 extends ContinuationImpl {
    public Object result;
    public int flags;
    public final FlowTransformer transformer;

    public EmitContinuation24(FlowTransformer flowTransformer, Continuation continuation) {
        super(continuation);
        this.transformer = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Setting the top bit of flags lets emit tell a resumption apart from a fresh call.
        this.flags |= Integer.MIN_VALUE;
        return this.transformer.emit(null, this);
    }
}

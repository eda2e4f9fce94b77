/*
 * Holds the suspended state of FlowTransformer.emit. When resumed, it stores the result and sets
 * the sign bit of label, then re-enters emit with a null value and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation40 extends ContinuationImpl {
    public final FlowTransformer outer;

    public Object result;
    public int label;

    public EmitContinuation40(FlowTransformer transformer, Continuation completion) {
        super(completion);
        this.outer = transformer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}

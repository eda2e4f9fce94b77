/*
 * Continuation object for MappingCollector.emit: it carries the resumed result and a state label,
 * and on resumption calls emit again with itself so emit can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * The collector whose emit is resumed.
     */
    public final MappingCollector this$0;

    public EmitContinuation8(MappingCollector statusResultLiveData, Continuation continuation) {
        super(continuation);
        this.this$0 = statusResultLiveData;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption for emit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

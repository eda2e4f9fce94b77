/*
 * Holds the suspended state of MappingCollector.emit: on resumption it saves the result, sets the
 * sign bit of label, and calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation25 extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector owner;

    public EmitContinuation25(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}

/*
 * Continuation for a suspended MappingFlowCollector.emit. When resumed it saves the incoming
 * result, marks label with its sign bit, and calls emit again passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitShContinuation extends ContinuationImpl {
    public int label;
    public final MappingFlowCollector owner;
    public Object result;

    public EmitShContinuation(MappingFlowCollector mappingFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

/*
 * Continuation for MappingCollector.emit: on resume it stores the result, marks label with its
 * high bit, and re-enters emit with itself, letting the owner continue from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public FlowContinuation3(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

/*
 * Continuation for a suspended MappingCollector.emit call that records the resumed result and
 * re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
    public final MappingCollector collector;
    public Object result;
    public int label;

    public EmitContinuation4(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this continuation as being resumed, so emit reuses
        // it.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

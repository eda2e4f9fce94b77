/*
 * Suspension state for FlowMappingCollector.emit; on resume it stores the result and re-enters
 * emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation3 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final FlowMappingCollector collector;

    public FlowEmitContinuation3(FlowMappingCollector flowMapCollector, Continuation continuation)
    {
        super(continuation);
        this.collector = flowMapCollector;
    }

    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // The sign bit tells emit to resume with this state instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

/*
 * Holds the suspended state of TransformingFlowCollector.emit; on resume it stores the resume
 * value in result and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectingContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final TransformingFlowCollector collector;
    
    public CollectingContinuation(final TransformingFlowCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of label flags a resume, so emit continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

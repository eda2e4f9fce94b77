/*
 * Continuation for a suspended FlowEventCollector.emit call: on resume it stores the result and
 * calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletableDeferred;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation5 extends ContinuationImpl {
    public final FlowEventCollector collector;
    public Object result;
    public CompletableDeferred deferred;
    /**
     * Holds the suspension point inside emit; its top bit is also used as a marker.
     */
    public int label;

    public EmitContinuation5(FlowEventCollector flowEventCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells emit that this continuation is already its own state, so it
        // resumes at the stored label instead of wrapping it again.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}

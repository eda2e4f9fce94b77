package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes a suspended emit call on its mute collector by recording the resumed value and invoking
 * emit again with this object as the continuation.
 */
public final class FlowEmitContinuation13 extends ContinuationImpl {
    public int label;
    public final MuteFlowCollector collector;
    public Object result;

    public FlowEmitContinuation13(MuteFlowCollector abstractFlowExecuteContext, Continuation continuation) {
        super(continuation);
        this.collector = abstractFlowExecuteContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with the sign bit before re-entering emit, keeping the lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

/*
 * Coroutine frame for TransformingFlowCollector.emit: on resume it stores the result and re-enters
 * emit with itself, so the suspended call continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation28 extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final TransformingFlowCollector collector;

    public EmitContinuation28(TransformingFlowCollector transformingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label marks the frame as resumed, the Kotlin state-machine
        // convention that lets emit continue from its saved state.
        this.resumeState |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}

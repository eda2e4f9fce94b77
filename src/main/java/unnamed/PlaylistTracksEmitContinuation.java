/*
 * Holds the suspension state for FlowMappingCollector.emit. When resumed, it stores the incoming
 * result, sets the sign bit of label and re-enters emit with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistTracksEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMappingCollector collector;

    public PlaylistTracksEmitContinuation(FlowMappingCollector flowMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under the Kotlin coroutine convention, the sign bit tells emit that it is resuming with
        // this existing continuation rather than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

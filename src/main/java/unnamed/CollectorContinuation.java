/*
 * Acts as the continuation frame for a suspending TaggedFlowCollector.emit. When resumed, it saves
 * the value it was resumed with in result, sets the top bit of label and calls emit again, passing
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public final TaggedFlowCollector collector;
    public int label;

    public CollectorContinuation(TaggedFlowCollector taggedFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = taggedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31 and leaves the lower 31 bits of label as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

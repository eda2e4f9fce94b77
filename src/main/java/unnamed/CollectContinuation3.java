/*
 * Continuation frame that stores the resumed result, sets the sign bit of label to mark re-entry,
 * and calls TaggedFlowCollector.emit again with itself so the suspended emit continues from its
 * saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation3 extends SuspendFrame {
    public int label;
    public Object result;
    public final TaggedFlowCollector this$0;

    public CollectContinuation3(TaggedFlowCollector taggedFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = taggedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

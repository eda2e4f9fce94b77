/*
 * Continuation state for HomeFlowCollector2.emit. invokeSuspend stores the resumed value, sets the
 * top bit of label and calls emit again with a null value and itself, so emit can resume at its
 * saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeFlowContinuation extends ContinuationImpl {
    public int label;
    public final HomeFlowCollector2 this$0;
    public Object result;

    public HomeFlowContinuation(HomeFlowCollector2 homeFlowCollector2, Continuation continuation) {
        super(continuation);
        this.this$0 = homeFlowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

/*
 * Holds the state of ReadingDiaryFlowCollector.emit across suspensions, keeping the value,
 * collector, result and label, and on resume re-enters emit with itself so the call continues from
 * the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation21 extends ContinuationImpl {
    public SubscriptionAndTime value;
    public FlowCollector collector;
    public Object result;
    public final ReadingDiaryFlowCollector owner;
    public int label;

    public EmitContinuation21(ReadingDiaryFlowCollector readingDiaryFlowCollector, Continuation $completion) {
        super($completion);
        this.owner = readingDiaryFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call, following Kotlin's suspend
        // state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

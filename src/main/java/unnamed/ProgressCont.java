/*
 * Holds the suspended state of SwitchingCollector.emit. On resumption it stores the result, sets
 * label's sign bit to mark the call as a resumption, and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressCont extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector collector;

    public ProgressCont(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

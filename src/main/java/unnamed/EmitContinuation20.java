/*
 * Continuation frame for SwitchingCollector.emit. When resumed, it stores the result, sets the
 * sign bit of label to mark a resumed call, and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation20 extends ContinuationImpl {
    public Object value;
    public int label;
    public final SwitchingCollector collector;

    public EmitContinuation20(SwitchingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

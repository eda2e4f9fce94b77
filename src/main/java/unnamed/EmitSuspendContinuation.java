/*
 * Continuation holding the state of a suspended emit on SwitchingCollector, used to resume that
 * call after suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector owner;

    public EmitSuspendContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.owner = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit it is being re-entered with this continuation; emit then reads
        // result and label from here rather than using the null value.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}

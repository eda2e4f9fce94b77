/*
 * Keeps the suspended state of FlowMappingCollector.emit between suspensions. label records where
 * emit stopped and result holds the value it was resumed with. invokeSuspend passes this object
 * back into emit so that emit continues from that point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NonEmptyCheckEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowMappingCollector owner;

    public NonEmptyCheckEmitContinuation(FlowMappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells emit that it is being resumed.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}

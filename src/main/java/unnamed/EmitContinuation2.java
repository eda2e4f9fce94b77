/*
 * Holds continuation state for a suspended emit call on a FlowMappingCollector. When resumed, it
 * stores the incoming result, sets the top bit of its label bits, and re-enters the owner's emit
 * with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public final FlowMappingCollector owner;

    public EmitContinuation2(FlowMappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is the sign bit; OR-ing it in leaves the lower 31 bits of labelBits
        // unchanged.
        this.labelBits |= 0x80000000;
        return this.owner.emit((Object) null, (Continuation) this);
    }
}

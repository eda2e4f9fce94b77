/*
 * Continuation for CapabilityListenerProducer.awaitCapability. It holds the producer scope,
 * resumed result and label, and invokeSuspend re-enters awaitCapability with itself so it
 * continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ProducerScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProducerContinuation extends ContinuationImpl {
    public ProducerScope producerScope;
    public Object result;
    public int label;

    public ProducerContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CapabilityListenerProducer.awaitCapability(null, null, null, this);
    }
}
